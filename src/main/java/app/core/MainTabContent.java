/*
 * Renders the screen for the currently selected main tab as a Compose lambda. The constructor
 * captures view models, a coroutine scope, focus requesters, callbacks and mutable states. Each
 * call to invoke takes the tab, the Composer and change flags. It skips recomposition when nothing
 * changed, and otherwise emits one box node and calls one tab screen chosen by the tab's ordinal.
 * Callbacks handed to the screens are remembered in composer slots and rebuilt only when their
 * captured inputs change.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Used as the Function3 content lambda: arguments are the MainTab, the Composer and a boxed int of
 * change flags, and the return is always VoidResult.INSTANCE.
 */
public final class MainTabContent implements Function3 {
    public final AuthViewModel navigator;
    public final CoroutineScope settings;
    public final PlayerViewModel repository;
    public final IptvViewModel dataSource;
    public final Context context;
    public final boolean enabled;
    /**
     * contentStyle reaches every screen except settings; listStyle reaches login, home,
     * subscription and settings; toolbarStyle goes only to settings.
     */
    public final FocusRequester contentStyle;
    public final FocusRequester toolbarStyle;
    public final FocusRequester listStyle;
    public final Function0 onTabClick;
    public final Function0 onItemSelected;
    public final Function0 onSearch;
    public final Function0 onClose;
    public final Function0 onBack;
    public final Function1 onRetry;
    public final Function1 onRefresh;
    /**
     * These two flags matter only for ordinals above 5, where both being true shows HomeScreen and
     * anything else shows the login screen.
     */
    public final boolean showFavorites;
    public final boolean showHistory;
    /**
     * tabState is captured by the remembered setter callbacks. queryState is read directly as a
     * Boolean and is also wrapped by a setter callback.
     */
    public final MutableState tabState;
    public final MutableState expandedState;
    public final MutableState searchActive;
    public final MutableState queryState;

