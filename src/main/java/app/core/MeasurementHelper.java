/*
 * Creates a ContentStore around a measurement client suited to the device. On SDK 33 or later with
 * extension version 5 or more, it wraps the platform MeasurementManager. Otherwise, on SDK 31 or
 * 32 with an AdServices version of 9 or more, it gets a client from ManagerProvider. When neither
 * path gives a client, create returns null; subclasses implement registerSource.
 */
package app.core;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeasurementHelper {
    /**
     * Registers a source for the given URI and input event and returns a ListenableFuture.
     */
    public abstract ListenableFuture registerSource(Uri uri, InputEvent inputEvent);

    public static final ContentStore create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        int extensionVersion = 0;
        SdkExtensionInfo sdkExtensionInfo = SdkExtensionInfo.INSTANCE;
        if (sdkInt >= 33) {
            sdkExtensionInfo.getExtensionVersion();
        }
        MeasurementClient client = null;
        if (sdkInt >= 33) {
            extensionVersion = sdkExtensionInfo.getExtensionVersion();
        }
        // Example: on SDK 30, extensionVersion stays 0, and since 30 is neither 31 nor 32 the
        // fallback version is also 0, so create returns null.
        if (extensionVersion >= 5) {
            Object objSystemService = context.getSystemService(MeasurementManager.class);
            // Throws if the system returns no MeasurementManager, instead of falling back.
            Intrinsics.checkNotNullExpressionValue(objSystemService, "context.getSystemService…ementManager::class.java)");
            client = new MeasurementManagerWrapper((MeasurementManager) objSystemService);
        } else {
            AdServicesInfo adServicesInfo = AdServicesInfo.INSTANCE;
            if ((sdkInt == 31 || sdkInt == 32 ? adServicesInfo.getVersion() : 0) >= 9) {
                // A NoClassDefFoundError from the provider is caught, which leaves client null, so
                // create returns null.
                try {
                    client = (MeasurementClient) new ManagerProvider(context, 0).invoke(context);
                } catch (NoClassDefFoundError error) {
                    int sdkInt2 = Build.VERSION.SDK_INT;
                    if (sdkInt2 == 31 || sdkInt2 == 32) {
                        adServicesInfo.getVersion();
                    }
                }
            }
        }
        if (client != null) {
            return new ContentStore(client);
        }
        return null;
    }
}
