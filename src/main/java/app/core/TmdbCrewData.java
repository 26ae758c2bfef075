package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A TMDB crew member (serial name com.dramerix.iptvverse.data.remote.TmdbCrew). Only id is
 * required; a field whose bit is clear in seenMask stays null.
 */
public final class TmdbCrewData {
    public final int id;
    public final String name;
    public final String job;
    public final String department;
    public final String profilePath;

    public TmdbCrewData(int seenMask, int id, String name, String job, String department, String profilePath) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TmdbCrewSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = (seenMask & 2) == 0 ? null : name;
        this.job = (seenMask & 4) == 0 ? null : job;
        this.department = (seenMask & 8) == 0 ? null : department;
        this.profilePath = (seenMask & 16) == 0 ? null : profilePath;
    }
}
