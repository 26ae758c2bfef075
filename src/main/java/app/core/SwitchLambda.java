/*
 * Serves several call shapes from one object. invoke(composer, changed) runs the composable body
 * that kind selects against target. invoke(scope) places the measured children of target and
 * second. emit forwards each collected flow value to userInputJob with the scope and handler.
 * Which constructor built the instance decides which of these is meaningful, since each fills only
 * its own fields and leaves the other reference fields null. Most kinds emit a single text read
 * from target, kinds 1, 12 and 13 return a label string instead, and any kind outside 0 to 13
 * builds a player button with a remembered callback.
 */
package app.core;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials;
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

// Composable lambda bodies selected by kind; target is the captured value.
// A Lambda, so that Kotlin's function casts read its arity from getArity(): a class implementing both Function1 and
// Function2 would otherwise count as a Function1, and its composable kinds would fail the Function2 cast.
public final class SwitchLambda extends Lambda implements Function2, FlowCollector<Object>, Function1 {
    /**
     * Picks the branch of invoke(composer, changed); 0 through 13 each have their own case, and
     * every other value, negative ones included, falls to the default player-button body.
     */
    public final int kind;
    /**
     * The captured value each branch casts to its own type, such as CategoryItem for kind 0 or
     * TextClassification for kind 12, so a kind paired with the wrong target fails with a
     * ClassCastException when invoked; in the collector form it is the CoroutineScope and in the
     * placement form the first list.
     */
    public final Object target;

