/*
 * Immutable serializable record of five handshake fields, any of which may be null. The
 * constructor takes a presence bitmask along with the values and keeps only the fields whose bit
 * is set. equals, hashCode and toString all cover the same five fields, so two results with
 * matching fields act as the same map key.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class HandshakeResult {
    /**
     * Serializer for this class, exposed as Companion.
     */
    public static final HandshakeResultSerializer Companion = new HandshakeResultSerializer();
    public final String accessToken;
    public final Integer notValid;
    public final String random;
    public final String serverTime;
    public final String token;

    // Each bit of the mask marks a field that was present when deserialized.
    public HandshakeResult(int i, String token, String random, Integer notValid, String serverTime,
                           String accessToken) {
        // The bits are 1, 2, 4, 8 and 16 for token, random, notValid, serverTime and accessToken.
        // A mask of 5 keeps token and notValid and sets the other three to null, even when values
        // were passed for them.
        if ((i & 1) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }

        if ((i & 2) == 0) {
            this.random = null;
        } else {
            this.random = random;
        }

        if ((i & 4) == 0) {
            this.notValid = null;
        } else {
            this.notValid = notValid;
        }

        if ((i & 8) == 0) {
            this.serverTime = null;
        } else {
            this.serverTime = serverTime;
        }

        if ((i & 16) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }

    }

    @Override
    public final boolean equals(Object obj) {
        // Two results are equal only when both are HandshakeResult and all five fields match
        // through ObjectChecks.equal.
        if (this == obj) return true;

        if (!(obj instanceof HandshakeResult)) return false;

        HandshakeResult handshakeResult = (HandshakeResult) obj;

        String token = handshakeResult.token;

        return (ObjectChecks.equal(this.token, token) && ObjectChecks.equal(this.random, handshakeResult.random)&&ObjectChecks.equal(this.notValid, handshakeResult.notValid) && ObjectChecks.equal(this.serverTime, handshakeResult.serverTime))&&ObjectChecks.equal(this.accessToken, handshakeResult.accessToken);
    }

    @Override
    public final int hashCode() {
        String token = this.token;

        // Multiplies by 31 at each step, with null counted as 0, taking the fields in constructor
        // order. A token of "a" with all else null gives 97 times 31 four times, which is
        // 89581537.
        int i = (token == null ? 0 : token.hashCode()) * 31;
        String random = this.random;
        int hashCode2 = (i + (random == null ? 0 : random.hashCode())) * 31;
        Integer notValid = this.notValid;
        int hashCode3 = (hashCode2 + (notValid == null ? 0 : notValid.hashCode())) * 31;
        String serverTime = this.serverTime;
        int hashCode4 = (hashCode3 + (serverTime == null ? 0 : serverTime.hashCode())) * 31;
        String accessToken = this.accessToken;

        // The last field is added with no further multiply, so a result with all fields null
        // hashes to 0.
        hashCode4 += accessToken != null ? accessToken.hashCode() : 0;

        return hashCode4;
    }

    @Override
    public final String toString() {
        // Produces text like HandshakeResult(token=x, random=y, ...); ComposeTextUtil.appendTail
        // adds the access token and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("HandshakeResult(token=");

        stringBuilder.append(this.token);

        stringBuilder.append(", random=");

        stringBuilder.append(this.random);

        stringBuilder.append(", notValid=");

        stringBuilder.append(this.notValid);

        stringBuilder.append(", serverTime=");

        stringBuilder.append(this.serverTime);

        stringBuilder.append(", accessToken=");

        return ComposeTextUtil.appendTail(stringBuilder, this.accessToken, ")");
    }
}
