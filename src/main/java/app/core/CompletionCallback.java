/*
 * Binder interface whose one call, notifyCompletion, takes no arguments and returns nothing.
 */
package app.core;

import android.os.IInterface;

public interface CompletionCallback extends IInterface
{
	public void notifyCompletion();
}