    /**
     * Builds the composable form, leaving handler and second null; arity 2 matches the (Composer,
     * changed) call its kinds receive.
     */
    public SwitchLambda(Object obj, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    /** The store the collector form (kind 10, CollectorCoroutine) dispatches each value to. */
    public SessionStore handler;

    /** The collector form: each value emitted is dispatched to handler as user input, in scope (userInputJob). */
    public SwitchLambda(int i, CoroutineScope scope, SessionStore sessionStore) {
        // Arity 2, like the composable form, with kind stored as given; emit itself never reads
        // kind.
        super(2);
        this.kind = i;
        this.target = scope;
        this.handler = sessionStore;
    }

    /** The second list the placement form (kind 18) places. */
    public Object second;

    /**
     * The placement form (kind 18, LayoutMeasurePolicy2's): target and second are lists, either null, of
     * (MeasuredChild, PackedIntPair) pairs, each child placed at its offset.
     */
    public SwitchLambda(int i, Object first, Object second) {
        // Arity 1, since this form is called as the single-argument placement block through
        // invoke(scope).
        super(1);
        this.kind = i;
        this.target = first;
        this.second = second;
    }

    /**
     * Runs the same way for any kind because it never reads kind; scope must be a
     * Placeable.PlacementScope, and every child of target is placed before any child of second.
     */
    @Override
    public final Object invoke(Object scope) {
        // A null list is skipped, so an instance holding only one list places just that one; a
        // non-null value that is not a List fails the cast.
        for (Object list : new Object[] {this.target, this.second}) {
            if (list != null) {
                for (Object item : (List) list) {
                    // Each element must be a ValuePair whose first is a MeasuredChild and whose
                    // second is a PackedIntPair, or the casts throw.
                    ValuePair pair = (ValuePair) item;
                    // The offset packs two ints into one long: the high 32 bits become the first
                    // coordinate and the low 32 bits, through the narrowing cast, the second. For
                    // example 42949672980, which is 10 << 32 plus 20, places the child at 10 and
                    // 20, and a low half of 0xFFFFFFFF comes out as -1.
                    long offset = ((PackedIntPair) pair.second).packedValue;
                    ((MeasuredChild) pair.first).place((Placeable.PlacementScope) scope, (int) (offset >> 32), (int) offset);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Called once for each value the collected flow emits, and value must be an InputAction. It
     * returns userInputJob's result as is, so when that call suspends, emit suspends too and the
     * flow waits before sending the next value.
     */
    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        return UserInputJobKt.userInputJob((CoroutineScope) this.target, this.handler, (InputAction) value, continuation);
    }

    /**
     * The shared entry for every composable kind: obj is the Composer and obj2 the changed flags
     * as a Number. Kinds 1, 12 and 13 return their label string at once, and every other kind
     * leaves the switch and reaches the common UnitValue return.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Compose's skip test: when the low two bits of the changed flags equal 2 and the
                // composer is skipping, the group is skipped to its end and no text is emitted.
                // For example 6 & 3 = 2 skips, while 7 & 3 = 3 composes the body, and so do any
                // flags when getSkipping is false.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Tracing calls run only while a trace is recording, and each traceEventStart
                    // is paired with the traceEventEnd below under the same check, so the trace
                    // stays balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(35754923, intValue, -1, "com.dramerix.iptvverse.ui.screens.CategoryDetailScreen.<anonymous>.<anonymous> (CategoryDetailScreen.kt:94)");
                    }
                    // Shows the category's name; unlike the other plain text kinds it passes
                    // non-default literal arguments to TextComposable.text.
                    TextComposable.text(((CategoryItem) this.target).name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Reads the label inside a replace group, and the group is closed before the return,
            // because leaving it open would unbalance the composer's groups.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                composer2.startReplaceGroup(666084174);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(666084174, intValue2, -1, "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:145)");
                }
                // The label comes straight from the menu item and is the value this kind returns,
                // not Unit.
                String str = ((TextContextMenuItem) this.target).getLabel();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer2.endReplaceGroup();
                return str;
            // Shows the download tab's title, resolved from its string resource id through the
            // composer each time the body runs.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(630996255, intValue3, -1, "com.dramerix.iptvverse.ui.screens.DownloadsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DownloadsScreen.kt:437)");
                    }
                    TextComposable.text(ComposeHelpers.stringResource(composer3, ((DownloadTab) this.target).titleRes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Shows a download status indicator instead of text, with status and progress both
            // read from the captured CarouselItem.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1913434445, intValue4, -1, "com.dramerix.iptvverse.ui.screens.EpisodeDownloadItem.<anonymous>.<anonymous> (DownloadsScreen.kt:1725)");
                    }
                    CarouselItem carouselItem = (CarouselItem) this.target;
                    DownloadsScreenKt.downloadStatusIndicator(carouselItem.status, carouselItem.progress, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Shows the tab label resolved from getLabelRes; kind 8 renders the same RecentTab
            // text under a different trace key.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1659864592, intValue5, -1, "com.dramerix.iptvverse.ui.screens.FavoritesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavoritesScreen.kt:461)");
                    }
                    TextComposable.text(ComposeHelpers.stringResource(composer5, ((RecentTab) this.target).getLabelRes()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Shows the portal option's value as plain text.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-985639900, intValue6, -1, "com.dramerix.iptvverse.ui.screens.StalkerPortalForm.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1202)");
                    }
                    TextComposable.text(((PortalOption) this.target).value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Shows the playlist kind's label as plain text.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1574831049, intValue7, -1, "com.dramerix.iptvverse.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:1012)");
                    }
                    TextComposable.text(((PlaylistKind) this.target).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Shows the EPG entry's title as plain text.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(410886605, intValue8, -1, "com.dramerix.iptvverse.ui.screens.CleanEpgItem.<anonymous> (PlayerScreen.kt:4832)");
                    }
                    TextComposable.text(((EpgEntry) this.target).title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Same body as kind 4 with its own trace key, and it also needs a RecentTab target.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(196214486, intValue9, -1, "com.dramerix.iptvverse.ui.screens.RecentlyWatchedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecentlyWatchedScreen.kt:388)");
                    }
                    TextComposable.text(ComposeHelpers.stringResource(composer9, ((RecentTab) this.target).getLabelRes()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Shows the episode name, styled from the theme's typography with the emphasis weight
            // and wrapped in a modifier.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(63897020, intValue10, -1, "com.dramerix.iptvverse.ui.screens.EpisodesTabContent.<anonymous>.<anonymous> (SeriesDetailScreen.kt:1304)");
                    }
                    String str2 = ((UiEpisode) this.target).episodeName;
                    if (ComposerKt.isTraceInProgress()) {
                        // A nested trace pair brackets the typography lookup and is opened and
                        // closed before the text's own end event.
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Reads the current Typography from the LocalTypography composition local, so
                    // the text follows whatever theme is provided above it.
                    Typography typography = (Typography) composer10.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle textStyle = typography.style;
                    FontWeight textWeight = TextWeight.emphasis;
                    // Unlike the other text kinds, this one passes a non-null style and font
                    // weight instead of null.
                    TextComposable.text(str2, androidx.compose.foundation.layout.a_2.m(ModifierRoot.INSTANCE, 16, 10), 0L, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer10, 196656, 0, 65500);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Shows the display name for the portal credentials.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-976701326, intValue11, -1, "com.dramerix.iptvverse.ui.screens.PortalDetailsDialog.<anonymous> (SettingsScreen.kt:1986)");
                    }
                    FirebaseStalkerCredentials firebaseStalkerCredentials = (FirebaseStalkerCredentials) this.target;
                    // The name is read once, so the null-or-blank check and the displayed string
                    // are the same value.
                    String portalName = firebaseStalkerCredentials.getPortalName();
                    // Without a portal name the MAC address is shown instead.
                    TextComposable.text(StringUtils.isNullOrBlank(portalName) ? firebaseStalkerCredentials.getMacAddress() : portalName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Mirrors kind 10 for the other credentials type.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-852379294, intValue12, -1, "com.dramerix.iptvverse.ui.screens.XtreamPortalDetailsDialog.<anonymous> (SettingsScreen.kt:2025)");
                    }
                    FirebaseXtreamCredentials firebaseXtreamCredentials = (FirebaseXtreamCredentials) this.target;
                    String portalName2 = firebaseXtreamCredentials.getPortalName();
                    // Without a portal name the username is shown instead.
                    TextComposable.text(StringUtils.isNullOrBlank(portalName2) ? firebaseXtreamCredentials.getUsername() : portalName2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Like kind 1, this kind returns a label instead of composing, and it does so inside
            // its own replace group.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                composer13.startReplaceGroup(950061013);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(950061013, intValue13, -1, "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:246)");
                }
                // String.valueOf takes the Object overload here, so a null classification label
                // becomes the text "null" rather than throwing.
                String s = String.valueOf(((TextClassification) this.target).getLabel());
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer13.endReplaceGroup();
                return s;
            // Returns the remote action's title, converted from CharSequence to String.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                composer14.startReplaceGroup(-1376593684);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1376593684, intValue14, -1, "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:254)");
                }
                String charSequence = ((RemoteAction) this.target).getTitle().toString();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer14.endReplaceGroup();
                return charSequence;
            // Every kind outside 0 to 13 lands here and builds a button whose callback is a
            // PlayerControllerAction built on the captured PlayerController2.
            default:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-469196768, intValue15, -1, "com.dramerix.iptvverse.ui.components.videoplayer.VideoPlayer.<anonymous>.<anonymous> (VideoPlayer.kt:531)");
                    }
                    // The remember logic sits in its own replace group, closed right after the
                    // callback is read, which keeps the slot table aligned across compositions.
                    composer15.startReplaceGroup(5004770);
                    // The listener is remembered until the player state changes.
                    boolean changed = composer15.changed((PlayerController2) this.target);
                    Object rememberedValue = composer15.rememberedValue();
                    // Composer.Empty marks a slot that was never written, so the action is also
                    // built on the first composition; otherwise the stored instance is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PlayerControllerAction((PlayerController2) this.target, 5);
                        composer15.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer15.endReplaceGroup();
                    // The button gets the remembered callback, so it is handed the same instance
                    // while the player state stays unchanged. Its content is the OK label
                    // (PlayerComposables2.firstLambda).
                    ComposeHelpers.button(callback, null, false, null, null, null, null, PlayerComposables2.firstLambda, composer15, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        // Shared result for every composing kind, skipped ones included, since these kinds produce
        // UI rather than a value.
        return UnitValue.INSTANCE;
    }
}
