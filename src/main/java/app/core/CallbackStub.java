/*
 * Receives Custom Tabs callback transactions over Binder and forwards them to a client-side
 * CustomTabsCallback. onTransact reads each call's arguments from the Parcel in a fixed order. It
 * then posts a task carrying them to a main-looper Handler, so most callbacks run later on the
 * main thread rather than on the binder thread. Code 7 is the one exception: it needs a Bundle
 * back, so it calls the callback directly and writes the answer into the reply. When no callback
 * is set, arguments are still read but nothing is dispatched.
 */
package app.core;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements CustomTabsCallback {
    public final androidx.browser.customtabs.CustomTabsCallback mCallback;
    public final Handler mHandler;

    public CallbackStub(androidx.browser.customtabs.CustomTabsCallback callback) {
        // Registering this object under the descriptor lets queryLocalInterface return it to
        // same-process callers, and asBinder hands back the same object.
        this.attachInterface(this, this.DESCRIPTOR);
        this.mCallback = callback;
        // Bound to the main looper so posted callback tasks always run on the UI thread, whatever
        // binder thread delivered the call.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = this.DESCRIPTOR;
        // Codes 1 through 0xFFFFFF must start with this interface's token; enforceInterface throws
        // if the sender wrote a different descriptor.
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface(descriptor);
        }
        // This code asks only for the interface descriptor and is answered without touching the
        // callback.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        Handler handler = this.mHandler;
        androidx.browser.customtabs.CustomTabsCallback callback = this.mCallback;
        if (code == 2) {
            int value = data.readInt();
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            // Arguments are read before the null check so the parcel is consumed in order even
            // when nothing will be dispatched.
            if (callback != null) {
                handler.post(new IntBundleTask(value, this, bundle));
            }
        } else if (code == 3) {
            String name = data.readString();
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new StringBundleTask(this, name, bundle, 0));
            }
        } else if (code == 4) {
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new BundleTask(1, this, bundle));
            }
            // Besides code 7, only codes 4 and 5 write a no-exception header into the reply; the
            // other codes leave the reply empty.
            reply.writeNoException();
        } else if (code == 5) {
            String message = data.readString();
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new StringBundleTask(this, message, bundle, 1));
            }
            reply.writeNoException();
        } else if (code == 6) {
            int value = data.readInt();
            Uri uri = (Uri) Coroutines.readParcelable(data, Uri.CREATOR);
            boolean result = data.readInt() != 0;
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new UriResultTask(this, value, uri, result, bundle));
            }
        } else if (code == 7) {
            String name = data.readString();
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            // Runs synchronously on the binder thread because the caller waits for the returned
            // Bundle; a missing callback answers null.
            Bundle result = callback == null ? null : callback.extraCallbackWithResult(name, bundle);
            reply.writeNoException();
            // A 1 or 0 marker tells the reader whether a Bundle follows; flag 1 writes it as a
            // return value.
            if (result != null) {
                reply.writeInt(1);
                result.writeToParcel(reply, 1);
                return true;
            }
            reply.writeInt(0);
        } else if (code == 8) {
            int first = data.readInt();
            int second = data.readInt();
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new IntPairBundleTask(this, first, second, bundle));
            }
        } else if (code == 9) {
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new BundleTask(2, this, bundle));
            }
        } else if (code == 10) {
            int first = data.readInt();
            int second = data.readInt();
            int third = data.readInt();
            int fourth = data.readInt();
            int fifth = data.readInt();
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new LayoutBundleTask(this, first, second, third, fourth, fifth, bundle));
            }
        } else if (code == 11) {
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new BundleTask(3, this, bundle));
            }
        } else if (code == 12) {
            Bundle bundle = (Bundle) Coroutines.readParcelable(data, Bundle.CREATOR);
            if (callback != null) {
                handler.post(new BundleTask(0, this, bundle));
            }
        } else {
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        return true;
    }
}
