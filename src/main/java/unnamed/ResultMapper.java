package unnamed;

/**
 * Turns a resource of type Z into one of type R, given options.
 */
public interface ResultMapper<Z, R> {
  ml6<R> map(ml6<Z> resource, wg5 options);
}
