/*
 * Holds the resumable state for a suspended animateScrollToPage call on a PagerState: when
 * resumed, invokeSuspend stores the incoming result, flags the label and re-enters
 * animateScrollToPage with itself as the continuation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "androidx.compose.foundation.pager.PagerState",
        f = "PagerState.kt",
        l = {610, 617},
        m = "animateScrollToPage"
)
public final class AnimateScrollToPageContinuation extends ContinuationImpl {

    public PagerState scrollState;
    public AnimationSpec scrollJob;
    public int targetPage;
    public Object result;
    public int label;

    public final PagerState pagerState;

    public AnimateScrollToPageContinuation(PagerState state, ContinuationImpl completion) {
        super(completion);
        this.pagerState = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Setting the sign bit of label, while keeping its low bits, is the marker Kotlin suspend
        // functions check to tell a resumption from a fresh call.
        label |= -2147483648;

        return pagerState.animateScrollToPage(0, 0f, null, this);
    }
}
