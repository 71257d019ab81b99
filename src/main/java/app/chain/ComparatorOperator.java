package app.chain;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOComparator;

public final class ComparatorOperator implements IOBinaryOperator
{
	@Override
	public final Object apply(final Object t1, final Object t2)
	{
		// Mode 0 uses the first helper and every other mode uses the second. Both get the
		// comparator and the two operands in the given order.
		switch (mode)
		{
		case 0:
			return IOBinaryOperator.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(comparator, t1, t2);

		default:
			return IOBinaryOperator.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(comparator, t1, t2);
		}
	}

	public final int mode;

	public final IOComparator comparator;

	public ComparatorOperator(final IOComparator comparator, final int mode
	)
	{
		this.mode = mode;
		this.comparator = comparator;
	}
}
