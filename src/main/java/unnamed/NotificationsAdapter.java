/*
 * Recycler adapter for notification items. Each row gets a title, a body, a container that is
 * hidden once the item is read, and a short date text, and clicks go to a listener built with the
 * owning fragment. The date is parsed from an ISO-like string once and cached on the item. It is
 * shown as day.month for the current year and as day.month.year otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.albevio.rolly.data.NotificationItem;
import ru.albevio.rolly.ui.activities.main.notifications.NotificationsFragment;

public final class NotificationsAdapter extends RecyclerView.Adapter {
    /**
     * Shared static formatters that capture the default locale at class load. SimpleDateFormat
     * keeps internal state, so each use must come from one thread at a time, as binding on the
     * main thread does.
     */
    public static final SimpleDateFormat ISO_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("dd.MM", Locale.getDefault());
    public static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public final NotificationsFragment fragment;
    public final ArrayList<NotificationItem> items;

    public NotificationsAdapter(NotificationsFragment fragment) {
        this.fragment = fragment;
        // With stable ids, the recycler can keep rows matched to items across updates; getItemId
        // supplies the ids.
        setHasStableIds(true);
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        Long id = items.get(position).id;
        // An item without an id falls back to its position, e.g. a null id at position 5 gives 5.
        return id != null ? id : position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        NotificationItem item = items.get(position);

        View itemContainer = viewHolder.itemContainer;
        // Only an explicit TRUE counts as read, and null or FALSE keeps the container visible.
        // Visibility is changed only when it differs from the current state.
        int visibility = Intrinsics.areEqual(item.isRead, Boolean.TRUE) ? View.GONE : View.VISIBLE;
        if (itemContainer.getVisibility() != visibility) {
            itemContainer.setVisibility(visibility);
        }
        viewHolder.titleView.setText(item.title);
        viewHolder.bodyView.setText(item.text);

        TextView dateView = viewHolder.dateView;
        String formattedDate = "";
        String createdAt = item.createdAt;
        // A null or blank date shows as empty text; an unparseable one shows its raw string.
        if (createdAt != null && !StringsKt.isBlank(createdAt)) {
            // Falls back to the raw value when it cannot be parsed.
            formattedDate = createdAt;
            try {
                Date date = item.parsedCreatedAt;
                // Parsing runs once per item, and the result is cached on the item so that
                // rebinding reuses it; a failed parse caches nothing and is retried on each bind.
                if (date == null) {
                    try {
                        date = ISO_DATE_TIME_FORMAT.parse(createdAt);
                        if (date != null) {
                            item.parsedCreatedAt = date;
                        }
                    } catch (Throwable th) {
                    }
                }
                Date parsedDate = date;
                if (parsedDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parsedDate);
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    // The item's year is compared with the current year from a fresh calendar, so
                    // rows bound after a new year begins switch to the full format.
                    formattedDate = calendar.get(Calendar.YEAR) == currentYear
                            ? SHORT_DATE_FORMAT.format(parsedDate)
                            : FULL_DATE_FORMAT.format(parsedDate);
                }
            } catch (Throwable th2) {
            }
        }
        dateView.setText(formattedDate);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the recycler attaches the row itself while the
        // parent still supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558542, parent, false);
        return new NotificationViewHolder(itemView, fragment);
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final View itemContainer;
        public final TextView titleView;
        public final TextView bodyView;
        public final TextView dateView;

        public NotificationViewHolder(View itemView, NotificationsFragment fragment) {
            super(itemView);
            itemContainer = itemView.findViewById(2131362941);
            titleView = itemView.findViewById(2131362908);
            bodyView = itemView.findViewById(2131362872);
            dateView = itemView.findViewById(2131362108);
            // The listener is set once per holder rather than on each bind, and it receives both
            // the holder and the fragment.
            itemView.setOnClickListener(new AdapterItemClickListener(this, fragment));
        }
    }
}
