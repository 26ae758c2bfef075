/*
 * Multiplexes many small one-argument callbacks behind a single Function1, choosing the body by
 * the integer kind and casting first, second and the call's argument to the types that kind
 * expects. A caller builds an instance with a kind and two captured objects, then hands it
 * wherever a one-argument function is wanted: a navigation or draw block, a Room connection block,
 * a focus listener, a disposable effect, a ktor completion handler, a regex replacement or a
 * lazy-grid measure step. Side-effect kinds return Unit; the others return a string, list or
 * disposable. Kinds without a case throw IllegalArgumentException.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Typeface;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import com.dramerix.iptvverse.MainActivity;
import com.dramerix.iptvverse.data.local.DownloadItem;
import com.dramerix.iptvverse.data.local.M3uChannel;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;
import io.ktor.util.BufferViewJvmKt;
import io.ktor.util.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.android.HandlerContext;
import kotlin.Unit;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.sync.Mutex;
import androidx.navigation.NavHostController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;

/**
 * Instances never change after construction; the types of first and second are fixed per kind, and
 * a mismatched pair fails only when invoke casts them, with ClassCastException.
 */
public final class ResultHandler2 implements Function1 {
    // Selects which callback body invoke runs.
    public final int kind;
    /**
     * First captured object, e.g. the view model in kind 0, the Path in kind 1, the DAO in kind 8
     * or the Mutex in kind 26.
     */
    public final Object first;
    /**
     * Second captured object, e.g. the controller in kind 0, the Brush in kinds 1 and 2 or the
     * download item in kind 8.
     */
    public final Object second;

