/*
 * Builds a SimpleCallback from a RequestCall and options; DEFAULT is a shared
 * DefaultResultFactory.
 */
package app.core;

public interface ResultFactory {
   DefaultResultFactory DEFAULT = new DefaultResultFactory();

   SimpleCallback build(RequestCall call, BuildOptions options);
}
