/*
 * Subtype of kc7 for the given id whose e() always reports the type raster-dem.
 */
package unnamed;

public final class ud6 extends kc7 {

  public ud6(String id) {
    super(id);
  }

  @Override
  public final String e() {
    return "raster-dem";
  } 
}
