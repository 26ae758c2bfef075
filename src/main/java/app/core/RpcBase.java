package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The base of the binder stubs a service calls back through; kind tells the stubs apart. */
public abstract class RpcBase extends Binder implements IInterface {
    public final int kind;

    public RpcBase(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
