package app.core;

import android.content.Context;

/** Handles a signed-in user once the user's task completes (MeasurementTask kind 1). */
public interface UserTaskHandler {
    void handle(Context context, User user, UserCallback callback, ResultListener listener);
}
