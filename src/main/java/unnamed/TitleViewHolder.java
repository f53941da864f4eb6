/*
 * Holder for a SectionTitleItem row. It inflates the row layout without attaching it and keeps its
 * promoSectionTextView as titleView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TitleViewHolder extends BaseViewHolder2<SectionTitleItem> {
    public final TextView titleView;

    public TitleViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(layoutInflater.inflate(2131558577, viewGroup, false));
        // A layout without this id gives a null titleView, which throws only when it is first
        // used.
        this.titleView = (TextView) this.itemView.findViewById(R.id.promoSectionTextView);
    }
}
