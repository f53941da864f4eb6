/*
 * Ties the phone-entry layout to typed view fields. inflate builds the layout and hands its root
 * to bind. bind looks up each view by id below that root and wraps the toolbar view in its own
 * binding. Each missing view is passed to NullCheckReporter with its id's resource name before
 * construction. The root itself is cast to LinearLayoutCompat.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ui.view.CaptchaField;

import ru.albevio.rolly.R;

/**
 * The views of fragment_input_phone: the phone field, the captcha and the submit button with its
 * progress bar.
 */
public final class InputPhoneBinding {
    public final LinearLayoutCompat root;
    public final Button submitButton;
    public final CaptchaField captchaField;
    public final TextView errorText;
    public final AppCompatEditText phoneInput;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbar;

    public InputPhoneBinding(LinearLayoutCompat root, Button submitButton, CaptchaField captchaField, TextView errorText, AppCompatEditText phoneInput, ProgressBar progressBar, ToolbarBinding toolbar) {
        this.root = root;
        this.submitButton = submitButton;
        this.captchaField = captchaField;
        this.errorText = errorText;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public static InputPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached by hand afterwards, so bind always receives
        // the layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.fragment_input_phone, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views below the given root. A missing view fails with a NullPointerException
     * that names it.
     */
    public static InputPhoneBinding bind(View view) {
        Button submitButton = require(ViewBindings.findChildViewById(view, R.id.button), R.id.button, view);
        CaptchaField captchaField = require(ViewBindings.findChildViewById(view, R.id.field_captcha), R.id.field_captcha, view);
        TextView errorText = require(ViewBindings.findChildViewById(view, R.id.label_error), R.id.label_error, view);
        AppCompatEditText phoneInput = require(ViewBindings.findChildViewById(view, R.id.phone_input), R.id.phone_input, view);
        ProgressBar progressBar = require(ViewBindings.findChildViewById(view, R.id.progressBar), R.id.progressBar, view);
        // The toolbar is first found as a plain view and then handed to ToolbarBinding.bind for
        // its inner views.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(ViewBindings.findChildViewById(view, R.id.toolbar), R.id.toolbar, view));
        return new InputPhoneBinding((LinearLayoutCompat) view, submitButton, captchaField, errorText, phoneInput, progressBar, toolbar);
    }

    /**
     * Returns found unchanged. When found is null, the message names the id's resource name, such
     * as the name of R.id.phone_input. If the report returns instead of throwing, null is
     * returned.
     */
    private static <T extends View> T require(T found, int id, View root) {
        if (found == null) {
            NullCheckReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
