/*
 * Wraps the application context of the Context it is given and stores each constructor
 * collaborator in a final field. The mutable state field is left for later assignment. A shared
 * default settings object is built once when the class loads.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class AppContextWrapper extends ContextWrapper {

    public static final WrapperSettings DEFAULT_SETTINGS;

    public final PlanProvider planProvider;
    public final ContextHolder ctx;
    public final LoaderFactory loaderFactory;
    public final List listeners;
    public final Session session;
    public final WrapperOptions options;
    public final int maxRetries;
    public WrapperState state;

    static {
        WrapperSettings settings = new WrapperSettings();
        settings.mode = DefaultMode.INSTANCE;
        DEFAULT_SETTINGS = settings;
    }

    public AppContextWrapper(
            final Context ctx,
            final PlanProvider planProvider,
            final ContextHolder parentContext,
            final LoaderFactory loaderFactory,
            final Session session,
            final List listeners,
            final WrapperOptions options) {
        // Wraps the application context of ctx rather than ctx itself.
        super(ctx.getApplicationContext());
        this.planProvider = planProvider;
        // The field named ctx holds the parentContext argument, not the constructor's ctx.
        this.ctx = parentContext;
        this.loaderFactory = loaderFactory;
        this.listeners = listeners;
        this.session = session;
        this.options = options;
        this.maxRetries = 0x4;
    }

}
