/*
 * A singleton Supplier whose get returns the current readValue() of FlagSupplier.holder. Reading
 * FlagRegistry.flags first ensures that class is initialized. DEFAULT_VALUE is not used by get.
 */
package unnamed;

import java.util.List;

public final class SupplierWrapper implements java.util.function.Supplier {
    public static final SupplierWrapper INSTANCE = new SupplierWrapper();

    public static final int DEFAULT_VALUE = 0;

    @Override
    public Object get() {
        List defaults = FlagRegistry.flags;
        return FlagSupplier.holder.get().readValue();
    }
}
