/*
 * A Kotlin Function0 for actions that take no arguments and return an Object.
 */
package app.core;

public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
  Object invoke();
}
