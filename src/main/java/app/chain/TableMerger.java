package app.chain;

import com.google.common.base.Preconditions;
import com.google.common.collect.Table;

import java.util.Set;
import java.util.function.BinaryOperator;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOStream;

/**
 * Modes 0 to 3 cast operator to IOBinaryOperator and the default casts it to BinaryOperator, so a
 * mismatched operator type throws ClassCastException.
 */
public final class TableMerger implements BinaryOperator
{
	@Override
	public final Object apply(final Object table1, final Object table2)
	{
		switch (mode)
		{
		case 0:
			return IOBinaryOperator.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((IOBinaryOperator) operator,
					table1, table2);

		case 1:
			return IOStream.ʻˎʽٴﹳʼᵔᵢⁱˎـᵢᵎʻˎˋٴʻˑᵢʼʾﾞˈˑʻʽᵢˎʾـʽᵢˈʽٴיᵔיٴˎᐧﾞʼˈʾᐧʼˎᵢˈﹳᵔᵢﹳʼᐧˋٴᵔٴــٴʾʿʻᐧˎˈˎˊᐧʻـיʿˎʻʼˎˋיˎٴـᵢᵔٴיٴᵎٴʿﹳˋʿיﹳʻ((IOBinaryOperator) operator,
					table1, table2);

		case 2:
			return IOStream.ʻˎᵢˋﾞˋⁱٴٴˎᵢٴˊﾞٴﹳˎˈʻﹳᵎˋʾיᵢיᵢٴʼʼᵔˎـᵔˊˊʼˋٴˋʼᵔˎˊᵢˋʻˊˊʾʻٴـᐧʾיﾞٴˎˊיٴᐧᵎᵔʼˎʻᵎʻʼיٴˎٴˋᵔʻʾᵢـᵔˊˋייʻʻˈᐧٴˊᵔˎᵎᵎיˋˈי((IOBinaryOperator) operator,
					table1, table2);

		case 3:
			return IOStream.ʻˎˈᵔʼﾞʻˎʻٴʻٴˎʻʻˋˋٴˋᵢᐧˎʻʼᵢﾞʼˎʾˑˋˎˈⁱⁱᐧᵎᵔʾʻˎʿٴʻʻʻﾞˈᵔˈـٴˎᵎיˎᐧⁱʼʻʻⁱʿᵢٴʾʼˑˎˎˋˎﾞיﹳˎˊᵢʻٴˎʻٴﾞˋʼʽⁱᐧˎٴʼʻˎˑⁱٴיʻʼ((IOBinaryOperator) operator,
					table1, table2);

		default:
			// merges every cell of the second table into the first one
			final var src= (Table) table1;

			for (Table.Cell cel: (Set<Table.Cell>) ((Table) table2).cellSet())
			{
				final var dst= (Table) src;
				final var rowKey= cel.getRowKey();
				final var colKey= cel.getColumnKey();
				final var value= cel.getValue();

				// A null incoming value throws NullPointerException, and cells merged before it
				// stay in the first table.
				Preconditions.checkNotNull(value);

				final var valueDst= dst.get(rowKey, colKey);

				// When the first table has no value in this cell, the operator is not called.
				switch (valueDst == null ? 0 : 1)
				{
				case 0:
					dst.put(rowKey, colKey, value); /* no existing value: take the incoming one */
					continue;

				default:
				}

				// For example, existing 2 and incoming 3 with a summing operator store 5.
				final var merged= ((BinaryOperator) operator).apply(valueDst, value);

				switch (merged == null ? 0 : 1)
				{
				case 0:
					dst.remove(rowKey, colKey); /* operator returned null: drop the cell */
					continue;

				default:
				}

				dst.put(rowKey, colKey, merged); /* store the merged value */
			}
			// The first table is changed in place and returned, not copied.
			return table1;
		}
	}

	public TableMerger(final Object tester, final int mode
	)
	{
		this.mode = mode;
		operator = tester;
	}

	public final int mode;

	public final Object operator;
}
