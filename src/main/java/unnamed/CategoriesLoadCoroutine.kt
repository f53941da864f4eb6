/*
 * A coroutine block that ignores its own scope and passes a CategoriesLoadBlock, built from the
 * view model's scope and box store, to that scope's safeCall.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CategoriesLoadCoroutine(private val viewModel: SelectCityViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { viewModel.scope.safeCall(CategoriesLoadBlock(viewModel.scope, viewModel.boxStore)) } }
