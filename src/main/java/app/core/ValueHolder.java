/*
 * Immutable holder for a single ResultData2 reference; the value may be null, since it is not
 * checked.
 */
package app.core;

public final class ValueHolder {
  public final ResultData2 value;

  public ValueHolder(ResultData2 value) {
    this.value = value;
  }
}
