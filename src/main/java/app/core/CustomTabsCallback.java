package app.core;

import android.os.IInterface;

/** The Custom Tabs callback binder interface CallbackStub answers, by its descriptor. */
public interface CustomTabsCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
