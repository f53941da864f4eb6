/*
 * Backs the address field's drop-down with suggestions the server has already matched, showing
 * each row by its address text. Its filter never narrows the list, so every suggestion stays
 * visible whatever is typed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.List;

import ru.albevio.rolly.data.AddressSuggestion;

/**
 * The suggestions under the address field, each shown by its address text. They come filtered by
 * the server, so the field's own filter keeps them all.
 */
public final class SuggestionsArrayAdapter extends ArrayAdapter<AddressSuggestion> {
    public SuggestionsArrayAdapter(Context context, List<AddressSuggestion> suggestions) {
        super(context, android.R.layout.simple_dropdown_item_1line, suggestions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // Replaces the default row text, which ArrayAdapter takes from the item's toString, with
        // addressValue; position must be inside the current list.
        view.setText(getItem(position).addressValue);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Reports the whole current list as the match and leaves results.values unset, so
                // publishResults only has to redraw.
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Puts the picked suggestion's address text into the field instead of the object's
                // toString.
                return ((AddressSuggestion) resultValue).addressValue;
            }
        };
    }
}
