/*
 * Reacts to a click by reading the owner's z check state. Unchecked forwards owner.c() to owner.u.
 * Checked passes a text to owner.s.
 */
package unnamed;

import android.view.View;

public final class CheckedClickListener implements View.OnClickListener {
    public final mj5 owner;

    public CheckedClickListener(mj5 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (!owner.z.isChecked()) {
            owner.u.o(owner.c());
            return;
        }
        CharSequence text = owner.H;
        // Loads the text from a string resource only once and caches it in owner.H, so later
        // clicks reuse it.
        if (text == null) {
            text = owner.C.getContext().getText(2132017929);
            owner.H = text;
        }
        owner.s(text, false);
    }
}
