/*
 * Renders the chat screen from the view model's state. ChatScreen_oC9nPe0 reads that state on each
 * body pass and calls StatusContentKt.LoadingContent_ek8zF_U, ChatErrorView or
 * ChatMessageList.MessageList_DIANMbU for Loading, Error or Content. Every event from those views
 * goes through one cached handler. That handler opens FullImageViewDialog for OpenImage and
 * starts, cancels or opens file downloads through Downloader for Download. It forwards every other
 * event, including Retry from the error view, to the caller's onEvent. Both composables compare
 * their arguments against the changed bitmask, may skip their body, and always register a lambda
 * that calls them again with the same arguments.
 */
package io.jaldafen.android.presentation.chat;

import android.content.Context;

import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.f;
import androidx.compose.runtime.a;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.b;
import androidx.compose.runtime.l;
import androidx.compose.ui.c;
import androidx.compose.ui.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import io.jaldafen.android.R;
import io.jaldafen.android.lib.full_image_view.view.CompositeKeyHashUpdater;
import io.jaldafen.android.lib.full_image_view.view.ComposeNodeUpdater;
import io.jaldafen.android.lib.full_image_view.view.FullImageViewDialog;
import io.jaldafen.android.presentation.ui.StatusContentKt;
import io.jaldafen.android.presentation.ui.ThemeColors;

import unnamed.aq3;
import unnamed.ar5;
import unnamed.aw5;
import unnamed.b88;
import unnamed.c15;
import unnamed.cy3$a;
import unnamed.di0;
import unnamed.e41;
import unnamed.f01;
import unnamed.f36;
import unnamed.ga;
import unnamed.gb1;
import unnamed.h01;
import unnamed.hf1;
import unnamed.hq6;
import unnamed.iv2;
import unnamed.jn4;
import unnamed.kf7;
import unnamed.li6;
import unnamed.m03;
import unnamed.ma0;
import unnamed.n31;
import unnamed.o03;
import unnamed.p88;
import unnamed.pq7;
import unnamed.re1;
import unnamed.s32;
import unnamed.su;
import unnamed.to5;
import unnamed.uh0;
import unnamed.vp6;
import unnamed.wp6;
import unnamed.wz2;
import unnamed.xu7;
import unnamed.y13;
import unnamed.y49;
import unnamed.ye0;
import unnamed.yz2;
import unnamed.zs3;

/**
 * Holds only static composables and helpers with no fields, so everything a call needs comes from
 * its parameters or the composer.
 */
public final class ChatScreens {

