/*
 * Adapts Android's ad-services MeasurementManager to suspend functions behind ri0's P, U, V and W
 * entry points. Each working call follows the same order. It builds a cancellable on0 around
 * ga4.e(continuation) and calls t() on it. It then hands the manager an sn4 and a bd1 wrapping
 * that cancellable, and returns r(), which is either the suspension marker or the finished value.
 * Public instance methods only delegate to the static helpers, passing this.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public class MeasurementManagerImpl extends ri0 {
    /**
     * The platform manager that receives every delegated call, set once in the constructor.
     */
    public final MeasurementManager manager;

    public MeasurementManagerImpl(MeasurementManager manager) {
        super(8);
        this.manager = manager;
    }

    public static Object deleteRegistrationsImpl(MeasurementManagerImpl impl, wy1 request, vc1<? super p88> continuation) {
        new on0<>(1, ga4.e(continuation)).t();
        MeasurementManager manager = impl.manager;
        throw null;
    }

    /**
     * Returns the measurement API status as an Integer through the continuation.
     */
    public static Object getApiStatusImpl(MeasurementManagerImpl impl, vc1<? super Integer> continuation) {
        on0 cancellable = new on0<>(1, ga4.e(continuation));
        // t() is called before the platform call, so the cancellable is prepared before any
        // callback can reach it through bd1.
        cancellable.t();
        // The status arrives asynchronously through bd1, which holds the cancellable that the
        // continuation waits on.
        impl.manager.getMeasurementApiStatus(new sn4(), new bd1(cancellable));
        // The value of r() is returned as is. If it is the suspension marker, the caller suspends
        // until bd1 completes the cancellable.
        return cancellable.r();
    }

    public static Object registerSourceRequestImpl(MeasurementManagerImpl impl, tc7 request, vc1<? super p88> continuation) {
        @hp1(c = "androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon$registerSource$4", f = "MeasurementManagerImplCommon.kt", l = {}, m = "invokeSuspend")
        final class RegisterSourceLambda extends hm7 implements m03 {
            public Object scope;

            public RegisterSourceLambda(tc7 request, vc1 completion) {
                super(2, completion);
            }

            @Override
            public final vc1<p88> create(Object value, vc1<?> completion) {
                RegisterSourceLambda lambda = new RegisterSourceLambda(null, completion);
                lambda.scope = value;
                return (vc1<p88>) (vc1) lambda;
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                ((RegisterSourceLambda) (Object) create((hf1) o, (vc1) o1)).invokeSuspend(p88.a);
                throw null;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                zm6.b(o);
                hf1 coroutineScope = (hf1) scope;
                throw null;
            }
        }
        Object o = if1.d(new RegisterSourceLambda(request, null), continuation);
        if (o == jf1.COROUTINE_SUSPENDED) {
            return o;
        }
        return p88.a;
    }

    /**
     * Registers an attribution source Uri together with its triggering InputEvent, and completes
     * with p88.a once the platform reports the outcome.
     */
    public static Object registerSourceImpl(MeasurementManagerImpl impl, Uri attributionSource, InputEvent inputEvent, vc1<? super p88> continuation) {
        on0 cancellable = new on0<>(1, ga4.e(continuation));
        cancellable.t();
        impl.manager.registerSource(attributionSource, inputEvent, new sn4(), new bd1(cancellable));
        Object o = cancellable.r();
        // The suspension marker must be passed through unchanged so the caller suspends. Any other
        // result means the call already finished, so p88.a is returned.
        if (o == jf1.COROUTINE_SUSPENDED) {
            return o;
        }
        return p88.a;
    }

    /**
     * Same steps as registerSourceImpl, but for a trigger Uri with no input event.
     */
    public static Object registerTriggerImpl(MeasurementManagerImpl impl, Uri trigger, vc1<? super p88> continuation) {
        on0 cancellable = new on0<>(1, ga4.e(continuation));
        cancellable.t();
        impl.manager.registerTrigger(trigger, new sn4(), new bd1(cancellable));
        Object o = cancellable.r();
        if (o == jf1.COROUTINE_SUSPENDED) {
            return o;
        }
        return p88.a;
    }

    public static Object registerWebTriggerImpl(MeasurementManagerImpl impl, eo8 request, vc1<? super p88> continuation) {
        new on0<>(1, ga4.e(continuation)).t();
        MeasurementManager manager = impl.manager;
        throw null;
    }

    public static Object registerWebSourceRedirectImpl(MeasurementManagerImpl impl, fo8 webSourceParams, vc1<? super p88> continuation) {
        new on0<>(1, ga4.e(continuation)).t();
        MeasurementManager manager = impl.manager;
        throw null;
    }

    /**
     * Status query entry point, forwarded to getApiStatusImpl with this instance.
     */
    @Override
    public Object P(vc1<? super Integer> continuation) {
        return getApiStatusImpl(this, continuation);
    }

    @Override
    public Object U(tc7 request, vc1<? super p88> continuation) {
        return registerSourceRequestImpl(this, request, continuation);
    }

    /**
     * Forwards source registration with an input event to registerSourceImpl.
     */
    @Override
    public Object V(Uri attributionSource, InputEvent inputEvent, vc1<? super p88> continuation) {
        return registerSourceImpl(this, attributionSource, inputEvent, continuation);
    }

    @Override
    public Object W(Uri trigger, vc1<? super p88> continuation) {
        return registerTriggerImpl(this, trigger, continuation);
    }

    public Object deleteRegistrationsAsync(wy1 request, vc1<? super p88> continuation) {
        return deleteRegistrationsImpl(this, request, continuation);
    }

    public Object registerWebTriggerAsync(eo8 request, vc1<? super p88> continuation) {
        return registerWebTriggerImpl(this, request, continuation);
    }

    public Object registerWebSourceRedirectAsync(fo8 webSourceParams, vc1<? super p88> continuation) {
        return registerWebSourceRedirectImpl(this, webSourceParams, continuation);
    }
}
