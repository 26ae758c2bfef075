/*
 * Value object that identifies work by workSpecId and generation together with a system id. It is
 * compared, hashed and printed over all three fields.
 */
package app.core;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // workSpecId must be non-null, and the check runs before any field is assigned.
        RuntimeChecks.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) o;
        return RuntimeChecks.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    public final int hashCode() {
        // Combines workSpecId's hash times 31 with generation through StringFormatter.hashInt,
        // then adds the hash of systemId. Records equal under equals therefore hash alike.
        return Integer.hashCode(this.systemId) + StringFormatter.hashInt(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return StringConcat.finish(sb, this.systemId, ')');
    }
}
