// Stand-in for Cloud Functions: the callables the app calls, run in this process against the Firestore and Auth stand-ins; none grants pro.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    /** Runs one callable for the signed-in user; a failure completes the task with FirebaseFunctionsException. */
    Task<HttpsCallableResult> call(String name, Object data) {
        try {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user == null) {
                throw new FirebaseFunctionsException("The function must be called while authenticated.", FirebaseFunctionsException.Code.UNAUTHENTICATED, null);
            }
            Map<?, ?> args = data instanceof Map ? (Map<?, ?>) data : new HashMap<>();
            DocumentReference userDoc = FirebaseFirestore.getInstance().collection("users").document(user.getUid());
            Map<String, Object> result = new HashMap<>();
            switch (name) {
                case "setParentalPin": {
                    String pin = String.valueOf(args.get("pin"));
                    if (!pin.matches("\\d{4}")) {
                        result.put("success", false);
                        result.put("message", "The PIN must be 4 digits.");
                        break;
                    }
                    byte[] saltBytes = new byte[16];
                    new SecureRandom().nextBytes(saltBytes);
                    String salt = hex(saltBytes);
                    Map<String, Object> fields = new HashMap<>();
                    fields.put("pinSalt", salt);
                    fields.put("pinHash", hash(salt, pin));
                    done(parentalControls(userDoc).set(fields, SetOptions.merge()));
                    result.put("success", true);
                    result.put("message", "PIN set.");
                    break;
                }
                case "verifyParentalPin": {
                    DocumentSnapshot doc = done(parentalControls(userDoc).get());
                    String salt = doc.getString("pinSalt");
                    String stored = doc.getString("pinHash");
                    boolean matches = salt != null && stored != null && stored.equals(hash(salt, String.valueOf(args.get("pin"))));
                    result.put("success", matches);
                    result.put("message", matches ? "PIN verified." : "Incorrect PIN.");
                    break;
                }
                case "updateVisibleGenres": {
                    DocumentReference portal = portal(userDoc, args);
                    Map<String, Object> fields = new HashMap<>();
                    fields.put("visibleGenreMap", args.get("visibleGenreMap"));
                    done(portal.update(fields));
                    result.put("success", true);
                    break;
                }
                case "deleteUserPortal": {
                    done(portal(userDoc, args).delete());
                    result.put("success", true);
                    break;
                }
                case "grantProAccess":
                    // Pro is granted only after Google Play confirms the purchase token; no store answers here.
                    result.put("success", false);
                    result.put("message", "The purchase could not be verified with Google Play.");
                    break;
                default:
                    throw new FirebaseFunctionsException("NOT_FOUND", FirebaseFunctionsException.Code.NOT_FOUND, null);
            }
            // The task is already complete when returned, unlike the Firebase SDK, where call()
            // sends the request to the deployed function over HTTPS and completes when the
            // response arrives.
            return Tasks.forResult(new HttpsCallableResult(result));
        } catch (FirebaseFunctionsException e) {
            return Tasks.forException(e);
        } catch (Exception e) {
            return Tasks.forException(new FirebaseFunctionsException(String.valueOf(e.getMessage()), FirebaseFunctionsException.Code.INTERNAL, null, e));
        }
    }

    /** The result of a finished stand-in task (they finish at once), or its failure thrown. */
    private static <T> T done(Task<T> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }

    private static DocumentReference parentalControls(DocumentReference userDoc) {
        return userDoc.collection("security").document("parental_controls");
    }

    /** The cloud document of a playlist: portalType STALKER, XTREAM or M3U and its portalDocumentId. */
    private static DocumentReference portal(DocumentReference userDoc, Map<?, ?> args) throws FirebaseFunctionsException {
        Object id = args.get("portalDocumentId");
        String collection;
        switch (String.valueOf(args.get("portalType"))) {
            case "STALKER": collection = "stalker_portals"; break;
            case "XTREAM": collection = "xtream_credentials"; break;
            case "M3U": collection = "m3u_playlists"; break;
            default: collection = null;
        }
        if (collection == null || !(id instanceof String) || ((String) id).isEmpty()) {
            throw new FirebaseFunctionsException("portalType and portalDocumentId are required.", FirebaseFunctionsException.Code.INVALID_ARGUMENT, null);
        }
        return userDoc.collection(collection).document((String) id);
    }

    private static String hash(String salt, String pin) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest((salt + ":" + pin).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
