/*
 * Holds the color palette as one stateless instance whose methods return colors as packed long
 * values. Most methods take isDark and choose between two raw literals converted with gg1.d. A few
 * values are fixed once at class load, and two methods derive their result from another color: a
 * 0.1 blend for cards where isMine is true, and a 0.45 threshold for content on an accent.
 * ErrorContent reads title, secondaryText and background from it.
 */
package io.jaldafen.android.presentation.ui;

import unnamed.b01;
import unnamed.cz0;
import unnamed.gg1;

public final class ThemeColors {
    public static final int $stable = 0;
    /**
     * The private constructor makes INSTANCE the only instance.
     */
    public static final ThemeColors INSTANCE = new ThemeColors();
    /**
     * sectionLabel and messageTime come from the same literal, so giving them different colors
     * means editing one of them.
     */
    private static final long sectionLabel = gg1.d(4288256409L);
    private static final long messageTime = gg1.d(4288256409L);
    private static final long unreadBadge = gg1.d(4294916912L);
    /**
     * scrim and secondaryOnAccent are computed once from cz0 base colors with factors 0.25 and 0.7
     * through cz0.b.
     */
    private static final long scrim = cz0.b(cz0.b, 0.25f);
    private static final long secondaryOnAccent = cz0.b(cz0.c, 0.7f);
    private static final long avatarPlaceholder = gg1.d(4290624957L);

    private ThemeColors() {
    }

    public final long articleCard_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4284111450L : 4294046452L);
    }

    /**
     * background and cardBorder return identical literals in both modes.
     */
    public final long background_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4283256141L : 4294111986L);
    }

    public final long cardBorder_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4283256141L : 4294111986L);
    }

    public final long getAvatarPlaceholder_0d7_KjU() {
        return avatarPlaceholder;
    }

    public final long commentInputBorder_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4284045657L : 4293322470L);
    }

    /**
     * Light mode returns cz0.c instead of a gg1.d literal; dateChipBg follows the same pattern.
     */
    public final long contactInputBg_vNxB06k(boolean isDark) {
        if (isDark) {
            return gg1.d(4283256141L);
        }
        int stable = cz0.h;
        return cz0.c;
    }

    public final long contactInputBorder_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4285756275L : 4293322470L);
    }

    public final long dateChipBg_vNxB06k(boolean isDark) {
        if (isDark) {
            return gg1.d(4281084974L);
        }
        int stable = cz0.h;
        return cz0.c;
    }

    public final long getMessageTime_0d7_KjU() {
        return messageTime;
    }

    public final long getScrim_0d7_KjU() {
        return scrim;
    }

    public final long getSecondaryOnAccent_0d7_KjU() {
        return secondaryOnAccent;
    }

    public final long getSectionLabel_0d7_KjU() {
        return sectionLabel;
    }

    public final long getUnreadBadge_0d7_KjU() {
        return unreadBadge;
    }

    public final long divider_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4283256141L : 4293322470L);
    }

    /**
     * isDark only matters when isMine is false; for own cards, surface is blended with cz0.c at
     * weight 0.1 by b01.b and turned back into a long by gg1.c.
     */
    public final long fileCardBg_FVR9ni0(boolean isDark, boolean isMine, long surface) {
        if (isMine) {
            int surfaceArgb = gg1.j(surface);
            int stable = cz0.h;
            // Blend 10% of the second color into the surface color
            return gg1.c(b01.b(0.1f, surfaceArgb, gg1.j(cz0.c)));
        }
        return isDark ? gg1.d(4284045657L) : gg1.d(4293322470L);
    }

    /**
     * If b01.c gives 0.6, the literal 4281545523L is returned (also title's light and
     * pageBackground's dark value); exactly 0.45 falls through to cz0.c, since the comparison is
     * strict.
     */
    public final long onAccent_l2rxGTc(long accent) {
        // Dark content on light accents, otherwise the light color
        if (b01.c(gg1.j(accent)) > 0.45d) {
            return gg1.d(4281545523L);
        }
        int stable = cz0.h;
        return cz0.c;
    }

    public final long pageBackground_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4281545523L : 4294967295L);
    }

    /**
     * The dark literal here matches background's light literal.
     */
    public final long secondaryText_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4294111986L : 4284045657L);
    }

    public final long title_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4294967295L : 4281545523L);
    }

    public final long voteBorder_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4283256141L : 4293322470L);
    }

    public final long voteButtonBg_vNxB06k(boolean isDark) {
        return gg1.d(isDark ? 4284045657L : 4294111986L);
    }
}
