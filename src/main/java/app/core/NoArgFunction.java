package app.core;

public interface NoArgFunction extends FunctionType {
  Object invoke();
}
