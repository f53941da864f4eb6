package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base (a BottomSheetDialogFragment; BaseDialogFragment is the plain dialog one) whose fields are injected once on attach, from the component of the host
 * activity, as BaseFragment does for fragments.
 */
public abstract class BottomSheetBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentHolder {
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
