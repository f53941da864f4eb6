/*
 * Builds a KeyedPrimitive from the raw bytes of a key cast to SymmetricKey; a key of any other
 * type fails the cast.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl extends KeyPrimitiveFactory {
    public KeyManagerImpl(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(KeyMessage key) throws GeneralSecurityException {
        return new KeyedPrimitive(((SymmetricKey) key).getKeyValue().toByteArray());
    }
}
