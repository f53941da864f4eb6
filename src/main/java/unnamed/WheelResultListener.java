package unnamed;

import android.view.View;

import kotlin.Unit;

import rubikstudio.library.LuckyWheelView;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.WheelPlayResult;
import ru.albevio.rolly.ui.activities.main.wheel.WheelFragment;

/**
 * The wheel stopped at the won prize: its name shows, with the promo code to copy when it has one,
 * the celebration plays, and the spins left are loaded again.
 */
public final class WheelResultListener implements LuckyWheelView.LuckyRoundItemSelectedListener {
    public final WheelFragment fragment;

    public WheelResultListener(WheelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void LuckyRoundItemSelected(int index) {
        WheelBinding binding = fragment.binding;
        WheelPlayResult result = fragment.playResult;
        if (binding == null || result == null) {
            return;
        }
        String name = result.priceName != null ? result.priceName : "";
        binding.textView.setText(fragment.getString(R.string.wheel_prize, name));
        boolean hasCode = result.promoCode != null && !result.promoCode.isEmpty();
        binding.copyLayout.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        binding.priceText.setText(hasCode ? result.promoCode : "");
        binding.animationView.playAnimation();
        fragment.viewModel.refreshStatus(() -> {
            fragment.showSpinCount(fragment.viewModel.spinCount);
            return Unit.INSTANCE;
        });
    }
}
