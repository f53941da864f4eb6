/*
 * Saved state for a suspended call of ApiHelper.getNotificationsUnreadCount; resuming re-enters
 * that function with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.albevio.rolly.network.ApiHelper", f = "ApiHelper.kt", l = 2068, m = "getNotificationsUnreadCount", v = 2)
public final class GetUnreadCountContinuation extends ContinuationImpl {
    public final ApiHelper helper;
    public Object result;
    public int label;

    public GetUnreadCountContinuation(ApiHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result holds the value passed back on resume, and the top bit of label is set before
        // re-entering the function.
        this.label |= Integer.MIN_VALUE;
        return this.helper.getNotificationsUnreadCount(null, this);
    }
}
