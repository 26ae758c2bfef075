/*
 * Two Firebase Instance ID task steps bound to one instance, authorized entity and scope.
 * then(Object) saves a newly received token as JSON in shared preferences, with the app version
 * and the time it was received. The key is built from the app subtype, entity and scope, and the
 * step returns a completed task holding the token. then(Task) returns the stored token directly
 * when instanceId.h reports false for it. Otherwise it starts a request through ApiClient2,
 * sharing one pending task per entity-scope pair via the instance's RequestDeduplicator.
 */
package app.core;

import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenContinuation implements kotlin.coroutines.Continuation, SuccessContinuation {
    public final FirebaseInstanceId instanceId;
    public final String authorizedEntity;
    public final String scope;

    public TokenContinuation(FirebaseInstanceId instanceId, String authorizedEntity, String scope) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
    }

    public TokenContinuation(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String unused) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
    }

    @Override
    public final Task then(Object result) {
        FirebaseInstanceId instanceId = this.instanceId;
        String authorizedEntity = this.authorizedEntity;
        String scope = this.scope;
        // The preceding task's result is taken to be the token string; any other type fails the
        // cast.
        String token = (String) result;
        TokenStore store = FirebaseInstanceId.j;
        FirebaseApp app = instanceId.b;
        app.a();
        // The subtype part of the key is empty when the app's b field equals "[DEFAULT]" and
        // otherwise comes from the app's f().
        String subtype = "[DEFAULT]".equals(app.b) ? "" : app.f();
        String appVersion = instanceId.c.a();
        // Writes are serialized on the token store, so concurrent saves do not interleave.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            int marker = StoredToken.marker;
            // Stores the new token together with the app version and the time it was received.
            String json;
            try {
                JSONObject object = new JSONObject();
                object.put("token", token);
                object.put("appVersion", appVersion);
                object.put("timestamp", currentTimeMillis);
                json = object.toString();
            } catch (JSONException e) {
                int length = String.valueOf(e).length();
                new StringBuilder(length + 24);
                json = null;
            }
            // If serializing fails, nothing is saved, but the token is still returned below.
            if (json != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                editor.putString(TokenStore.createKey(subtype, authorizedEntity, scope), json);
                // commit writes synchronously while the store lock is still held.
                editor.commit();
            }
        }
        return Tasks.forResult(new TokenResult(token));
    }

    @Override
    public final Object then(Task task) {
        FirebaseInstanceId instanceId = this.instanceId;
        String authorizedEntity = this.authorizedEntity;
        String scope = this.scope;
        String token;
        try {
            FirebaseInstanceId.j.ensureSubtype(instanceId.b.f());
            // An interrupted fetch is rethrown as IllegalStateException, so the method never
            // continues without an id.
            token = (String) FirebaseInstanceId.a(((InstanceIdSource) instanceId.f).fetchId());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        StoredToken storedToken = instanceId.e(authorizedEntity, scope);
        // A stored entry for which instanceId.h is false is served directly as a completed task,
        // without a request.
        if (!instanceId.h(storedToken)) {
            return Tasks.forResult(new TokenResult(storedToken.token));
        }
        RequestDeduplicator deduplicator = instanceId.e;
        // The request is only built here; it is executed below only when no request for the same
        // pair is pending.
        ApiClient2 request = new ApiClient2(instanceId, token, authorizedEntity, scope, storedToken, 7);
        Task task1;
        synchronized (deduplicator) {
            // Requests for the same entity and scope share one pending task.
            Pair<String, String> pair = new Pair<>(authorizedEntity, scope);
            task1 = (Task) ((PendingRequestMap) deduplicator.pending).get(pair);
            if (task1 == null) {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String valueOf = String.valueOf(pair);
                    new StringBuilder(valueOf.length() + 24);
                }
                // The new request runs and its continuation is chained on the deduplicator's
                // executor. The resulting task is recorded before it is returned, all under the
                // deduplicator lock.
                Task task2 = request.execute().continueWithTask((ThreadPoolExecutor) deduplicator.executor, new TaggedHolder(14, deduplicator, pair));
                ((PendingRequestMap) deduplicator.pending).put(pair, task2);
                return task2;
            }
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                String valueOf2 = String.valueOf(pair);
                new StringBuilder(valueOf2.length() + 29);
            }
        }
        return task1;
    }
}
