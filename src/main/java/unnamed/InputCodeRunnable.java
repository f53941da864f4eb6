/*
 * Runnable that moves input focus to the fragment's code view when run.
 */
package unnamed;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

public final class InputCodeRunnable implements Runnable {
    public final InputCodeFragment fragment;

    public InputCodeRunnable(InputCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProgressHandle binding = this.fragment.binding;
        // When the fragment's binding is null, the task does nothing, so it can run after the
        // binding is cleared.
        if (binding != null) {
            binding.codeView.requestFocus();
        }
    }
}
