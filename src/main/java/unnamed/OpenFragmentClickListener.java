/*
 * Click listener that reports the open click to the fragment's view model, then calls f() on the
 * result of ah1.b for that fragment.
 */
package unnamed;

import android.view.View;

import ru.albevio.rolly.ui.activities.main.inputphone.MaxOpenFragment;

public final class OpenFragmentClickListener implements View.OnClickListener {
    public final MaxOpenFragment fragment;

    public OpenFragmentClickListener(MaxOpenFragment maxOpenFragment) {
        this.fragment = maxOpenFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is told about the click before the second call runs.
        this.fragment.getViewModel().onOpenClick();
        ah1.b(this.fragment).f();
    }
}
