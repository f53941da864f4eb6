/*
 * Creates one EmojiLoadState at class load. Its current value is resolved only when
 * androidx.emoji2.text.d.d() returns true, and is null otherwise.
 */
package unnamed;

public final class EmojiCompatHolder {

    public static final EmojiLoadState spanIndicator;

    static {
        EmojiLoadState holder = new EmojiLoadState();
        holder.current = androidx.emoji2.text.d.d() ? holder.resolveCurrent() : null;
        spanIndicator = holder;
    }
}
