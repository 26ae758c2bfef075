/*
 * Holds a work request's UUID, WorkSpec and tag set. Null is rejected for each of the three, and
 * the set is stored exactly as passed.
 */
package app.core;

import java.util.Set;
import androidx.work.impl.model.WorkSpec;
import java.util.UUID;

public final class WorkRequestInfo {
    public final UUID uuid;
    public final Set tags;
    public final WorkSpec workSpec;

    public WorkRequestInfo(UUID id, WorkSpec workSpec, Set tags) {
        NullChecks.requireParameter(id, "id");
        NullChecks.requireParameter(workSpec, "workSpec");
        NullChecks.requireParameter(tags, "tags");
        this.uuid = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
