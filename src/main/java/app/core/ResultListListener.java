/*
 * Binder IInterface callback that receives one list of results per deliverList call.
 */
package app.core;

import android.os.IInterface;

import java.util.List;

public interface ResultListListener extends IInterface {
    void deliverList(List stats);
}
