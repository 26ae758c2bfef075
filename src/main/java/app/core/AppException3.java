/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package app.core;

public final class AppException3 extends RuntimeException {
   public AppException3(String message) {
      super(message);
   }
}
