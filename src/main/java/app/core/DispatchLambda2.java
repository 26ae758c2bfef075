/*
 * A single Function1 that holds three captured objects and an integer kind, and whose invoke
 * switches on that kind to run one of many unrelated callbacks. These include text-field key
 * commands and edit steps, context-menu building, scroll-animation frames, navigation and tab
 * switching, focus requests and player-speed changes. The constructors fix the kind and fill the
 * shared secondary, tertiary and primary slots. Each branch casts those slots to the types it
 * expects, so a kind paired with the wrong captures fails with a ClassCastException only when
 * invoke runs. Most branches return Unit; kinds 5 and 21 return a disposer, 15 and 20 return a
 * rewritten value, and 7 returns a lookup result.
 */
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
import kotlinx.coroutines.Job;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import app.core.SelectionManager.LayoutResultHolder;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.lifecycle.LifecycleOwner;

/**
 * One instance serves one kind for its whole life, because caseId and all three slots are final
 * and only invoke reads them.
 */
public final class DispatchLambda2 implements Function1 {

    /**
     * Selects the branch taken in invoke. Any value without its own case falls through to the
     * playback-speed branch at the end of the switch.
     */
    public final int caseId;
    /**
     * The three slots have no fixed type; each branch casts them. For example, in kind 9 primary
     * is a MutableState holding a Boolean, while in kind 18 it is the Context used to load menu
     * labels.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The parameters come in the order secondary, tertiary, primary, caseId, which differs from
     * the field order, so callers must pass the captures in exactly this order.
     */
    public DispatchLambda2(Object secondary, Object tertiary, Object primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Fixes kind 9. The focus requester goes to secondary and the player UI state, read for
     * isLoading and error, goes to tertiary. The Boolean state that records a completed focus
     * request goes to primary.
     */
    public DispatchLambda2(MediaItem2 mediaItem, FocusRequester itemState, State state, MutableState mutableState) {
        this.caseId = 9;
        this.secondary = itemState;
        this.tertiary = state;
        this.primary = mutableState;
    }

    /**
     * Fixes kind 2, the scroll-animation frame. Secondary supplies the direction flag and scroll
     * logic, tertiary is the Job cancelled when a frame is not fully consumed, and primary is the
     * owner whose logic performs the scroll.
     */
    DispatchLambda2(ScrollerHolder scrollerHolder, FloatAnimatable floatAnimatable, Job job, ScrollOwner scrollOwner) {
        this.caseId = 2;
        this.secondary = scrollerHolder;
        this.tertiary = job;
        this.primary = scrollOwner;
    }

    // Adds the cut, copy, paste, select-all and autofill entries to the text context menu.
    private final Object populateTextContextMenu(Object arg) {
        // The argument is the menu builder. One shared separator is added both first and last, so
        // the entries added here appear as one block between two separators.
        ChannelPair menu = (ChannelPair) arg;
        ContextMenuSeparator separator = ContextMenuSeparator.INSTANCE;
        menu.items.add(separator);
        TextMenuItem cutType = TextMenuItem.Autofill;
        SelectionManager manager = (SelectionManager) this.secondary;
        // Cut needs a non-empty selection, an editable field and a transformation other than
        // PasswordTransformation. A password field therefore never offers cut, and copy below
        // applies the same password rule.
        boolean canCut = !TextRange.isCollapsed(manager.value().selection)
                && ((Boolean) manager.editable.getValue()).booleanValue()
                && !(manager.transformation instanceof PasswordTransformation);
        // Every action and click handler is built whether or not its entry is shown; only the add
        // to the item list depends on the condition.
        CutAction cutAction = new CutAction(manager, null);
        ActionScope actionScope = (ActionScope) this.tertiary;
        MenuAction cut = new MenuAction(actionScope, cutAction);
        // In kind 18 the primary slot is a Context, used only to read the framework strings for
        // the labels.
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
        // Unlike cut, copy does not require the field to be editable, so a read-only field with a
        // selection still offers copy.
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
        // Select-all is hidden only when the selection already spans as many characters as the
        // text. For "hello" (length 5), a selection 0..5 has length 5 and hides it, while 1..3 has
        // length 2 and shows it. Empty text with a collapsed cursor gives 0 == 0, so it is hidden.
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
        // Autofill is the reverse of cut and copy: it needs an editable field with a collapsed
        // selection, that is, a cursor with nothing selected.
        boolean canAutofill = ((Boolean) manager.editable.getValue()).booleanValue()
                && TextRange.isCollapsed(manager.value().selection);
        SelectionLambda autofillAction = new SelectionLambda(manager, 2);
        Resources autofillResources = context.getResources();
        ClickHandler autofillClick = new ClickHandler(15, autofillAction, null);
        if (canAutofill) {
            // Unlike the other four entries, the key, label resource and icon attribute of this
            // entry come from the TextMenuItem value itself rather than from fixed framework
            // resources.
            Object autofillKey = autofillType.key;
            String autofillLabel = autofillResources.getString(autofillType.labelRes);
            items.add(new ContextMenuItem(autofillKey, autofillLabel, autofillType.iconAttr, autofillClick));
        }
        // The same separator instance closes the block that the first add opened.
        items.add(separator);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // The fields are copied into locals once, and every branch below reads these locals.
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.caseId) {
            // Kinds 3, 6, 14, 15 and 19 are the libraries' own lambdas (foundation's text field, highlight,
            // link-style and drag copies, ktor's TLS lambda): kept verbatim in
            // DispatchLambda2LibraryKinds with their constructors and helpers; the app creates none of them. Kinds 4
            // and 18 (the text context menu's rows and entries), 5 (navigation's dialog host effect), 20 (the view
            // entries), 0 (an Animatable's frame clamp), 16 and 17 (the text field's edit
            // step and key commands), 2 (ScopedRunner's scroll frame) and 11 (the text field's mouse selection drag) build here; 15 also builds here, through AnnotatedString.Range's getters.
            case 3:
            case 6:
            case 14:
            case 19:
                // These kinds are not built here. An instance created with one of them fails on
                // its first invoke, and the message carries the kind number.
                throw new IllegalArgumentException("DispatchLambda2 kind " + this.caseId);
            case 15: {
                // Foundation's TextAnnotatorScope.replaceStyle step over the initial text's annotations: the span
                // right after the link, over the same range, takes the link's merged style. Its verbatim lines, in
                // DispatchLambda2LibraryKinds, read AnnotatedString.Range's private fields; this reads their getters.
                androidx.compose.ui.text.AnnotatedString.Range segment = (androidx.compose.ui.text.AnnotatedString.Range) arg;
                // The primary flag carries state between successive calls: after each segment it
                // holds whether that segment equalled the template. The replacement therefore
                // applies to the segment right after a match, and the segments must be mapped in
                // order.
                Settings3 settings3 = (Settings3) primary;
                androidx.compose.ui.text.AnnotatedString.Range template = (androidx.compose.ui.text.AnnotatedString.Range) secondary;
                androidx.compose.ui.text.AnnotatedString.Range result;
                // Replacement needs three things: the previous segment matched, the item is a
                // SpanStyle, and the start and end are the same as the template's. With the
                // template at 3..8 and segments [link 3..8, span 3..8], the first call returns the
                // link unchanged and sets the flag. The second call replaces the span with the
                // tertiary style over 3..8.
                if (settings3.flag && (segment.getItem() instanceof androidx.compose.ui.text.SpanStyle)
                        && segment.getStart() == template.getStart() && segment.getEnd() == template.getEnd()) {
                    androidx.compose.ui.text.SpanStyle style = (androidx.compose.ui.text.SpanStyle) tertiary;
                    // A null tertiary style is replaced by the empty span style, so the resulting
                    // Range never holds a null item.
                    result = new androidx.compose.ui.text.AnnotatedString.Range(style == null ? DispatchLambda2PartsKt.emptySpanStyle() : style,
                            segment.getStart(), segment.getEnd());
                } else {
                    result = segment;
                }
                // The flag is updated only after the result is chosen. Updating it earlier would
                // test the current segment against the template instead of the previous one.
                settings3.flag = template.equals(segment);
                return result;
            }
            case 7:
                // ktor's merged-headers lookup, through HttpCacheKt's public mergedHeadersLookup, which builds the
                // same lambda over the same three captures (the original line stays in DispatchLambda2LibraryKinds).
                return io.ktor.client.plugins.cache.HttpCacheKt.mergedHeadersLookup((io.ktor.http.content.OutgoingContent) secondary,
                        (kotlin.jvm.functions.Function1) tertiary, (kotlin.jvm.functions.Function1) primary).invoke((String) arg);
            case 0:
                // Syncs the entry with the animation's value holder, then clamps the entry's
                // progress to the animation's bounds.
                DismissibleEntry dismissibleEntry = (DismissibleEntry) arg;
                AnimationState animationState = (AnimationState) secondary;
                Intrinsics.syncState(dismissibleEntry, animationState.valueHolder);
                State state = dismissibleEntry.progress;
                Object clampToBounds = AnimationState.clampToBounds(animationState, state.getValue());
                // Clamping acts only when it changed the value. With bounds of, say, 0 to 1, a
                // progress of 1.2 becomes 1.0, which is written to both the holder and the
                // Animatable; the entry is then dismissed and the primary flag is set. A progress
                // of 0.5 passes through with no effect.
                if (!Intrinsics.areEqual(clampToBounds, state.getValue())) {
                    animationState.valueHolder.value.setValue(clampToBounds);
                    ((Animatable) tertiary).value.setValue(clampToBounds);
                    dismissibleEntry.dismiss();
                    ((Settings3) primary).flag = true;
                }
                return unit;
            case 11:
                // A pointer change while dragging; its position feeds the selection update below.
                ScopeRef change = (ScopeRef) arg;
                long position = change.position;
                SelectionAdjustment adjustment = (SelectionAdjustment) tertiary;
                Channel selectionHandler = (Channel) secondary;
                SelectionManager manager = (SelectionManager) selectionHandler.state;
                boolean handled = false;
                // The selection is updated only when the field has focus, its text is not empty
                // and a layout result exists. Otherwise the change is not consumed and the primary
                // flag is left as it was.
                if (manager.hasFocus() && manager.value().text.text.length() != 0) {
                    LayoutResultHolder layoutState = manager.layoutState;
                    if (layoutState != null && layoutState.layoutResult() != null) {
                        selectionHandler.updateSelection(manager.value(), position, false, adjustment);
                        handled = true;
                    }
                }
                // Consuming the change and setting the flag happen only after a real update, so
                // other handlers still see drags that were ignored here.
                if (handled) {
                    change.consume();
                    ((Settings3) primary).flag = true;
                }
                return unit;
            case 16:
                List commands = (List) arg;
                // The listener is read from the ValueRef on each call rather than captured once,
                // so a listener stored after construction is still reached. It may be null.
                InputSessionListener listener = (InputSessionListener) ((ValueRef) primary).element;
                // The edit commands are applied to the processor first. The listener then sees the
                // new value before the tertiary callbacks receive it.
                PackedSize newValue = ((EditProcessor) secondary).apply(commands);
                if (listener != null) {
                    listener.onValueChanged(null, newValue);
                }
                ((TextFieldCallbacks) tertiary).invoke(newValue);
                return unit;
            case 17:
                SelectionEditor editor = (SelectionEditor) arg;
                KeyCommand command = (KeyCommand) secondary;
                // The command's ordinal goes through the switch map to get the inner case number,
                // so the numbers below are mapped indices, not enum ordinals.
                int commandIndex = nl1.$SwitchMap$a$Le0[command.ordinal()];
                Settings3 handledFlag = (Settings3) primary;
                KeyCommandHandler handler = (KeyCommandHandler) tertiary;
                // Most movement cases do nothing on empty text. The horizontal, word, line-edge
                // and document-edge moves clear cachedPosition first; the line and page moves in
                // 10 to 13 and 39 to 42 leave it untouched.
                switch (commandIndex) {
                    case 1:
                        handler.clipboard.copy(false);
                        return unit;
                    case 2:
                        handler.clipboard.paste();
                        return unit;
                    case 3:
                        handler.clipboard.cut();
                        return unit;
                    case 4:
                        // With a collapsed selection the cursor moves one step left. Otherwise the
                        // selection collapses to the edge on the left visually: for 2..7,
                        // left-to-right text lands at 2,2 and right-to-left text at 7,7.
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            if (TextRange.isCollapsed(editor.selection)) {
                                editor.moveCursorLeft();
                            } else if (editor.isLtr()) {
                                int min = TextRange.getMin(editor.selection);
                                editor.setSelection(min, min);
                            } else {
                                int max = TextRange.getMax(editor.selection);
                                editor.setSelection(max, max);
                            }
                        }
                        return unit;
                    case 5:
                        // This mirrors the left move: a collapsed cursor steps right, and a
                        // selection such as 2..7 collapses to 7,7 in left-to-right text and to 2,2
                        // in right-to-left text.
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            if (TextRange.isCollapsed(editor.selection)) {
                                editor.moveCursorRight();
                            } else if (editor.isLtr()) {
                                int max = TextRange.getMax(editor.selection);
                                editor.setSelection(max, max);
                            } else {
                                int min = TextRange.getMin(editor.selection);
                                editor.setSelection(min, min);
                            }
                        }
                        return unit;
                    case 6: {
                        CachedPosition cachedPosition = editor.cachedPosition;
                        cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            // The word move follows the visual direction: in left-to-right text it
                            // goes to the previous word offset, and in right-to-left text to the
                            // next one. A null offset leaves the selection unchanged.
                            if (editor.isLtr()) {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.previousWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            } else {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.nextWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                    case 7: {
                        CachedPosition cachedPosition = editor.cachedPosition;
                        cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            // This is the mirror of the previous case: the next word in
                            // left-to-right text, the previous word in right-to-left text.
                            if (editor.isLtr()) {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.nextWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            } else {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.previousWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                    case 8:
                        editor.moveToParagraphStart();
                        return unit;
                    case 9:
                        editor.moveToParagraphEnd();
                        return unit;
                    case 10:
                        if (editor.text.text.length() > 0) {
                            TextLayout layout = editor.layout;
                            if (layout != null) {
                                // Line moves need both non-empty text and a layout; lineOffset is
                                // called with -1 here and with +1 in the next case, and the cursor
                                // collapses at the offset it returns.
                                int target = editor.lineOffset(layout, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        return unit;
                    case 11:
                        if (editor.text.text.length() > 0) {
                            TextLayout layout = editor.layout;
                            if (layout != null) {
                                int target = editor.lineOffset(layout, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        return unit;
                    case 12:
                        if (editor.text.text.length() > 0) {
                            ClampedRange layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                // Page moves use layoutHolder instead of the text layout, with -1
                                // here and +1 in the next case. A null holder leaves the selection
                                // as it is.
                                int target = editor.pageOffset(layoutHolder, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        return unit;
                    case 13:
                        if (editor.text.text.length() > 0) {
                            ClampedRange layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                int target = editor.pageOffset(layoutHolder, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        return unit;
                    case 14:
                        editor.moveToLineStart();
                        return unit;
                    case 15:
                        editor.moveToLineEnd();
                        return unit;
                    case 16:
                        editor.cachedPosition.value = null;
                        // The line-edge move follows the visual direction: in left-to-right text
                        // it goes to the line start, and in right-to-left text to the line end.
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart();
                            } else {
                                editor.moveToLineEnd();
                            }
                        }
                        return unit;
                    case 17:
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd();
                            } else {
                                editor.moveToLineStart();
                            }
                        }
                        return unit;
                    case 18:
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            // Moves the cursor to the start of the text, but only when there is
                            // text.
                            editor.setSelection(0, 0);
                        }
                        return unit;
                    case 19: {
                        editor.cachedPosition.value = null;
                        StyledText editorText = editor.text;
                        if (editorText.text.length() > 0) {
                            // Moves the cursor to the end: for "hello" the selection becomes 5,5.
                            int length = editorText.text.length();
                            editor.setSelection(length, length);
                        }
                        return unit;
                    }
                    case 20: {
                        // Each delete case passes a different EditCommandFactory kind to
                        // deleteIfSelectedOr. When that returns null, no commands are applied.
                        List deleteCommands = editor.deleteIfSelectedOr(new EditCommandFactory(15));
                        if (deleteCommands != null) {
                            handler.apply(deleteCommands);
                        }
                        return unit;
                    }
                    case 21: {
                        List deleteCommands = editor.deleteIfSelectedOr(new EditCommandFactory(16));
                        if (deleteCommands != null) {
                            handler.apply(deleteCommands);
                        }
                        return unit;
                    }
                    case 22: {
                        List deleteCommands = editor.deleteIfSelectedOr(new EditCommandFactory(17));
                        if (deleteCommands != null) {
                            handler.apply(deleteCommands);
                        }
                        return unit;
                    }
                    case 23: {
                        List deleteCommands = editor.deleteIfSelectedOr(new EditCommandFactory(18));
                        if (deleteCommands != null) {
                            handler.apply(deleteCommands);
                        }
                        return unit;
                    }
                    case 24: {
                        List deleteCommands = editor.deleteIfSelectedOr(new EditCommandFactory(19));
                        if (deleteCommands != null) {
                            handler.apply(deleteCommands);
                        }
                        return unit;
                    }
                    case 25: {
                        List deleteCommands = editor.deleteIfSelectedOr(new EditCommandFactory(20));
                        if (deleteCommands != null) {
                            handler.apply(deleteCommands);
                        }
                        return unit;
                    }
                    case 26: {
                        // A multi-line field inserts a newline. A single-line field runs its IME
                        // action instead and stores the result in the primary flag.
                        if (!handler.singleLine) {
                            handler.apply(CollectionUtils.listOf(new CommitTextCommand("\n", 1)));
                            return unit;
                        }
                        TextFieldCallbacks callbacks = handler.state.callbacks;
                        callbacks.getClass();
                        handledFlag.flag = callbacks.keyboard.actions.run(handler.imeAction);
                        return unit;
                    }
                    case 27:
                        // A multi-line field inserts a tab character. A single-line field only
                        // clears the primary flag.
                        if (!handler.singleLine) {
                            handler.apply(CollectionUtils.listOf(new CommitTextCommand("\t", 1)));
                            return unit;
                        }
                        handledFlag.flag = false;
                        return unit;
                    case 28: {
                        editor.cachedPosition.value = null;
                        StyledText editorText = editor.text;
                        if (editorText.text.length() > 0) {
                            // Selects the whole text, 0 to its length. Empty text leaves the
                            // selection untouched.
                            editor.setSelection(0, editorText.text.length());
                        }
                        return unit;
                    }
                    case 29:
                        // The selecting variants from 29 to 44 call selectMovement after moving.
                        // Cases 29 and 30 call moveCursorLeft and moveCursorRight directly,
                        // without collapsing an existing selection to one edge as cases 4 and 5
                        // do.
                        editor.moveCursorLeft();
                        editor.selectMovement();
                        return unit;
                    case 30:
                        editor.moveCursorRight();
                        editor.selectMovement();
                        return unit;
                    case 31: {
                        CachedPosition cachedPosition = editor.cachedPosition;
                        cachedPosition.value = null;
                        // This repeats case 6's direction-aware word move, then calls
                        // selectMovement.
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.previousWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            } else {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.nextWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    }
                    case 32: {
                        CachedPosition cachedPosition = editor.cachedPosition;
                        cachedPosition.value = null;
                        // This repeats case 7's direction-aware word move, then calls
                        // selectMovement.
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.nextWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            } else {
                                cachedPosition.value = null;
                                if (editor.text.text.length() > 0) {
                                    Number wordOffset = editor.previousWordOffset();
                                    if (wordOffset != null) {
                                        int target = wordOffset.intValue();
                                        editor.setSelection(target, target);
                                    }
                                }
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    }
                    case 33:
                        // Cases 33 to 36 repeat the paragraph and line-edge moves of 8, 9, 14 and
                        // 15, each followed by selectMovement.
                        editor.moveToParagraphStart();
                        editor.selectMovement();
                        return unit;
                    case 34:
                        editor.moveToParagraphEnd();
                        editor.selectMovement();
                        return unit;
                    case 35:
                        editor.moveToLineStart();
                        editor.selectMovement();
                        return unit;
                    case 36:
                        editor.moveToLineEnd();
                        editor.selectMovement();
                        return unit;
                    case 37:
                        // Cases 37 and 38 repeat the direction-aware line-edge moves of 16 and 17
                        // before selectMovement.
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart();
                            } else {
                                editor.moveToLineEnd();
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 38:
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd();
                            } else {
                                editor.moveToLineStart();
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 39:
                        // Cases 39 to 42 repeat the line and page moves of 10 to 13, layout checks
                        // included, before selectMovement.
                        if (editor.text.text.length() > 0) {
                            TextLayout layout = editor.layout;
                            if (layout != null) {
                                int target = editor.lineOffset(layout, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 40:
                        if (editor.text.text.length() > 0) {
                            TextLayout layout = editor.layout;
                            if (layout != null) {
                                int target = editor.lineOffset(layout, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 41:
                        if (editor.text.text.length() > 0) {
                            ClampedRange layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                int target = editor.pageOffset(layoutHolder, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 42:
                        if (editor.text.text.length() > 0) {
                            ClampedRange layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                int target = editor.pageOffset(layoutHolder, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 43:
                        // Cases 43 and 44 repeat the text start and end moves of 18 and 19, then
                        // call selectMovement.
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            editor.setSelection(0, 0);
                        }
                        editor.selectMovement();
                        return unit;
                    case 44: {
                        editor.cachedPosition.value = null;
                        StyledText editorText = editor.text;
                        if (editorText.text.length() > 0) {
                            int length = editorText.text.length();
                            editor.setSelection(length, length);
                        }
                        editor.selectMovement();
                        return unit;
                    }
                    case 45:
                        editor.cachedPosition.value = null;
                        if (editor.text.text.length() > 0) {
                            long currentSelection = editor.selection;
                            int baseOffset = TextRange.baseOffset;
                            // The cursor collapses to the low 32 bits of the packed selection, the
                            // value named end here. For a packed selection holding 3 in the high
                            // half and 9 in the low half, it becomes 9,9.
                            int end = (int) (currentSelection & 0xffffffffL);
                            editor.setSelection(end, end);
                        }
                        return unit;
                    case 46: {
                        PackedSize undone = null;
                        // Before popping, the undo manager records the editor's current value: a
                        // copy of originalValue with the editor's present text and selection.
                        UndoManager undoManager = handler.undoManager;
                        if (undoManager != null) {
                            long currentSelection = editor.selection;
                            StyledText currentText = editor.text;
                            undoManager.snapshot(PackedSize.copy(editor.originalValue, currentText, currentSelection, 4));
                        }
                        UndoManager undoTarget = handler.undoManager;
                        if (undoTarget != null) {
                            StackNode undoTop = undoTarget.undoStack;
                            // Undo happens only when the top node has a node below it. The top
                            // moves onto the redo stack and storedCharacters drops by the length
                            // of its text. For a stack C, B, A with C on top, the result is B, A
                            // with C on the redo stack, and onValueChange receives B.
                            if (undoTop != null) {
                                StackNode previous = (StackNode) undoTop.next;
                                if (previous != null) {
                                    undoTarget.undoStack = previous;
                                    undoTarget.storedCharacters -= ((PackedSize) undoTop.value).text.text.length();
                                    PackedSize current = (PackedSize) undoTop.value;
                                    StackNode redoTop = undoTarget.redoStack;
                                    undoTarget.redoStack = new StackNode(17, redoTop, false, current);
                                    undone = (PackedSize) previous.value;
                                }
                            }
                            // When there is a single node or an empty stack, nothing is undone and
                            // onValueChange is not called.
                            if (undone != null) {
                                handler.onValueChange.invoke(undone);
                            }
                        }
                        return unit;
                    }
                    case 47: {
                        PackedSize redone = null;
                        UndoManager redoTarget = handler.undoManager;
                        if (redoTarget != null) {
                            StackNode redoTop = redoTarget.redoStack;
                            // Redo pops the redo top, pushes it onto the undo stack and adds its
                            // text length back to storedCharacters, balancing the subtraction made
                            // by undo. With redo holding C and undo holding B, A, the undo stack
                            // becomes C, B, A and C is emitted.
                            if (redoTop != null) {
                                redoTarget.redoStack = (StackNode) redoTop.next;
                                PackedSize restored = (PackedSize) redoTop.value;
                                StackNode undoTop = redoTarget.undoStack;
                                redoTarget.undoStack = new StackNode(17, undoTop, false, restored);
                                int storedCharacters = redoTarget.storedCharacters;
                                redoTarget.storedCharacters = restored.text.text.length() + storedCharacters;
                                redone = (PackedSize) redoTop.value;
                            }
                            if (redone != null) {
                                handler.onValueChange.invoke(redone);
                            }
                        }
                        return unit;
                    }
                    case 48:
                    // These two mapped commands are accepted but change nothing.
                    case 49:
                        return unit;
                    default:
                        // An index that the inner switch does not list fails here instead of being
                        // ignored.
                        throw new UnknownTypeException(0);
                }
            case 4:
                ContextMenuScope menuScope = (ContextMenuScope) arg;
                Object components = ((ContextMenuData) secondary).components;
                // The size is read once before the loop. The component list must therefore stay
                // the same length while the menu is built: growth would be missed and shrinking
                // would throw IndexOutOfBoundsException.
                int size = ((Collection) components).size();
                for (int index = 0; index < size; index++) {
                    ContextMenuComponent component = (ContextMenuComponent) ((List) components).get(index);
                    if (component instanceof ContextMenuItem) {
                        ContextMenuItem menuItem = (ContextMenuItem) component;
                        LabelProvider label = new LabelProvider(menuItem, 1);
                        // An icon lambda is created only when leadingIcon is non-zero. Zero means
                        // the item is shown without an icon.
                        ComposableLambda icon = menuItem.leadingIcon == 0 ? null
                                : ComposableLambdaKt.composableLambdaInstance(-1930700965, true, new ComposeLambda10(menuItem, 0));
                        ContextMenuState contextMenuState = (ContextMenuState) primary;
                        ContextMenuScope.item(menuScope, label, icon, new MenuItemClick(11, menuItem, contextMenuState), 6);
                    } else if (component instanceof TextClassificationItem) {
                        // Text-classification entries are built only on API 28 and above, where
                        // TextClassification.getActions exists. They also need a non-null Context
                        // in the tertiary slot; otherwise they are skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationItem classificationItem = (TextClassificationItem) component;
                            Context context = (Context) tertiary;
                            if (context != null) {
                                int actionIndex = classificationItem.actionIndex;
                                TextClassification textClassification = classificationItem.classification;
                                // A negative actionIndex means the entry stands for the
                                // classification as a whole, using its own label and optional
                                // icon. Any other index picks the RemoteAction at that position.
                                if (actionIndex < 0) {
                                    LabelProvider classificationLabel = new LabelProvider(textClassification, 12);
                                    Drawable drawable = textClassification.getIcon();
                                    ContextMenuScope.item(menuScope, classificationLabel,
                                            drawable != null
                                                    ? ComposableLambdaKt.composableLambdaInstance(-1123224187, true, new ComposeLambda10(drawable, 1))
                                                    : null,
                                            new MenuAction(14, context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    // The first action always gets an icon. Later ones get one
                                    // only when shouldShowIcon is true, so index 0 shows an icon
                                    // even when the flag is false, while index 2 with the flag
                                    // false shows none.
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
                        // A separator is appended directly to the scope's component list rather
                        // than added through item. Component types not matched above add nothing.
                        menuScope.components.add(separator);
                    }
                }
                return unit;
            case 18:
                return populateTextContextMenu(arg);
            case 2:
                float floatValue = ((Float) arg).floatValue();
                ScrollerHolder scrollerHolder = (ScrollerHolder) secondary;
                // The sign is applied twice: once to turn the frame delta into a scroll, and again
                // to turn the consumed amount back to the caller's sign. With normalDirection
                // false and a delta of 10, the scroll is -10, and a full consumption comes back as
                // 10.
                float direction = scrollerHolder.normalDirection ? 1.0f : -1.0f;
                float scaledDelta = direction * floatValue;
                DefaultScrollable2D scrollLogic = scrollerHolder.scrollLogic;
                long offset = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(scaledDelta));
                DefaultScrollable2D ownerLogic = ((ScrollOwner) primary).scrollLogic;
                float consumed = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(ownerLogic.performScroll(ownerLogic.scope, offset, 1))) * direction;
                // A frame that consumes less than it asked for cancels the tertiary Job. Asking
                // for 10 and consuming 6 cancels it; consuming 10 lets the animation continue.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")";
                    CoroutineUtil.cancel((Job) tertiary, message, null);
                }
                return unit;
            case 5:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                NavBackStackEntry navBackEntry = (NavBackStackEntry) tertiary;
                SnapshotStateList entries = (SnapshotStateList) secondary;
                // The back-stack entry is added to the snapshot list when the effect starts. The
                // returned disposer holds the same navigator, entry and list.
                entries.add(navBackEntry);
                DialogNavigator dialogNavigator = (DialogNavigator) primary;
                return new EffectDisposer(dialogNavigator, navBackEntry, entries, 2);
            case 20:
                ViewEntry entry = (ViewEntry) arg;
                // Simple entries take the secondary view when it is non-null. Tagged entries take
                // the tertiary view if their tag's content is LiveContent, and the primary view
                // otherwise. A null view, or any other entry type, leaves the entry as it came in.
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
                    if (entryTag.content instanceof LiveContent) {
                        DetailView liveDetailView = (DetailView) tertiary;
                        if (liveDetailView != null) {
                            // The rebuilt tagged entry keeps its original tag; only the detail
                            // view changes.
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
                // The view models are updated in this order: the selection is cleared, the sort
                // mode is set from the chosen tab, and menu navigation is reported. Only after
                // that does the navigation to the "main" route happen.
                PlayerViewModel playerViewModel = (PlayerViewModel) secondary;
                playerViewModel.setSelection(null);
                ((IptvViewModel) tertiary).setSortMode(mainTab);
                playerViewModel.onMenuNavigation();
                ((NavHostController) primary).navigate("main", new NavLambda(9));
                return unit;
            case 8:
                MainTab mainTab2 = (MainTab) arg;
                Intrinsics.checkNotNullParameter(mainTab2, "newTab");
                MutableState mutableState = (MutableState) primary;
                // Nothing happens when the tab is already selected, so choosing Home again does
                // not refresh it. Switching to Home from another tab refreshes it and notifies the
                // player view model.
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
                // Focus is requested only when the player is not loading, has no error and the
                // primary flag is still false. This makes the request a one-time step per flag
                // value.
                if (!((PlayerUiState) state2.getValue()).isLoading && ((PlayerUiState) state2.getValue()).error == null) {
                    MutableState mutableState2 = (MutableState) primary;
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        try {
                            FocusTarget.requestFocus(itemState);
                            // The flag is set only after requestFocus returns normally. A request
                            // that throws leaves it false, so the next event tries again; the
                            // exception is caught and not passed on.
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
                // M3U playlists open the item directly in the player. Other playlists pass the
                // item's id to the tertiary callback for series and to the primary callback for
                // everything else.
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
                // The grid gets one item per element of the list. Each item's content lambda holds
                // the list and both focus requesters.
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
                // An observer built from the player and its controller is added to the owner's
                // lifecycle when the effect starts. The disposer returned holds that same owner,
                // observer and controller.
                LifecycleEventDispatcher lifecycleEventDispatcher = new LifecycleEventDispatcher(2, exoPlayer, playerController);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) secondary;
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventDispatcher);
                return new EffectDisposer(lifecycleOwner, lifecycleEventDispatcher, playerController, 3);
            default:
                // Any kind without its own case lands here and treats the argument as a Float
                // playback speed.
                float playbackSpeed = ((Float) arg).floatValue();
                Player player = (ExoPlayer) ((VideoPlayerViewModel) secondary).playerState.getValue();
                // Playback parameters are set only when a player exists and its speed differs from
                // the requested one, so choosing the current speed does not reset them. A speed of
                // 1.5 against a current 1.0 is applied; 1.0 against 1.0 is skipped.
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
