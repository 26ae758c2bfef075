/*
 * Binder interface that declares only its descriptor, a dotted name built with replace.
 */
package app.core;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
