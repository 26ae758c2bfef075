/*
 * Draws one of three Compose slots: a focusable text chip labelled "Remove" (mode 0) or "Delete"
 * (mode 1), or a content-type picker (mode 2). The mode is set by the constructor, along with
 * captured values kept in shared fields whose types differ by mode. invoke unpacks the composer
 * and change flags and hands them to the matching private method. Each method skips when Compose
 * allows it. Otherwise it opens groups, reads or refreshes remembered values in a fixed order,
 * builds modifiers and handlers, and returns VoidResult.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls invoke with a Composer and a boxed integer of change flags; any other argument
 * types fail at the casts with ClassCastException.
 */
public final class ComposeSlot implements Function2 {
    /**
     * In modes 0 and 1, true attaches content to the chip as a focus requester; in mode 2, true
     * keeps the picker from being shown at all.
     */
    public final boolean enabled;
    /**
     * Holds a FocusRequester in modes 0 and 1 and a Function1 callback in mode 2, and each path
     * casts it to its own type. The first constructor must therefore get mode 0 or 1, since any
     * other value routes to the player path, which casts content to Function1.
     */
    public final Object content;
    /**
     * Captured by every remembered handler, and each remember checks it with changedInstance, so
     * passing a different instance rebuilds those handlers on the next composition.
     */
    public final PlayerViewModel onAction;
    /**
     * Receives the isEditMode argument in modes 0 and 1; in mode 2 it is a State whose value is
     * read as a PlayerUiState that gates and feeds the picker.
     */
    public final State state;
    /**
     * Receives chipStateToDelete in modes 0 and 1; in mode 2 it is a State read as a Boolean, and
     * true hides the picker.
     */
    public final State state1;
    /**
     * 0 and 1 select the chip paths; any other value, including the 2 set by the second
     * constructor, selects the player path.
     */
    public final int mode;

    // Constructor for the FavoritesScreen (mode 0) and RecentlyWatchedScreen (mode 1) lambdas
    public ComposeSlot(boolean enabled, FocusRequester focusRequester, PlayerViewModel onAction,
                       MutableState isEditMode, MutableState chipStateToDelete, int mode) {
        super();
        this.mode = mode;
        this.enabled = enabled;
        this.content = focusRequester;
        this.onAction = onAction;
        this.state = isEditMode;
        this.state1 = chipStateToDelete;
    }

    // Constructor for the PlayerScreen lambda (mode 2)
    public ComposeSlot(boolean enabled, PlayerViewModel onAction, Function1 onPlayChannel,
                       State categoryListIndex, State previewListIndex) {
        super();
        this.mode = 2;
        this.enabled = enabled;
        this.onAction = onAction;
        this.content = onPlayChannel;
        this.state = categoryListIndex;
        this.state1 = previewListIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The flags arrive boxed as a Number; only their low two bits matter, and only to the skip
        // check in each path.
        int flags = ((Number) arg2).intValue();

        switch (this.mode) {
            case 0:
                return this.invokeFavoritesScreen(composer, flags);
            case 1:
                return this.invokeRecentlyWatchedScreen(composer, flags);
            default:
                return this.invokePlayerScreen(composer, flags);
        }
    }

