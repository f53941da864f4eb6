/*
 * Copies the wheel fragment's text view contents to the clipboard on click. When the fragment has
 * an activity, it also confirms the copy with a short toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ru.albevio.rolly.ui.activities.main.wheel.WheelFragment;

public final class CopyClickListener implements View.OnClickListener {
    public final WheelFragment fragment;

    public CopyClickListener(final WheelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final WheelFragment fragment = this.fragment;
        final WheelBinding binding = fragment.binding;
        // Without a binding the click does nothing at all, not even the copy.
        if (binding != null) {
            ClipboardUtils.copyText(view.getContext(), binding.textView.getText().toString());
            // getActivity is null once the fragment is detached. In that case the toast is
            // skipped, but the copy has already happened.
            final Context activity = fragment.getActivity();
            if (activity != null) {
                final String text = fragment.getString(2132017299);
                // 0 is Toast.LENGTH_SHORT. The application context is used to show the toast.
                Toast.makeText(activity.getApplicationContext(), text, 0).show();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
    }
}
