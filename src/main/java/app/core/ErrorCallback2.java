/*
 * Callback that receives an error code, the IOException raised and any accompanying bytes.
 */
package app.core;

import java.io.IOException;

public interface ErrorCallback2 {
    void onError(int code, IOException exception, byte[] data);
}
