package app.core;

import android.os.IInterface;

/** The callback interface of the review service. */
public interface ReviewInterface extends IInterface {
}
