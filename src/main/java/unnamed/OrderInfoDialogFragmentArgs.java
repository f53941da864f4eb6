package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The order info sheet's arguments: whether a call is offered, whether the phone is hidden,
 * whether the call titles are used, the phone and the working hours.
 */
public final class OrderInfoDialogFragmentArgs implements NavArgs {
    public final boolean callEnabled;
    public final boolean phoneHidden;
    public final boolean customTitle;
    public final String phone;
    public final String workBegin;
    public final String workEnd;

    public OrderInfoDialogFragmentArgs(boolean callEnabled, boolean phoneHidden, boolean customTitle, String phone,
            String workBegin, String workEnd) {
        this.callEnabled = callEnabled;
        this.phoneHidden = phoneHidden;
        this.customTitle = customTitle;
        this.phone = phone;
        this.workBegin = workBegin;
        this.workEnd = workEnd;
    }

    public static OrderInfoDialogFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OrderInfoDialogFragmentArgs.class.getClassLoader());
        return new OrderInfoDialogFragmentArgs(bundle.getBoolean("callEnabled"), bundle.getBoolean("phoneHidden"),
                bundle.getBoolean("customTitle"), bundle.getString("phone"), bundle.getString("workBegin", ""),
                bundle.getString("workEnd", ""));
    }
}
