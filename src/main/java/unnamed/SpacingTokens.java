/*
 * Spacing constants built once, as static values, from DpFactory with the values 4, 8, 12, 16 and
 * 28.
 */
package unnamed;

public final class SpacingTokens {
    public static final vp6 largeSpacing = DpFactory.of(28.0F);
    public static final vp6 tinySpacing = DpFactory.of(4.0F);
    public static final vp6 mediumSpacing = DpFactory.of(16.0F);
    public static final vp6 smallSpacing = DpFactory.of(12.0F);
    public static final vp6 compactSpacing = DpFactory.of(8.0F);
}
