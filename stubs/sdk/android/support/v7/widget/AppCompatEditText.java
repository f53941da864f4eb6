/*
 * Stand-in for the old support library's AppCompatEditText (com.android.support:appcompat-v7 is
 * not served by the registries this project builds from). MaterialEditText 2.1.4 extends it; this
 * one is AndroidX's AppCompatEditText under the old name, with the constructors it calls.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
