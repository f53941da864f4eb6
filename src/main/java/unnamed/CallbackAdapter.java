/*
 * Adapts one stored target to three callback interfaces. Each method casts target to a different
 * type, so only the callbacks that match the target's real class work; the others throw
 * ClassCastException.
 */
package unnamed;

import io.jaldafen.android.lib.managers.cqc;

public final class CallbackAdapter
implements CurveFunctions.CurveSource,
ValueCallback,
cqc {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public double applyCurve(double value) {
        CurveHost curveHost = (CurveHost)this.target;
        return Curves.clamp(curveHost.curve.evaluate(value), curveHost.min, curveHost.max);
    }

    @Override
    public void invoke(Object object) {
        AnimationHolder animationHolder = (AnimationHolder)this.target;
        // The argument must be a Presenter.View; it receives the holder's value and animated flag.
        Presenter.View view = (Presenter.View)object;
        boolean animated = animationHolder.animated;
        view.bind(animationHolder.value, animated);
    }

    @Override
    public void onChanged(boolean changed) {
        io.jaldafen.android.presentation.mvp.dialog.presenter.cqa.a((io.jaldafen.android.presentation.mvp.dialog.presenter.cqa)this.target,
                changed);
    }
}
