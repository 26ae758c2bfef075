package app.core;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * The file a data store lives in, made from the context on request. Kind 0 (the only one ServiceProvider2
 * asks for) is the service settings store's file.
 */
public final class Factory implements Function0<File> {
    public final Context context;
    public final int kind;

    public Factory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        switch (this.kind) {
            default:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "service_settings");
        }
    }
}
