/*
 * Provider whose kind decides what get() returns. Kind 0 builds a new ServiceImpl from the
 * holder's ServiceSource. Any other value builds a Settings2 pipeline from CallbackAction.ACTION_5
 * and a Factory over the holder's Context.
 */
package app.core;

import android.content.Context;

public final class ServiceProvider2 implements InstanceProvider
{
    public final int kind;
    public final ParamValue holder;

    public ServiceProvider2(final ParamValue holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                final Context context = (Context)this.holder.value;
                lc0.u(context, "appContext");
                return Settings2.buildPipeline(new ActionHolder(CallbackAction.ACTION_5), new Factory(context, 0));
            }
            case 0:
                return new ServiceImpl((ServiceSource)this.holder.value);
        }
    }
}
