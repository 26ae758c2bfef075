/*
 * An immutable value recording whether a topics observation should be recorded. Equality and
 * hashing depend only on that flag.
 */
package app.core;

public final class GetTopicsRequest {
  public final boolean shouldRecordObservation;

  /**
   * Constructor for the GetTopicsRequest
   *
   * @param shouldRecordObservation Boolean to indicate whether the topic's observation should be recorded
   */
  public GetTopicsRequest(boolean shouldRecordObservation) {
    this.shouldRecordObservation = shouldRecordObservation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GetTopicsRequest)) {
      return false;
    } else {
      return this.shouldRecordObservation == ((GetTopicsRequest) other).shouldRecordObservation;
    }
  }

  @Override
  public final int hashCode() {
    // Both flag values add the same constant, so equal requests always hash equally.
    return Boolean.valueOf(this.shouldRecordObservation).hashCode() + 1169068184;
  }

  @Override
  public final String toString() {
    // The SDK name in this text is a fixed literal, not a field.
    return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=" + this.shouldRecordObservation;
  }
}
