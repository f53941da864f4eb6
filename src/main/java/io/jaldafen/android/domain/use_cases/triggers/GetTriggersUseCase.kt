/*
 * Fetches triggers from the repository, keeps only those with kind 7, and converts each comparison
 * string into a TriggerComparison value. Errors from the repository call reach the caller.
 */
package io.jaldafen.android.domain.use_cases.triggers

import io.jaldafen.android.data.repositories.triggers.TriggerRepository
import kotlinx.coroutines.rx2.await
import unnamed.Trigger
import unnamed.TriggerComparison

class GetTriggersUseCase {
    suspend fun call(): List<Trigger> = TriggerRepository.getInstance().getTriggers().await()
            .filter { it.kind == 7 }
            .map {
                Trigger(
                    it.id,
                    it.kind,
                    it.url,
                    when (it.comparison.lowercase()) {
                        "eq" -> TriggerComparison.Eq
                        "neq" -> TriggerComparison.Neq
                        "contains" -> TriggerComparison.Contains
                        "not_contains" -> TriggerComparison.NotContains
                        else -> TriggerComparison.Uncnown
                    },
                )
            }
}
