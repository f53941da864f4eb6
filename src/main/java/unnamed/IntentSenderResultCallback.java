package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of the in-app update flow; a flow that did not finish is only logged.
 */
public final class IntentSenderResultCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.w("UpdateManager", "Update flow ended with result " + result.getResultCode());
        }
    }
}
