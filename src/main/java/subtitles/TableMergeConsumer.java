/*
 * Accumulates elements into a Guava Table, much like a collector's accumulator. Three functions
 * derive a row key, a column key and a value from each element. A merge operator combines the new
 * value with any value already stored in that cell. The table passed in is mutated in place, so it
 * must support put and remove.
 */
package subtitles;

import com.google.common.base.Preconditions;
import com.google.common.collect.Table;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableMergeConsumer implements BiConsumer {
    public final Function rowKeyFunction;
    public final Function columnKeyFunction;
    public final Function valueFunction;
    public final BinaryOperator mergeOperator;

    public TableMergeConsumer(Function rowKeyFunction, Function columnKeyFunction, Function valueFunction, BinaryOperator mergeOperator) {
        this.rowKeyFunction = rowKeyFunction;
        this.columnKeyFunction = columnKeyFunction;
        this.valueFunction = valueFunction;
        this.mergeOperator = mergeOperator;
    }

    @Override
    public final void accept(Object tableObject, Object element) {
        Table table = (Table) tableObject;
        // All three key and value functions run for every element before the table is read.
        Object rowKey = this.rowKeyFunction.apply(element);
        Object columnKey = this.columnKeyFunction.apply(element);
        Object value = this.valueFunction.apply(element);
        // A null from valueFunction throws NullPointerException here, before any lookup, so the
        // table is left unchanged.
        Preconditions.checkNotNull(value);
        Object existing = table.get(rowKey, columnKey);
        // A null result from get means there is no value in this cell, so the new value is stored
        // without calling the merge operator.
        if (existing == null) {
            table.put(rowKey, columnKey, value);
            return;
        }
        // A null merge result removes the cell
        Object merged = this.mergeOperator.apply(existing, value);
        if (merged == null) {
            table.remove(rowKey, columnKey);
        } else {
            table.put(rowKey, columnKey, merged);
        }
    }
}