    /**
     * Nothing checks that the captures suit the kind, so a wrong pairing surfaces only at the
     * first invoke.
     */
    public ResultHandler2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds kind 29 (navigation's lifecycle effect). The arguments
     * are stored crosswise: the owner goes into first and the refreshable into second.
     */
    public ResultHandler2(NavHostController refreshable, LifecycleOwner lifecycleOwner) {
        this.kind = 29;
        this.second = refreshable;
        this.first = lifecycleOwner;
    }

    /**
     * Side-effect cases return Unit.INSTANCE, while the others return a string, list, result or
     * disposable.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument obj also changes meaning per case, and some cases (3, 12, 17, 26, 28, 29)
        // ignore it.
        switch (this.kind) {
            case 0:
                // Kind 0: the picked tab becomes the view model's sort mode first, then the
                // controller navigates to the "main" route with options built by NavLambda(7).
                MainTab tab = (MainTab) obj;
                ((IptvViewModel) this.first).setSortMode(tab);
                NavLambda navLambda = new NavLambda(7);
                ((NavHostController) this.second).navigate("main", navLambda);
                return Unit.INSTANCE;
            case 1:
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                // Kinds 1 and 2 draw the node's own content before the path, so the brush-filled
                // path lands on top; reversing the two calls would hide the path under the
                // content.
                drawScope.drawContent();
                ComposeBridges.drawPath(drawScope, (Path) this.first, (Brush) this.second, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 2:
                ContentDrawScope drawScope2 = (ContentDrawScope) obj;
                drawScope2.drawContent();
                // Kind 2 differs from kind 1 only in taking its path from a generic Outline rather
                // than a bare Path.
                ComposeBridges.drawPath(drawScope2, ((Outline.Generic) this.first).getPath(), (Brush) this.second, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 3:
                ((CancellationRegistry) this.first).handlers.remove((CancelHandler) this.second);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 updates the composable state before calling the callback, so the state
                // already holds the new focus flag when the callback runs.
                FocusState focusState = (FocusState) obj;
                ((MutableState) this.second).setValue(Boolean.valueOf(focusState.isFocused()));
                ((Function1) this.first).invoke(Boolean.valueOf(focusState.isFocused()));
                return Unit.INSTANCE;
            case 8:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                ((DownloadDaoImpl) this.first).insertAdapter.insert(_connection, (DownloadItem) this.second);
                return Unit.INSTANCE;
            case 9:
                // Foundation's draggable delta: PlayerSession's drag moves its DragScope along the drag's axis.
                long delta = ((StateData) obj).packedValue;
                PlayerSession playerSession = (PlayerSession) this.second;
                // The factor is -1 when dragging is set and 1 otherwise, so the same gesture can
                // drive the scope in the opposite direction.
                long scaled = VectorMath.times(delta, playerSession.dragging ? -1.0f : 1.0f);
                // Picks the packed float of the axis the drag runs along.
                long axisBits = playerSession.dispatcher == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32;
                DragCallback dragConfig = DraggableModifiers.startDragConfig;
                ((DragScopeHolder) this.first).dragScope.dragBy(Float.intBitsToFloat((int) axisBits));
                return Unit.INSTANCE;
            case 10:
                EditCommand command = (EditCommand) obj;
                // Kind 10 renders one debug line per edit command: the prefix " > " marks the
                // command that is identical (same reference) to the captured one, and every other
                // command gets three spaces.
                StringBuilder builder = ComposeTextUtil.builderOf((EditCommand) this.first == command ? " > " : "   ");
                String description = "FinishComposingTextCommand()";
                if (command instanceof CommitTextCommand) {
                    // Commit and composing commands report only the text length, never the text,
                    // e.g. text "abc" yields "CommitTextCommand(text.length=3, newCursorPosition="
                    // before the cursor value and closing parenthesis are added.
                    StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    commitBuilder.append(commit.getText().length());
                    commitBuilder.append(", newCursorPosition=");
                    description = StringConcat.appendWithChar(commitBuilder, commit.getNewCursorPosition(), ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    composingBuilder.append(composing.getText().length());
                    composingBuilder.append(", newCursorPosition=");
                    description = StringConcat.appendWithChar(composingBuilder, composing.getNewCursorPosition(), ')');
                } else if (command instanceof SetComposingRegionCommand) {
                    description = ((SetComposingRegionCommand) command).toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    description = ((DeleteSurroundingTextCommand) command).toString();
                } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    // description already holds this command's text
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // An unrecognised command is named by its Kotlin simple name; anonymous
                    // classes have none, so a placeholder stands in.
                    String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(simpleName);
                }
                // The prefix comes first, then the description, e.g. " > DeleteAllCommand()" for
                // the marked command.
                return builder.append(description).toString();
            case 11:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                ((BatchDaoImpl) this.first).insertAdapter.insert(_connection2, (List) this.second);
                return Unit.INSTANCE;
            case 12:
                ((ChipState) this.first).unregister((Registration) this.second);
                return Unit.INSTANCE;
            case 15:
                // Kind 15 is a per-match callback that returns an empty string for every match
                // while recording in first the start of the earliest match and in second the index
                // just past the latest; e.g. matches at 2..4 then 7..9 leave first=2 and
                // second=10.
                MatchResult it = (MatchResult) obj;
                Ref.IntRef fetchConfig = (Ref.IntRef) this.first;
                int i = fetchConfig.element;
                // -1 is the unset marker, so the caller must seed first with -1; once set, later
                // matches keep the earlier start.
                if (i == -1) {
                    i = it.getRange().getFirst();
                }
                fetchConfig.element = i;
                ((Ref.IntRef) this.second).element = it.getRange().getLast() + 1;
                return "";
            case 17:
                // Kind 17 registers the holder, flags the state as non-empty and returns a
                // DisposeAction built from the same state and holder for the caller to dispose
                // later.
                SnapshotState snapshotState = (SnapshotState) this.first;
                snapshotState.items.add((Holder2) this.second);
                snapshotState.hasItems.setValue(Boolean.TRUE);
                return new DisposeAction(3, snapshotState, (Holder2) this.second);
            case 23:
                String _argvalue = (String) this.first;
                String query = (String) this.second;
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                // Kind 23 finds channels of one playlist whose name contains the query anywhere,
                // capped at 200 rows; % and _ inside the query keep their LIKE wildcard meaning.
                SQLiteStatement statement = _connection3.prepare("SELECT * FROM m3u_channels WHERE playlistId = ? AND name LIKE '%' || ? || '%' LIMIT 200");
                try {
                    // Bind positions are 1-based and follow the order of the two ? placeholders.
                    statement.bindText(1, _argvalue);
                    statement.bindText(2, query);
                    // Columns are looked up by name once before stepping, and a missing column
                    // throws before any row is read.
                    int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                    int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlistId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
                    int groupTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupTitle");
                    int tvgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tvgId");
                    ArrayList channels = new ArrayList();
                    // Each step yields one row; an empty result returns an empty list, not null.
                    while (statement.step()) {
                        String streamUrl = statement.getText(streamUrlIndex);
                        String playlistId = statement.getText(playlistIdIndex);
                        String name = statement.getText(nameIndex);
                        // Only logoUrl and tvgId are treated as nullable and checked with isNull;
                        // the other four columns are read as text directly.
                        channels.add(new M3uChannel(streamUrl, playlistId, name, statement.isNull(logoUrlIndex) ? null : statement.getText(logoUrlIndex), statement.getText(groupTitleIndex), statement.isNull(tvgIdIndex) ? null : statement.getText(tvgIdIndex)));
                    }
                    return channels;
                } finally {
                    // The finally block closes the statement whether mapping succeeds or throws.
                    statement.close();
                }
            case 24:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                ((DispatcherHolder) this.first).insertAdapter.insert(_connection4, (List) this.second);
                return Unit.INSTANCE;
            case 25: {
                // Kind 25 receives the update info and decides whether to launch the update flow
                // from the captured activity.
                AppUpdateManager updateManager = (AppUpdateManager) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                int stabilityParameters = MainActivity.stabilityParameters;
                // Nothing happens unless an update is available (2) and an immediate update is allowed.
                if (updateInfo.updateAvailability() == 2) {
                    // Both option flags are always set here, so the check below never throws.
                    byte setFlags = (byte) ((byte) (0 | 1) | 2);
                    if (setFlags != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            missing.append(" appUpdateType");
                        }
                        if ((2 & setFlags) == 0) {
                            missing.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                    }
                    // The same default options, type 1, are built for the allowed-type check and
                    // again for startUpdateFlow, so both calls see identical options.
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                        byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                        try {
                            if (optionFlags != 3) {
                                StringBuilder missing = new StringBuilder();
                                if ((optionFlags & 1) == 0) {
                                    missing.append(" appUpdateType");
                                }
                                if ((2 & optionFlags) == 0) {
                                    missing.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                            }
                            updateManager.startUpdateFlow(updateInfo, mainActivity, AppUpdateOptions.defaultOptions(1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 26:
                ((Mutex) this.first).unlock(null);
                return Unit.INSTANCE;
            case 28:
                State state = (State) this.first;
                ComposeNavigator composeNavigator = (ComposeNavigator) this.second;
                // Kind 28 only packages the state and navigator into a DisposeAction; the work
                // happens when it is disposed.
                return new DisposeAction(5, state, composeNavigator);
            case 27: {
                // Navigation's options for a destination picked from a graph: no enter/exit animation, and when the
                // current destination lies outside that graph, pop to the graph's start, saving its state.
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.anim(anim -> { anim.setEnter(0); anim.setExit(0); return Unit.INSTANCE; });
                NavDestination destination = (NavDestination) this.first;
                NavHostController controller = (NavHostController) this.second;
                if (destination instanceof NavGraph) {
                    NavDestination current = controller.getCurrentDestination();
                    boolean inCurrentGraph = false;
                    // getHierarchy walks up from the destination through its parents; with no
                    // current destination the comparison is against null, which never matches, so
                    // the pop below is added.
                    for (Iterator ancestors = NavDestination.Companion.getHierarchy(destination).iterator(); ancestors.hasNext(); ) {
                        if (ancestors.next().equals(current != null ? current.getParent() : null)) { inCurrentGraph = true; break; }
                    }
                    if (!inCurrentGraph) {
                        // Pops back to the start destination of the controller's root graph, which
                        // keeps the back stack from growing on repeated picks.
                        navOptions.popUpTo(NavGraph.Companion.findStartDestination(controller.getGraph()).getId(),
                                popUpTo -> { popUpTo.setSaveState(true); return Unit.INSTANCE; });
                    }
                }
                return Unit.INSTANCE;
            }
            case 29:
                // Navigation's lifecycle effect: the controller follows the new lifecycle owner.
                ((NavHostController) this.second).setLifecycleOwner((LifecycleOwner) this.first);
                // The returned disposable is the effect's cleanup and carries no captures.
                return new DisposeAction(2, null, null);
            // Kinds 4-6 are ktor's private lambdas (BufferViewJvmKt.a, ByteChannelsKt.a/b); they run here through the
            // public calls those lambdas make.
            case 4: {
                // write$lambda$0: the channel's write count goes into the counter.
                ByteBuffer buffer = (ByteBuffer) obj;
                // A null buffer throws before any write reaches the channel.
                Intrinsics.checkNotNullParameter(buffer, "bb");
                try {
                    ((FetchConfig) this.first).count = ((WritableByteChannel) this.second).write(buffer);
                } catch (java.io.IOException e) {
                    // The write's IOException leaves invoke unchanged, as from the Kotlin lambda.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // copyToBoth$lambda$0: a failure closes both targets with its cause.
                Throwable cause = (Throwable) obj;
                // A null cause means normal completion, which leaves both targets open.
                if (cause != null) {
                    io.ktor.utils.io.ByteWriteChannelOperationsKt.close((ByteWriteChannel) this.first, cause);
                    io.ktor.utils.io.ByteWriteChannelOperationsKt.close((ByteWriteChannel) this.second, cause);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // split$lambda$0: a failure cancels both halves with its cause.
                Throwable cause = (Throwable) obj;
                // Normal completion arrives as a null cause and leaves both halves untouched.
                if (cause != null) {
                    ((ByteChannel) this.first).cancel(cause);
                    ((ByteChannel) this.second).cancel(cause);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // ktor's private HttpAuthHeader.Parameterized.a (render$lambda$0): name=value, the value encoded as the
                // header's private encode(value, encoding) does it, through the public calls that makes.
                HeaderValueParam param = (HeaderValueParam) obj;
                HeaderValueEncoding encoding = (HeaderValueEncoding) this.second;
                String value = param.getValue();
                // QUOTED_WHEN_REQUIRED escapes only values that need it, QUOTED_ALWAYS quotes
                // every value, and any other encoding URL-encodes the value instead.
                if (encoding == HeaderValueEncoding.QUOTED_WHEN_REQUIRED) {
                    value = io.ktor.http.HeaderValueWithParametersKt.escapeIfNeeded(value);
                } else if (encoding == HeaderValueEncoding.QUOTED_ALWAYS) {
                    value = io.ktor.http.HeaderValueWithParametersKt.quote(value);
                } else {
                    value = io.ktor.http.CodecsKt.encodeURLParameter(value, false);
                }
                // The captured first is unused here; e.g. name realm and value a b with
                // QUOTED_ALWAYS give realm="a b".
                return param.getName() + '=' + value;
            }
            case 18: {
                // Foundation's lazy-grid prefetch lambda (the measure policy's measure_0kLqBqw$lambda$3): SpanLayoutProvider
                // is LazyGridSpanLayoutProvider, MeasuredLineProvider LazyGridMeasuredLineProvider, ItemSpan GridItemSpan,
                // PackedConstraints the boxed Constraints and ValuePair kotlin's Pair; the internal and mangled members
                // go through ComposeBridges.
                int lineIndex = ((Integer) obj).intValue();
                LazyGridSpanLayoutProvider.LineConfiguration line = ((LazyGridSpanLayoutProvider) this.first).getLineConfiguration(lineIndex);
                Object spans = line.getSpans();
                // Capacity matches the span count, since the line yields exactly one pair per
                // span.
                ArrayList result = new ArrayList<>(((List) spans).size());
                int spanCount = ((Collection) spans).size();
                // itemIndex starts at the line's first item and startSlot at 0; e.g. spans 1, 2, 1
                // from item 10 pair items 10, 11, 12 with slot starts 0, 1 and 3.
                int itemIndex = line.getFirstItemIndex();
                int startSlot = 0;
                // Pairs each item of the line with the constraints for the slots it spans.
                for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                    int span = ComposeBridges.gridItemSpan(((List) spans).get(spanIndex));
                    Integer boxedIndex = itemIndex;
                    long constraints = ComposeBridges.childConstraints((LazyGridMeasuredLineProvider) this.second, startSlot, span);
                    Object packed = ComposeBridges.constraints(constraints);
                    result.add(new kotlin.Pair(boxedIndex, packed));
                    itemIndex++;
                    startSlot += span;
                }
                return result;
            }
            case 19: {
                // Foundation's lazy-grid item measure (measureLazyGrid's lambda$9): the line provider's public spanOf(index)
                // is its private span provider's spanOf for the line's slot count.
                int itemIndex = ((Integer) obj).intValue();
                LazyGridMeasuredLineProvider lineProvider = (LazyGridMeasuredLineProvider) this.first;
                int span = lineProvider.spanOf(itemIndex);
                // Constraints cover span slots starting at slot 0, and the measured item is
                // returned directly.
                long constraints = ComposeBridges.childConstraints(lineProvider, 0, span);
                LazyGridMeasuredItemProvider itemProvider = (LazyGridMeasuredItemProvider) this.second;
                return ComposeBridges.getAndMeasure(itemProvider, itemIndex, 0, span, constraints);
            }
            case 22: {
                // foundation's LinksTextMeasurePolicy placement (LayoutMeasurePolicy3's variant 0, its payload the
                // shouldMeasureLinks lambda): each link's child measured at its range's size, placed at its offset.
                ArrayList placements = PlacementUtil.resolvePlacements((List) this.first, (Function0) ((LayoutMeasurePolicy3) this.second).payload);
                // A null result means there is nothing to place, and the placement step is
                // skipped.
                if (placements != null) {
                    // Each pair holds a placeable and the function handed to TextRangeLinks.place
                    // with it, placed in list order.
                    for (int i2 = 0; i2 < placements.size(); i2++) {
                        ValuePair pair = (ValuePair) placements.get(i2);
                        TextRangeLinks.place((androidx.compose.ui.layout.Placeable.PlacementScope) obj, (androidx.compose.ui.layout.Placeable) pair.first, (Function0) pair.second);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 13, 14, 20 and 21 are kotlinx-coroutines-android's, foundation's and ui-text's own
            // lambdas (ResultHandler2LibraryKinds); the app creates none.
            default:
                // Any kind without a case lands here, and the message names the kind.
                throw new IllegalArgumentException("ResultHandler2 kind " + this.kind);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
