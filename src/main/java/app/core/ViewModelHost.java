/*
 * Interface for a host that gives its Activity, looks up and registers ViewModelEntry objects by
 * class and string key, and starts activities for a result.
 */
package app.core;

import app.core.ViewModelEntry;

import android.app.Activity;
import android.content.Intent;

public interface ViewModelHost {
   Activity getActivity();

   ViewModelEntry provideViewModel(Class classLocal, String str);

   void registerViewModel(String str, ViewModelEntry entry);

   void startActivityForResult(Intent intent, int i);
}
