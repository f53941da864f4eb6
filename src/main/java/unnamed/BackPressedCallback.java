package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

/**
 * Back on the code screen goes back the way the screen saved, as its toolbar arrow does.
 */
public final class BackPressedCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final InputCodeFragment fragment;

    public BackPressedCallback(InputCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
