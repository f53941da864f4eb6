package io.jaldafen.android.domain.use_cases.user

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.conversations.messages.getMessage

/** Sends the user's [vote] on the operator's answer [messageId] (with a [comment]); true when the server took it. */
internal suspend fun sendVoteOperator(messageId: String, vote: Int, comment: String = ""): Boolean =
    SdkMain.service.carrotLib.voteSuspend(messageId, vote, comment).status == 200

/** The answer shows the user's vote. */
internal fun doneVoting(messageId: String, vote: Int) {
    getMessage(messageId)?.let {
        it.messageMetaData.vote = vote
        MessageRepository.instance.updateMessage(it)
    }
}

/** The answer shows the user's vote with its comment sent. */
internal fun doneVotingComment(messageId: String, vote: Int) {
    getMessage(messageId)?.let {
        it.messageMetaData.vote = vote
        it.messageMetaData.voteCommented = true
        MessageRepository.instance.updateMessage(it)
    }
}

/** The vote did not go through: the answer shows no vote, so the user can vote again. */
internal fun wrongVoting(messageId: String) {
    getMessage(messageId)?.let {
        it.messageMetaData.vote = null
        MessageRepository.instance.updateMessage(it)
    }
}
