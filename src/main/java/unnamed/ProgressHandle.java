/*
 * Binds fragment_input_code to typed fields. inflate creates the layout, optionally adds it to
 * parent, then calls bind. bind looks up each view by id below the root and passes it through
 * require, then builds the holder; the toolbar's view is wrapped by ToolbarBinding.bind. The root
 * is cast to ConstraintLayout, so the layout's top view must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.ui.view.CaptchaField;

import ru.albevio.rolly.R;

/**
 * The views of fragment_input_code: the code cells with their description, timer, resend link and
 * help texts, the captcha and the submit button with its progress bar.
 */
public final class ProgressHandle {
    public final ConstraintLayout root;
    public final AppCompatButton submitButton;
    public final TextView descriptionText;
    public final TextView helpFooter;
    public final TextView helpText;
    public final TextView helpTitle;
    public final CaptchaField captchaField;
    public final TextView resendText;
    public final TextView errorText;
    public final ProgressBar progressBar;
    public final SmsConfirmationView codeView;
    public final TextView timerText;
    public final ToolbarBinding toolbar;

    public ProgressHandle(ConstraintLayout root, AppCompatButton submitButton, TextView descriptionText, TextView helpFooter, TextView helpText, TextView helpTitle, CaptchaField captchaField, TextView resendText, TextView errorText, ProgressBar progressBar, SmsConfirmationView codeView, TextView timerText, ToolbarBinding toolbar) {
        this.root = root;
        this.submitButton = submitButton;
        this.descriptionText = descriptionText;
        this.helpFooter = helpFooter;
        this.helpText = helpText;
        this.helpTitle = helpTitle;
        this.captchaField = captchaField;
        this.resendText = resendText;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.codeView = codeView;
        this.timerText = timerText;
        this.toolbar = toolbar;
    }

    public static ProgressHandle inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards gives the view layout params from
        // parent, while bind still receives the layout's own root; inflating with true would
        // return parent instead.
        View view = inflater.inflate(R.layout.fragment_input_code, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views below the given root. A missing view fails with a NullPointerException
     * that names it.
     */
    public static ProgressHandle bind(View view) {
        AppCompatButton submitButton = require(ViewBindings.findChildViewById(view, R.id.button), R.id.button, view);
        TextView descriptionText = require(ViewBindings.findChildViewById(view, R.id.code_description), R.id.code_description, view);
        TextView helpFooter = require(ViewBindings.findChildViewById(view, R.id.code_help_footer), R.id.code_help_footer, view);
        TextView helpText = require(ViewBindings.findChildViewById(view, R.id.code_help_text), R.id.code_help_text, view);
        TextView helpTitle = require(ViewBindings.findChildViewById(view, R.id.code_help_title), R.id.code_help_title, view);
        CaptchaField captchaField = require(ViewBindings.findChildViewById(view, R.id.field_captcha), R.id.field_captcha, view);
        TextView resendText = require(ViewBindings.findChildViewById(view, R.id.label), R.id.label, view);
        TextView errorText = require(ViewBindings.findChildViewById(view, R.id.label_error), R.id.label_error, view);
        ProgressBar progressBar = require(ViewBindings.findChildViewById(view, R.id.progressBar), R.id.progressBar, view);
        SmsConfirmationView codeView = require(ViewBindings.findChildViewById(view, R.id.sms_code), R.id.sms_code, view);
        TextView timerText = require(ViewBindings.findChildViewById(view, R.id.timer), R.id.timer, view);
        // The toolbar view is checked like the others before ToolbarBinding.bind looks up its own
        // children.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(ViewBindings.findChildViewById(view, R.id.toolbar), R.id.toolbar, view));
        // The arguments follow the constructor's parameter order; most neighbours are TextViews,
        // so a swap would still compile.
        return new ProgressHandle((ConstraintLayout) view, submitButton, descriptionText, helpFooter, helpText, helpTitle, captchaField, resendText, errorText, progressBar, codeView, timerText, toolbar);
    }

    /**
     * Generic so each lookup keeps its own view type; id and root serve only to name the view in
     * the message.
     */
    private static <T extends View> T require(T found, int id, View root) {
        if (found == null) {
            // getResourceName turns the numeric id into its full resource name, package, type and
            // entry, such as the entry timer under type id for R.id.timer.
            NullCheckReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Returns the same root field that bind cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
