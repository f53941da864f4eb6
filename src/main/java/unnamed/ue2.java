/*
 * Declares operations on a dk6 request and a pm6 response, most of which may throw IOException,
 * plus cancel() and g(), which returns a pe6.
 */
package unnamed;

import java.io.IOException;

public interface ue2 {
  void c()
    throws IOException;

  void h()
    throws IOException;

  void b(dk6 request)
    throws IOException;

  r87 e(
      dk6 request,
      long contentLength
  ) throws IOException;

  pm6.a f(boolean expectContinue)
      throws IOException;

  long d(pm6 response)
    throws IOException;

  lc7 a(pm6 response)
    throws IOException;

  void cancel();

  pe6 g();
}
