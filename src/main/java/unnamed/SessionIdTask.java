/*
 * Answers a session-id request for a BundleResponder. It gives up when analytics storage consent
 * is denied, when the session has expired, or when the stored timer value is 0. A usable id goes
 * out through the component's ResultSender. Every other case replies onResult(null), and a
 * RemoteException from that reply is logged rather than rethrown.
 */
package unnamed;

import android.os.RemoteException;

import j$.util.Objects;

public final class SessionIdTask implements Runnable {
	public final BundleResponder listener;
	public final MeasurementService measurementService;

	public SessionIdTask(MeasurementService service, BundleResponder responder) {
		listener = responder;
		// The service is null-checked at construction, so run can dereference it without a check.
		Objects.requireNonNull(service);
		measurementService = service;
	}

	@Override
	public final void run() {
		DeviceInfoHolder holder = measurementService;
		MeasurementModule module = holder.measurementComponent.module;
		MeasurementContext.checkModule(module);
		MeasurementContext context = module.context;
		// consentPrefs and sessionPrefs are the same prefs object, held under two names.
		MeasurementPrefs consentPrefs = context.prefs;
		MeasurementPrefs sessionPrefs = context.prefs;
		MeasurementContext.checkComponent(consentPrefs);
		Long sessionId;
		// Without analytics storage consent, the stored session is not read at all.
		if(!consentPrefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
			MeasurementLogger logger = context.logger;
			MeasurementContext.checkLogger(logger);
			logger.analyticsLogger.log("Analytics storage consent denied; will not get session id");
			sessionId = null;
		}
		else {
			MeasurementContext.checkComponent(sessionPrefs);
			// The session is checked against the current wall-clock time. A stored value of 0
			// counts as no session.
			if(!sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
				MeasurementContext.checkComponent(sessionPrefs);
				if(sessionPrefs.sessionTimer.get() != 0L) {
					MeasurementContext.checkComponent(sessionPrefs);
					sessionId = sessionPrefs.sessionTimer.get();
				}
				else {
					sessionId = null;
				}
			}
			else {
				sessionId = null;
			}
		}
		BundleResponder responder = listener;
		// Only a non-null id goes through ResultSender.sendLong. The null reply below calls the
		// responder directly.
		if(sessionId != null) {
			ResultSender sender = holder.measurementComponent.resultSender;
			MeasurementContext.checkComponent(sender);
			sender.sendLong(responder, sessionId);
			return;
		}
		try {
			responder.onResult(null);
		}
		catch(RemoteException remoteException) {
			MeasurementLogger logger = holder.measurementComponent.logger;
			MeasurementContext.checkLogger(logger);
			logger.errorLogger.logValue(remoteException, "getSessionId failed with exception");
		}
	}
}