    /**
     * Builds the "Remove" chip. Its text color follows the focus state, and it reacts to keys and
     * clicks through remembered handlers tagged 0. It takes focus through content only when
     * enabled is true.
     */
    private Object invokeFavoritesScreen(Composer composer, int flags) {
        // Skips only when the low two bits equal 2 and the composer is skipping. For example,
        // flags 6 gives 6 & 3 = 2, so an unchanged call may jump to the group end, while flags 1
        // gives 1 and always recomposes.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // The outer trace started here is ended just before the else branch, so both calls
            // must stay on this same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-243853499, flags, -1,
                        "com.dramerix.iptvverse.ui.screens.FavoritesScreen.<anonymous> (FavoritesScreen.kt:208)");
            }

            // The interaction source is created only when the slot is empty, on first composition,
            // and reused afterwards, so its focus and press state survive recomposition.
            composer.startReplaceGroup(1849434622);
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = ComposeTextUtil.rememberChipState(composer);
            }
            MutableInteractionSource chipState = (MutableInteractionSource) value;
            composer.endReplaceGroup();

            // The Boolean held by subscribeState picks the text color below, and the State object
            // itself is a key for rebuilding the key handler.
            State subscribeState = AnimationSpecs.collectFocused(chipState, composer, 6);
            long textColor;
            if (((Boolean) subscribeState.getValue()).booleanValue()) {
                // Each color branch opens a group with its own key so the slot table keeps the two
                // branches apart; the single endReplaceGroup after the if/else closes whichever
                // one was opened.
                composer.startReplaceGroup(1879998732);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // A true state yields the scheme's primary color and false its secondary color.
                textColor = colors.primary;
            } else {
                composer.startReplaceGroup(1879999982);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textColor = colors.secondary;
            }
            composer.endReplaceGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // labelStyle of the current typography becomes the chip's text style.
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            androidx.compose.ui.text.TextStyle labelMedium = typography.labelStyle;

            // The modifier is built up in a fixed order: the optional focus-requester step, the
            // interaction step, key input, the click step, and last the a_2.l call with 16.
            Modifier chipModifier = Modifier.Companion;
            if (this.enabled) {
                // content is cast to FocusRequester only when enabled, so a disabled chip never
                // reads it.
                chipModifier = androidx.compose.ui.focus.a_2.b(chipModifier, (FocusRequester) this.content);
            }
            chipModifier = androidx.compose.foundation.a_2.i(chipModifier, false, chipState, 1);

            // Both handlers live in one group and their remembered values are read by position.
            // Swapping the two remember blocks would give each one the other's cached object on
            // recomposition.
            composer.startReplaceGroup(-1224400529);
            // The key handler is rebuilt on first composition or when either the focus State
            // object or onAction changes. It captures both MutableStates, onAction and the tag 0.
            boolean changed1 = composer.changed(subscribeState);
            boolean changed2 = composer.changedInstance(this.onAction);
            Object value2 = composer.rememberedValue();
            if ((changed1 || changed2) || value2 == Composer.Companion.getEmpty()) {
                value2 = new ChipKeyHandler(subscribeState, (MutableState) this.state, this.onAction, (MutableState) this.state1, 0);
                composer.updateRememberedValue(value2);
            }
            chipModifier = MiscUtils.composeKeyInput(-1746271574, (Function1) value2, chipModifier, composer);

            // The click handler depends only on onAction, so a change of focus state alone keeps
            // the same instance.
            boolean changed3 = composer.changedInstance(this.onAction);
            Object value3 = composer.rememberedValue();
            if (changed3 || value3 == Composer.Companion.getEmpty()) {
                value3 = new ChipClickHandler((MutableState) this.state, this.onAction, (MutableState) this.state1, 0);
                composer.updateRememberedValue(value3);
            }
            Function0 onClick = (Function0) value3;
            composer.endReplaceGroup();

            // The click step gets the same chipState as the interaction step, so focus and presses
            // report to one source.
            chipModifier = androidx.compose.foundation.a_2.d(chipModifier, chipState, null, false, null, onClick, 28);
            Modifier textModifier = androidx.compose.foundation.layout.a_2.l(chipModifier, 16);

            TextComposable.text("Remove", textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 6, 0, 65528);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing is emitted on a skip; the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Follows the same steps as the favorites path. It differs only in its trace key, the
     * color-branch group keys, the "Delete" label, and the tag 1 passed to both handlers.
     */
    private Object invokeRecentlyWatchedScreen(Composer composer, int flags) {
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-320193893, flags, -1,
                        "com.dramerix.iptvverse.ui.screens.RecentlyWatchedScreen.<anonymous> (RecentlyWatchedScreen.kt:196)");
            }

            composer.startReplaceGroup(1849434622);
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = ComposeTextUtil.rememberChipState(composer);
            }
            MutableInteractionSource chipState = (MutableInteractionSource) value;
            composer.endReplaceGroup();

            State subscribeState = AnimationSpecs.collectFocused(chipState, composer, 6);
            long textColor;
            if (((Boolean) subscribeState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1531324130);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textColor = colors.primary;
            } else {
                composer.startReplaceGroup(1531325380);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textColor = colors.secondary;
            }
            composer.endReplaceGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            androidx.compose.ui.text.TextStyle labelMedium = typography.labelStyle;

            Modifier chipModifier = Modifier.Companion;
            if (this.enabled) {
                chipModifier = androidx.compose.ui.focus.a_2.b(chipModifier, (FocusRequester) this.content);
            }
            chipModifier = androidx.compose.foundation.a_2.i(chipModifier, false, chipState, 1);

            composer.startReplaceGroup(-1224400529);
            boolean changed1 = composer.changed(subscribeState);
            boolean changed2 = composer.changedInstance(this.onAction);
            Object value2 = composer.rememberedValue();
            if ((changed1 || changed2) || value2 == Composer.Companion.getEmpty()) {
                // Tag 1 is the only constructor argument that separates this key handler from the
                // favorites one.
                value2 = new ChipKeyHandler(subscribeState, (MutableState) this.state, this.onAction, (MutableState) this.state1, 1);
                composer.updateRememberedValue(value2);
            }
            chipModifier = MiscUtils.composeKeyInput(-1746271574, (Function1) value2, chipModifier, composer);

            boolean changed3 = composer.changedInstance(this.onAction);
            Object value3 = composer.rememberedValue();
            if (changed3 || value3 == Composer.Companion.getEmpty()) {
                value3 = new ChipClickHandler((MutableState) this.state, this.onAction, (MutableState) this.state1, 1);
                composer.updateRememberedValue(value3);
            }
            Function0 onClick = (Function0) value3;
            composer.endReplaceGroup();

            chipModifier = androidx.compose.foundation.a_2.d(chipModifier, chipState, null, false, null, onClick, 28);
            Modifier textModifier = androidx.compose.foundation.layout.a_2.l(chipModifier, 16);

            TextComposable.text("Delete", textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 6, 0, 65528);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Shows the content-type picker wired to three remembered callbacks when its four conditions
     * hold. When any condition fails, the slot emits nothing but still ends its trace.
     */
    private Object invokePlayerScreen(Composer composer, int flags) {
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(291629598, flags, -1,
                        "com.dramerix.iptvverse.ui.screens.PlayerScreen.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:624)");
            }

            // Shows the picker only when enabled is false, isGenreListCollapsed and isFullScreen
            // are both false, and state1 holds false. For example, full screen alone hides it.
            if (!this.enabled && !((PlayerUiState) this.state.getValue()).isGenreListCollapsed &&
                    !((PlayerUiState) this.state.getValue()).isFullScreen && !((Boolean) this.state1.getValue()).booleanValue()) {
                ContentType2 contentType = ((PlayerUiState) this.state.getValue()).contentType;
                composer.startReplaceGroup(5004770);
                // ScreenActionHandler is built with tag 6 and rebuilt only on first composition or
                // when onAction changes.
                boolean changed1 = composer.changedInstance(this.onAction);
                Object value2 = composer.rememberedValue();
                if (changed1 || value2 == Composer.Companion.getEmpty()) {
                    value2 = new ScreenActionHandler(this.onAction, 6);
                    composer.updateRememberedValue(value2);
                }
                Function1 it = (Function1) value2;
                // The changed flag for ActionDispatcher (tag 7) comes from
                // StringConcat.restartGroupChanged with the same group key and onAction, and that
                // flag alone decides a rebuild.
                boolean changed2 = StringConcat.restartGroupChanged(composer, 5004770, this.onAction);
                Object value3 = composer.rememberedValue();
                if (changed2 || value3 == Composer.Companion.getEmpty()) {
                    value3 = new ActionDispatcher(this.onAction, 7);
                    composer.updateRememberedValue(value3);
                }
                Function0 function0 = (Function0) value3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                // changed compares the content and state references themselves, not the value
                // inside state, so a new PlayerUiState value alone does not rebuild the channel
                // callback.
                boolean changed3 = composer.changed(this.content);
                boolean changed4 = composer.changed(this.state);
                Object value4 = composer.rememberedValue();
                if ((changed3 || changed4) || value4 == Composer.Companion.getEmpty()) {
                    // The channel callback captures the Function1 from content and the whole
                    // State, so it reads the state's value when it runs rather than at build time.
                    value4 = new ChannelPickHandler((Function1) this.content, this.state, 0);
                    composer.updateRememberedValue(value4);
                }
                Function0 callback = (Function0) value4;
                composer.endReplaceGroup();
                // The picker receives the content type read above, the tag-6 handler, the tag-7
                // callback and the channel callback.
                ContentTypePicker.show(contentType, it, function0, callback, composer, 0);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Drawn, hidden or skipped, every path returns the same VoidResult.INSTANCE.
        return VoidResult.INSTANCE;
    }
}
