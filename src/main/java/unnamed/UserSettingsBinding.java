/*
 * Holds the views of the settings screen, so the fragment can read and write its fields without
 * looking them up again. The constructor only stores them, one field for each argument, and checks
 * nothing.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_user_settings: name, phone, e-mail, birth date, gender, children and the
 * start-up vibration switch.
 */
public final class UserSettingsBinding {
    /**
     * The layout's top view, a LinearLayoutCompat, which holds the others.
     */
    public final LinearLayoutCompat root;
    /**
     * The birth date row; its text view and dot view are separate fields, birthDateText and
     * birthDateDot.
     */
    public final LinearLayout birthDateRow;
    public final TextView birthDateDot;
    public final CheckBox vibrationCheckBox;
    public final TextInputEditText emailInput;
    /**
     * The two gender choices are separate RadioButton fields, maleRadio and femaleRadio, so each
     * one can be read or set directly.
     */
    public final RadioButton maleRadio;
    public final CheckBox childrenCheckBox;
    public final TextView birthDateText;
    public final RadioButton femaleRadio;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    /**
     * The only TextInputLayout kept here. The phone and e-mail inputs have no wrapper field.
     */
    public final TextInputLayout nameField;
    /**
     * The binding of the included toolbar, whose root and toolbar are the same MaterialToolbar.
     */
    public final ToolbarBinding toolbarBinding;

    public UserSettingsBinding(LinearLayoutCompat root, LinearLayout birthDateRow, TextView birthDateDot, CheckBox vibrationCheckBox,
            TextInputEditText emailInput, RadioButton maleRadio, CheckBox childrenCheckBox, TextView birthDateText,
            RadioButton femaleRadio, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputLayout nameField,
            ToolbarBinding toolbarBinding) {
        // Each argument is stored as given, so a null view passed in stays null in its field.
        this.root = root;
        this.birthDateRow = birthDateRow;
        this.birthDateDot = birthDateDot;
        this.vibrationCheckBox = vibrationCheckBox;
        this.emailInput = emailInput;
        this.maleRadio = maleRadio;
        this.childrenCheckBox = childrenCheckBox;
        this.birthDateText = birthDateText;
        this.femaleRadio = femaleRadio;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.nameField = nameField;
        this.toolbarBinding = toolbarBinding;
    }
}
