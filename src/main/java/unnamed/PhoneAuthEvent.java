package unnamed;

/**
 * Tells the phone screen that its sign-in step is over; it carries nothing.
 */
public final class PhoneAuthEvent {
}
