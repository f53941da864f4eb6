/*
 * Sends a vote on a message and records the outcome: a thrown error or a false reply leads to
 * wrongVoting, and a true reply leads to doneVoting.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.user.doneVoting
import io.jaldafen.android.domain.use_cases.user.sendVoteOperator
import io.jaldafen.android.domain.use_cases.user.wrongVoting

internal suspend fun DialogPresenter.sendVoteBody(messageId: String, vote: Int) {
    val voted = try {
        sendVoteOperator(messageId, vote)
    } catch (t: Throwable) {
        wrongVoting(messageId)
        return
    }
    if (voted) {
        try {
            // A failure while recording a successful vote is only logged.
            doneVoting(messageId, vote)
        } catch (t: Throwable) {
            Log.e(tag, t)
        }
    } else {
        wrongVoting(messageId)
    }
}