    /**
     * Parameter order differs from field order (listStyle comes before toolbarStyle, and
     * dataSource before repository), so positional callers must follow this signature.
     */
    public MainTabContent(
            AuthViewModel navigator,
            CoroutineScope settings,
            FocusRequester contentStyle,
            FocusRequester listStyle,
            FocusRequester toolbarStyle,
            Function0 onTabClick,
            Function0 onItemSelected,
            Function0 onSearch,
            Function0 onClose,
            Function0 onBack,
            Function1 onRetry,
            Function1 onRefresh,
            IptvViewModel dataSource,
            PlayerViewModel repository,
            Context context,
            MutableState tabState,
            MutableState expandedState,
            MutableState searchActive,
            MutableState queryState,
            boolean enabled,
            boolean showFavorites,
            boolean showHistory) {
        this.navigator = navigator;
        this.settings = settings;
        this.repository = repository;
        this.dataSource = dataSource;
        this.context = context;
        this.enabled = enabled;
        this.contentStyle = contentStyle;
        this.toolbarStyle = toolbarStyle;
        this.listStyle = listStyle;
        this.onTabClick = onTabClick;
        this.onItemSelected = onItemSelected;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.showFavorites = showFavorites;
        this.showHistory = showHistory;
        this.tabState = tabState;
        this.expandedState = expandedState;
        this.searchActive = searchActive;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object tab, Object composerArg, Object changedArg) {
        MainTab currentTab = (MainTab) tab;
        Composer composer = (Composer) composerArg;
        // The low bits hold the tab argument's change state. When neither bit of mask 6 is set,
        // the tab's ordinal is compared with the last one: 4 means changed and 2 means unchanged.
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 6) == 0) {
            $changed |= composer.changed(currentTab.ordinal()) ? 4 : 2;
        }
        // The body is skipped only when the flags under mask 19 equal exactly 18 (bits 2 and 16
        // set, bit 1 clear) and the composer allows skipping; with $changed = 4 the body always
        // runs.
        if (($changed & 19) != 18 || !composer.getSkipping()) {
            // The same isTraceInProgress check guards traceEventEnd below, so a started trace is
            // always ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-136772058, $changed, -1, "com.dramerix.iptvverse.ui.screens.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:591)");
            }
            // The Advanced tab builds its modifier from ModifierCompanion.INSTANCE with 1.0f;
            // every other tab reuses one shared modifier.
            Modifier contentModifier = currentTab == MainTab.Advanced
                    ? androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0f)
                    : androidx.compose.foundation.layout.c.c;
            // The selected tab's screen is placed inside a single box node.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.boxAlignment, false);
            // The long composite key hash is folded to an int, and it is written to the node only
            // when it is new or differs (see below).
            int boxKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = FirebaseAuthHolder.materialize(composer, contentModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeHolder.nodeFactory;
            // Node emission needs an applier, so the check runs before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from nodeFactory; on recomposition the
            // existing node is reused. Either way the node stays open until the endNode after the
            // switch.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy is set before the locals map, matching ComposeUtils.updateNode.
            Composer boxUpdater = Updater.constructor_impl(composer);
            Updater.set_impl_2(boxUpdater, boxPolicy, ComposeNodeHolder.initializer);
            Updater.set_impl_2(boxUpdater, boxLocals, ComposeNodeHolder.setViewBlockCommands);
            NodeSetter nodeSetter = ComposeNodeHolder.blockSetter;
            // Re-applies the key hash only when inserting or when the stored value no longer
            // equals boxKey, so unchanged recompositions skip that write.
            if (boxUpdater.getInserting() || !ComposeHelpers.equalsKey(boxUpdater.rememberedValue(), boxKey)) {
                StringConcat.applyCompositeKeyHash(boxKey, boxUpdater, boxKey, nodeSetter);
            }
            // The modifier is set last, after policy, locals and key hash.
            Updater.set_impl_2(boxUpdater, boxModifier, ComposeNodeHolder.modifierSetter);
            // Ordinal 0 shows login, 1 favorites, 2 home, 3 recently watched, 4 subscription, 5
            // settings, and higher ordinals depend on the two flags. Each case opens its own
            // replace group with a distinct key, so slots from one tab are not reused by another
            // when the tab changes.
            switch (currentTab.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1311245619);
                    // The slot is empty only on first composition, so this callback, which has no
                    // inputs, is created once and reused afterwards.
                    Object loginTrigger = StringConcat.rememberCachedValue(composer, 1849434622);
                    if (loginTrigger == Composer.Companion.getEmpty()) {
                        loginTrigger = new EmptyClick(1);
                        composer.updateRememberedValue(loginTrigger);
                    }
                    Function0 loginTrigger2 = (Function0) loginTrigger;
                    // The groups in this case balance only if rememberCachedValue opened one
                    // group, which this call closes.
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    // The setter is rebuilt when tabState is a different instance or the slot is
                    // empty. Its second argument is passed through and differs per call site (9,
                    // 10, 7, 8).
                    boolean loginTabChange = composer.changed(this.tabState);
                    Object loginTab = composer.rememberedValue();
                    if (loginTabChange || loginTab == Composer.Companion.getEmpty()) {
                        loginTab = new StateSetterAction(this.tabState, 9);
                        composer.updateRememberedValue(loginTab);
                    }
                    Function0 loginTab2 = (Function0) loginTab;
                    composer.endReplaceGroup();
                    LoginScreenKt.loginScreen(this.navigator, loginTrigger2, this.onTabClick, this.onItemSelected, loginTab2, this.enabled, this.contentStyle, this.listStyle, composer, 1572920);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(1994939587);
                    composer.startReplaceGroup(-1224400529);
                    // Uses | rather than ||, so every changed call runs on every composition. Each
                    // call consumes a composer slot, and short-circuiting would shift later slot
                    // reads.
                    boolean favoritesChanged = composer.changedInstance(this.context)
                            | composer.changedInstance(this.repository)
                            | composer.changedInstance(this.dataSource)
                            | composer.changedInstance(this.settings)
                            | composer.changedInstance(this.navigator)
                            | composer.changed(this.onRetry)
                            | composer.changed(this.onRefresh);
                    Object favoritesSelect = composer.rememberedValue();
                    if (favoritesChanged || favoritesSelect == Composer.Companion.getEmpty()) {
                        // The callback captures eight values, including expandedState, and is
                        // rebuilt when any checked input differs; the trailing 0 is passed
                        // through.
                        favoritesSelect = new FavoriteToggleAction(this.context, this.repository, this.dataSource, this.settings, this.expandedState, this.navigator, this.onRetry, this.onRefresh, 0);
                        composer.updateRememberedValue(favoritesSelect);
                    }
                    Function1 favoritesSelect2 = (Function1) favoritesSelect;
                    composer.endReplaceGroup();
                    // Moves the tab's change bits into place: with $changed = 4, 4 << 12 = 16384,
                    // which survives the 57344 mask and is ORed with 100663304.
                    FavoritesScreenContent.favoritesScreen(this.navigator, this.repository, this.dataSource, favoritesSelect2, currentTab, this.enabled, null, null, this.contentStyle, composer, $changed << 12 & 57344 | 100663304, 192);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(2003773254);
                    composer.startReplaceGroup(-1633490746);
                    boolean homeChanged = composer.changedInstance(this.dataSource) | composer.changedInstance(this.repository);
                    Object homeSelect = composer.rememberedValue();
                    if (homeChanged || homeSelect == Composer.Companion.getEmpty()) {
                        homeSelect = new ItemSelectAction(this.dataSource, this.repository, 0);
                        composer.updateRememberedValue(homeSelect);
                    }
                    Function1 homeSelect2 = (Function1) homeSelect;
                    composer.endReplaceGroup();
                    // Read on every run of the body, so changes to searchActive reach HomeScreen
                    // on the next recomposition.
                    boolean homeSearchEnabled = MainScreenKt.readToggle(this.searchActive);
                    composer.startReplaceGroup(5004770);
                    boolean homeTabChanged = composer.changed(this.tabState);
                    Object homeTabSetter = composer.rememberedValue();
                    if (homeTabChanged || homeTabSetter == Composer.Companion.getEmpty()) {
                        homeTabSetter = new StateSetterAction(this.tabState, 10);
                        composer.updateRememberedValue(homeTabSetter);
                    }
                    Function0 homeTabSetter2 = (Function0) homeTabSetter;
                    composer.endReplaceGroup();
                    // The cast unboxes the state value, so queryState must hold a non-null Boolean
                    // here.
                    boolean homeQueryValue = (Boolean) this.queryState.getValue();
                    composer.startReplaceGroup(5004770);
                    // Unlike the tab setter, this callback has no change check. It is built once,
                    // on first composition, from the queryState captured at that time.
                    Object homeQueryUpdater = composer.rememberedValue();
                    if (homeQueryUpdater == Composer.Companion.getEmpty()) {
                        homeQueryUpdater = new StateSetterAction(this.queryState, 11);
                        composer.updateRememberedValue(homeQueryUpdater);
                    }
                    Function0 homeQueryUpdater2 = (Function0) homeQueryUpdater;
                    composer.endReplaceGroup();
                    // With $changed = 2, 2 << 9 = 1024, which passes the 7168 mask and is ORed
                    // with 196616.
                    MainScreenKt.HomeScreen(this.navigator, this.dataSource, homeSelect2, currentTab, this.enabled, this.contentStyle, homeSearchEnabled, homeTabSetter2, this.listStyle, homeQueryValue, homeQueryUpdater2, composer, 196616 | $changed << 9 & 7168, 6);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(2006399698);
                    composer.startReplaceGroup(-1633490746);
                    boolean recentlyChanged = composer.changedInstance(this.repository) | composer.changedInstance(this.dataSource);
                    Object recentlyWatchedSelect = composer.rememberedValue();
                    if (recentlyChanged || recentlyWatchedSelect == Composer.Companion.getEmpty()) {
                        // The constructor arguments are in the reverse order of the home case
                        // (repository first), with 1 as the last argument.
                        recentlyWatchedSelect = new ItemSelectAction(this.repository, this.dataSource, 1);
                        composer.updateRememberedValue(recentlyWatchedSelect);
                    }
                    Function1 recentlyWatchedSelect2 = (Function1) recentlyWatchedSelect;
                    composer.endReplaceGroup();
                    RecentlyWatchedUi.RecentlyWatchedScreen(this.navigator, this.repository, this.dataSource, currentTab, this.enabled, recentlyWatchedSelect2, this.contentStyle, MainScreenKt.readToggle(this.searchActive), null, null, composer, $changed << 9 & 7168 | 1572872, 768);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(2007906980);
                    // No remembered callbacks are needed, and onTabClick is passed directly. With
                    // $changed = 4, 4 << 3 = 32, which passes the 112 mask.
                    SubscriptionScreenKt.SubscriptionScreen(this.navigator, currentTab, this.onTabClick, this.enabled, this.listStyle, this.contentStyle, composer, 196616 | $changed << 3 & 112);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(2008540496);
                    composer.startReplaceGroup(5004770);
                    boolean settingsChanged = composer.changed(this.tabState);
                    Object settingsTab = composer.rememberedValue();
                    if (settingsChanged || settingsTab == Composer.Companion.getEmpty()) {
                        // Unlike the other tab setters, this one is a Function1 built from
                        // ClickHandler with 29.
                        settingsTab = new ClickHandler(this.tabState, 29);
                        composer.updateRememberedValue(settingsTab);
                    }
                    Function1 settingsTab2 = (Function1) settingsTab;
                    composer.endReplaceGroup();
                    SettingsScreenKt.SettingsScreen(this.navigator, currentTab, settingsTab2, this.onSearch, this.onClose, this.onBack, this.repository, this.toolbarStyle, this.listStyle, composer, 12582920 | $changed << 3 & 112);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(2009502302);
                    // Both flags true repeats the home layout with ItemSelectAction mode 2 and
                    // setters 7 and 6. Otherwise the login layout is repeated with setter 8.
                    if (this.showFavorites && this.showHistory) {
                        composer.startReplaceGroup(2009556583);
                        composer.startReplaceGroup(-1633490746);
                        boolean historyChanged = composer.changedInstance(this.dataSource) | composer.changedInstance(this.repository);
                        Object historySelect = composer.rememberedValue();
                        if (historyChanged || historySelect == Composer.Companion.getEmpty()) {
                            historySelect = new ItemSelectAction(this.dataSource, this.repository, 2);
                            composer.updateRememberedValue(historySelect);
                        }
                        Function1 historySelect2 = (Function1) historySelect;
                        composer.endReplaceGroup();
                        boolean searchEnabled = MainScreenKt.readToggle(this.searchActive);
                        composer.startReplaceGroup(5004770);
                        boolean tabSetter = composer.changed(this.tabState);
                        Object tabSetter2 = composer.rememberedValue();
                        if (tabSetter || tabSetter2 == Composer.Companion.getEmpty()) {
                            tabSetter2 = new StateSetterAction(this.tabState, 7);
                            composer.updateRememberedValue(tabSetter2);
                        }
                        Function0 tabSetter3 = (Function0) tabSetter2;
                        composer.endReplaceGroup();
                        boolean queryValue = (Boolean) this.queryState.getValue();
                        composer.startReplaceGroup(5004770);
                        Object queryUpdater = composer.rememberedValue();
                        if (queryUpdater == Composer.Companion.getEmpty()) {
                            queryUpdater = new StateSetterAction(this.queryState, 6);
                            composer.updateRememberedValue(queryUpdater);
                        }
                        Function0 queryUpdater2 = (Function0) queryUpdater;
                        composer.endReplaceGroup();
                        MainScreenKt.HomeScreen(this.navigator, this.dataSource, historySelect2, currentTab, this.enabled, this.contentStyle, searchEnabled, tabSetter3, this.listStyle, queryValue, queryUpdater2, composer, 196616 | $changed << 9 & 7168, 6);
                        composer.endReplaceGroup();
                    } else {
                        // Same remembered callback pattern as case 0, under its own outer group
                        // key.
                        composer.startReplaceGroup(2010907191);
                        Object emptySetter = StringConcat.rememberCachedValue(composer, 1849434622);
                        if (emptySetter == Composer.Companion.getEmpty()) {
                            emptySetter = new EmptyClick(1);
                            composer.updateRememberedValue(emptySetter);
                        }
                        Function0 emptySetter2 = (Function0) emptySetter;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(5004770);
                        boolean emptyTabSetter = composer.changed(this.tabState);
                        Object emptyTabSetter2 = composer.rememberedValue();
                        if (emptyTabSetter || emptyTabSetter2 == Composer.Companion.getEmpty()) {
                            emptyTabSetter2 = new StateSetterAction(this.tabState, 8);
                            composer.updateRememberedValue(emptyTabSetter2);
                        }
                        Function0 emptyTabSetter3 = (Function0) emptyTabSetter2;
                        composer.endReplaceGroup();
                        LoginScreenKt.loginScreen(this.navigator, emptySetter2, this.onTabClick, this.onItemSelected, emptyTabSetter3, this.enabled, this.contentStyle, this.listStyle, composer, 1572920);
                        composer.endReplaceGroup();
                    }
                    // Closes the default case's outer group, which stays open across both
                    // branches.
                    composer.endReplaceGroup();
                    break;
            }
            // Closes the box node started before the switch; every case breaks, so this runs on
            // every non-skipped pass.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previously emitted box and tab content untouched.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
