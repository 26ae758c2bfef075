package app.core;

import android.os.Build;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public abstract class MainDispatcherHolder {
    public static final CoroutineDispatcher MAIN_DISPATCHER;

    static {
        int apiLevel = Build.VERSION.SDK_INT;
        String debugProperty = null;
        try {
            // A SecurityException leaves the property null, which selects DefaultExecutor.
            debugProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        CoroutineDispatcher dispatcherValue;
        // The main dispatcher is only used when the property is explicitly set to true
        if (debugProperty != null ? !Boolean.parseBoolean(debugProperty) : true) {
            dispatcherValue = DefaultExecutor.INSTANCE;
        } else {
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
            HandlerDispatcher handlerContext = HandlerDispatcherKt.Main;
            dispatcherValue = handlerContext;
            HandlerDispatcher immediate = handlerContext.getImmediate();
            // Falls back to the executor if no main HandlerDispatcher exists.
            if (dispatcherValue == null) {
                dispatcherValue = DefaultExecutor.INSTANCE;
            }
        }
        MAIN_DISPATCHER = dispatcherValue;
    }
}
