/*
 * Immutable channel record built by kotlinx.serialization. Its constructor takes a bitmask of the
 * fields seen in the input and fills every absent one with a default, and only id and name are
 * required. equals, hashCode and toString cover all thirteen fields in declaration order, so a new
 * field has to be added to each of them and to the constructor's bit checks.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class StalkerChannel {
    public static final StalkerChannelCompanion Companion = new StalkerChannelCompanion();

    public final String id;
    public final String name;
    public final String number;
    public final String cmd;
    public final String logo;
    public final String censored;
    public final Integer status;
    public final Integer hd;
    public final String genreId;
    public final Integer enableTvArchive;
    public final Integer tvArchiveDuration;
    public final Integer locked;
    public final Integer fav;

    /**
     * Bit n of seenFields marks parameter n + 1 as decoded: 1 is id, 2 is name, 4 is number, and
     * so on up to 4096 for fav. Example: seenFields 67 (1 + 2 + 64) keeps id, name and status from
     * the arguments. number, cmd, logo, censored and genreId become null, and hd and the other
     * Integer flags become 0.
     */
    public StalkerChannel(int seenFields, String id, String name, String number, String cmd, String logo, String censored, Integer status, Integer hd, String genreId, Integer enableTvArchive, Integer tvArchiveDuration, Integer locked, Integer fav) {
        // id and name must both be present
        if (3 != (seenFields & 3)) {
            // Reports the missing required fields against the serializer's descriptor by throwing,
            // so construction does not go on.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, StalkerChannelSerializer.INSTANCE.getDescriptor());
        }
        // Once the bit check passes, id and name are stored as given. hashCode later calls
        // id.hashCode, so id must not be null.
        this.id = id;
        this.name = name;
        // Absent string fields default to null.
        if ((seenFields & 4) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((seenFields & 8) == 0) {
            this.cmd = null;
        } else {
            this.cmd = cmd;
        }
        if ((seenFields & 16) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((seenFields & 32) == 0) {
            this.censored = null;
        } else {
            this.censored = censored;
        }
        // status is the only Integer whose default is 1; every other absent Integer defaults to 0.
        if ((seenFields & 64) == 0) {
            this.status = 1;
        } else {
            this.status = status;
        }
        if ((seenFields & 128) == 0) {
            this.hd = 0;
        } else {
            this.hd = hd;
        }
        if ((seenFields & 256) == 0) {
            this.genreId = null;
        } else {
            this.genreId = genreId;
        }
        if ((seenFields & 512) == 0) {
            this.enableTvArchive = 0;
        } else {
            this.enableTvArchive = enableTvArchive;
        }
        if ((seenFields & 1024) == 0) {
            this.tvArchiveDuration = 0;
        } else {
            this.tvArchiveDuration = tvArchiveDuration;
        }
        if ((seenFields & 2048) == 0) {
            this.locked = 0;
        } else {
            this.locked = locked;
        }
        if ((seenFields & 4096) == 0) {
            this.fav = 0;
        } else {
            this.fav = fav;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StalkerChannel)) {
            return false;
        }
        StalkerChannel stalkerChannel = (StalkerChannel) obj;
        // Compares field by field through RuntimeChecks.areEqual, so two distinct instances with
        // the same values are equal.
        return RuntimeChecks.areEqual(this.id, stalkerChannel.id) && RuntimeChecks.areEqual(this.name, stalkerChannel.name) && RuntimeChecks.areEqual(this.number, stalkerChannel.number) && RuntimeChecks.areEqual(this.cmd, stalkerChannel.cmd) && RuntimeChecks.areEqual(this.logo, stalkerChannel.logo) && RuntimeChecks.areEqual(this.censored, stalkerChannel.censored) && RuntimeChecks.areEqual(this.status, stalkerChannel.status) && RuntimeChecks.areEqual(this.hd, stalkerChannel.hd) && RuntimeChecks.areEqual(this.genreId, stalkerChannel.genreId) && RuntimeChecks.areEqual(this.enableTvArchive, stalkerChannel.enableTvArchive) && RuntimeChecks.areEqual(this.tvArchiveDuration, stalkerChannel.tvArchiveDuration) && RuntimeChecks.areEqual(this.locked, stalkerChannel.locked) && RuntimeChecks.areEqual(this.fav, stalkerChannel.fav);
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and folds in name through MiscUtils.hashString. Each
        // later field then adds its hash (0 for null) and the total is multiplied by 31. fav is
        // added last without the multiply.
        int hash = MiscUtils.hashString(this.id.hashCode() * 31, 31, this.name);
        String number = this.number;
        hash = (hash + (number == null ? 0 : number.hashCode())) * 31;
        String cmd = this.cmd;
        hash = (hash + (cmd == null ? 0 : cmd.hashCode())) * 31;
        String logo = this.logo;
        hash = (hash + (logo == null ? 0 : logo.hashCode())) * 31;
        String censored = this.censored;
        hash = (hash + (censored == null ? 0 : censored.hashCode())) * 31;
        Integer status = this.status;
        hash = (hash + (status == null ? 0 : status.hashCode())) * 31;
        Integer hd = this.hd;
        hash = (hash + (hd == null ? 0 : hd.hashCode())) * 31;
        String genreId = this.genreId;
        hash = (hash + (genreId == null ? 0 : genreId.hashCode())) * 31;
        Integer enableTvArchive = this.enableTvArchive;
        hash = (hash + (enableTvArchive == null ? 0 : enableTvArchive.hashCode())) * 31;
        Integer tvArchiveDuration = this.tvArchiveDuration;
        hash = (hash + (tvArchiveDuration == null ? 0 : tvArchiveDuration.hashCode())) * 31;
        Integer locked = this.locked;
        hash = (hash + (locked == null ? 0 : locked.hashCode())) * 31;
        Integer fav = this.fav;
        return hash + (fav != null ? fav.hashCode() : 0);
    }

    /**
     * Prints every field as StalkerChannel(id=..., name=..., ...), and null fields appear as
     * "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("StalkerChannel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", cmd=");
        sb.append(this.cmd);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", censored=");
        sb.append(this.censored);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", hd=");
        sb.append(this.hd);
        sb.append(", genreId=");
        sb.append(this.genreId);
        sb.append(", enableTvArchive=");
        sb.append(this.enableTvArchive);
        sb.append(", tvArchiveDuration=");
        sb.append(this.tvArchiveDuration);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", fav=");
        sb.append(this.fav);
        sb.append(')');
        return sb.toString();
    }
}
