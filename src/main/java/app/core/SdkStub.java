package app.core;

import android.os.IInterface;

/** The callback interface of an SDK service. */
public interface SdkStub extends IInterface {
}
