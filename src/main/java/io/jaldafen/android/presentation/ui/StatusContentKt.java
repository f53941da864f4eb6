/*
 * Provides two composable status panels: an error panel with a title, a message and a retry
 * button, and a loading panel that fills its space with one colored element. Both follow the same
 * flow: each argument's change state is folded into a dirty bitmask, and the body is skipped when
 * every argument reports unchanged. Otherwise a layout node is emitted through ComposeNodeFactory
 * and ComposeNodeUpdater and its children are added. Finally a restart lambda is registered that
 * re-invokes the function with the same captured arguments. ErrorContent takes its text and button
 * colors from ThemeColors by isDark.
 */
package io.jaldafen.android.presentation.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.f;
import androidx.compose.runtime.a;
import androidx.compose.runtime.b;
import androidx.compose.ui.c;
import androidx.compose.ui.d;

import io.jaldafen.android.lib.full_image_view.view.ComposeNodeFactory;
import io.jaldafen.android.lib.full_image_view.view.ComposeNodeUpdater;

import unnamed.aq3;
import unnamed.aw5;
import unnamed.cx8;
import unnamed.cy3$a;
import unnamed.di0;
import unnamed.e41;
import unnamed.f01;
import unnamed.f36;
import unnamed.ga;
import unnamed.gb1;
import unnamed.h01;
import unnamed.hq6;
import unnamed.iv2;
import unnamed.jn4;
import unnamed.m03;
import unnamed.n31;
import unnamed.o03;
import unnamed.p88;
import unnamed.pq7;
import unnamed.s32;
import unnamed.su;
import unnamed.to5;
import unnamed.uh0;
import unnamed.vp6;
import unnamed.w86;
import unnamed.wp6;
import unnamed.wz2;
import unnamed.xu7;
import unnamed.y13;
import unnamed.ye0;

public final class StatusContentKt {

    /**
     * Body of the remembered click callback: runs onRetry and returns p88.a as the unit result;
     * invokeRetry calls it directly.
     */
    private static final p88 ErrorContent$lambda$3$lambda$2(wz2 onRetry) {
        onRetry.invoke();
        return p88.a;
    }

