/*
 * Tests whether an Address carries the given id. An address whose id is null never matches, and an
 * argument that is not an Address fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.data.Address;

/**
 * Matches the address with the given id.
 */
public final class IdPredicate implements Function1<Object, Boolean> {
    public final long id;

    public IdPredicate(long id) {
        this.id = id;
    }

    @Override
    public Boolean invoke(Object address) {
        Long addressId = ((Address) address).getId();
        return addressId != null && addressId == id;
    }
}
