package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog base that, like BaseFragment, builds its component from the host activity's component
 * and injects its fields once on attach.
 */
public abstract class InjectedDialogFragment extends DialogFragment implements GeneratedComponentHolder {
    public volatile FragmentComponent component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = ((ActivityComponent) ((GeneratedComponentHolder) getActivity()).generatedComponent())
                            .fragmentComponentBuilder().fragment(this).build();
                }
            }
        }
        return component;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject(this);
        }
    }
}
