/*
 * Adapts a Play services success callback to a Kotlin function: each successful task result is
 * passed on as it is, with no cast or check of its type.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function.
 */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final Function1 callback;

    public SuccessListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