    /**
     * Builds a column with a title and a message picked by kind, spaced 8 and 24 apart, followed
     * by a button with a 24 corner value that runs onRetry. changed holds one 3-bit slot per
     * parameter starting at bit 1, in the order kind, isDark, onRetry, modifier. In defaults, only
     * bit 8 (modifier) substitutes a value, d.a.a. kind and onRetry must be non-null, because
     * getClass() on null throws NullPointerException.
     */
    public static final void ChatErrorView(ChatErrorKind kind, boolean isDark, wz2<p88> onRetry, d modifier, a composer, int changed, int defaults) {
        // Each slot gains 6 when its default bit is set, or else 4 or 2 (shifted 3 bits per slot)
        // depending on the i, d, l or K check. Example: with all four checks false, dirty becomes
        // 2|16|128|1024 = 1170, which passes the skip test. A true check on onRetry writes 256
        // instead of 128, the masked value drops to 1042, and the body runs.
        int dirty = changed;
        kind.getClass();
        onRetry.getClass();
        b composerImpl = composer.q(535179101);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // kind enters the check as its ordinal, so the int compared depends on the constant's
            // position in ChatErrorKind.
            dirty = (composerImpl.i(kind.ordinal()) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(isDark) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.l(onRetry) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        // All three branches assign currentModifier so that Java's definite-assignment rule holds
        // for the restart lambda, which needs it even when the body is skipped.
        d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.K(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Skip recomposition when no input has changed
        if ((dirty & 0x493) == 1170 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // The default modifier is applied only when the body runs. On a skipped pass the
            // restart lambda passes defaults on unchanged, so a re-run reaches this substitution
            // again.
            d emptyModifier = d.a.a;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            ar5 texts;
            // Each case reads the title and then the message resource into an ar5 pair, whose a
            // and b fields are unpacked below. Each branch brackets its work with composerImpl.L,
            // using its own number, and U(false).
            switch (kind) {
                case NO_INTERNET:
                    {
                        composerImpl.L(-1088952563);
                        String titleText = zs3.c(composerImpl, R.string.chat_error_no_internet_title);
                        String messageText = zs3.c(composerImpl, R.string.chat_error_no_internet_message);
                        texts = new ar5<>(titleText, messageText);
                        composerImpl.U(false);
                        break;
                    }
                case AIRPLANE_MODE:
                    {
                        composerImpl.L(-1088947831);
                        String titleText = zs3.c(composerImpl, R.string.chat_error_airplane_title);
                        String messageText = zs3.c(composerImpl, R.string.chat_error_airplane_message);
                        texts = new ar5<>(titleText, messageText);
                        composerImpl.U(false);
                        break;
                    }
                case GENERIC:
                    {
                        composerImpl.L(-1088943255);
                        String titleText = zs3.c(composerImpl, R.string.chat_error_generic_title);
                        String messageText = zs3.c(composerImpl, R.string.chat_error_generic_message);
                        texts = new ar5<>(titleText, messageText);
                        composerImpl.U(false);
                        break;
                    }
                // kind is non-null and every constant has a case, so this branch runs only if
                // ChatErrorKind gains a constant. It calls b88.b() and returns before any layout
                // or restart registration.
                default:
                    composerImpl.L(-1088953758);
                    composerImpl.U(false);
                    b88.b();
                    return;
            }
            String str = (String) texts.a;
            String str2 = (String) texts.b;
            // Starts from the caller's modifier, appends f.b, then passes it to e.g with 32, 0 and
            // flag 2. The column below uses su.e and ga.a.n.
            d paddedModifier = e.g(currentModifier.h(f.b), 32.0F, 0.0F, 2);
            ma0.a horizontalAlignment = ga.a.n;
            h01 columnPolicy = f01.a(su.e, horizontalAlignment, composerImpl, 54);
            int compositeKeyHash = composerImpl.F();
            aw5 localMap = composerImpl.P();
            d materializedModifier = c.c(composerImpl, paddedModifier);
            e41.a nodeCompanion = e41.O;
            nodeCompanion.getClass();
            cy3$a nodeFactory = e41.a.b_3;
            // Node sequence: call s(), then m(nodeFactory) if composerImpl.R is set or B()
            // otherwise. Next come the policy and locals, a key-hash update only when R is set or
            // the stored value differs from compositeKeyHash, and then the materialized modifier
            // through f36.a. The children follow, and U(true) closes the sequence.
            composerImpl.s();
            if (composerImpl.R) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.B();
            }
            m03 setKeyHash = ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, composerImpl, columnPolicy, composerImpl, localMap);
            if (composerImpl.R || !aq3.d(composerImpl.g(), compositeKeyHash)) {
                CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            f36.a(e41.a.d_3, composerImpl, materializedModifier);
            ThemeColors colors = ThemeColors.INSTANCE;
            // The title uses size 17 and the title color, and the message below uses size 14 and
            // the secondary text color. Both pass pq7(3).
            xu7.a(str, null, colors.title_vNxB06k(isDark), s32.d(17), null, iv2.e, 0L, new pq7(3), 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 130514);
            y13.a(composerImpl, f.c(emptyModifier, 8.0F));
            xu7.a(str2, null, colors.secondaryText_vNxB06k(isDark), s32.d(14), null, null, 0L, new pq7(3), 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 130546);
            y13.a(composerImpl, f.c(emptyModifier, 24.0F));
            // The button container color comes from title_vNxB06k(isDark) through uh0.a, and its
            // label uses background_vNxB06k(isDark), so both follow isDark. buttonShape uses 24.
            vp6 buttonShape = wp6.a(24.0F);
            to5 buttonDefaults = uh0.a;
            // onRetry is di0.a's first argument, so dirty >> 6 & 0xe moves its slot (bits 7-9)
            // into the first slot. Example: an onRetry slot of 256 becomes 4. The label lambda is
            // wrapped by n31.b under -1742672829 and captures isDark.
            di0.a(onRetry, null, false, buttonShape, uh0.a(colors.title_vNxB06k(isDark), composerImpl), null, null, null, n31.b(-1742672829, new o03() {
                public final void invoke(hq6 buttonScope, a contentComposer, int contentChanged) {
                    buttonScope.getClass();
                    // Returns early only when bit 0 of contentChanged is clear, bit 16 is set and
                    // contentComposer.t() returns true. Otherwise it draws the chat_retry string.
                    if ((contentChanged & 0x11) == 16 && contentComposer.t()) {
                        contentComposer.w();
                        return;
                    }
                    xu7.a(zs3.c(contentComposer, R.string.chat_retry), null, ThemeColors.INSTANCE.background_vNxB06k(isDark), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, contentComposer, 0, 0, 131066);
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    // The untyped bridge casts the scope and composer, unboxes the int, and
                    // returns p88.a.
                    invoke((hq6) scope, (a) contentComposer, ((Number) contentChanged).intValue());
                    return p88.a;
                }
            }, composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30000000, 486);
            composerImpl.U(true);
        }
        // Reached whether or not the body was skipped. The lambda captures finalModifier because
        // Java lambdas capture only effectively final locals, and currentModifier is reassigned
        // above.
        androidx.compose.runtime.f restartScope = composerImpl.W();
        if (restartScope != null) {
            d finalModifier = currentModifier;
            restartScope.d = (nextComposer, ignored) -> ChatErrorView$lambda$13(kind, isDark, onRetry, finalModifier, changed, defaults, nextComposer, (int) ignored);
        }
    }

    /**
     * Re-entry point for the restart scope. It ORs 1 into the original changed, passes that
     * through gb1.c, keeps defaults, and ignores the scope's int.
     */
    private static final p88 ChatErrorView$lambda$13(ChatErrorKind kind, boolean isDark, wz2 onRetry, d modifier, int changed, int defaults, a composer, int ignoredChanged) {
        ChatErrorView(kind, isDark, onRetry, modifier, composer, gb1.c(changed | 1), defaults);
        return p88.a;
    }

    /**
     * Slots in changed, in order: viewModel 0x6, backgroundColor 0x30, isDark 0x180, inputDisabled
     * 0xc00, draft 0x6000, onEvent 0x30000, modifier 0x180000. Default bits 8, 0x10, 0x20 and 0x40
     * substitute false, an empty string, a cached y49 and d.a.a. Bits 1, 2 and 4 only mark their
     * slots with 6. viewModel must be non-null.
     */
    public static final void ChatScreen_oC9nPe0(ChatScreenViewModel viewModel, long backgroundColor, boolean isDark, boolean inputDisabled, String draft, yz2<? super ChatEvent, p88> onEvent, d modifier, a composer, int changed, int defaults) {
        // Example: with all seven checks false, dirty gathers 2+16+128+1024+8192+65536+524288 =
        // 599186, the value the skip test expects. A true check on draft puts 16384 in place of
        // 8192, the masked value becomes 590994, and the body runs.
        int dirty = changed;
        viewModel.getClass();
        b composerImpl = composer.q(-1499894849);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.l(viewModel) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.j(backgroundColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(isDark) ? 256 : 128;
        }
        int inputDisabledDefault = defaults & 8;
        if (inputDisabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(inputDisabled) ? 2048 : 1024;
        }
        int draftDefault = defaults & 0x10;
        String currentDraft;
        if (draftDefault != 0) {
            dirty |= 0x6000;
            currentDraft = draft;
        } else if ((changed & 0x6000) == 0) {
            currentDraft = draft;
            dirty |= composerImpl.K(draft) ? 16384 : 8192;
        } else {
            currentDraft = draft;
        }
        int onEventDefault = defaults & 0x20;
        yz2 currentOnEvent;
        if (onEventDefault != 0) {
            dirty |= 0x30000;
            currentOnEvent = onEvent;
        } else if ((0x30000 & changed) == 0) {
            currentOnEvent = onEvent;
            dirty |= composerImpl.l(onEvent) ? 131072 : 65536;
        } else {
            currentOnEvent = onEvent;
        }
        int modifierDefault = defaults & 0x40;
        d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            currentModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.K(modifier) ? 1048576 : 524288;
        } else {
            currentModifier = modifier;
        }
        // Skip recomposition when no input has changed
        if ((0x92493 & dirty) == 599186 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // These defaults take effect only when the body runs. The restart lambda captures the
            // substituted values yet still passes the original defaults, so a re-run substitutes
            // again.
            if (inputDisabledDefault != 0) {
                inputDisabled = false;
            }
            if (draftDefault != 0) {
                currentDraft = "";
            }
            a$a_2$a emptySlot = a.a_2.a;
            // y49 is created only when g() returns the emptySlot sentinel and is then stored with
            // E. On other passes, whatever g() returned is used as the handler.
            if (onEventDefault != 0) {
                composerImpl.L(1849434622);
                Object defaultHandler = composerImpl.g();
                if (defaultHandler == emptySlot) {
                    defaultHandler = new y49();
                    composerImpl.E(defaultHandler);
                }
                currentOnEvent = (yz2) defaultHandler;
                composerImpl.U(false);
            }
            if (modifierDefault != 0) {
                currentModifier = d.a.a;
            }
            // stateHolder wraps viewModel.getState() through l.b and is read once per body pass,
            // via getValue in ChatScreen_oC9nPe0$lambda$2, after the box node is emitted.
            c15 stateHolder = l.b(viewModel.getState(), composerImpl);
            // The Context is read with composerImpl.M and cast without a check. The handler uses
            // it to find a fragment activity and to open downloaded files.
            Context context = (Context) composerImpl.M(AndroidCompositionLocals_androidKt.b_3);
            // The li6 built from composerImpl.z() is created only when the slot holds the
            // sentinel. It is then cast to hf1 and given to Downloader.download for every download
            // started here.
            Object scopeSlot = composerImpl.g();
            if (scopeSlot == emptySlot) {
                re1 parentContext = composerImpl.z();
                li6 scopeHolder = new li6(parentContext);
                composerImpl.E(scopeHolder);
                scopeSlot = scopeHolder;
            }
            hf1 coroutineScope = (hf1) scopeSlot;
            // The handler reads the caller's onEvent through latestOnEvent each time an event
            // arrives instead of capturing currentOnEvent. Because of that, onEvent is not among
            // the handler's rebuild keys.
            c15 latestOnEvent = l.h(currentOnEvent, composerImpl);
            composerImpl.L(-1633490746);
            // The single | evaluates both K calls even when the first returns true.
            boolean inputsChanged = composerImpl.K(context) | composerImpl.K(viewModel);
            Object handlerSlot = composerImpl.g();
            if (inputsChanged || handlerSlot == emptySlot) {
                // The handler is rebuilt only when either K call returns true or the slot holds
                // the sentinel. coroutineScope and latestOnEvent are captured from the current
                // pass.
                handlerSlot = (yz2<ChatEvent, p88>) event -> ChatScreen_oC9nPe0$lambda$7$lambda$6(context, viewModel, coroutineScope, latestOnEvent, event);
                composerImpl.E(handlerSlot);
            }
            yz2 handleEvent = (yz2) handlerSlot;
            composerImpl.U(false);
            // The box applies f.b to the caller's modifier with policy ye0.d(ga.a.a, false) and
            // contains whichever state branch follows.
            d boxModifier = currentModifier.h(f.b);
            jn4 boxPolicy = ye0.d(ga.a.a, false);
            int compositeKeyHash = composerImpl.F();
            aw5 localMap = composerImpl.P();
            d materializedModifier = c.c(composerImpl, boxModifier);
            e41.a nodeCompanion = e41.O;
            nodeCompanion.getClass();
            cy3$a nodeFactory = e41.a.b_3;
            composerImpl.s();
            if (composerImpl.R) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.B();
            }
            m03 setKeyHash = ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, composerImpl, boxPolicy, composerImpl, localMap);
            if (composerImpl.R || !aq3.d(composerImpl.g(), compositeKeyHash)) {
                CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            f36.a(e41.a.d_3, composerImpl, materializedModifier);
            ChatScreenState uiState = ChatScreen_oC9nPe0$lambda$2(stateHolder);
            if (uiState instanceof ChatScreenState.Loading) {
                composerImpl.L(280778752);
                // dirty >> 3 & 0xe moves backgroundColor's slot (0x70) into the first slot, its
                // position here. Example: 32 becomes 4.
                StatusContentKt.LoadingContent_ek8zF_U(backgroundColor, composerImpl, dirty >> 3 & 0xe);
                composerImpl.U(false);
            } else if (uiState instanceof ChatScreenState.Error) {
                composerImpl.L(280781053);
                ChatErrorKind kindA = ((ChatScreenState.Error) uiState).getKind();
                composerImpl.L(5004770);
                // The retry lambda is rebuilt when K(handleEvent) is true or the slot is empty. It
                // sends ChatEvent.Retry.INSTANCE into handleEvent, which forwards it to the
                // caller's onEvent because Retry is neither OpenImage nor Download.
                boolean retryChanged = composerImpl.K(handleEvent);
                Object retrySlot = composerImpl.g();
                if (retryChanged || retrySlot == emptySlot) {
                    retrySlot = (wz2<p88>) () -> ChatScreen_oC9nPe0$lambda$10$lambda$9$lambda$8(handleEvent);
                    composerImpl.E(retrySlot);
                }
                wz2 retry = (wz2) retrySlot;
                composerImpl.U(false);
                // dirty >> 3 & 0x70 carries isDark's slot (0x380) into ChatErrorView's second slot
                // and leaves kind's slot zero. defaults 8 makes the null modifier resolve to d.a.a
                // there.
                ChatErrorView(kindA, isDark, retry, null, composerImpl, dirty >> 3 & 0x70, 8);
                composerImpl.U(false);
            } else {
                // Any other state calls b88.b() and returns here, before U(true) and before the
                // restart lambda is registered.
                if (!(uiState instanceof ChatScreenState.Content)) {
                    composerImpl.L(280777369);
                    composerImpl.U(false);
                    b88.b();
                    return;
                }
                composerImpl.L(280787527);
                ChatScreenState.Content content = (ChatScreenState.Content) uiState;
                List<ChatMessageItem> items = content.getItems();
                boolean loadingOlderMessages = content.isLoadingOlderMessages();
                boolean canLoadOlderMessages = content.getCanLoadOlderMessages();
                int shiftedDirty = dirty << 6;
                // dirty & 0x3f0 keeps backgroundColor and isDark in slots 1 and 2, matching their
                // argument positions. dirty << 6 moves inputDisabled (0x1c00) to 0x70000 and draft
                // (0xe000) to 0x380000, slots 5 and 6; a draft at 16384 becomes 1048576. defaults
                // 256 marks the ninth argument, passed as null.
                ChatMessageList.MessageList_DIANMbU(items, backgroundColor, isDark, loadingOlderMessages, canLoadOlderMessages, inputDisabled, currentDraft, handleEvent, null, composerImpl, dirty & 0x3f0 | 0x70000 & shiftedDirty | shiftedDirty & 0x380000, 256);
                composerImpl.U(false);
            }
            composerImpl.U(true);
        }
        // Registered on every path that reaches here. The final copies exist because
        // inputDisabled, currentDraft, currentOnEvent and currentModifier are reassigned above,
        // and lambdas capture only effectively final locals.
        androidx.compose.runtime.f restartScope = composerImpl.W();
        if (restartScope != null) {
            boolean finalInputDisabled = inputDisabled;
            String finalDraft = currentDraft;
            yz2 finalOnEvent = currentOnEvent;
            d finalModifier = currentModifier;
            restartScope.d = (nextComposer, ignored) -> ChatScreen_oC9nPe0$lambda$11(viewModel, backgroundColor, isDark, finalInputDisabled, finalDraft, finalOnEvent, finalModifier, changed, defaults, nextComposer, (int) ignored);
        }
    }

