/*
 * Filter for search suggestions. On the Filter's worker thread it queries a suggestions cursor,
 * and on publish it swaps that cursor into the adapter on the UI thread. The adapter field must be
 * set before use, and the methods cast it to SuggestionsAdapterImpl to query, convert and swap
 * cursors.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    public CursorAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        CursorAdapter adapter = this.adapter;
        Cursor cursor = (Cursor) resultValue;
        return ((SuggestionsAdapterImpl) adapter).convertToString(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapterImpl suggestionsAdapter = (SuggestionsAdapterImpl) this.adapter;
        View searchView = suggestionsAdapter.searchView;
        // A null constraint is queried as an empty string.
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        // only query while the search view is actually shown
        if (searchView.getVisibility() == View.VISIBLE && searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = suggestionsAdapter.querySuggestions(suggestionsAdapter.searchable, query);
                if (cursor != null) {
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the query is logged and treated as no results instead of
                // failing the filter.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }

        // With no cursor, the results report a count of 0 and null values.
        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        CursorAdapter adapter = this.adapter;
        Cursor currentCursor = adapter.mCursor;
        Object values = results.values;
        // Null values, or the cursor already in use, leave the adapter unchanged, so a hidden or
        // failed query keeps the previous suggestions; any other cursor is installed with
        // changeCursor.
        if (values != null && values != currentCursor) {
            Cursor cursor = (Cursor) values;
            ((SuggestionsAdapterImpl) adapter).changeCursor(cursor);
        }
    }
}
