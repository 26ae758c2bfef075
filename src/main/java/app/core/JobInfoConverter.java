/*
 * Holds a clock, a background-check flag and a component naming WorkManager's SystemJobService,
 * all fixed at construction.
 */
package app.core;

import android.content.ComponentName;
import androidx.work.Clock;
import androidx.work.Logger;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class JobInfoConverter {
    public final Clock config;
    public final boolean forceBackgroundCheckOptimization;
    public final ComponentName serviceComponent;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public JobInfoConverter(Context context, Clock compatUtils, boolean forceBackgroundCheck) {
        this.config = compatUtils;
        // The component is built from the application context, so it names this app's package
        // whatever context is passed.
        Context applicationContext = context.getApplicationContext();
        this.serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
        this.forceBackgroundCheckOptimization = forceBackgroundCheck;
    }
}
