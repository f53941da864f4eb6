/*
 * Holds the views of the code entry screen, found once from the inflated fragment_max_code layout
 * so callers can reach them as fields. inflate builds the layout and passes it to bind. bind looks
 * up each view by id below the root, checks each one through require, and wraps the toolbar in its
 * own binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import ru.albevio.rolly.R;
import androidx.viewbinding.ViewBindings;

/**
 * The views of fragment_max_code: the code cells, the hint, the resend and change-number links and
 * the progress bar.
 */
public final class MaxCodeBinding {
    public final FrameLayout root;
    public final TextView resendText;
    public final TextView changeNumberText;
    public final ProgressBar progressBar;
    public final SmsConfirmationView codeInput;
    public final TextView hintText;
    public final ToolbarBinding toolbar;

    public MaxCodeBinding(FrameLayout root, TextView resendText, TextView changeNumberText, ProgressBar progressBar, SmsConfirmationView codeInput, TextView hintText, ToolbarBinding toolbar) {
        this.root = root;
        this.resendText = resendText;
        this.changeNumberText = changeNumberText;
        this.progressBar = progressBar;
        this.codeInput = codeInput;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    public static MaxCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added by hand, so the view passed to bind
        // is the layout's own root and not the parent; parent must be non-null when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.fragment_max_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views below the given root. A missing view fails with a NullPointerException
     * that names it.
     */
    public static MaxCodeBinding bind(View view) {
        TextView resendText = require(ViewBindings.findChildViewById(view, R.id.code_resend), R.id.code_resend, view);
        TextView changeNumberText = require(ViewBindings.findChildViewById(view, R.id.other_number), R.id.other_number, view);
        ProgressBar progressBar = require(ViewBindings.findChildViewById(view, R.id.progressBar), R.id.progressBar, view);
        SmsConfirmationView codeInput = require(ViewBindings.findChildViewById(view, R.id.sms_code), R.id.sms_code, view);
        TextView hintText = require(ViewBindings.findChildViewById(view, R.id.text_hint), R.id.text_hint, view);
        // The toolbar id is looked up as a plain view and handed to ToolbarBinding.bind, which
        // finds the toolbar's own children.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(ViewBindings.findChildViewById(view, R.id.toolbar), R.id.toolbar, view));
        // The cast expects the layout's root to be a FrameLayout; any other root type fails here
        // with a ClassCastException.
        return new MaxCodeBinding((FrameLayout) view, resendText, changeNumberText, progressBar, codeInput, hintText, toolbar);
    }

    /**
     * For a missing view, passes the resource name of its id (in package:id/name form) to
     * NullCheckReporter.report, then returns found unchanged.
     */
    private static <T extends View> T require(T found, int id, View root) {
        if (found == null) {
            NullCheckReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
