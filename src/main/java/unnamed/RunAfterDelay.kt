package unnamed

import io.jaldafen.android.presentation.mvp.dialog.presenter.UpdateMessagesRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val delayedScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Runs [runner] once, [delayMs] milliseconds from now, off the caller's coroutine. */
internal fun runAfterDelay(delayMs: Long, runner: UpdateMessagesRunner) {
    delayedScope.launch {
        delay(delayMs)
        runner.run()
    }
}
