/*
 * Value object for one rollout assignment, holding a variant, a parameter key and value, and a
 * template version. Equality and hashing cover all four.
 */
package app.core;

public final class RolloutAssignmentKey extends RolloutAssignmentBase {
  public final RolloutVariantInfo rolloutVariant;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  public RolloutAssignmentKey(RolloutVariantInfo rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
    this.rolloutVariant = rolloutVariant;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object o) {
    // The same instance is equal at once. Otherwise the argument must be a RolloutAssignmentBase
    // and every field must match, with the version compared numerically.
    if (o != this) {
      if (o instanceof RolloutAssignmentBase) {
        RolloutAssignmentKey other = (RolloutAssignmentKey) o;
        if (this.rolloutVariant.equals(other.rolloutVariant)
            && this.parameterKey.equals(other.parameterKey)
            && parameterValue.equals(other.parameterValue)
            && templateVersion == other.templateVersion) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field hash is folded in with XOR and then multiplied by 1000003. The long version is
    // reduced to an int by XOR of its high and low 32 bits, so version 5 contributes 5 and version
    // 2^32 contributes 1.
    int hash = (((rolloutVariant.hashCode() ^ 1000003) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
    long version = this.templateVersion;
    return hash ^ (int) (version ^ version >>> 32);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=").append(rolloutVariant)
        .append(", parameterKey=").append(parameterKey).append(", parameterValue=").append(parameterValue).append(", templateVersion=");
    return BuilderText.appendLong(templateVersion, "}", builder);
  }
}
