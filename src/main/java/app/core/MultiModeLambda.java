/*
 * A two-argument function with three behaviours, chosen by constructor. Modes 0 and 1 visit zip
 * extra fields: called with a header id and a data size, they read values from the BufferedSource
 * into three LoginRequest holders and throw IOException on malformed data. Mode 0 handles the NTFS
 * attribute tag 1 as three little-endian longs. Mode 1 handles header id 21589 as a flags byte
 * followed by up to three little-endian ints. Mode 2 is a Crossfade child: it animates an alpha
 * from the transition's current and target states against this child's key, then draws the content
 * lambda in a Box with that alpha on a graphics layer.
 */
package app.core;

import app.core.Hy0;
import app.core.lc0;
import app.core.vt1;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.Snapshot;

import java.io.IOException;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import okio.BufferedSource;

public final class MultiModeLambda extends Lambda implements Function2 {

    /**
     * 0 for the NTFS visitor, 1 for the extended timestamp visitor, 2 for the Crossfade child. The
     * default branch of invoke handles 2.
     */
    public final int mode;

    /**
     * The BufferedSource to read from in modes 0 and 1; the content ComposableLambda in mode 2.
     */
    public final Object input;

    /**
     * Receives the first value read in modes 0 and 1; the Transition in mode 2.
     */
    public final Object first;

    /**
     * Receives the second value read in modes 0 and 1; the FiniteAnimationSpec in mode 2.
     */
    public final Object second;

    /**
     * Receives the third value read in modes 0 and 1. In mode 2 it is the key this child shows,
     * compared with the transition's states and passed to the content.
     */
    public final Object third;
    
