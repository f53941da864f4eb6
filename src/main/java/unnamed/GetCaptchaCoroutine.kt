package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun GetCaptchaCoroutine(collector: FlowCollector<Result<Captcha?>>, model:InputPhoneViewModel){
    // Emits the execute result once, whether it holds a captcha or a failure.
    model.api.execute(CaptchaFetchCoroutine(model.api)).also {
        collector.emit(it)
    }
}
