/*
 * Owns one gu9 instance, created with the holder and never reassigned.
 */
package unnamed;

public final class SharedStateHolder
{
    public final gu9 store = new gu9();
}
