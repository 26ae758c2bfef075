/*
 * Builds a ResponseHolder that pairs a token string with its parsed claims. If TokenClaimsParser
 * throws zzaag, the error is logged and an empty HashMap is used instead. A parse failure
 * therefore still yields a holder with a non-null claims map.
 */
package app.core;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaag;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
  public static final Logger logger = new Logger("GetTokenResultFactory");

  public static ResponseHolder parseTokenResult(String token)
  {
    Map claims;
    try
    {
      claims = TokenClaimsParser.parseClaims(token);
    }
    catch (zzaag e)
    {
      Logger log = logger;
      Object[] args = new Object[0];
      log.e("Error parsing token claims", args);
      // The empty map takes the place of the failed parse, so later code can read claims without a
      // null check.
      claims = new HashMap();
    }
    ResponseHolder result = new ResponseHolder();
    result.token = token;
    result.claims = claims;
    return result;
  }
}
