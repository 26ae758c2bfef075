package app.core;

import android.content.Context;

import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.transformer.EncoderSelector;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One instance serves many single-method interfaces, and mode picks the branch each method takes.
 * A mode value only makes sense for the interface it was created for.
 */
public final class DispatchAdapter implements Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Continuation,
        DefaultGainProvider.FadeProvider, TrackSelector.InvalidationListener, TrackSelector.Factory, ComponentFactory,
        DrmSessionManager.DrmSessionReference, FloatTransform, EncoderSelector, OnFailureListener {
    public final int mode;

    public DispatchAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object dispatcher) {
        // Mode 0 reports loaded keys. Every other mode, not just the intended one, reports
        // restored keys.
        switch (this.mode) {
            case 0:
                ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRestored();
                return;
        }
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.mode) {
            case 2:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override
    public final float transform(float f) {
        return f;
    }

    @Override
    public final TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        switch (this.mode) {
            case 9:
                DefaultPreloadManager.g();
                return;
            default:
                DownloadHelper.a();
                return;
        }
    }

    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    @Override
    public final ImmutableList selectEncoderInfos(String str) {
        return EncoderSelector.d(str);
    }

    @Override
    public final float getGainFactorAt(long timeUs, long durationUs) {
        switch (this.mode) {
            case 5:
                return DefaultGainProvider.d(timeUs, durationUs);
            case 6:
                return DefaultGainProvider.c(timeUs, durationUs);
            case 7:
                return DefaultGainProvider.b(timeUs, durationUs);
            default:
                return DefaultGainProvider.a(timeUs, durationUs);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Mode 4 turns any outcome into a successful task, so a failure travels as a TokenResult
        // carrying a TokenException instead of failing the chain. Mode 22 unwraps the value and
        // passes failures on.
        switch (this.mode) {
            case 4:
                TokenResult result;
                if (task.isSuccessful()) {
                    result = TokenResult.fromToken((Token) task.getResult());
                } else {
                    // The fixed token string goes with the error, so callers still receive a
                    // TokenResult with a value set.
                    result = new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new TokenException(task.getException().getMessage(), task.getException()));
                }
                return Tasks.forResult(result);
            case 22:
                return task.isSuccessful() ? Tasks.forResult(((TokenResult) task.getResult()).value) : Tasks.forException(task.getException());
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    return ((ResponseHolder) task.getResult()).result;
                }
                Exception exception = task.getException();
                // Only IgnorableException is swallowed, and it yields null. Any other failure is
                // rethrown and fails the continuation.
                if (!(exception instanceof IgnorableException)) {
                    throw exception;
                }
                return null;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.mode) {
            case 11:
                Set versions = container.setOf(QualifiedType.of(LibraryVersion.class));
                Writer writerInstance = Writer.instance;
                if (writerInstance == null) {
                    // The second read under the lock stops two threads that both saw null from
                    // each creating a Writer.
                    synchronized (Writer.class) {
                        writerInstance = Writer.instance;
                        if (writerInstance == null) {
                            writerInstance = new Writer(0);
                            Writer.instance = writerInstance;
                        }
                    }
                }
                return new VersionReporter(versions, writerInstance);
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.a_3.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            // Any mode not listed, including modes meant for other interfaces, gets the
            // main-thread executor.
            default:
                LazyValue lazyExecutor = ExecutorsRegistrar.a_3;
                return MainThreadExecutor.INSTANCE;
        }
    }

    /**
     * Failures are dropped here; nothing is logged or rethrown.
     */
    @Override
    public final void onFailure(Exception exc) {
    }
}
