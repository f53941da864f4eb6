package io.jaldafen.android.core.auth;

import io.jaldafen.android.Callback;
import io.jaldafen.android.lib.models.User;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;
import unnamed.BoxedResults;

/**
 * A [Callback] that resumes a suspending coroutine with the authenticated user ID
 * or resumes with a [Result.Failure] on error.
 */
public final class AuthContinuationCallback implements Callback<User> {

    final CancellableContinuation<Result<String>> continuation;

    /**
     * @param cont the suspending continuation to resume
     */
    public AuthContinuationCallback(CancellableContinuation<? super Result<String>> cont) {
        this.continuation = (CancellableContinuation<Result<String>>) cont;
    }

    @Override
    public void onFailure(Throwable t) {
        AuthManager.INSTANCE.onFailed(t);
        // Only the resume is guarded; AuthManager has already been told of the failure even if the
        // waiting coroutine completed or was cancelled.
        if (!continuation.isCompleted()) {
            continuation.resumeWith(BoxedResults.failure(t));
        }
    }

    @Override
    public void onResponse(User user) {
        var userId = user.getId();
        // A null ID becomes an empty string, so AuthManager and the continuation never receive
        // null.
        if (userId == null) {
            userId = "";
        }

        AuthManager.INSTANCE.onAuthenticated(userId);
        // Skips resuming a continuation that has already completed, so it is resumed at most once
        // from here.
        if (!continuation.isCompleted()) {
            continuation.resumeWith(BoxedResults.success(userId));
        }
    }
}
