package app.core;

import app.core.vj0;

import android.app.Activity;
import android.content.Intent;

/**
 * Host contract covering activity access, view model lookup and registration, and launching for a
 * result.
 */
public interface ViewModelHost {
   Activity getActivity();

   vj0 provideViewModel(Class classLocal, String str);

   void registerViewModel(String str, vj0 entry);

   void startActivityForResult(Intent intent, int i);
}
