/*
 * Whenever the shared counters emit, the bonuses screen's value text is redrawn from the balance
 * stored in the repository; the emitted value is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.bonuses.BonusesFragment;

/**
 * When the shared counters change, the bonuses screen shows the balance kept in storage.
 */
public final class CountersObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final BonusesFragment fragment;

    public CountersObserver(int kind, BonusesFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object counter) {
        BonusesBinding binding = fragment.binding;
        // The call does nothing before the view model is set or after the view is gone.
        if (binding != null && fragment.viewModel != null) {
            // String.valueOf writes the balance as bare digits, with no grouping.
            binding.value.valueText.setText(String.valueOf(fragment.viewModel.repository.getBonusBalance()));
        }
        return Unit.INSTANCE;
    }
}
