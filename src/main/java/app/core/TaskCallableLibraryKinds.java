package app.core;

import com.google.android.gms.internal.ads.zzaux;
import com.google.android.gms.internal.ads.zzauz;
import com.google.android.gms.internal.ads.zzava;
import com.google.android.gms.internal.measurement.zzt;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * TaskCallable's library kinds, kept here verbatim: kind 6 builds measurement's package-private {@code zzt}; the
 * default (kind 9 and any kind not listed) calls the ads SDK's package-private final {@code zzauz.zzu}. They stay out
 * of the build; no TaskCallable the app creates has one of these kinds.
 */
final class TaskCallableLibraryKinds implements Callable {
    public final int kind;
    public final Object target;

    TaskCallableLibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 6:
                return new zzt(((ConfigSource) this.target).config);
            // Kind 9 and any kind not listed above land here.
            default: {
                ChannelHolder target = (ChannelHolder) this.target;
                String key = target.kind.key;
                zzaux options = new zzaux(key, false);
                zzauz result = zzauz.zzu(target.context, options);
                return new zzava(result);
            }
        }
    }
}
