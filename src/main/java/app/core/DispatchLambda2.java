package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.navigation.NavBackStackEntry;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import io.ktor.client.plugins.cache.HttpCacheKt;
import io.ktor.http.content.OutgoingContent;
import io.ktor.network.tls.TLSClientHandshake;
import io.ktor.network.tls.extensions.HashAndSign;

import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.lifecycle.LifecycleOwner;

/**
 * A single-method function whose behaviour is picked by caseId. The meaning of primary, secondary
 * and tertiary depends on that case.
 */
public final class DispatchLambda2 implements Function1 {

    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Parameters arrive as secondary, tertiary, primary, caseId, which is not the field order.
     * Swapping two arguments silently changes which object each case reads.
     */
    public DispatchLambda2(Object secondary, Object tertiary, Object primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Fixes the instance to case 9, which reads an ItemState, a UI State and a loaded flag.
     */
    public DispatchLambda2(MediaItem2 mediaItem, FocusRequester itemState, State state, MutableState mutableState) {
        this.caseId = 9;
        this.secondary = itemState;
        this.tertiary = state;
        this.primary = mutableState;
    }

    /**
     * Fixes the instance to case 2, which scrolls and cancels the given Job when the scroll is not
     * fully consumed.
     */
    DispatchLambda2(ScrollerHolder scrollerHolder, FloatAnimatable floatAnimatable, Job job, ScrollOwner scrollOwner) {
        this.caseId = 2;
        this.secondary = scrollerHolder;
        this.tertiary = job;
        this.primary = scrollOwner;
    }

    // Adds the cut, copy, paste, select-all and autofill entries to the text context menu.
    private final Object populateTextContextMenu(Object arg) {
        // Reads the SelectionManager from secondary, the ActionScope from tertiary and the Context
        // from primary. Labels come from the platform string resources.
        ChannelPair menu = (ChannelPair) arg;
        ContextMenuSeparator separator = ContextMenuSeparator.INSTANCE;
        // A separator goes before and after the group, so it stays set off even when no entry
        // qualifies.
        menu.items.add(separator);
        TextMenuItem cutType = TextMenuItem.Autofill;
        SelectionManager manager = (SelectionManager) this.secondary;
        // Cut needs a non-empty selection in an editable field that is not password-transformed.
        boolean canCut = !TextRange.isCollapsed(manager.value().selection)
                && ((Boolean) manager.editable.getValue()).booleanValue()
                && !(manager.transformation instanceof PasswordTransformation);
        CutAction cutAction = new CutAction(manager, null);
        ActionScope actionScope = (ActionScope) this.tertiary;
        MenuAction cut = new MenuAction(actionScope, cutAction);
        Context context = (Context) this.primary;
        Resources cutResources = context.getResources();
        ClickHandler cutClick = new ClickHandler(15, cut, null);
        MutableItemList items = menu.items;
        if (canCut) {
            Object cutKey = StreamCopier.CUT;
            String cutLabel = cutResources.getString(android.R.string.cut);
            items.add(new ContextMenuItem(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutClick));
        }
        TextMenuItem copyType = TextMenuItem.Autofill;
        // Copy does not require an editable field, but is still withheld for password-transformed
        // text.
        boolean canCopy = !TextRange.isCollapsed(manager.value().selection)
                && !(manager.transformation instanceof PasswordTransformation);
        CopyAction copyAction = new CopyAction(manager, null);
        MenuAction copy = new MenuAction(actionScope, copyAction);
        Resources copyResources = context.getResources();
        ClickHandler copyClick = new ClickHandler(15, copy, null);
        if (canCopy) {
            Object copyKey = StreamCopier.COPY;
            String copyLabel = copyResources.getString(android.R.string.copy);
            items.add(new ContextMenuItem(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyClick));
        }
        TextMenuItem pasteType = TextMenuItem.Autofill;
        ClipEntry clipEntry;
        boolean canPaste;
        // Paste needs an editable field and a current clip entry whose description has a text MIME
        // type. A null clip entry disables it.
        if (((Boolean) manager.editable.getValue()).booleanValue()
                && (clipEntry = (ClipEntry) manager.clipEntry.getValue()) != null
                && clipEntry.clipData.getDescription().hasMimeType("text/*")) {
            canPaste = true;
        } else {
            canPaste = false;
        }
        PasteAction pasteAction = new PasteAction(manager, null);
        MenuAction paste = new MenuAction(actionScope, pasteAction);
        Resources pasteResources = context.getResources();
        ClickHandler pasteClick = new ClickHandler(15, paste, null);
        if (canPaste) {
            Object pasteKey = StreamCopier.PASTE;
            String pasteLabel = pasteResources.getString(android.R.string.paste);
            items.add(new ContextMenuItem(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteClick));
        }
        TextMenuItem selectAllType = TextMenuItem.Autofill;
        // Select all is hidden when the selection already spans the whole text. For example,
        // selection 0..3 in "abc" has length 3 and is hidden.
        boolean canSelectAll = TextRange.getLength(manager.value().selection) != manager.value().text.text.length();
        SelectionLambda selectAllAction = new SelectionLambda(manager, 0);
        SelectionLambda selectAllDone = new SelectionLambda(manager, 1);
        Resources selectAllResources = context.getResources();
        ClickHandler selectAllClick = new ClickHandler(15, selectAllDone, selectAllAction);
        if (canSelectAll) {
            Object selectAllKey = StreamCopier.SELECT_ALL;
            String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
            items.add(new ContextMenuItem(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
        }
        TextMenuItem autofillType = TextMenuItem.Autofill;
        // Autofill is offered only in an editable field with a collapsed selection, the opposite
        // of cut and copy.
        boolean canAutofill = ((Boolean) manager.editable.getValue()).booleanValue()
                && TextRange.isCollapsed(manager.value().selection);
        SelectionLambda autofillAction = new SelectionLambda(manager, 2);
        Resources autofillResources = context.getResources();
        ClickHandler autofillClick = new ClickHandler(15, autofillAction, null);
        if (canAutofill) {
            Object autofillKey = autofillType.key;
            String autofillLabel = autofillResources.getString(autofillType.labelRes);
            items.add(new ContextMenuItem(autofillKey, autofillLabel, autofillType.iconAttr, autofillClick));
        }
        items.add(separator);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        // Each caseId casts its captured objects to fixed types. An instance built with objects of
        // other types throws ClassCastException on its first invoke.
        switch (this.caseId) {
            // Kinds 0, 3, 6, 7, 11, 14-17 and 19 are the libraries' own lambdas (foundation's text field, selection,
            // highlight, scrolling and drag copies, ktor's merged lambdas): moved verbatim to
            // DispatchLambda2LibraryKinds with their constructors and helpers; the app creates none of them. Kinds 4
            // and 18 (the text context menu's rows and entries), 2 (ScopedRunner's scroll frame), 5 (navigation's dialog host effect) and 20 (the view
            // entries) are back here.
            case 0:
            case 3:
            case 6:
            case 7:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
                throw new IllegalArgumentException("DispatchLambda2 kind " + this.caseId);
            case 4:
                ContextMenuScope menuScope = (ContextMenuScope) arg;
                // Components are handled by type. Anything other than an item, a classification
                // entry or a separator adds nothing.
                Object components = ((ContextMenuData) secondary).components;
                int size = ((Collection) components).size();
                for (int index = 0; index < size; index++) {
                    ContextMenuComponent component = (ContextMenuComponent) ((List) components).get(index);
                    if (component instanceof ContextMenuItem) {
                        ContextMenuItem menuItem = (ContextMenuItem) component;
                        LabelProvider label = new LabelProvider(menuItem, 1);
                        // A leadingIcon of 0 means the item has no icon.
                        ComposableLambda icon = menuItem.leadingIcon == 0 ? null
                                : ComposableLambdaKt.composableLambdaInstance(-1930700965, true, new ComposeLambda10(menuItem, 0));
                        ContextMenuState contextMenuState = (ContextMenuState) primary;
                        ContextMenuScope.item(menuScope, label, icon, new MenuItemClick(11, menuItem, contextMenuState), 6);
                    } else if (component instanceof TextClassificationItem) {
                        // Classification entries are added only on API 28 and above and only with
                        // a non-null Context. Otherwise they are skipped without a placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationItem classificationItem = (TextClassificationItem) component;
                            Context context = (Context) tertiary;
                            if (context != null) {
                                int actionIndex = classificationItem.actionIndex;
                                TextClassification textClassification = classificationItem.classification;
                                // A negative actionIndex means the entry uses the classification's
                                // own label and icon rather than one of its RemoteActions.
                                if (actionIndex < 0) {
                                    LabelProvider classificationLabel = new LabelProvider(textClassification, 12);
                                    Drawable drawable = textClassification.getIcon();
                                    ContextMenuScope.item(menuScope, classificationLabel,
                                            drawable != null
                                                    ? ComposableLambdaKt.composableLambdaInstance(-1123224187, true, new ComposeLambda10(drawable, 1))
                                                    : null,
                                            new MenuAction(14, context, textClassification), 6);
                                } else {
                                    // actionIndex must be within getActions(), or List.get throws
                                    // IndexOutOfBoundsException.
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    // The first remote action always gets an icon. Later actions
                                    // get one only if shouldShowIcon is true.
                                    boolean firstAction = actionIndex == 0;
                                    ContextMenuScope.item(menuScope, new LabelProvider(remoteAction, 13),
                                            !firstAction && !remoteAction.shouldShowIcon() ? null
                                                    : ComposableLambdaKt.composableLambdaInstance(-1261173016, true, new ComposeLambda10(remoteAction, 2)),
                                            new ActionWrapper2(remoteAction, 17), 6);
                                }
                            }
                        }
                    } else if (component instanceof ContextMenuSeparator) {
                        menuScope.getClass();
                        ComposableLambda separator = MenuComposables.separator;
                        menuScope.components.add(separator);
                    }
                }
                return unit;
            case 18:
                return populateTextContextMenu(arg);
            case 2:
                float floatValue = ((Float) arg).floatValue();
                ScrollerHolder scrollerHolder = (ScrollerHolder) secondary;
                // The sign is applied on the way in and again on the way out, so consumed is in
                // the caller's direction and can be compared with floatValue.
                float direction = scrollerHolder.normalDirection ? 1.0f : -1.0f;
                float scaledDelta = direction * floatValue;
                DefaultScrollable2D scrollLogic = scrollerHolder.scrollLogic;
                long offset = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(scaledDelta));
                DefaultScrollable2D ownerLogic = ((ScrollOwner) primary).scrollLogic;
                float consumed = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(ownerLogic.performScroll(ownerLogic.scope, offset, 1))) * direction;
                // Magnitudes are compared because both values carry the scroll direction. For
                // example, asking for -10 and consuming -4 cancels the job, since 4 < 10.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")";
                    CoroutineUtil.cancel((Job) tertiary, message, null);
                }
                return unit;
            case 5:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                NavBackStackEntry navBackEntry = (NavBackStackEntry) tertiary;
                SnapshotStateList entries = (SnapshotStateList) secondary;
                // The entry is added before the disposer is returned. The disposer receives the
                // same list and entry.
                entries.add(navBackEntry);
                DialogNavigator dialogNavigator = (DialogNavigator) primary;
                return new EffectDisposer(dialogNavigator, navBackEntry, entries, 2);
            case 20:
                ViewEntry entry = (ViewEntry) arg;
                // A null detail view keeps the entry unchanged. Entry types other than these two
                // pass through as they are.
                if (entry instanceof SimpleViewEntry) {
                    DetailView actionDetailView = (DetailView) secondary;
                    entry = (SimpleViewEntry) entry;
                    if (actionDetailView != null) {
                        entry.getClass();
                        entry = new SimpleViewEntry(actionDetailView);
                    }
                } else if (entry instanceof TaggedViewEntry) {
                    TaggedViewEntry taggedEntry = (TaggedViewEntry) entry;
                    entry = taggedEntry;
                    EntryTag entryTag = taggedEntry.tag;
                    // Tagged entries with LiveContent take the view in tertiary. All other tagged
                    // entries take the view in primary.
                    if (entryTag.content instanceof LiveContent) {
                        DetailView liveDetailView = (DetailView) tertiary;
                        if (liveDetailView != null) {
                            entry = new TaggedViewEntry(liveDetailView, entryTag);
                        }
                    } else {
                        DetailView actionDetailView2 = (DetailView) primary;
                        if (actionDetailView2 != null) {
                            entry = new TaggedViewEntry(actionDetailView2, entryTag);
                        }
                    }
                }
                return entry;
            case 1:
                MainTab mainTab = (MainTab) arg;
                Intrinsics.checkNotNullParameter(mainTab, "tabToNavigateTo");
                mainTab.toString();
                PlayerViewModel playerViewModel = (PlayerViewModel) secondary;
                // The selection is cleared before the sort mode changes and before the navigation
                // to "main".
                playerViewModel.setSelection(null);
                ((IptvViewModel) tertiary).setSortMode(mainTab);
                playerViewModel.onMenuNavigation();
                ((NavHostController) primary).navigate("main", new NavLambda(9));
                return unit;
            case 8:
                MainTab mainTab2 = (MainTab) arg;
                Intrinsics.checkNotNullParameter(mainTab2, "newTab");
                MutableState mutableState = (MutableState) primary;
                // Selecting the tab already shown does nothing. Switching to HOME also refreshes
                // home and notifies the player model.
                if (((MainTab) mutableState.getValue()) != mainTab2) {
                    mutableState.setValue(mainTab2);
                    if (mainTab2 == MainTab.HOME) {
                        ((IptvViewModel) secondary).refreshHome();
                        ((PlayerViewModel) tertiary).onHomeSelected();
                    }
                }
                return unit;
            case 9:
                FocusRequester itemState = (FocusRequester) secondary;
                Intrinsics.checkNotNullParameter((TriggerEvent) arg, "it");
                State state2 = (State) tertiary;
                if (!((PlayerUiState) state2.getValue()).isLoading && ((PlayerUiState) state2.getValue()).error == null) {
                    MutableState mutableState2 = (MutableState) primary;
                    // Load runs at most once: only when not loading, with no error, and not yet
                    // loaded. The flag is set only after load returns.
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        try {
                            FocusTarget.requestFocus(itemState);
                            mutableState2.setValue(Boolean.TRUE);
                        } catch (Exception exception) {
                            exception.getMessage();
                        }
                    }
                }
                return unit;
            case 10:
                MediaItem2 mediaItem = (MediaItem2) arg;
                Intrinsics.checkNotNullParameter(mediaItem, "movieOrSeries");
                PlayerViewModel playerViewModel2 = (PlayerViewModel) secondary;
                // M3U playlists open the item directly. Other playlist types pass only the id, to
                // tertiary for series and to primary otherwise.
                if (playerViewModel2.playlistType == PlaylistType.M3U) {
                    playerViewModel2.openMediaItem(mediaItem);
                } else if (mediaItem.isSeries) {
                    ((Function1) tertiary).invoke(mediaItem.id);
                } else {
                    ((Function1) primary).invoke(mediaItem.id);
                }
                return unit;
            case 12:
                GridScope OnboardingPager = (GridScope) arg;
                Intrinsics.checkNotNullParameter(OnboardingPager, "$this$LazyVerticalGrid");
                List list = (List) secondary;
                int itemCount = list.size();
                FocusRequester firstState = (FocusRequester) tertiary;
                FocusRequester secondState = (FocusRequester) primary;
                GridScope.items(OnboardingPager, itemCount, null,
                        ComposableLambdaKt.composableLambdaInstance(1998029814, true, new GridItemContent(list, firstState, secondState, 1)),
                        14);
                return unit;
            case 13:
                Map map = (Map) arg;
                Intrinsics.checkNotNullParameter(map, "newVisibleMap");
                ((MutableState) primary).setValue(null);
                ChannelState channelState = (ChannelState) tertiary;
                ((AuthViewModel) secondary).saveCategories(channelState.id, channelState.playlistType, map);
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                ExoPlayer exoPlayer = (ExoPlayer) tertiary;
                PlayerController2 playerController = (PlayerController2) primary;
                LifecycleEventDispatcher lifecycleEventDispatcher = new LifecycleEventDispatcher(2, exoPlayer, playerController);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) secondary;
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventDispatcher);
                // The observer is registered before the disposer is built. The disposer receives
                // the same owner, observer and controller.
                return new EffectDisposer(lifecycleOwner, lifecycleEventDispatcher, playerController, 3);
            default:
                // The default branch handles every caseId not listed above. It reads a Float
                // speed, the VideoPlayerViewModel, a MutableState and an optional controller.
                float playbackSpeed = ((Float) arg).floatValue();
                Player player = (ExoPlayer) ((VideoPlayerViewModel) secondary).playerState.getValue();
                // Playback parameters are replaced only when the speed differs. A missing player
                // skips this step, but the state still resets and auto-hide still resumes.
                if (player != null && player.getPlaybackParameters().speed != playbackSpeed) {
                    player.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
                }
                ((MutableState) primary).setValue(Boolean.FALSE);
                PlayerController2 playerController2 = (PlayerController2) tertiary;
                if (playerController2 != null) {
                    playerController2.resumeAutoHide();
                }
                return unit;
        }
    }
}
