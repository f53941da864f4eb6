package io.jaldafen.android.core.auth;

import io.jaldafen.android.Callback;
import io.jaldafen.android.lib.models.User;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;
import unnamed.BoxedResults;

/**
 * Callback-to-coroutine bridge that resumes a [CancellableContinuation]
 * on authentication success or failure.
 *
 * Delegates to [AuthManager] for state tracking.
 *
 * @property continuation the coroutine continuation to resume
 */
public final class AuthContinuationCallbackAlt implements Callback<User> {

    final CancellableContinuation<Result<String>> continuation;

    /**
     * @param cont the cancellable coroutine continuation
     *             expecting the authenticated user ID string
     */
    public AuthContinuationCallbackAlt(CancellableContinuation<? super Result<String>> cont) {
        this.continuation = (CancellableContinuation<Result<String>>) cont;
    }

    @Override
    public void onFailure(Throwable t) {
        // The failure reaches AuthManager whether or not anyone is still waiting; only the resume
        // depends on the continuation's state.
        AuthManager.INSTANCE.onFailed(t);
        if (!continuation.isCompleted()) {
            continuation.resumeWith(BoxedResults.failure(t));
        }
    }

    @Override
    public void onResponse(User user) {
        var userId = user.getId();
        // A missing ID is mapped to "", so the success result always carries a non-null string,
        // and callers cannot tell an empty ID from an absent one.
        if (userId == null) {
            userId = "";
        }

        AuthManager.INSTANCE.onAuthenticated(userId);

        // A completed or cancelled continuation is left alone, so a late callback does not resume
        // it again.
        if (!continuation.isCompleted()) {
            continuation.resumeWith(BoxedResults.success(userId));
        }
    }

}
