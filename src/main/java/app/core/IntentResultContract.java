/*
 * Base for contracts that turn an input into an Intent and parse a result code plus Intent back;
 * by default the synchronous result is null, so no immediate result is offered.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class IntentResultContract {
    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(int i, Intent intent);
}
