/*
 * Collects every value of the flow and forwards each one into the LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow

class AsLiveDataCoroutine(private val flow: Flow<Any>) {
    suspend fun run(emitter: LiveDataScope<Any>) {
        flow.collect(LiveDataEmitter(emitter))
    }

}
