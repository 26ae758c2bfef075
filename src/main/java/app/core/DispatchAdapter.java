/*
 * Implements many unrelated callback and factory interfaces from Media3, Play services tasks,
 * Firebase, XChaCha20Poly1305 key parsing and text selection. Each method either runs a fixed
 * action or picks one from the integer passed to the constructor. That integer is stored twice, as
 * kind and mode, so a switch on either field sees the same value. For example, an adapter built
 * with 7 takes branch c in invoke(Object, FlagSet) and branch b in getGainFactorAt. Each switch
 * lists only the cases its method needs and sends every other value to its default branch.
 */
package app.core;

import android.content.Context;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.transformer.EncoderSelector;
import androidx.media3.transformer.Transformer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchAdapter
        implements SelectionStrategy,
        GlShaderProgram.ErrorListener,
        ListenerSet.Event,
        SerializationParser,
        ListenerSet.IterationFinishedEvent,
        ErrorCallback,
        Mapper,
        com.google.android.gms.tasks.Continuation,
        TextFieldDecorator,
        Transform,
        Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        DefaultGainProvider.FadeProvider, TrackSelector.InvalidationListener, TrackSelector.Factory, ComponentFactory,
        DrmSessionManager.DrmSessionReference, FloatTransform, EncoderSelector, OnFailureListener {

    /**
     * Presets, one for each integer from 10 to 14, built once at class load; variant11's
     * create(ComponentContainer), for instance, builds a VersionReporter.
     */
    public static final DispatchAdapter variant10 = new DispatchAdapter(10);

    public static final DispatchAdapter variant11 = new DispatchAdapter(11);

    public static final DispatchAdapter variant12 = new DispatchAdapter(12);

    public static final DispatchAdapter variant13 = new DispatchAdapter(13);

    public static final DispatchAdapter variant14 = new DispatchAdapter(14);

    /**
     * kind and mode always hold the same constructor argument; methods differ only in which of the
     * two they switch on.
     */
    public final int kind;
    public final int mode;

    public DispatchAdapter(int i) {
        this.kind = i;
        this.mode = i;
    }

    @Override
    public WrappedValue create(SourceValue source) {
        return new WrappedValue(source, DefaultOptions.DEFAULT);
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // sizeOrDefault supplies the initial capacity from the list, with 10 passed as the
            // default.
            List arrayList = new ArrayList(CollectionSizeUtils.sizeOrDefault(list, 10));
            Iterator it = list.iterator();

            while (it.hasNext()) {
                arrayList.add(((MappedEntry) it.next()).convert());
            }

            return arrayList;
        } else {
            return null;
        }
    }

    @Override
    public void onError2(Exception exc) {
    }

    @Override
    public TextSelection adjust(SelectionLayoutInfo info) {

        switch (this.kind) {

            case 0:

                return AppIcons.adjustSelection(info, SharedHelper.DEFAULT_STRATEGY);

            default:
                TextSelection selection = (TextSelection) info.previousSelection;
                // With no previous selection there is nothing to adjust, so a new one is built
                // with SharedHelper2.KIND_13.
                if (selection == null) {
                    selection = AppIcons.adjustSelection(info, SharedHelper2.KIND_13);
                } else {
                    TextLayoutInfo layoutInfo = (TextLayoutInfo) info.layoutInfo;
                    boolean isStartHandle = info.isStartHandle;
                    SelectionAnchor previousAnchor = selection.end;
                    SelectionAnchor start = selection.start;
                    SelectionAnchor updated;
                    SelectionAnchor end;
                    // When the start handle moves, start is replaced by the updated anchor and end
                    // stays as it was. previousAnchor becomes the old start, so the equality check
                    // below compares against the anchor that moved.
                    if (isStartHandle) {
                        updated = AppIcons.updateAnchor(info, layoutInfo, start);
                        end = previousAnchor;
                        previousAnchor = start;
                        start = updated;
                    } else {
                        updated = AppIcons.updateAnchor(info, layoutInfo, previousAnchor);
                        end = updated;
                    }
                    // Only rebuild the selection when the moved anchor changed.
                    if (!ObjectChecks.equal(updated, previousAnchor)) {
                        // The new selection is marked crossed when the layout reports CROSSED, or
                        // when it reports COLLAPSED and start lies past end. Under COLLAPSED,
                        // start offset 8 with end offset 3 gives true, while 3 and 8 give false.
                        boolean crossed = info.getCrossStatus() == CrossStatus.CROSSED
                                || info.getCrossStatus() == CrossStatus.COLLAPSED && start.offset > end.offset;
                        // finalizeSelection gets the last word on a rebuilt selection; if the
                        // anchor didn't change, the previous selection is returned as it was.
                        selection = AppIcons.finalizeSelection(new TextSelection(start, end, crossed), info);
                    }
                }
                return selection;
        }
    }

    @Override
    public CredentialCrypto parseParameters(ConnectionCallback connectionCallback) throws GeneralSecurityException {
        if (!((String) connectionCallback.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto.parseFrom((ProtoBytes) connectionCallback.value, ProtoExtensionRegistry.emptyRegistry());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            KeyVariant variant;
            PrefixType prefixType = (PrefixType) connectionCallback.outputPrefixType;
            int ordinal = prefixType.ordinal();
            // Maps the prefix type by ordinal: 1 gives TINK, 2 and 4 give CRUNCHY, and 3 gives
            // NO_PREFIX. Any other ordinal, 0 included, throws.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            variant = KeyVariant.CRUNCHY;
                        } else {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                        }
                    } else {
                        variant = KeyVariant.NO_PREFIX;
                    }
                } else {
                    variant = KeyVariant.CRUNCHY;
                }
            } else {
                variant = KeyVariant.TINK;
            }
            // Passes the chosen variant, the parsed key bytes and the caller's id requirement to
            // XChaCha20Poly1305Keys.create.
            return XChaCha20Poly1305Keys.create(
                    variant,
                    new ProxyHolder(KeyBytes.copyOf(keyProto.getKeyValue().toBytes()), 9),
                    (Integer) connectionCallback.idRequirement);
        } catch (InvalidProtoException unused) {
            // A malformed proto surfaces as a GeneralSecurityException with a fixed message; the
            // parse exception isn't attached as the cause.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        int ki = this.kind;
        Transformer.Listener listener = (Transformer.Listener) obj;
        switch (ki) {
            case 7: Transformer.Builder.c(listener, flagSet); break;
            case 8: Transformer.Builder.a(listener, flagSet); break;
            default: Transformer.Builder.b(listener, flagSet);
        }
    }

    @Override
    public Object apply2(DependencyContainer container) {
        switch (kind) {
            case 16:
                return TransportRegistrar.c(container);
            case 17:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Forwards frame processing errors to SeparableConvolutionShaderProgram.b.
        SeparableConvolutionShaderProgram.b(videoFrameProcessingException);
    }

    /**
     * Passes a successful task's result through. For a failure, it first turns a StatusException
     * or TaskStatusException into the exception its status maps to. A PermissionException is then
     * rethrown as it is; anything else is wrapped in a PermissionException with ErrorCode.UNKNOWN
     * and the original as cause.
     */
    private Object thenStatus(Task task) throws Exception {
        if (task.isSuccessful()) {
            return (Void) task.getResult();
        }

        Exception exception = task.getException();
        if (exception instanceof StatusException) {
            exception = IntCompare.toException(((StatusException) exception).status);
        } else if (exception instanceof TaskStatusException) {
            exception = IntCompare.toException(((TaskStatusException) exception).status);
        }

        if (exception instanceof PermissionException) {
            throw exception;
        }

        throw new PermissionException(exception.getMessage(), ErrorCode.UNKNOWN, exception);
    }

    @Override
    public final void accept(Object dispatcher) {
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
        // Mode 2 takes its constructor from DefaultExtractorsFactory.b and other modes from c; the
        // reflective exceptions in the signature pass straight through.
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
        // release and selectEncoderInfos forward to fixed static methods and ignore mode.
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
        switch (this.mode) {
            case 4:
                TokenResult result;
                if (task.isSuccessful()) {
                    result = TokenResult.fromToken((Token) task.getResult());
                } else {
                    result = new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new TokenException(task.getException().getMessage(), task.getException()));
                }
                return Tasks.forResult(result);
            case 22:
                // Mode 22 takes the value out of a TokenResult, or passes a failure on as a failed
                // task.
                return task.isSuccessful() ? Tasks.forResult(((TokenResult) task.getResult()).value) : Tasks.forException(task.getException());
            default:
                // Every other mode returns the response's result on success. A failure that is an
                // IgnorableException gives null, and any other failure is rethrown.
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    return ((ResponseHolder) task.getResult()).result;
                }
                Exception exception = task.getException();
                if (!(exception instanceof IgnorableException)) {
                    throw exception;
                }
                return null;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.mode) {
            // Mode 11 gathers every registered LibraryVersion into a set and pairs it with the
            // Writer singleton. The singleton is created on first use inside a lock on
            // Writer.class, with a second null check inside the lock.
            case 11:
                Set versions = container.setOf(QualifiedType.of(LibraryVersion.class));
                Writer writerInstance = Writer.instance;
                if (writerInstance == null) {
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
                // Modes 18, 19 and 20 return the executor held in ExecutorsRegistrar.a_3, c and b
                // respectively; any other mode returns MainThreadExecutor.INSTANCE.
                return (ScheduledExecutorService) ExecutorsRegistrar.a_3.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                LazyValue lazyExecutor = ExecutorsRegistrar.a_3;
                return MainThreadExecutor.INSTANCE;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
