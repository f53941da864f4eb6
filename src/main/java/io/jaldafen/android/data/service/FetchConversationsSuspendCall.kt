/*
 * Wraps fetching the given user's conversations as a suspend function value, so it can be handed
 * to a queue and run there.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.lib.models.User
import io.jaldafen.android.lib.models.UserConversations

internal class FetchConversationsSuspendCall(
    private val carrotService: CarrotService,
    private val user: User
) : suspend () -> UserConversations {
    override suspend operator fun invoke(): UserConversations =
        carrotService.carrotLib.getConversationsSuspend(user.id)
}
