package app.core;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.transformer.Transformer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single class implements many one-method interfaces. Methods that switch on kind pick a branch
 * by it, and the others ignore it.
 */
public final class DispatchAdapter
        implements SelectionStrategy,
        GlShaderProgram.ErrorListener,
        ListenerSet.Event,
        SerializationParser,
        ListenerSet.IterationFinishedEvent,
        ErrorCallback,
        Mapper,
        Continuation,
        TextFieldDecorator,
        Transform,
        ComponentFactory {

    /**
     * Shared instances for kinds 10 through 14. Any other kind comes from the constructor.
     */
    public static final DispatchAdapter variant10 = new DispatchAdapter(10);

    public static final DispatchAdapter variant11 = new DispatchAdapter(11);

    public static final DispatchAdapter variant12 = new DispatchAdapter(12);

    public static final DispatchAdapter variant13 = new DispatchAdapter(13);

    public static final DispatchAdapter variant14 = new DispatchAdapter(14);

    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    @Override
    public WrappedValue create(SourceValue source) {
        // Ignores kind and always wraps the source with DefaultOptions.DEFAULT.
        return new WrappedValue(source, DefaultOptions.DEFAULT);
    }

    @Override
    public Object apply(Object obj) {
        // A null list maps to null. Otherwise each MappedEntry is converted in order into a new
        // list of the same length.
        List list = (List) obj;
        if (list != null) {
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

        // Kind 0 uses the default strategy. Every other kind takes the anchor-tracking branch
        // below.
        switch (this.kind) {

            case 0:

                return AppIcons.adjustSelection(info, SharedHelper.DEFAULT_STRATEGY);

            default:
                TextSelection selection = (TextSelection) info.previousSelection;
                // With no previous selection, the selection is computed fresh with KIND_13.
                if (selection == null) {
                    selection = AppIcons.adjustSelection(info, SharedHelper2.KIND_13);
                } else {
                    TextLayoutInfo layoutInfo = (TextLayoutInfo) info.layoutInfo;
                    boolean isStartHandle = info.isStartHandle;
                    SelectionAnchor previousAnchor = selection.end;
                    SelectionAnchor start = selection.start;
                    SelectionAnchor updated;
                    SelectionAnchor end;
                    // When the start handle moves, previousAnchor is rebound to the old start, so
                    // the check below compares the moved anchor with its old value. The end anchor
                    // stays unchanged.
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
                        // Crossed when the status is CROSSED, or when it is COLLAPSED and start
                        // lies past end. For example, start 8 and end 3 gives true.
                        boolean crossed = info.getCrossStatus() == CrossStatus.CROSSED
                                || info.getCrossStatus() == CrossStatus.COLLAPSED && start.offset > end.offset;
                        selection = AppIcons.finalizeSelection(new TextSelection(start, end, crossed), info);
                    }
                }
                return selection;
        }
    }

    @Override
    public CredentialCrypto parseParameters(ConnectionCallback connectionCallback) throws GeneralSecurityException {
        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException.
        if (!((String) connectionCallback.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto.parseFrom((ProtoBytes) connectionCallback.value, ProtoExtensionRegistry.emptyRegistry());
            // A key with any version other than 0 is rejected.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            KeyVariant variant;
            PrefixType prefixType = (PrefixType) connectionCallback.outputPrefixType;
            int ordinal = prefixType.ordinal();
            // Ordinal 1 maps to TINK, 2 and 4 map to CRUNCHY, and 3 maps to NO_PREFIX. Any other
            // ordinal, including 0, throws.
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
            return XChaCha20Poly1305Keys.create(
                    variant,
                    new ProxyHolder(KeyBytes.copyOf(keyProto.getKeyValue().toBytes()), 9),
                    (Integer) connectionCallback.idRequirement);
        } catch (InvalidProtoException unused) {
            // A proto parse failure surfaces as GeneralSecurityException.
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
        // Kinds 7 and 8 each pick their own callback. Every other kind uses the default one.
        switch (ki) {
            case 7: Transformer.Builder.c(listener, flagSet); break;
            case 8: Transformer.Builder.a(listener, flagSet); break;
            default: Transformer.Builder.b(listener, flagSet);
        }
    }

    @Override
    public Object apply2(DependencyContainer container) {
        // Kinds 16 and 17 pick their own factory. Every other kind uses the default one.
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
        SeparableConvolutionShaderProgram.b(videoFrameProcessingException);
    }

    @Override
    public Object then(Task task) throws Exception {
        // On success, returns the task result as Void.
        if (task.isSuccessful()) {
            return (Void) task.getResult();
        }

        // Status-carrying exceptions are first mapped by their status. A PermissionException is
        // rethrown unchanged; anything else is wrapped as a PermissionException with UNKNOWN,
        // keeping its message and cause.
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
}
