/*
 * Always throws GeneralSecurityException with message, field and field2 joined, e.g. "bad ", 1 and
 * 2 give "bad 12".
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityFailures {

  public static void fail(Object field, String message, Object field2)
      throws GeneralSecurityException {
    throw new GeneralSecurityException(new StringBuilder(message).append(field).append(field2).toString());
  }
}
