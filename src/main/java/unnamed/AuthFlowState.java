package unnamed;

/**
 * A sign-in flow in progress, saved so that a restart within ten minutes resumes it: the screen it
 * was on (1 to 7), what that screen had entered, and where the flow started from.
 */
public final class AuthFlowState {
    public final int screen;
    public final String phone;
    public final String captchaId;
    public final int sendSmsInterval;
    public final int requestCodeType;
    public final long timerFinishAt;
    public final String codeVerifier;
    public final String sessionId;
    public final String externalUrl;
    public final Integer sourceDestinationId;
    public final long updatedAt;
    public final String pendingAction;

    public AuthFlowState(int screen, String phone, String captchaId, int sendSmsInterval, int requestCodeType,
            long timerFinishAt, String codeVerifier, String sessionId, String externalUrl,
            Integer sourceDestinationId, long updatedAt, String pendingAction) {
        this.screen = screen;
        this.phone = phone;
        this.captchaId = captchaId;
        this.sendSmsInterval = sendSmsInterval;
        this.requestCodeType = requestCodeType;
        this.timerFinishAt = timerFinishAt;
        this.codeVerifier = codeVerifier;
        this.sessionId = sessionId;
        this.externalUrl = externalUrl;
        this.sourceDestinationId = sourceDestinationId;
        this.updatedAt = updatedAt;
        this.pendingAction = pendingAction;
    }
}
