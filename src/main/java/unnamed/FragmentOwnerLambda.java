package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands out the fragment as the owner of its view models. The kind tells apart the lambdas that
 * share this class; callers pass 1, the fragment itself.
 */
public final class FragmentOwnerLambda extends Lambda<Fragment> implements Function0<Fragment> {
    public final int kind;
    public final Fragment fragment;

    public FragmentOwnerLambda(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
