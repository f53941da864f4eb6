package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A screen reports a signed-in user ("user_id"): the profile shows its sections instead of the
 * sign-in invitation.
 */
public final class UserIdListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final MainFragment fragment;
    public final MainBinding binding;

    public UserIdListener(MainFragment fragment, MainBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(String key, Bundle result) {
        if (result.getLong("user_id") > 0L) {
            fragment.setViewsVisible(binding.recyclerView, true);
        }
        return Unit.INSTANCE;
    }
}
