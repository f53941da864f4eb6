/*
 * Holds one shared pu1 instance, created when Holder is first loaded by the JVM.
 */
package unnamed;

public interface Singletons {
  public static final class Holder {
    public static final pu1 INSTANCE = new pu1();
  }
}
