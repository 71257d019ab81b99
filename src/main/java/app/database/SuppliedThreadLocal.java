/*
 * Gives each thread its own value, which the wrapped Supplier creates lazily.
 */
package app.database;

import java.util.function.Supplier;

public final class SuppliedThreadLocal extends ThreadLocal {
    public final int kind;
    public final Supplier supplier;

    // Every kind takes its initial value from the supplier
    @Override
    public final Object initialValue() {
        // ThreadLocal calls this on a thread's first get() without a prior set(), and again after
        // remove(), so every kind calls supplier.get().
        return switch (kind) {
            case 0 -> supplier.get();
            case 1 -> supplier.get();
            case 2 -> supplier.get();
            case 3 -> supplier.get();
            case 4 -> supplier.get();
            case 5 -> supplier.get();
            default -> supplier.get();
        };
    }

    public SuppliedThreadLocal(Supplier supplier, int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }
}
