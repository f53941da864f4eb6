/*
 * Suspends while carrotLib sets the given properties for the user id read from UserIdStore at call
 * time. It returns the raw NetworkResponse without checking it.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.lib.network.responses.base.NetworkResponse
import io.jaldafen.android.models.UserProperty
import unnamed.UserIdStore

class SetUserPropertyRequestCoroutine(
    private val carrotService: CarrotService,
    private val userProperty: List<UserProperty>
) {
    suspend fun run(): NetworkResponse {
        val userId = UserIdStore.getUserId()
        return carrotService.carrotLib.setPropertySuspend(userId, userProperty)
    }
}
