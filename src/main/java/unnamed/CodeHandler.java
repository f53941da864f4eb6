package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the MAX code screen's progress while a request runs, and locks the code input meanwhile.
 * Callers pass kind 1.
 */
public final class CodeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final MaxCodeBinding binding;

    public CodeHandler(int kind, MaxCodeBinding binding) {
        super(1);
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(Object loading) {
        boolean running = Boolean.TRUE.equals(loading);
        binding.progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
        binding.codeInput.setEnabled(!running);
        return Unit.INSTANCE;
    }
}
