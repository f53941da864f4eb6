/*
 * Checks that Google Play services is available before bundling measurement data for one app id.
 * If it is not, the responder gets an empty byte array through the upload agent. Otherwise a
 * BundleRunnable carrying the same bundle info, app id and responder is submitted to the manager.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbg;

public final class BundleUploadTask implements Runnable {
    public final BundleResponder responder;
    public final zzbg bundleInfo;
    public final String appId;
    public final AppMeasurementDynamiteService service;

    public BundleUploadTask(AppMeasurementDynamiteService service, BundleResponder responder, zzbg bundleInfo, String appId) {
        this.responder = responder;
        this.bundleInfo = bundleInfo;
        this.appId = appId;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementManager manager = this.service.a.p();
        // Both checks run before any manager state is read; the manager itself comes from
        // service.a.p().
        manager.verifyThread();
        manager.verifyReady();
        MeasurementContext context = manager.context;
        DeviceInfoHolder deviceInfo = context.deviceInfo;
        MeasurementContext.checkRegistered(deviceInfo);
        MeasurementContext deviceContext = deviceInfo.context;
        // A return of 0 means services are present and meet the version passed here; any other
        // code takes the unavailable branch.
        int availability = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(deviceContext.appContext, 12451000);
        BundleResponder responder = this.responder;
        if (availability != 0) {
            LoggerHolder logger = context.logger;
            MeasurementContext.checkActive(logger);
            logger.warning.log("Not bundling data. Service unavailable or out of date");
            UploadAgent uploadAgent = context.deviceInfo;
            MeasurementContext.checkRegistered(uploadAgent);
            // The empty array is the reply for the unavailable case, and the return that follows
            // skips submission.
            uploadAgent.sendResult(responder, new byte[0]);
            return;
        }
        manager.submit(new BundleRunnable(manager, this.bundleInfo, this.appId, responder));
    }
}
