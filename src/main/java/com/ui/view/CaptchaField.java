/*
 * Captcha entry widget that inflates its own layout holding a Material edit text and a captcha
 * image. The image, and an optional extra view, share one click listener, and the edit text gets
 * an editor-action listener. Each user edit is reported to changeListener through
 * afterTextChanged. Callers push the picture with setCaptchaImage and read the entry with getValue
 * or getIntegerValue. setValue writes text with the watcher detached, so programmatic changes are
 * not reported.
 */
package com.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.albevio.rolly.R;

import unnamed.CaptchaClickListener;
import unnamed.CaptchaEditorActionListener;
import unnamed.DimensionUtils;
import unnamed.FieldChangeListener;
import unnamed.FieldView;

/**
 * Field with ability to set value, title etc
 */
public class CaptchaField extends FrameLayout implements FieldView, TextWatcher {

    public final MaterialEditText editText;
    public final ImageView imageView;
    /**
     * Told after every text change made while the watcher is attached; when null, no one is told.
     */
    public FieldChangeListener changeListener;
    public CaptchaListener listener;
    public final View container;
    /**
     * Hint resource applied in the constructor; setSymbolicMode replaces it before reapplying it.
     */
    public int hintResId = R.string.changenow_field_captcha_hint;


    public CaptchaField(Context context, AttributeSet attr) {
        super(context, attr);

        LayoutInflater.from(getContext())
                .inflate(R.layout.captcha_field_layout, this, true);

        editText = findViewById(R.id.captcha_field_edittext);
        imageView = findViewById(R.id.captcha_field_image);
        ImageView refreshIcon = findViewById(R.id.capta_field_refresh_icon);
        container = findViewById(R.id.captcha_field_container);
        ViewGroup v = findViewById(R.id.captcha_field_layout_container);

        CaptchaClickListener clickListener = new CaptchaClickListener(this);
        imageView.setOnClickListener(clickListener);

        // This view may be absent from the layout. When it is present, it reuses the image's click
        // listener.
        View refreshButton = findViewById(2131362740);
        if (refreshButton != null) {
            refreshButton.setOnClickListener(clickListener);
        }

        editText.setFocusFraction(0.7f);
        editText.setAutoValidate(false);

        editText.setHelperTextColor(getResources().getColor(R.color.accentColorGreen));

        // Uses the int overload, which sets the hint and floating label text but leaves the label
        // mode and visibility unchanged.
        setHint(hintResId);

        editText.setOnEditorActionListener(new CaptchaEditorActionListener(this));

        editText.addTextChangedListener(this);

        int value = 12;
        float valueDimension = 1;
        Context ctx1 = getContext();
        // Adding 0.5 before the int cast rounds a non-negative value to the nearest pixel, so 31.5
        // becomes 32 and 18.2 becomes 18.
        int dPx = (int) (DimensionUtils.toPixels(value, ctx1) * valueDimension + 0.5);
        // The main text size is given in dip directly, while the floating label and bottom text
        // sizes are set as already-rounded pixel counts.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        int value2 = 16;
        Context ctx2 = getContext();
        editText.setFloatingLabelTextSize((int) (DimensionUtils.toPixels(value2, ctx2) * valueDimension + 0.5));
        editText.setBottomTextSize(dPx);
    }

    public void setTitle(String s) {
        editText.setFloatingLabelText(s);
        // A title keeps the label shown and highlighted at all times. setHint(String) instead lets
        // it hide.
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT);
        editText.setFloatingLabelAlwaysShown(true);
    }



    public void setHint(String hint) {
        editText.setHint(hint);
        editText.setFloatingLabelText(hint);
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
        editText.setFloatingLabelAlwaysShown(false);
    }

    /**
     * Unlike the String overload, this one leaves the floating label mode and visibility as they
     * already were.
     */
    public void setHint(Spanned hint) {
        editText.setHint(hint);
        editText.setFloatingLabelText(hint);
    }

    public void setCaptchaImage(Bitmap im){
        imageView.setImageBitmap(im);

    }

    public void setValue(String s) {
        // Detaching the watcher keeps afterTextChanged from notifying changeListener for text set
        // in code. It is reattached once the cursor has moved to the end.
        editText.removeTextChangedListener(this);
        editText.setText(s);
        editText.setSelection(editText.length());
        editText.addTextChangedListener(this);
    }


    public void setValue(double d) {
        // String concatenation turns 5 into "5.0", which getIntegerValue then cannot parse and
        // reads as 0.
        setValue(d + "");
    }

    public String getSuffix() {
        return null;
    }

    public int getIntegerValue() {
        // Empty or non-integer text such as "" or "12a" throws during parsing, and the catch turns
        // that into 0.
        try{
            return Integer.parseInt(editText.getText().toString());
        }catch (Throwable e){
            return 0;
        }
    }

    public double getDoubleValue() {
        return 0;
    }

    @Override
    public String getValue() {
        return editText.getText().toString();
    }

    public void setError(String error) {
        editText.setError(error);
    }

    public void setTitle(int hint) {
        setTitle(getContext().getString(hint));
    }

    public void setHint(int hint) {
        editText.setHint(hint);
        String hintText = getContext().getString(hint);
        editText.setFloatingLabelText(hintText);
    }

    public void setBottomHint(String s) {
        editText.setHelperText(s);
        editText.setHelperTextAlwaysShown(true);

    }

    public void setReadonly(boolean s) {
        editText.setEnabled(!s);
    }

    public void setBottomHint(Spanned from) {
        editText.setHelperText(from);
        editText.setHelperTextAlwaysShown(true);
    }

    public void setBottomHint(int id) {
        setBottomHint(getContext().getString(id));
    }


    public interface CaptchaListener {
        public void onCaptchaAction();
    }

    public void setCaptchaFieldListener(CaptchaListener l){
        listener = l;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is optional, so edits pass silently until one is set.
        if (changeListener != null) {
            changeListener.onFieldChanged(this);
        }
    }


    public void setSuffix(String string) {

    }

    public void setSymbolicMode(boolean symbolic){
        hintResId = R.string.changenow_field_symbolic_hint;
        // The visible-password variation shows characters plainly. Symbolic mode also adds
        // character capitalisation, while the hint changes in either case.
        int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        if (symbolic) {
            inputType |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        }
        editText.setInputType(inputType);
        setHint(hintResId);
    }

    public final void showKeyboard() {
        View c = editText;
        InputMethodManager mgr = (InputMethodManager) c.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the input method shows its keyboard for the focused
        // view. SHOW_IMPLICIT marks the request as not user-initiated.
        c.requestFocus();
        mgr.showSoftInput(c, InputMethodManager.SHOW_IMPLICIT);
    }
}
