/*
 * Application exception that carries only a message, passed to AppException.
 */
package unnamed;

public final class MessageException extends AppException {
   public MessageException(String message) {
      super(message);
   }
}
