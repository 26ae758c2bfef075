/*
 * Renders the body for one MainTab. invoke receives the tab, a Composer and change flags, and
 * calls one screen function chosen by the tab's ordinal. That screen gets the view models, focus
 * requesters, callbacks and states captured at construction. Callbacks built here live in the
 * composer's remembered slots, so later recompositions reuse them until their keys change. Several
 * are StateSetterAction instances that write a fixed MainTab into selectedTab or true into
 * favoritesState. Ordinals above 5 show HomeScreen when showBanner and showTitle are both true,
 * and loginScreen otherwise.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

public final class MainScreenTabContent implements Function3 {
   public final Context context;
   public final CoroutineScope dataSource;
   public final PlayerViewModel pagerState;
   /**
    * Target of the tab-switching callbacks and also a remember key, so a new state object rebuilds
    * those callbacks on the next composition.
    */
   public final MutableState selectedTab;
   public final FocusRequester onCategorySelect;
   public final MutableState expandedState;
   public final Function0 searchAction;
   public final Function0 settingsAction;
   public final FocusRequester onOpenDetail;
   public final Function1 onLoadMore;
   public final Function1 onRetry;
   /**
    * Passed unchanged to every screen call except SettingsScreen.
    */
   public final boolean compactLayout;
   public final Function0 onRefresh;
   public final Function0 onSearch;
   public final Function0 onFilter;
   public final FocusRequester onItemClick;
   /**
    * Passed first to every screen call, and one of the keys for the favorites action.
    */
   public final AuthViewModel navigator;
   /**
    * Read only through MainScreenKt.readToggle, whose result is the boolean handed to HomeScreen
    * and RecentlyWatchedScreen.
    */
   public final MutableState searchQuery;
   public final boolean showTitle;
   public final IptvViewModel repository;
   /**
    * Read as a Boolean for HomeScreen's favorite argument; a null value fails when unboxed.
    */
   public final MutableState favoritesState;
   public final boolean showBanner;

   /**
    * Parameters come in a different order from the fields, so positional callers must follow this
    * list. Same-typed arguments, such as the five Function0 values, can be swapped without any
    * compile error.
    */
   public MainScreenTabContent(AuthViewModel navigator, CoroutineScope dataSource, FocusRequester onItemClick, FocusRequester onCategorySelect, FocusRequester onOpenDetail, Function0 searchAction, Function0 settingsAction, Function0 onRefresh, Function0 onSearch, Function0 onFilter, Function1 onLoadMore, Function1 onRetry, IptvViewModel repository, PlayerViewModel pagerState, Context context, MutableState selectedTab, MutableState expandedState, MutableState searchQuery, MutableState favoritesState, boolean compactLayout, boolean showBanner, boolean showTitle) {
      this.navigator = navigator;
      this.searchAction = searchAction;
      this.settingsAction = settingsAction;
      this.selectedTab = selectedTab;
      this.compactLayout = compactLayout;
      this.onItemClick = onItemClick;
      this.onCategorySelect = onCategorySelect;
      this.pagerState = pagerState;
      this.repository = repository;
      this.context = context;
      this.dataSource = dataSource;
      this.onLoadMore = onLoadMore;
      this.onRetry = onRetry;
      this.onRefresh = onRefresh;
      this.onSearch = onSearch;
      this.onFilter = onFilter;
      this.onOpenDetail = onOpenDetail;
      this.showBanner = showBanner;
      this.showTitle = showTitle;
      this.expandedState = expandedState;
      this.searchQuery = searchQuery;
      this.favoritesState = favoritesState;
   }

   @Override
   public final Object invoke(Object tabArg, Object composerArg, Object flagsArg) {
      MainTab currentTab = (MainTab)tabArg;
      Composer composer = (Composer)composerArg;
      int changedFlags = ((Number)flagsArg).intValue();
      // Fails on a null tab before any composer work.
      ObjectChecks.checkParameter(currentTab, "currentTab");
      // Bits 2 and 4 of the flags carry the caller's verdict on currentTab. When neither is set,
      // the ordinal is compared with the value the composer remembers, marking 4 if it differs and
      // 2 if it doesn't.
      if ((changedFlags & 6) == 0) {
         changedFlags |= composer.changed(currentTab.ordinal()) ? 4 : 2;
      }

      // The whole body is skipped, keeping the earlier output, only when the flags masked by 19
      // equal 18 and the composer allows skipping. A set low bit, or a tab marked 4 (changed)
      // instead of 2, makes the body run.
      if ((changedFlags & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Tracing calls run only while a trace is active, and this start is matched by the end
         // after the switch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2077610118, changedFlags, -1, "com.example.iptvverse.ui.screens.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:288)");
         }

         // Screens are chosen by ordinal, so reordering or inserting MainTab constants changes
         // which screen each tab shows.
         switch (currentTab.ordinal()) {
            case 0: {
               // Each branch opens a replace group with its own key and closes it at the branch
               // end. The nested groups around each remembered value must stay balanced and in
               // this order, because remembered slots are matched by position within a group.
               composer.startReplaceGroup(576473285);
               Object rememberedDefault = StringConcat.rememberCachedValue(composer, 1849434622);
               Composer.Companion companion = Composer.Companion;
               // Keyless remember: the EmptyClick is made on first composition, then reused and
               // passed as loginScreen's second argument.
               if (rememberedDefault == companion.getEmpty()) {
                  rememberedDefault = new EmptyClick(1);
                  composer.updateRememberedValue(rememberedDefault);
               }

               Function0 defaultAction = (Function0)rememberedDefault;
               composer.endReplaceGroup();
               composer.startReplaceGroup(5004770);
               boolean tabChanged = composer.changed(this.selectedTab);
               Object rememberedTabAction = composer.rememberedValue();
               // Rebuilt only when selectedTab is a different state object or the slot is empty;
               // code 15 makes the callback set MainTab.SUBSCRIPTIONS.
               if (tabChanged || rememberedTabAction == companion.getEmpty()) {
                  rememberedTabAction = new StateSetterAction(this.selectedTab, 15);
                  composer.updateRememberedValue(rememberedTabAction);
               }

               Function0 tabAction = (Function0)rememberedTabAction;
               composer.endReplaceGroup();
               LoginScreenKt.loginScreen(
                  this.navigator,
                  defaultAction,
                  this.searchAction,
                  this.settingsAction,
                  tabAction,
                  this.compactLayout,
                  this.onItemClick,
                  this.onCategorySelect,
                  composer,
                  1572920
               );
               // Closes the group opened at this branch's start, after the two inner groups were
               // closed above.
               composer.endReplaceGroup();
               break;
            }
            case 1: {
               composer.startReplaceGroup(691734358);
               composer.startReplaceGroup(-1224400529);
               // The non-short-circuit | makes every changed or changedInstance call run, so each
               // key's slot is updated even after an earlier key has already reported a change.
               boolean inputsChanged = composer.changedInstance(this.context)
                  | composer.changedInstance(this.pagerState)
                  | composer.changedInstance(this.repository)
                  | composer.changedInstance(this.dataSource)
                  | composer.changedInstance(this.navigator)
                  | composer.changed(this.onLoadMore)
                  | composer.changed(this.onRetry);
               Object rememberedToggle = composer.rememberedValue();
               if (inputsChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                  // Rebuilt when any of the seven inputs checked above changes; expandedState is
                  // captured too but does not trigger a rebuild.
                  FavoriteToggleAction toggleAction = new FavoriteToggleAction(
                     this.context, this.pagerState, this.repository, this.dataSource, this.expandedState, this.navigator, this.onLoadMore, this.onRetry, 1
                  );
                  composer.updateRememberedValue(toggleAction);
                  rememberedToggle = toggleAction;
               }

               Function1 favoriteAction = (Function1)rememberedToggle;
               composer.endReplaceGroup();
               // The flags carry currentTab's change bits into the callee's fifth parameter slot:
               // shifting by 12 and masking with 0xe000 moves bits 1–3 to bits 13–15. For example,
               // flags 4 (changed) give 0x4000, so the argument is 0x6004008.
               FavoritesScreenContent.favoritesScreen(
                  this.navigator,
                  this.pagerState,
                  this.repository,
                  favoriteAction,
                  currentTab,
                  this.compactLayout,
                  null,
                  this.onCategorySelect,
                  this.onItemClick,
                  composer,
                  0x6000008 | changedFlags << 12 & 0xe000,
                  64
               );
               composer.endReplaceGroup();
               break;
            }
            case 2: {
               composer.startReplaceGroup(699862992);
               composer.startReplaceGroup(-1633490746);
               boolean inputsChanged = composer.changedInstance(this.repository) | composer.changedInstance(this.pagerState);
               Object rememberedSelection = composer.rememberedValue();
               if (inputsChanged || rememberedSelection == Composer.Companion.getEmpty()) {
                  // Code 3 with repository first, while case 3 builds the same class with
                  // pagerState first and code 4.
                  rememberedSelection = new ItemSelectAction(this.repository, this.pagerState, 3);
                  composer.updateRememberedValue(rememberedSelection);
               }

               Function1 selectionAction = (Function1)rememberedSelection;
               composer.endReplaceGroup();
               boolean toggle = MainScreenKt.readToggle(this.searchQuery);
               composer.startReplaceGroup(5004770);
               boolean tabChanged = composer.changed(this.selectedTab);
               Object rememberedTabAction = composer.rememberedValue();
               if (tabChanged || rememberedTabAction == Composer.Companion.getEmpty()) {
                  // Code 16 sets MainTab.ADD_PLAYLIST when run.
                  rememberedTabAction = new StateSetterAction(this.selectedTab, 16);
                  composer.updateRememberedValue(rememberedTabAction);
               }

               Function0 tabAction = (Function0)rememberedTabAction;
               composer.endReplaceGroup();
               // Reading the state's value during composition makes this body recompose when
               // favoritesState changes.
               boolean favorite = (Boolean)this.favoritesState.getValue();
               composer.startReplaceGroup(5004770);
               Object rememberedFavorite = composer.rememberedValue();
               // Keyed only on an empty slot, so it is built once; code 17 sets favoritesState to
               // true.
               if (rememberedFavorite == Composer.Companion.getEmpty()) {
                  rememberedFavorite = new StateSetterAction(this.favoritesState, 17);
                  composer.updateRememberedValue(rememberedFavorite);
               }

               Function0 favoriteAction = (Function0)rememberedFavorite;
               composer.endReplaceGroup();
               // Here currentTab is the fourth parameter, so its bits shift by 9 into bits 10–12
               // (mask 0x1c00): flags 2 (unchanged) give 0x400, making 0x30408.
               MainScreenKt.HomeScreen(
                  this.navigator,
                  this.repository,
                  selectionAction,
                  currentTab,
                  this.compactLayout,
                  this.onItemClick,
                  toggle,
                  tabAction,
                  this.onCategorySelect,
                  favorite,
                  favoriteAction,
                  composer,
                  0x30008 | changedFlags << 9 & 0x1c00,
                  6
               );
               composer.endReplaceGroup();
               break;
            }
            case 3: {
               composer.startReplaceGroup(702229997);
               composer.startReplaceGroup(-1633490746);
               // Same keys as case 2 in swapped order. The group key -1633490746 is shared, but it
               // sits in a different outer group, so the slots don't collide.
               boolean inputsChanged = composer.changedInstance(this.pagerState) | composer.changedInstance(this.repository);
               Object rememberedSelection = composer.rememberedValue();
               if (inputsChanged || rememberedSelection == Composer.Companion.getEmpty()) {
                  rememberedSelection = new ItemSelectAction(this.pagerState, this.repository, 4);
                  composer.updateRememberedValue(rememberedSelection);
               }

               Function1 selectionAction = (Function1)rememberedSelection;
               composer.endReplaceGroup();
               boolean toggle = MainScreenKt.readToggle(this.searchQuery);
               // Same shift as HomeScreen, since currentTab is again the fourth argument, with
               // 0x180008 ORed in on top.
               RecentlyWatchedUi.RecentlyWatchedScreen(
                  this.navigator,
                  this.pagerState,
                  this.repository,
                  currentTab,
                  this.compactLayout,
                  selectionAction,
                  this.onItemClick,
                  toggle,
                  null,
                  this.onCategorySelect,
                  composer,
                  changedFlags << 9 & 0x1c00 | 0x180008,
                  256
               );
               composer.endReplaceGroup();
               break;
            }
            case 4:
               composer.startReplaceGroup(703676178);
               // currentTab is second here, so its bits shift by 3 into bits 4–6 (mask 0x70):
               // flags 4 give 0x20, making 0x30028.
               SubscriptionScreenKt.SubscriptionScreen(
                  this.navigator,
                  currentTab,
                  this.searchAction,
                  this.compactLayout,
                  this.onCategorySelect,
                  this.onItemClick,
                  composer,
                  0x30008 | changedFlags << 3 & 0x70
               );
               composer.endReplaceGroup();
               break;
            case 5: {
               composer.startReplaceGroup(704229590);
               composer.startReplaceGroup(5004770);
               boolean tabChanged = composer.changed(this.selectedTab);
               Object rememberedUpdater = composer.rememberedValue();
               if (tabChanged || rememberedUpdater == Composer.Companion.getEmpty()) {
                  // StateUpdater code 0 over selectedTab, rebuilt when that state object changes
                  // and passed as SettingsScreen's third argument.
                  rememberedUpdater = new StateUpdater(this.selectedTab, 0);
                  composer.updateRememberedValue(rememberedUpdater);
               }

               Function1 tabUpdater = (Function1)rememberedUpdater;
               composer.endReplaceGroup();
               SettingsScreenKt.SettingsScreen(
                  this.navigator,
                  currentTab,
                  tabUpdater,
                  this.onRefresh,
                  this.onSearch,
                  this.onFilter,
                  this.pagerState,
                  this.onOpenDetail,
                  this.onCategorySelect,
                  composer,
                  0xc00008 | changedFlags << 3 & 0x70
               );
               composer.endReplaceGroup();
               break;
            }
            default: {
               composer.startReplaceGroup(705083764);
               // Ordinals above 5 land here: both flags must be true for HomeScreen, and either
               // one false gives loginScreen.
               boolean showHome = this.showBanner && this.showTitle;
               if (showHome) {
                  composer.startReplaceGroup(705133333);
                  composer.startReplaceGroup(-1633490746);
                  boolean inputsChanged = composer.changedInstance(this.repository) | composer.changedInstance(this.pagerState);
                  Object rememberedSelection = composer.rememberedValue();
                  if (inputsChanged || rememberedSelection == Composer.Companion.getEmpty()) {
                     rememberedSelection = new ItemSelectAction(this.repository, this.pagerState, 5);
                     composer.updateRememberedValue(rememberedSelection);
                  }

                  Function1 selectionAction = (Function1)rememberedSelection;
                  composer.endReplaceGroup();
                  boolean toggle = MainScreenKt.readToggle(this.searchQuery);
                  composer.startReplaceGroup(5004770);
                  boolean tabChanged = composer.changed(this.selectedTab);
                  Object rememberedTabAction = composer.rememberedValue();
                  if (tabChanged || rememberedTabAction == Composer.Companion.getEmpty()) {
                     // These codes differ from case 2 (13 and 12 instead of 16 and 17) but set the
                     // same values, MainTab.ADD_PLAYLIST and true.
                     rememberedTabAction = new StateSetterAction(this.selectedTab, 13);
                     composer.updateRememberedValue(rememberedTabAction);
                  }

                  Function0 tabAction = (Function0)rememberedTabAction;
                  composer.endReplaceGroup();
                  boolean favorite = (Boolean)this.favoritesState.getValue();
                  composer.startReplaceGroup(5004770);
                  Object rememberedFavorite = composer.rememberedValue();
                  if (rememberedFavorite == Composer.Companion.getEmpty()) {
                     rememberedFavorite = new StateSetterAction(this.favoritesState, 12);
                     composer.updateRememberedValue(rememberedFavorite);
                  }

                  Function0 favoriteAction = (Function0)rememberedFavorite;
                  composer.endReplaceGroup();
                  MainScreenKt.HomeScreen(
                     this.navigator,
                     this.repository,
                     selectionAction,
                     currentTab,
                     this.compactLayout,
                     this.onItemClick,
                     toggle,
                     tabAction,
                     this.onCategorySelect,
                     favorite,
                     favoriteAction,
                     composer,
                     0x30008 | changedFlags << 9 & 0x1c00,
                     6
                  );
                  composer.endReplaceGroup();
               } else {
                  // Key 706350517 differs from case 0's 576473285, so these two login paths never
                  // share remembered slots.
                  composer.startReplaceGroup(706350517);
                  Object rememberedDefault = StringConcat.rememberCachedValue(composer, 1849434622);
                  Composer.Companion companion = Composer.Companion;
                  if (rememberedDefault == companion.getEmpty()) {
                     rememberedDefault = new EmptyClick(1);
                     composer.updateRememberedValue(rememberedDefault);
                  }

                  Function0 defaultAction = (Function0)rememberedDefault;
                  composer.endReplaceGroup();
                  composer.startReplaceGroup(5004770);
                  boolean tabChanged = composer.changed(this.selectedTab);
                  Object rememberedTabAction = composer.rememberedValue();
                  if (tabChanged || rememberedTabAction == companion.getEmpty()) {
                     // Code 14, like case 0's 15, sets MainTab.SUBSCRIPTIONS.
                     rememberedTabAction = new StateSetterAction(this.selectedTab, 14);
                     composer.updateRememberedValue(rememberedTabAction);
                  }

                  Function0 tabAction = (Function0)rememberedTabAction;
                  composer.endReplaceGroup();
                  LoginScreenKt.loginScreen(
                     this.navigator,
                     defaultAction,
                     this.searchAction,
                     this.settingsAction,
                     tabAction,
                     this.compactLayout,
                     this.onItemClick,
                     this.onCategorySelect,
                     composer,
                     1572920
                  );
                  composer.endReplaceGroup();
               }

               composer.endReplaceGroup();
               break;
            }
         }

         // Closes the trace section opened before the switch, and is reached on every path that
         // did not skip.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Returns Unit whether the body ran or was skipped.
      return UnitValue.INSTANCE;
   }
}