    /**
     * The no-op default handler: it rejects null through getClass() and returns p88.a without
     * reading the event.
     */
    private static final p88 ChatScreen_oC9nPe0$lambda$1$lambda$0(ChatEvent event) {
        event.getClass();
        return p88.a;
    }

    /**
     * Routes Retry through the local handler, so it takes the same forwarding path as any other
     * event.
     */
    private static final p88 ChatScreen_oC9nPe0$lambda$10$lambda$9$lambda$8(yz2 handleEvent) {
        handleEvent.invoke(ChatEvent.Retry.INSTANCE);
        return p88.a;
    }

    /**
     * Re-entry for the restart scope. It passes the captured resolved values with changed ORed
     * with 1 through gb1.c, and the original defaults.
     */
    private static final p88 ChatScreen_oC9nPe0$lambda$11(ChatScreenViewModel viewModel, long backgroundColor, boolean isDark, boolean inputDisabled, String draft, yz2 onEvent, d modifier, int changed, int defaults, a composer, int ignoredChanged) {
        ChatScreen_oC9nPe0(viewModel, backgroundColor, isDark, inputDisabled, draft, onEvent, modifier, composer, gb1.c(changed | 1), defaults);
        return p88.a;
    }

    private static final ChatScreenState ChatScreen_oC9nPe0$lambda$2(kf7<? extends ChatScreenState> stateHolder) {
        return stateHolder.getValue();
    }

