/*
 * Reports the server triggers that apply to a screen. call runs on a shared main-thread scope. It
 * first updates presence, then loads triggers and splits them into positive (Eq, Contains) and
 * negative (Neq, NotContains) sets. Finally it sends the combined matching ids, comparing the
 * lowercased screen name with lowercased urls.
 */
package io.jaldafen.android.domain.use_cases.triggers

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Trigger
import unnamed.TriggerComparison

class TrackScreenUseCase {

    companion object {
        /**
         * This scope is shared by all instances and is not tied to the caller's lifecycle.
         */
        private val scope = CoroutineScope(Dispatchers.Main + Job())
    }

    /**
     * Expects currentUrl to be lowercased already. For example, with screen "home/settings", an Eq
     * trigger "Home/Settings" and a Contains trigger "settings" both match, and Eq ids come first.
     */
    internal fun getPosTriggersIds(list: List<Trigger>, currentUrl: String): List<String> =
        list.filter { it.comparison == TriggerComparison.Eq }
            .filter { it.url.lowercase() == currentUrl }
            .map { it.id } +

                list.filter { it.comparison == TriggerComparison.Contains }
                    .filter { currentUrl.contains(it.url.lowercase()) }
                    .map { it.id }

    /**
     * For screen "profile", a Neq trigger "home" and a NotContains trigger "home" both fire.
     */
    internal fun getNegTriggersIds(list: List<Trigger>, currentUrl: String): List<String> =
        list.filter { it.comparison == TriggerComparison.Neq }
            .filter { it.url.lowercase() != currentUrl }
            .map { it.id } +

                list.filter { it.comparison == TriggerComparison.NotContains }
                    .filter { !currentUrl.contains(it.url.lowercase()) }
                    .map { it.id }

    fun call(screenName: String) {
        scope.launch {
            try {
                SetPresenceCurrentScreenUseCase().call(screenName)

                val triggers = GetTriggersUseCase().call()
                val posTriggers =
                    triggers.filter { it.comparison == TriggerComparison.Eq || it.comparison == TriggerComparison.Contains }
                val negTriggers =
                    triggers.filter { it.comparison == TriggerComparison.Neq || it.comparison == TriggerComparison.NotContains }
                val currentUrlLowercase = screenName.lowercase()
                val triggersIds =
                    getPosTriggersIds(posTriggers, currentUrlLowercase) + getNegTriggersIds(
                        negTriggers,
                        currentUrlLowercase
                    )
                // When nothing matched, no request is sent.
                if (triggersIds.isEmpty()) return@launch

                val response = SdkMain.getService().carrotLib.sendTriggerSuspend(triggersIds)
                val status = response.meta?.status
                Log.d("SEND_TRIGGER", status.toString())
            } catch (e: Throwable) {
                Log.e("SEND_TRIGGER", "error trackScreen: $e")
            }
        }
    }
}
