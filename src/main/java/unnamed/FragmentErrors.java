package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Shows why a server call failed: the server's message for an error answer, else the failure's
 * message. A result that is not a failure shows nothing.
 */
public final class FragmentErrors {
    private FragmentErrors() {
    }

    public static void showError(Fragment fragment, Result<?> result) {
        String message;
        if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            message = error.message != null && !error.message.isEmpty() ? error.message : "Ошибка сервера: " + error.code;
        } else if (result instanceof Result.Failure) {
            Throwable throwable = ((Result.Failure) result).throwable;
            message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        } else {
            return;
        }
        ErrorNotifier.showError(fragment, message);
    }

    /**
     * Throws the IllegalStateException of a fragment that is missing something, its message naming
     * the fragment between prefix and suffix.
     */
    public static void fail(Object fragment, String prefix, String suffix) {
        ErrorHelper.illegalState(fragment, prefix, suffix);
    }
}
