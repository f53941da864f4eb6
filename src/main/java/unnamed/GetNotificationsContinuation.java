/*
 * Holds the suspended state of ApiHelper.getNotifications. invokeSuspend stores the result, flags
 * label and calls getNotifications again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.albevio.rolly.network.ApiHelper", f = "ApiHelper.kt", l = 2078, m = "getNotifications", v = 2)
public final class GetNotificationsContinuation extends ContinuationImpl
{
    public final ApiHelper api;

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit set on label signals a resumption to getNotifications, which then continues
        // from the saved label with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.api.getNotifications(null, 0, 0, this);
    }

    public GetNotificationsContinuation(final ApiHelper api, final Continuation continuation) {
        super(continuation);
        this.api = api;
    }
}
