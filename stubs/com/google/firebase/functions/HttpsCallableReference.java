// Stand-in for Cloud Functions: one callable, run in this process.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return functions.call(name, data);
    }
}
