/*
 * Sends a comment vote and reports the outcome per message: doneVotingComment with the vote when
 * sendVoteOperator returns true, wrongVoting when it returns false or throws.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.domain.use_cases.user.doneVotingComment
import io.jaldafen.android.domain.use_cases.user.sendVoteOperator
import io.jaldafen.android.domain.use_cases.user.wrongVoting

internal suspend fun DialogPresenter.sendCommentVoteCoroutine(messageId: String, vote: Int, comment: String) {
    val voted = try {
        sendVoteOperator(messageId, vote, comment)
    } catch (t: Throwable) {
        wrongVoting(messageId)
        return
    }
    if (voted)
        doneVotingComment(messageId, vote)
    else
        wrongVoting(messageId)
}
