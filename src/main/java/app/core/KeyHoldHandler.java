/*
 * Handles key and state callbacks for list items, with the behaviour chosen by $r8$classId as set
 * by the constructor. Id 0 reacts to a boolean by marking a channel as the active one and clearing
 * three other states. Ids 1, 2 and 3 share a press-and-hold scheme: while activeState is true, a
 * SELECT or ENTER press stores its start time in timeState, and the matching release measures the
 * hold. Holds of 500 ms or more trigger the long action, a favorite toggle or a recording; for ids
 * 1 and 2, shorter holds run the click callback.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyHoldHandler implements Function1 {

    /**
     * Set by the constructor to 0, 1, 2 or 3; invoke's default branch handles 3.
     */
    public final int $r8$classId;
    /**
     * The roles of subject and related swap between constructors: for id 1, subject is the
     * PlayerViewModel and related is the CategoryItem; for ids 2 and 3, subject is the ChannelInfo
     * and related is the PlayerViewModel; for id 0, related is a MutableState.
     */
    public final Object subject;
    public final Object related;
    /**
     * A Boolean gate for ids 1 to 3, but for id 0 it receives the channel id instead.
     */
    public final MutableState activeState;
    /**
     * Holds the press start time in milliseconds, or null when no press is in progress.
     */
    public final MutableState timeState;
    /**
     * The click callback for ids 1 and 2, a HistoryEntry for id 3 and a MutableState for id 0.
     */
    public final Object extra;

    /**
     * Id 3: a long press schedules a recording of the EPG program whose id matches the history
     * entry's id.
     */
    public KeyHoldHandler(ChannelInfo channelInfo, PlayerViewModel playerViewModel, MutableState activeState, MutableState timeState, HistoryEntry historyEntry) {
        this.$r8$classId = 3;
        this.subject = channelInfo;
        this.related = playerViewModel;
        this.activeState = activeState;
        this.timeState = timeState;
        this.extra = historyEntry;
    }

    public KeyHoldHandler(ChannelInfo channelInfo, MutableState activeState, MutableState timeState, MutableState related, MutableState extra) {
        this.$r8$classId = 0;
        this.subject = channelInfo;
        this.activeState = activeState;
        this.timeState = timeState;
        this.related = related;
        this.extra = extra;
    }

    /**
     * Id 2: toggles a channel's favorite state, passing its logo as well.
     */
    public KeyHoldHandler(PlayerViewModel playerViewModel, ChannelInfo channelInfo, Function1 onClick, MutableState activeState, MutableState timeState) {
        this.$r8$classId = 2;
        this.related = playerViewModel;
        this.subject = channelInfo;
        this.extra = onClick;
        this.activeState = activeState;
        this.timeState = timeState;
    }

    /**
     * Id 1: toggles a category item's favorite state.
     */
    public KeyHoldHandler(PlayerViewModel playerViewModel, CategoryItem contentItem, Function1 onClick, MutableState activeState, MutableState timeState) {
        this.$r8$classId = 1;
        this.subject = playerViewModel;
        this.related = contentItem;
        this.extra = onClick;
        this.activeState = activeState;
        this.timeState = timeState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The shared toast text for both favorite branches.
        String strAdded = "Added to favorites";
        Object extra = this.extra;
        Object related = this.related;
        Object subject = this.subject;
        EpgEntry program = null;
        Object match = null;
        MutableState timeState = this.timeState;
        MutableState activeState = this.activeState;
        switch (this.$r8$classId) {
            case 0: {
                // Unboxing a null argument throws NullPointerException; false leaves every state
                // unchanged.
                boolean zBooleanValue = (Boolean) obj;
                ChannelInfo channelInfo = (ChannelInfo) subject;
                String name = channelInfo.name;
                // true makes this channel active and resets the timing and both extra states, so
                // no earlier press or value carries over.
                if (zBooleanValue) {
                    activeState.setValue(channelInfo.id);
                    timeState.setValue(null);
                    ((MutableState) related).setValue(null);
                    ((MutableState) extra).setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                ComposeHelpers.checkNotNullParameter(keyEvent, "keyEvent");
                float f = PlayerComposables.getItemSpacing();
                if ((Boolean) activeState.getValue()) {
                    // Action 2 with SELECT or ENTER records the start only if none is stored, so
                    // repeated events during a hold keep the first time; for example, a start of
                    // 1000 stays 1000 through repeats.
                    if (KeyEventUtils.getAction(keyEvent) == 2 && (KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.SELECT) || KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.ENTER))) {
                        if ((Long) timeState.getValue() == null) {
                            timeState.setValue(System.currentTimeMillis());
                        }
                        return Boolean.TRUE;
                    }
                    if (KeyEventUtils.getAction(keyEvent) == 1 && (KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.SELECT) || KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.ENTER))) {
                        // Action 1 reads and clears the start time first, so a release with no
                        // stored start does nothing but is still reported as handled.
                        Long lValueOf = (Long) timeState.getValue();
                        timeState.setValue(null);
                        if (lValueOf != null) {
                            // Example: a start of 1000 and a release at 1600 give 600 ms and
                            // toggle the favorite; a release at 1300 gives 300 ms and calls the
                            // callback; exactly 500 counts as long.
                            long heldMillis = System.currentTimeMillis() - lValueOf;
                            CategoryItem contentItem = (CategoryItem) related;
                            // A press held for at least 500 ms toggles the favorite; a shorter one runs the click callback.
                            if (heldMillis >= 500L) {
                                ContentType2 contentType = ContentType2.TV;
                                PlayerViewModel playerViewModel = (PlayerViewModel) subject;
                                String name = contentItem.name;
                                playerViewModel.toggleFavorite(contentItem.id, contentType, name);
                                // The message follows the item's isFavorite value as held in this
                                // object: true gives the removal text.
                                String message = contentItem.isFavorite ? "Removed from favorites" : strAdded;
                                // Duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(playerViewModel.getContext(), message, 0).show();
                            } else {
                                ((Function1) extra).invoke(contentItem);
                            }
                        }
                        return Boolean.TRUE;
                    }
                }
                // Any other key or action, and every event while activeState is false, returns
                // FALSE so it is not reported as handled.
                return Boolean.FALSE;
            }
            case 2: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                ComposeHelpers.checkNotNullParameter(keyEvent, "keyEvent");
                float f = PlayerComposables.getItemSpacing();
                if ((Boolean) activeState.getValue()) {
                    if (KeyEventUtils.getAction(keyEvent) == 2 && (KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.SELECT) || KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.ENTER))) {
                        if ((Long) timeState.getValue() == null) {
                            timeState.setValue(System.currentTimeMillis());
                        }
                        return Boolean.TRUE;
                    }
                    if (KeyEventUtils.getAction(keyEvent) == 1 && (KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.SELECT) || KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.ENTER))) {
                        Long lValueOf = (Long) timeState.getValue();
                        timeState.setValue(null);
                        if (lValueOf != null) {
                            long heldMillis = System.currentTimeMillis() - lValueOf;
                            ChannelInfo channelInfo = (ChannelInfo) subject;
                            if (heldMillis >= 500L) {
                                ContentType2 contentType = ContentType2.TV;
                                PlayerViewModel playerViewModel = (PlayerViewModel) related;
                                String name = channelInfo.name;
                                String logo = channelInfo.logo;
                                // Unlike id 1, this branch passes the channel logo along with the
                                // id, type and name.
                                playerViewModel.toggleChannelFavorite(channelInfo.id, contentType, name, logo);
                                String message = channelInfo.isFavorite ? "Removed from favorites" : strAdded;
                                Toast.makeText(playerViewModel.getContext(), message, 0).show();
                            } else {
                                ((Function1) extra).invoke(channelInfo);
                            }
                        }
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                ComposeHelpers.checkNotNullParameter(keyEvent, "keyEvent");
                float f = PlayerComposables.getItemSpacing();
                if ((Boolean) activeState.getValue()) {
                    if (KeyEventUtils.getAction(keyEvent) == 2 && (KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.SELECT) || KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.ENTER))) {
                        if ((Long) timeState.getValue() == null) {
                            timeState.setValue(System.currentTimeMillis());
                        }
                        return Boolean.TRUE;
                    }
                    if (KeyEventUtils.getAction(keyEvent) == 1 && (KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.SELECT) || KeyCode.matches(d20.c(keyEvent.getKeyCode()), KeyCode.ENTER))) {
                        Long lValueOf = (Long) timeState.getValue();
                        // Here a short press is consumed with no action, unlike ids 1 and 2, which
                        // call a callback.
                        timeState.setValue(null);
                        // Only a long press schedules a recording of the matching EPG program.
                        if (lValueOf != null && System.currentTimeMillis() - lValueOf >= 500L) {
                            ChannelInfo channelInfo = (ChannelInfo) subject;
                            // A null channel skips the lookup entirely and shows no toast.
                            if (channelInfo != null) {
                                PlayerViewModel playerViewModel = (PlayerViewModel) related;
                                // Programs come from the current player state's EPG map, keyed by
                                // channel id; a missing entry leaves match null.
                                Iterable programs = (List) ((PlayerUiState) playerViewModel.state.getValue()).epgByChannelId.get(channelInfo.id);
                                if (programs != null) {
                                    // The first program whose id equals the history entry's id is
                                    // taken.
                                    for (Object candidate : programs) {
                                        if (ComposeHelpers.areEqual(((EpgEntry) candidate).id, ((HistoryEntry) extra).id)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    program = (EpgEntry) match;
                                    match = program;
                                }
                                // When nothing matched, because the channel has no EPG list or no
                                // id was equal, a short toast reports the failure instead.
                                if (match != null) {
                                    playerViewModel.scheduleRecording(channelInfo, program);
                                } else {
                                    Toast.makeText(playerViewModel.getContext(), "Unable to schedule recording", 0).show();
                                }
                            }
                        }
                        // Both long and short releases return TRUE.
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
