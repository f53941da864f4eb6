/*
 * A dialog fragment that shows one NotificationItem taken from its arguments: a title, a text and,
 * when the URL is not blank, an image loaded with Glide. onCreate reads the item, onCreateView
 * inflates the layout and binds its views into a DialogNotificationBinding, onViewCreated fills
 * them in, and onStart makes the window transparent and full width. When the dialog is dismissed
 * for an unread item that has an id, the id is sent once to the parent fragment manager as a
 * fragment result, and the binding is cleared in onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.albevio.rolly.R;

import ru.albevio.rolly.data.NotificationItem;

public final class NotificationDetailDialog extends InjectedDialogFragment {
    /**
     * The binding is null before onCreateView and after onDestroyView, and it must be set whenever
     * onViewCreated fills the views.
     */
    public DialogNotificationBinding binding;
    /**
     * Not assigned in this class. If it is still null when a non-blank image URL is shown,
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    public RequestManager glideRequest;
    /**
     * Null when there are no arguments or the "notification" key is absent. In that case nothing
     * is filled in and no result is ever sent.
     */
    public NotificationItem notification;
    /**
     * Makes onDismiss send the result at most once per fragment instance. A second dismiss sends
     * nothing.
     */
    public boolean resultSent;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.notification = arguments != null ? (NotificationItem) arguments.getParcelable("notification") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558468, viewGroup, false);
        // Holds the id of the view currently being looked up, reported if it is missing.
        int i = R.id.btnClose;
        // The lookups are nested, so the first missing view stops the chain and i still holds its
        // id. For example, a missing imageViewCard leaves i at R.id.imageViewCard, and the report
        // names that resource.
        Button button = (Button) BindingViews.findById(R.id.btnClose, view);
        if (button != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) BindingViews.findById(R.id.imageView, view);
            if (imageView != null) {
                i = R.id.imageViewCard;
                MaterialCardView materialCardView = (MaterialCardView) BindingViews.findById(R.id.imageViewCard, view);
                if (materialCardView != null) {
                    i = R.id.tvMessage;
                    TextView textView = (TextView) BindingViews.findById(R.id.tvMessage, view);
                    if (textView != null) {
                        i = R.id.tvTitle;
                        TextView textView2 = (TextView) BindingViews.findById(R.id.tvTitle, view);
                        if (textView2 != null) {
                            // The layout root must be a FrameLayout, or this cast throws.
                            FrameLayout frameLayout = (FrameLayout) view;
                            this.binding = new DialogNotificationBinding(frameLayout, button, imageView, materialCardView, textView, textView2);
                            return frameLayout;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The null return below happens only if
        // report returns normally.
        NullCheckReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding keeps no references to views that are being destroyed.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NotificationItem notificationItem;
        Long notificationId;
        // Report an unread notification to the parent once, when the dialog goes away.
        if (!this.resultSent && (notificationItem = this.notification) != null && !Intrinsics.areEqual(notificationItem.isRead, Boolean.TRUE) && (notificationId = notificationItem.id) != null) {
            // For example, an item with isRead false or null and id 42 sends {"notification_id":
            // 42} under "notification_detail_request". isRead TRUE or a null id sends nothing.
            Bundle bundle = BundleKt.bundleOf(new Pair("notification_id", notificationId));
            getParentFragmentManager().setFragmentResult("notification_detail_request", bundle);
            this.resultSent = true;
        }
        // The parent's dismiss runs whether or not a result was sent.
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window gets a fully transparent background, with width MATCH_PARENT and
                // height WRAP_CONTENT.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NotificationItem notificationItem = this.notification;
        // Without a notification, the views keep their inflated content and no click listener is
        // set.
        if (notificationItem == null) {
            return;
        }
        String imageUrl = notificationItem.imageUrl;
        DialogNotificationBinding binding = this.binding;
        String title = notificationItem.title;
        // A null title or text is shown as an empty string rather than passed to setText.
        if (title == null) {
            title = "";
        }
        // Each getClass call on the binding throws NullPointerException if the binding is null.
        binding.getClass();
        binding.titleView.setText(title);
        DialogNotificationBinding binding2 = this.binding;
        String text = notificationItem.text;
        if (text == null) {
            text = "";
        }
        binding2.getClass();
        binding2.messageView.setText(text);
        DialogNotificationBinding binding3 = this.binding;
        binding3.getClass();
        // Clicks on the root view go to a RootClickListener that holds this fragment.
        binding3.rootView.setOnClickListener(new RootClickListener(0, this));
        // A null URL or a blank one such as "  " takes the branch below, which hides the image
        // card.
        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            DialogNotificationBinding binding4 = this.binding;
            binding4.getClass();
            binding4.imageCard.setVisibility(0);
            RequestManager glideRequest = this.glideRequest;
            if (glideRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("glideRequest");
                throw null;
            }
            // centerCrop scales the image to fill the ImageView and crops whatever overflows.
            RequestBuilder request = glideRequest.load(imageUrl).centerCrop();
            DialogNotificationBinding binding5 = this.binding;
            binding5.getClass();
            request.into(binding5.imageView);
            return;
        }
        DialogNotificationBinding binding6 = this.binding;
        binding6.getClass();
        // GONE removes the card from layout entirely, so it takes no space.
        binding6.imageCard.setVisibility(8);
    }
}