    /**
     * The cast is unchecked and runs on each forwarded event, so the value the holder has at that
     * moment is what gets invoked.
     */
    private static final yz2<ChatEvent, p88> ChatScreen_oC9nPe0$lambda$3(kf7<? extends yz2<? super ChatEvent, p88>> latestOnEvent) {
        return (yz2<ChatEvent, p88>) latestOnEvent.getValue();
    }

    // Handles image and file events locally, forwards everything else to the caller
    private static final p88 ChatScreen_oC9nPe0$lambda$7$lambda$6(Context context, ChatScreenViewModel viewModel, hf1 coroutineScope, kf7 latestOnEvent, ChatEvent event) {
        event.getClass();
        // OpenImage requires context to be an androidx.fragment.app.e with a non-null support
        // fragment manager. Otherwise the event is dropped and not forwarded. The dialog opens on
        // getUrls() at getInitialIndex() under the tag fullViewImage.
        boolean isOpenImage = event instanceof ChatEvent.OpenImage;
        FragmentManager supportFragmentManager = null;
        if (isOpenImage) {
            androidx.fragment.app.e activity;
            if (context instanceof androidx.fragment.app.e) {
                activity = (androidx.fragment.app.e) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                supportFragmentManager = activity.getSupportFragmentManager();
            }
            if (supportFragmentManager != null) {
                FullImageViewDialog.Companion companion = FullImageViewDialog.Companion;
                ChatEvent.OpenImage openImage = (ChatEvent.OpenImage) event;
                companion.newInstance(openImage.getUrls(), openImage.getInitialIndex()).show(supportFragmentManager, "fullViewImage");
            }
        } else if (event instanceof ChatEvent.Download) {
            // Download works as a toggle decided by currentStateFor, keyed by the event's
            // attachmentId. NotDownloaded starts a download, Downloading cancels it, and
            // Downloaded opens the file. These events never reach the caller's onEvent.
            ChatEvent.Download download = (ChatEvent.Download) event;
            MessageAttachment.FileAttachment fileAttachment = viewModel.getFileAttachment(download.getMessageId(), download.getAttachmentId());
            Downloader downloader = Downloader.INSTANCE;
            String attachmentId = download.getAttachmentId();
            DownloadState downloadState;
            // The assignment inside the condition runs only for a non-null attachment. A null
            // attachment or a null state both fall back to NotDownloaded.
            if (fileAttachment == null || (downloadState = fileAttachment.getDownloadState()) == null) {
                downloadState = DownloadState.NotDownloaded.INSTANCE;
            }
            DownloadState currentState = downloader.currentStateFor(attachmentId, downloadState);
            if (currentState instanceof DownloadState.NotDownloaded) {
                // With no attachment from getFileAttachment, there is no URL or size to pass, so
                // the event has no effect.
                if (fileAttachment != null) {
                    // download receives the attachment's own id, while currentStateFor and cancel
                    // use the event's attachmentId.
                    downloader.download(coroutineScope, fileAttachment.getId(), fileAttachment.getUrl(), fileAttachment.getSize());
                }
            } else if (currentState instanceof DownloadState.Downloading) {
                downloader.cancel(download.getAttachmentId());
            } else {
                // Any other state calls b88.b() and returns null from the handler rather than
                // p88.a.
                if (!(currentState instanceof DownloadState.Downloaded)) {
                    b88.b();
                    return null;
                }
                String localPath = ((DownloadState.Downloaded) currentState).getLocalPath();
                String mimeType;
                // A missing attachment or mime type passes an empty mimeType to openFile.
                if (fileAttachment == null || (mimeType = fileAttachment.getMimeType()) == null) {
                    mimeType = "";
                }
                downloader.openFile(context, localPath, mimeType);
            }
        } else {
            // Every other event goes to whatever handler latestOnEvent holds at this moment.
            ChatScreen_oC9nPe0$lambda$3(latestOnEvent).invoke(event);
        }
        return p88.a;
    }

    /**
     * Public access to the no-op handler, which rejects null and ignores the event.
     */
    public static p88 defaultOnEvent(ChatEvent event) {
        return ChatScreen_oC9nPe0$lambda$1$lambda$0(event);
    }
}
