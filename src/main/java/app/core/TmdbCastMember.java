/*
 * A serializable TMDB cast entry with value equality. The constructor is the deserializer's: bit 0
 * of nullCheckMask marks id and is required. Bits 1 to 5 mark name, character, profilePath, order
 * and knownForDepartment; an unset bit makes that field null even when an argument was passed.
 * equals, hashCode and toString cover all six fields.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class TmdbCastMember {
    public static final TmdbCastMemberCompanion Companion = new TmdbCastMemberCompanion();
    public final String character;
    public final int id;
    public final String knownForDepartment;
    public final String name;
    public final Integer order;
    public final String profilePath;

    public TmdbCastMember(int nullCheckMask, int id, String name, String character, String profilePath, Integer order, String knownForDepartment) {
        // A missing id bit goes to throwMissingFieldException with the mask and the required bit
        // pattern 1.
        if (1 != (nullCheckMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(nullCheckMask, 1, TmdbCastMemberSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Example: a mask of 3 keeps id and name and leaves the other four fields null.
        if ((nullCheckMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((nullCheckMask & 4) == 0) {
            this.character = null;
        } else {
            this.character = character;
        }
        if ((nullCheckMask & 8) == 0) {
            this.profilePath = null;
        } else {
            this.profilePath = profilePath;
        }
        if ((nullCheckMask & 16) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
        if ((nullCheckMask & 32) == 0) {
            this.knownForDepartment = null;
        } else {
            this.knownForDepartment = knownForDepartment;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbCastMember)) {
            return false;
        }
        TmdbCastMember o = (TmdbCastMember) other;
        // id is compared first as an int, then each nullable field through areEqual.
        return this.id == o.id && ComposeHelpers.areEqual(this.name, o.name) && ComposeHelpers.areEqual(this.character, o.character) && ComposeHelpers.areEqual(this.profilePath, o.profilePath) && ComposeHelpers.areEqual(this.order, o.order) && ComposeHelpers.areEqual(this.knownForDepartment, o.knownForDepartment);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chaining in which a null field adds 0. Example: id 1 with all
        // other fields null gives 31, 961, 29791, 923521, 28629151.
        int h = Integer.hashCode(this.id) * 31;
        String str = this.name;
        int iM = (h + (str == null ? 0 : str.hashCode())) * 31;
        String str1 = this.character;
        int iCharacter = (iM + (str1 == null ? 0 : str1.hashCode())) * 31;
        String str2 = this.profilePath;
        int iHashCode = (iCharacter + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.order;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.knownForDepartment;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appended directly print null as "null". The text has the form
        // "TmdbCastMember(id=…, …, knownForDepartment=…)".
        return StringConcat.appendClosing(new StringBuilder("TmdbCastMember(id=").append(this.id).append(", name=").append(this.name)
                .append(", character=").append(this.character).append(", profilePath=").append(this.profilePath).append(", order=").append(this.order)
                .append(", knownForDepartment="), this.knownForDepartment, ")");
    }

}
