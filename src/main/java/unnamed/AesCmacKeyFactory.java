/*
 * Returns a new CmacPrimitive for an AesCmacKey format when the non-FIPS compatibility check
 * passes; otherwise it calls SecurityErrors.fail with a FIPS-mode message and then returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCmacKeyFactory implements PrimitiveFactories.Factory {
  @Override
  public Object createKey(CryptoKey keyFormat) throws GeneralSecurityException {
    AesCmacKey keyProto = (AesCmacKey) keyFormat;
    CmacPrimitive primitive = new CmacPrimitive();
    if (FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
      return primitive;
    }
    SecurityErrors.fail("Can not use AES-CMAC in FIPS-mode.");
    return null;
  }
}
