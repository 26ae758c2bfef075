/*
 * Composable content body whose invoke(composer, changed) renders one of five pieces of UI chosen
 * by kind: a PIN dialog surface (0), a PIN overlay card (1), a channel's program list (2), a
 * series seasons list (3), and, for any other kind, the Xtream portal dialog row (4). Each
 * constructor fixes kind and spreads its arguments over six shared slots, first to fifth and
 * state. The matching branch casts them back, so the type in a slot depends on kind. Every branch
 * skips when the composer allows it, brackets its work in optional trace events and returns
 * UnitValue.INSTANCE.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScreenLambda implements Function2 {
    /**
     * Chooses the branch of invoke; only the PIN constructor takes it from its caller, and any
     * value other than 0 to 3 selects the portal dialog.
     */
    public final int kind;
    /**
     * The slots hold different objects per kind, and each branch casts them in the layout its
     * constructor wrote, so a mismatched kind fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final MutableState state;

    // Xtream portal dialog body (kind 4)
    public ScreenLambda(AuthViewModel authVm, CoroutineScope scope, FirebaseXtreamCredentials creds,
                        Context context, Function0 onDismiss, MutableState rememberPortal) {
        this.kind = 4;
        this.first = authVm;
        this.second = scope;
        this.third = creds;
        this.fourth = context;
        this.fifth = onDismiss;
        this.state = rememberPortal;
    }

    // TV channels browser program list (kind 2)
    public ScreenLambda(ChannelInfo selectedChannel, PlayerUiState uiState, LazyListState selectedCategory,
                        AuthUiState authState, PlayerViewModel viewModel, MutableState config) {
        // Slots are not filled in parameter order: viewModel goes to second, uiState to third,
        // authState to fourth and selectedCategory to fifth, which is how case 2 reads them.
        this.kind = 2;
        this.first = selectedChannel;
        this.third = uiState;
        this.fifth = selectedCategory;
        this.fourth = authState;
        this.second = viewModel;
        this.state = config;
    }

    // PIN entry dialog (kind 0) and PIN entry overlay (kind 1) content
    public ScreenLambda(Object content, MutableState pinInput, MutableState pinError,
                        Function0 onCancel, Function1 onSubmit, CoroutineScope scope, int kind) {
        // kind must be 0 or 1 here: case 0 casts content to String and onCancel to Function0,
        // while case 1 casts content to FocusRequester and onCancel to NoArgFunction.
        this.kind = kind;
        this.first = content;
        this.state = pinInput;
        this.third = pinError;
        this.fifth = onCancel;
        this.fourth = onSubmit;
        this.second = scope;
    }

    // TV series browser list (kind 3)
    public ScreenLambda(List items, CategoryItem type, LazyListState category, MutableState viewMode,
                        MutableState selectedItem, MutableState config) {
        // Here second holds the config state, and state holds the value that branch 3 reads as the
        // series title (TvSeasonsList's seriesTitle).
        this.kind = 3;
        this.first = items;
        this.fifth = type;
        this.fourth = category;
        this.state = viewMode;
        this.third = selectedItem;
        this.second = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // earlier output stands and the whole group is skipped; every branch opens with
                // this check.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing runs only while a trace is in progress; each traceEventStart has a
                    // matching traceEventEnd, and the nested colour-scheme trace closes before the
                    // surface is emitted.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1161615190, changed, -1,
                                "com.dramerix.iptvverse.ui.screens.PinEntryDialog.<anonymous> (ParentalControlScreen.kt:216)");
                    }
                    Modifier modifier = androidx.compose.foundation.layout.c.v(
                            androidx.compose.foundation.layout.c.t(BaseModifier.INSTANCE, 400));
                    RoundedCornerShape shape = DpUtil.roundedShape(28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The surface colour is surfaceColor of the scheme read from the
                    // LocalColorScheme composition local.
                    ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long color = colors.surfaceColor;
                    // The content lambda is built from the slots in the order first, state, third,
                    // fifth, fourth, second.
                    SurfaceHelper.surface(modifier, shape, color, 0L, 6, 0.0F, null,
                            ComposableLambdaKt.rememberComposableLambda(527424239, true,
                                    new PinDialogContent((String) first, state, (MutableState) third,
                                            (Function0) fifth, (Function1) fourth, (CoroutineScope) second),
                                    composer, 54), composer, 12607494, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(8404998, changed, -1,
                                "com.dramerix.iptvverse.ui.screens.PinEntryOverlay.<anonymous> (PlayerScreen.kt:3780)");
                    }
                    RoundedCornerShape shape = DpUtil.roundedShape(16);
                    Modifier modifier = androidx.compose.foundation.layout.c.t(BaseModifier.INSTANCE, 300);
                    // Same slot order as case 0, with a 16-radius shape instead of 28.
                    CardStyles.card(
                            modifier,
                            shape,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-150138120, true,
                                    new PinEntryContent((FocusRequester) first, state, (MutableState) third,
                                            (NoArgFunction) fifth, (Function1) fourth, (CoroutineScope) second),
                                    composer, 54),
                            composer, 196614, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1282831556, changed, -1,
                                "com.dramerix.iptvverse.ui.screens.TvChannelsBrowser.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2677)");
                    }
                    // Starts empty, so a null channel or a channel with no EPG entry gives an
                    // empty program list.
                    List list = CollectionsKt.emptyList();
                    PlayerUiState uiState = (PlayerUiState) third;
                    ChannelInfo channelInfo = (ChannelInfo) first;
                    if (channelInfo != null) {
                        // Entries are looked up by the listed channel's id in
                        // uiState.epgByChannelId.
                        Iterable iterable = (List) uiState.epgByChannelId.get(channelInfo.id);
                        if (iterable != null) {
                            ArrayList arrayList = new ArrayList<>(CollectionSizeUtils.sizeOrDefault(iterable, 10));
                            list = arrayList;
                            for (EpgEntry entry : (Iterable<EpgEntry>) iterable) {
                                String channelId = entry.id;
                                // Times print as 24-hour HH:mm in the default locale and time
                                // zone; e.g. a program from 20:00 to 21:30 local time, with now at
                                // 20:45, gives startText "20:00", endText "21:30" and isLive true.
                                DateFormat startFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                long startTime = entry.startTime;
                                String startText = startFormat.format(new Date(startTime));
                                NullChecks.checkNotNullValue(startText, "format(...)");
                                DateFormat endFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                long endTime = entry.endTime;
                                String endText = endFormat.format(new Date(endTime));
                                NullChecks.checkNotNullValue(endText, "format(...)");
                                long now = System.currentTimeMillis();
                                // Both ends are inclusive and now is read again for each entry, so
                                // a program whose endTime equals now still counts as live.
                                boolean isLive = startTime <= now && now <= endTime;
                                arrayList.add(new HistoryEntry(channelId, entry.title, entry.description,
                                        startText, endText, isLive));
                            }
                        }
                    }
                    // The loading flag comes from uiState.selectedChannel, not from the channel
                    // whose programs are listed, and is false when nothing is selected.
                    ChannelInfo selectedChannel = uiState.selectedChannel;
                    boolean isFavorite = selectedChannel != null
                            ? uiState.isLoadingEpgForChannels.contains(selectedChannel.id) : false;
                    // The layout flag is true only when layoutMode(state) returns 2.
                    boolean gridLayout = PlayerComposables.layoutMode(state) == 2;
                    PlayerComposables.TvProgramList(channelInfo, list, isFavorite,
                            (LazyListState) fifth,
                            (AuthUiState) fourth,
                            (PlayerViewModel) second,
                            gridLayout,
                            composer, 32768);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2057983948, changed, -1,
                                "com.dramerix.iptvverse.ui.screens.TvSeriesBrowser.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2807)");
                    }
                    float spacing = PlayerComposables.getItemSpacing();
                    // state carries the String passed on as the series title.
                    String query = (String) state.getValue();
                    composer.startReplaceGroup(-1746271574);
                    // The select callback is created only while the slot is empty, on the first
                    // composition of this group, and reused after that; it is a StateUpdater of
                    // kind 1 over selectedItem, the title state and config.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState config = (MutableState) second;
                    if (remembered == empty) {
                        MutableState selectedItem = (MutableState) third;
                        remembered = new StateUpdater(selectedItem, state, config, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    composer.endReplaceGroup();
                    // config must hold a Number; 0 sets the flag passed to TvSeasonsList, any
                    // other value clears it.
                    boolean firstMode = ((Number) config.getValue()).intValue() == 0;
                    PlayerComposables.TvSeasonsList(
                            (List) first,
                            (CategoryItem) fifth,
                            query,
                            onSelect,
                            (LazyListState) fourth,
                            firstMode,
                            composer, 3072);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(719616486, changed, -1,
                                "com.dramerix.iptvverse.ui.screens.XtreamPortalDetailsDialog.<anonymous> (SettingsScreen.kt:2036)");
                    }
                    Alignment.Vertical alignment = Alignment2.ROW_ALIGNMENT;
                    // The node is emitted by hand: a measure policy, the composite key hash, the
                    // composition locals and the materialized modifier are set on it through
                    // Updater.
                    MeasurePolicy measurePolicy = ColumnLayoutHelper.measurePolicy(Arrangements.DEFAULT, alignment, composer, 48);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = FirebaseAuthHolder.materialize(composer, BaseModifier.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.FACTORY;
                    // invalidApplier is called when the composer has no applier, before any node
                    // is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    Updater.set_impl_2(nodeComposer, localMap, UiNodeSetters.SET_LOCAL_MAP);
                    HashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, so an unchanged hash causes no update.
                    if (nodeComposer.getInserting() || !NullChecks.valuesEqual(nodeComposer.rememberedValue(), keyHash)) {
                        StringConcat.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                    }
                    Updater.set_impl_2(nodeComposer, modifier, UiNodeSetters.SET_MODIFIER);
                    composer.startReplaceGroup(1125234742);
                    MutableState loading = state;
                    // The progress indicator shows only while the loading state is true; the state
                    // must hold a non-null Boolean because it is unboxed here.
                    if ((Boolean) loading.getValue()) {
                        DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(BaseModifier.INSTANCE, 24),
                                0L, 0.0F, 0L, 0, composer, 6, 30);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    AuthViewModel authVm = (AuthViewModel) first;
                    boolean authChanged = composer.changedInstance(authVm);
                    CoroutineScope scope = (CoroutineScope) second;
                    // The non-short-circuit | makes every changedInstance call run on each
                    // composition, not just up to the first true one.
                    boolean scopeChanged = authChanged | composer.changedInstance(scope);
                    FirebaseXtreamCredentials credentials = (FirebaseXtreamCredentials) third;
                    boolean credentialsChanged = scopeChanged | composer.changedInstance(credentials);
                    Context context = (Context) fourth;
                    boolean anyChanged = credentialsChanged | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    // SettingsActions is rebuilt when any of the four captured objects changed or
                    // nothing is remembered yet, and it also receives the loading state.
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        SettingsActions actions = new SettingsActions(authVm, scope, context, loading, credentials);
                        composer.updateRememberedValue(actions);
                        remembered = actions;
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composer.endReplaceGroup();
                    Es1.b(onConfirm, null, false, null,
                            ContentColors.PRIMARY_CONTENT, composer, 196608, 30);
                    // A weight of 1.0 passes the positive-weight check, so the spacer below is
                    // built with weight 1 and fill true.
                    if (!(1.0F > 0.0)) {
                        ErrorHelper.fail("invalid weight; must be greater than zero");
                    }
                    Spacers.spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    ComposableLambda secondaryContent = ContentColors.SECONDARY_CONTENT;
                    // fifth holds onDismiss for this kind and is passed as the first argument of
                    // outlinedButton.
                    ResultKt.outlinedButton((Function0) fifth, null, false, null, null, null, null,
                            secondaryContent, composer, 805306368, 510);
                    // endNode closes the node opened by startReusableNode above.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
