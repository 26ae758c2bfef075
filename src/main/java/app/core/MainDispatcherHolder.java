package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

public abstract class MainDispatcherHolder {
    public static final CoroutineDispatcher MAIN_DISPATCHER;

    static {
        int apiLevel = Versions.API_LEVEL;
        String debugProperty = null;
        try {
            // A SecurityException leaves the property null, which selects DelayDefaults.EXECUTOR.
            debugProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        CoroutineDispatcher dispatcherValue;
        // The main dispatcher is only used when the property is explicitly set to true
        if (debugProperty != null ? !Boolean.parseBoolean(debugProperty) : true) {
            dispatcherValue = DelayDefaults.EXECUTOR;
        } else {
            Dispatcher dispatcher = Dispatchers2.main;
            HandlerContext handlerContext = AndroidDispatchers.main;
            dispatcherValue = handlerContext;
            HandlerContext immediate = handlerContext.getImmediate();
            // Falls back to the executor if no main HandlerContext exists.
            if (dispatcherValue == null) {
                dispatcherValue = DelayDefaults.EXECUTOR;
            }
        }
        MAIN_DISPATCHER = dispatcherValue;
    }
}