    public static final void ErrorContent(String title, String message, String retryText, boolean isDark,
            wz2<p88> onRetry, a composer, int changed) {
        // dirty starts as the caller's flags; each parameter owns a three-bit group (title 0xe,
        // message 0x70, retryText 0x380, isDark 0x1c00, onRetry 0xe000) that is filled in here
        // only when the caller left its test bits empty.
        int dirty = changed;
        // Each getClass call throws NullPointerException on a null argument before any composition
        // work starts.
        title.getClass();
        message.getClass();
        retryText.getClass();
        onRetry.getClass();
        b composerImpl = composer.q(1176041167);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(retryText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(isDark) ? 2048 : 1024;
        }
        // If all five arguments report unchanged, dirty gets 2|16|128|1024|8192 = 9362, exactly
        // what the skip test matches under mask 0x2493, which also requires bit 0 to be clear.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.l(onRetry) ? 16384 : 8192;
        }
        // Skip the body when nothing changed since the last composition
        if ((dirty & 0x2493) == 9362 && composerImpl.t()) {
            composerImpl.w();
        } else {
            d paddedModifier = e.g(f.b, 30.0F, 0.0F, 2);
            composerImpl.L(5004770);
            // onRetry's group is bits 13–15; it equals 16384 only when l(onRetry) returned true
            // above, so a group holding 8192 gives 0 and the remembered callback is reused.
            int retryChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object remembered = composerImpl.g();
            // Recreate the click callback only when onRetry changed or nothing is remembered yet
            if (retryChanged != 0 || remembered == a.a.a) {
                remembered = new cx8(0, onRetry);
                composerImpl.E(remembered);
            }
            wz2 clickAction = (wz2) remembered;
            composerImpl.U(false);
            // The remembered callback goes into this modifier while onRetry itself goes to the
            // button below, so both paths end in the same function.
            d clickableModifier = androidx.compose.foundation.d.b(paddedModifier, false, null, null, clickAction, 7);
            h01 columnPolicy = f01.a(su.e, ga.a.n, composerImpl, 54);
            // The key hash and local map are read before the node is created and are applied to it
            // in the steps that follow.
            int compositeKeyHash = composerImpl.F();
            aw5 localMap = composerImpl.P();
            d materializedModifier = c.c(composerImpl, clickableModifier);
            e41.a nodeCompanion = e41.O;
            nodeCompanion.getClass();
            cy3$a nodeConstructor = e41.a.b;
            composerImpl.s();
            // When R is set a new node is made from nodeConstructor, otherwise B() is called; the
            // R case also forces the key-hash write below.
            if (composerImpl.R) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.B();
            }
            m03 setKeyHash = ComposeNodeFactory.setMeasurePolicyAndLocals(nodeCompanion, composerImpl, columnPolicy,
                    composerImpl, localMap);
            // The key hash is written only for a new node or when the slot's value differs from
            // compositeKeyHash.
            if (composerImpl.R || !aq3.d(composerImpl.g(), compositeKeyHash)) {
                ComposeNodeUpdater.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            f36.a(e41.a.d, composerImpl, materializedModifier);
            ThemeColors colors = ThemeColors.INSTANCE;
            // dirty & 0xe passes title's group unchanged as the first argument's flags, combined
            // with the fixed bits 0x30c00.
            xu7.a(title, null, colors.title_vNxB06k(isDark), s32.d(16), null, iv2.d, 0L, new pq7(3), 0L, 0, false, 0,
                    0, null, composerImpl, dirty & 0xe | 0x30c00, 0, 130514);
            d.a modifier = d.a.a;
            y13.a(composerImpl, f.c(modifier, 8.0F));
            // dirty >> 3 & 0xe moves message's group from bits 4–6 down to 1–3 so it lines up as
            // the first argument's flags.
            xu7.a(message, null, colors.secondaryText_vNxB06k(isDark), s32.d(13), null, null, 0L, new pq7(3), 0L, 0,
                    false, 0, 0, null, composerImpl, dirty >> 3 & 0xe | 0xc00, 0, 130546);
            y13.a(composerImpl, f.c(modifier, 20.0F));
            vp6 buttonShape = wp6.a(24.0F);
            to5 buttonDefaults = uh0.a;
            // The label is drawn in the background color while the button fill uses the title
            // color; dirty >> 12 & 0xe moves onRetry's bits 13–15 to 1–3 for the first argument.
            di0.a(onRetry, null, false, buttonShape, uh0.a(colors.title_vNxB06k(isDark), composerImpl), null, null,
                    null, n31.b(-1701309899, new o03() {
                @Override
                public Object invoke(Object rowScope, Object rowComposer, Object rowChanged) {
                    invoke((hq6) rowScope, (a) rowComposer, ((Number) rowChanged).intValue());
                    return p88.a;
                }

                public final void invoke(hq6 rowScope, a rowComposer, int rowChanged) {
                    rowScope.getClass();
                    // Skips the label when the row flags give 16 under mask 0x11 and t() allows
                    // it, matching the outer skip test.
                    if ((rowChanged & 0x11) == 16 && rowComposer.t()) {
                        rowComposer.w();
                        return;
                    }
                    xu7.a(retryText, null, ThemeColors.INSTANCE.background_vNxB06k(isDark), 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, rowComposer, 0, 0, 131066);
                }
            }, composerImpl), composerImpl, dirty >> 12 & 0xe | 0x30000000, 486);
            composerImpl.U(true);
        }
        // W() may return null; only a non-null scope receives the restart lambda.
        androidx.compose.runtime.f restartScope = composerImpl.W();
        if (restartScope != null) {
            // The lambda captures the original changed value, not dirty, so a restart recomputes
            // dirty from scratch.
            restartScope.d = (restartComposer, force) -> ErrorContent$lambda$5(title, message, retryText, isDark,
                    onRetry, changed, restartComposer, (int) force);
        }
    }

    private static final p88 ErrorContent$lambda$5(String title, String message, String retryText, boolean isDark,
            wz2 onRetry, int changed, a composer, int force) {
        // Re-enters ErrorContent with bit 0 added to the captured flags, passed through gb1.c.
        ErrorContent(title, message, retryText, isDark, onRetry, composer, gb1.c(changed | 1));
        return p88.a;
    }

    public static p88 invokeRetry(wz2 onRetry) {
        return ErrorContent$lambda$3$lambda$2(onRetry);
    }

    /**
     * Only one parameter group exists here (mask 6, for color); j(color) true adds 4, false adds
     * 2.
     */
    public static final void LoadingContent_ek8zF_U(long color, a composer, int changed) {
        b composerImpl = composer.q(1624768435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.j(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An unchanged color leaves dirty & 3 == 2, and the body is then skipped when t() allows
        // it.
        if ((dirty & 3) == 2 && composerImpl.t()) {
            composerImpl.w();
        } else {
            FillElement fillModifier = f.b;
            jn4 boxPolicy = ye0.d(ga.a.e, false);
            int compositeKeyHash = composerImpl.F();
            aw5 localMap = composerImpl.P();
            d materializedModifier = c.c(composerImpl, fillModifier);
            e41.a nodeCompanion = e41.O;
            nodeCompanion.getClass();
            cy3$a nodeConstructor = e41.a.b;
            composerImpl.s();
            if (composerImpl.R) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.B();
            }
            m03 setKeyHash = ComposeNodeFactory.setMeasurePolicyAndLocals(nodeCompanion, composerImpl, boxPolicy,
                    composerImpl, localMap);
            if (composerImpl.R || !aq3.d(composerImpl.g(), compositeKeyHash)) {
                ComposeNodeUpdater.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            f36.a(e41.a.d, composerImpl, materializedModifier);
            // dirty << 3 & 0x70 shifts color's group from bits 1–3 to 4–6, the slot of w86.b's
            // second argument; a changed color (4) becomes 32.
            w86.b(null, color, 0.0F, 0L, 0, composerImpl, dirty << 3 & 0x70, 29);
            composerImpl.U(true);
        }
        androidx.compose.runtime.f restartScope = composerImpl.W();
        if (restartScope != null) {
            // Same restart pattern as ErrorContent, capturing color and the original changed
            // flags.
            restartScope.d = (restartComposer, force) -> LoadingContent_ek8zF_U$lambda$1(color, changed,
                    restartComposer, (int) force);
        }
    }

    private static final p88 LoadingContent_ek8zF_U$lambda$1(long color, int changed, a composer, int force) {
        LoadingContent_ek8zF_U(color, composer, gb1.c(changed | 1));
        return p88.a;
    }
}
