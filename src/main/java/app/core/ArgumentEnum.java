/*
 * Concrete ArgumentKind that passes its name, index and value unchanged to the parent constructor.
 */
package app.core;

public final class ArgumentEnum extends ArgumentKind {
   public ArgumentEnum(String name, int index, int value) {
      super(name, index, value);
   }
}
