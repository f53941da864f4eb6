/*
 * Final subclass of v61 that adds no members of its own.
 */
package unnamed;

public final class PlaceholderSpanHelper extends v61 {}
