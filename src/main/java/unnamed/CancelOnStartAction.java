/*
 * Zero-argument callback that optionally cancels the held job and then calls its n and o methods
 * in that order before returning Unit.
 */
package unnamed;

public final class CancelOnStartAction extends Lambda implements Function0 {
    public final jm0 job;
    public final boolean shouldCancel;

    public CancelOnStartAction(boolean shouldCancel, jm0 job) {
        this.shouldCancel = shouldCancel;
        this.job = job;
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean cancel = this.shouldCancel;
        jm0 job = this.job;
        // When shouldCancel is false, only the cancel call is skipped; n and o still run.
        if (cancel) {
            job.cancel();
        }
        job.n();
        job.o();
        return Unit.INSTANCE;
    }
}
