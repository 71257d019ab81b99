package app.chain;

import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOStream;

/**
 * Adapts an IOBiFunction to a plain BiFunction. Mode 0 uses the IOBiFunction helper, and every
 * other mode uses the IOStream helper.
 */
public final class BiFunctionAdapter implements BiFunction
{
	@Override
	public final Object apply(Object t1, Object t2)
	{
		switch (mode)
		{
		case 0:
			return IOBiFunction.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(function, t1,
				t2);

		default:
			return IOStream.ʻˊˑʻᵎיⁱٴᐧˑﾞʻʾʿʿˊˋᵔᐧⁱﾞˋʿˈᵔᵔˑˋיᵢⁱʻᵢˋﹳיᵢˋˈᵢᵔﾞʿˈⁱיˋʻˊˎᐧיˊʻʻʻᵎـٴˋٴˋᵎٴᐧʼﹳᵢⁱˈـיʽʻᵎʾⁱʽˊᐧʿʻיᵔʿﾞˎˑʼᐧʻٴﾞˋʻﹳᵔᵢˈﾞ(function, t1,
				t2);
		}
	}

	public final int mode;

	public final IOBiFunction function;

	public BiFunctionAdapter(final IOBiFunction functioner, final int mode
	)
	{
		this.mode = mode;
		function = functioner;
	}
}