    public MultiModeLambda(BufferedSource input, LoginRequest first, LoginRequest second, LoginRequest third) {
        super(2);
        this.mode = 1;
        this.input = input;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    /**
     * Takes the same types as the mode-1 constructor, so only the parameter order (holder first,
     * source second) selects mode 0.
     */
    public MultiModeLambda(LoginRequest first, BufferedSource input, LoginRequest second, LoginRequest third) {
        super(2);
        this.mode = 0;
        this.first = first;
        this.input = input;
        this.second = second;
        this.third = third;
    }
    
    public MultiModeLambda(Transition state, FiniteAnimationSpec channel, Object savedInstanceState, ComposableLambda content) {
        super(2);
        this.mode = 2;
        this.first = state;
        this.second = channel;
        this.third = savedInstanceState;
        this.input = content;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (mode) {
                case 0:
                    int intValue = ((Number)obj).intValue();
                    long j = ((Number)obj2).longValue();
                    // Tags other than 1 are ignored, and nothing is read from the source for them.
                    if (intValue == 1) {
                        LoginRequest loginRequest = ((LoginRequest)this.first);
                        // A non-null first holder means tag 1 was already read through this
                        // visitor, so a second occurrence is rejected.
                        if (loginRequest.value != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        } else if (j != 24L) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        } else {
                            BufferedSource realSource = (BufferedSource)this.input;
                            LoginRequest loginRequest2 = ((LoginRequest)this.first);
                            // The three longs are read in order into first, second and third, each
                            // as a boxed Long.
                            Long l = realSource.readLongLe();
                            loginRequest2.value = l;
                            ((LoginRequest)this.second).value = realSource.readLongLe();
                            ((LoginRequest)this.third).value = realSource.readLongLe();
                        }
                    }

                    return vt1.a;
                case 1:
                    boolean z;
                    int intValue2 = ((Number)obj).intValue();
                    long j2 = ((Number)obj2).longValue();
                    if (intValue2 == 21589) {
                        // At least the flags byte must be present before anything is read.
                        if (j2 < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        } else {
                            BufferedSource realSource2 = (BufferedSource)this.input;
                            int b = realSource2.readByte();
                            // Bits 0, 1 and 2 of the flags byte each say whether one 4-byte int
                            // follows; higher bits are ignored.
                            boolean z3 = (b & 1) == 1;
                            boolean z4 = (b & 2) == 2;
                            boolean z5 = (b & 4) == 4;
                            // i counts the bytes needed: 1 for the flags plus 4 for each set bit.
                            // Example: flags 3 gives 1 + 4 + 4 = 9, so a size of 5 is rejected.
                            int i = 1;
                            if (z3) i = 5;
                            if (z4) i += 4;
                            if (z5) {
                                i += 4;
                                z = true;
                            } else {
                                z = false;
                            }
                            // The size must cover every flagged int. Bytes beyond i are not read
                            // here.
                            if (j2 < i) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            } else {
                                // Only flagged ints are read, in bit order. Holders for unflagged
                                // bits keep whatever value they had before.
                                if (z3) {
                                    LoginRequest loginRequest3 = ((LoginRequest)this.first);
                                    Integer i2 = realSource2.readIntLe();
                                    loginRequest3.value = i2;
                                }

                                if (z4) {
                                    LoginRequest loginRequest4 = ((LoginRequest)this.second);
                                    Integer i3 = realSource2.readIntLe();
                                    loginRequest4.value = i3;
                                }

                                if (z) {
                                    LoginRequest loginRequest5 = ((LoginRequest)this.third);
                                    Integer i4 = realSource2.readIntLe();
                                    loginRequest5.value = i4;
                                }
                            }
                        }
                    }

                    return vt1.a;
                default:
                    Composer composer = (Composer)obj;
                    int changedBits = ((Number)obj2).intValue();
                    Integer zero = 0;
                    // The body runs unless the low two bits of changedBits equal 2. In that case
                    // skipToGroupEnd keeps the earlier output.
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-934471669, changedBits, -1, "androidx.compose.animation.Crossfade.<anonymous>.<anonymous> (Crossfade.kt:125)");
                        }
                        // Wraps the captured spec; it is invoked below with the segment derived
                        // state's value to produce the FiniteAnimationSpec.
                        SpecFactoryLambda specFactory = new SpecFactoryLambda((FiniteAnimationSpec)second, 1);
                        TwoWayConverter converter = AsyncImageView.floatConverter;
                        Transition state = (Transition)this.first;
                        boolean running = state.isRunning();
                        Object currentValue;
                        // While no transition runs, the current value is read without snapshot
                        // observation and cached until state changes. Later changes to the current state
                        // alone do not recompose this child.
                        if (!running) {
                            // The two branches use different replace-group keys, so the slot
                            // remembered in this branch is not reused by the running branch.
                            composer.startReplaceGroup(1666599280);
                            boolean stateChanged = composer.changed(state);
                            currentValue = composer.rememberedValue();
                            if (stateChanged || currentValue == Composer.Companion.getEmpty()) {
                                Snapshot.Companion companion = Snapshot.Companion;
                                Snapshot threadSnapshot = companion.getCurrentThreadSnapshot();
                                Function1 readObserver;
                                if (threadSnapshot != null) {
                                    readObserver = threadSnapshot.getReadObserver();
                                } else {
                                    readObserver = null;
                                }

                                // Reads under makeCurrentNonObservable record no dependency.
                                // restoreNonObservable in finally puts back the previous snapshot
                                // and read observer even if getCurrentState throws.
                                Snapshot previousSnapshot = companion.makeCurrentNonObservable(threadSnapshot);
                                try {
                                    currentValue = state.getCurrentState();
                                } finally {
                                    companion.restoreNonObservable(threadSnapshot, previousSnapshot, readObserver);
                                }

                                composer.updateRememberedValue(currentValue);
                            }

                            composer.endReplaceGroup();
                        } else {
                            // While the transition runs, the current state is read directly on
                            // every pass instead of from a remembered value.
                            composer.startReplaceGroup(1666853325);
                            composer.endReplaceGroup();
                            currentValue = state.getCurrentState();
                        }

                        composer.startReplaceGroup(1378811975);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1378811975, 0, -1, "androidx.compose.animation.Crossfade.<anonymous>.<anonymous>.<anonymous> (Crossfade.kt:127)");
                        }

                        Object targetState = this.third;
                        boolean isCurrent = lc0.o(currentValue, targetState);
                        float f7 = 0f;
                        // startAlpha is 1 when lc0.o holds for the current state and the key, else
                        // 0.
                        float f8 = isCurrent ? 1f : 0f;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                        composer.endReplaceGroup();
                        Float startAlpha = f8;
                        boolean changedForCurrent = composer.changed(state);
                        Object currentHolder = composer.rememberedValue();
                        if (changedForCurrent || currentHolder == Composer.Companion.getEmpty()) {
                            // Remembered derived state, rebuilt only when composer.changed(state)
                            // reports a different Transition object.
                            currentHolder = SnapshotStateKt.derivedStateOf(new TransitionStateLambda(state, 0));
                            composer.updateRememberedValue(currentHolder);
                        }

                        Object targetValue = ((State)currentHolder).getValue();
                        composer.startReplaceGroup(1378811975);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1378811975, 0, -1, "androidx.compose.animation.Crossfade.<anonymous>.<anonymous>.<anonymous> (Crossfade.kt:127)");
                        }

                        // endAlpha is set to 1 the same way, from the derived state's value and
                        // the key.
                        if (lc0.o(targetValue, targetState)) {
                            f7 = 1f;
                        }

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                        composer.endReplaceGroup();
                        Float endAlpha = f7;
                        boolean changedForSegment = composer.changed(state);
                        Object segmentHolder = composer.rememberedValue();
                        if (changedForSegment || segmentHolder == Composer.Companion.getEmpty()) {
                            // A second remembered derived state, from TransitionStateLambda with
                            // index 1. Its value is what specFactory receives.
                            segmentHolder = SnapshotStateKt.derivedStateOf(new TransitionStateLambda(state, 1));
                            composer.updateRememberedValue(segmentHolder);
                        }

                        // Animates a Float through the transition from startAlpha to endAlpha.
                        // Example: for a child where lc0.o is false for the current state and true
                        // for the target, that is 0 to 1, a fade-in.
                        State alpha = TransitionKt.createTransitionAnimation(state, startAlpha, endAlpha, (FiniteAnimationSpec)specFactory.invoke(((State)segmentHolder).getValue(), composer, zero), converter, "FloatAnimation", composer, 0);
                        Modifier modifierCompanion = Hy0.a;
                        boolean alphaChanged = composer.changed(alpha);
                        Object layerBlock = composer.rememberedValue();
                        if (alphaChanged || layerBlock == Composer.Companion.getEmpty()) {
                            // The layer lambda is remembered per alpha State and built again only
                            // when composer.changed(alpha) is true.
                            layerBlock = new LayerBlockLambda(alpha, 0);
                            composer.updateRememberedValue(layerBlock);
                        }

                        // The alpha reaches the drawing through graphicsLayer; the node below is a
                        // Box measured with top-start alignment.
                        Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1)layerBlock);
                        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.topStart, false);
                        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = FirebaseAuthHolder.materialize(composer, modifier);
                        NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
                        // invalidApplier is called when the composer has no applier.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }

                        composer.startReusableNode();
                        // A node is created while the composer is inserting, on first composition;
                        // otherwise the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        Composer composer2 = Updater.constructor_impl(composer);
                        Updater.set_impl_2(composer2, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.set_impl_2(composer2, compositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
                        NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        // The composite key hash is written only when inserting or when the
                        // remembered value differs from keyHash.
                        if (composer2.getInserting() || !lc0.o(composer2.rememberedValue(), keyHash)) {
                            StringConcat.setKeyHash(keyHash, composer2, keyHash, setCompositeKeyHash);
                        }

                        Updater.set_impl_2(composer2, modifier2, ComposeNodeSetters.setModifier);
                        ((ComposableLambda)input).invoke(targetState, composer, zero);
                        // The content was invoked with this child's key inside the node, so
                        // endNode must follow it to close the node.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return vt1.a;
            }
        } catch (Throwable thrown) {
            // Every throwable, runtime ones included, is rethrown as the same object without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does not check anything. The original throwable is
        // thrown, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
