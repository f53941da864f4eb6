/*
 * Subclass of eca that also implements dga, passing its source to eca's constructor.
 */
package unnamed;

public final class SessionProxy extends eca implements dga {
  public SessionProxy(pca source) {
    super(source);
  }
}
