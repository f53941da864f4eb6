/*
 * Implements the HMF OnFailureListener callback with no state. Nothing is logged or rethrown.
 */
package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    // Failures are ignored.
    @Override
    public void onFailure(Exception exception) {
    }
}
