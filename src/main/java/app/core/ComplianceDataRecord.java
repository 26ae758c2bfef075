/*
 * Value record holding one Mk context. Its text, equality and hash also include the
 * Ow.EVENT_OVERRIDE constant in place of a second field.
 */
package app.core;

import app.core.Mk;
import app.core.Ow;
import app.core.Pw;

public final class ComplianceDataRecord extends Pw {
    public final Mk privacyContext;

    public ComplianceDataRecord(Mk privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final String toString() {
        // productIdOrigin is always printed from the constant, because the record has no field for
        // it.
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + Ow.EVENT_OVERRIDE + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Pw) {
            Pw pw = (Pw) obj;
            return this.privacyContext.equals(((ComplianceDataRecord) pw).privacyContext) && Ow.EVENT_OVERRIDE.equals(Ow.EVENT_OVERRIDE);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the 1000003 multiplier: (contextHash ^ 1000003) * 1000003,
        // then XOR the constant's hash; int overflow wraps.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ Ow.EVENT_OVERRIDE.hashCode();
    }
}
