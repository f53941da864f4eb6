package unnamed;

import com.my.tracker.campaign.CampaignService;

import io.jaldafen.android.Callback;
import io.jaldafen.android.core.main.ChatSdk;

public final class DelayedAction implements Runnable {
	public final int kind;
	public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 expects a CampaignService. Every other kind passes the target to ChatSdk.l, so the
        // target must then be a Callback or the cast fails.
        switch (kind) {
            case 0: {
                ((CampaignService) target).stopSelf();
                break;
            }
            default: {
                ChatSdk.l((Callback) target);
                break;
            }
        }
    }
}
