/*
 * Stand-in for fraggjkee's SMS confirmation view (not served by the registries this project builds
 * from). It has only the members the app calls: one digit field for a 4-digit code that tells its
 * listener each change and whether the code is complete.
 */
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SmsConfirmationView extends LinearLayout {
    private static final int CODE_LENGTH = 4;

    private final EditText input;
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    String code = s.toString();
                    onChangeListener.onCodeChange(code, code.length() == CODE_LENGTH);
                }
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public void setEnteredCode(String code) {
        input.setText(code);
    }

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }
}
