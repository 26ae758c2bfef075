/*
 * Draws the body of a portal card in a Card's ColumnScope: one row whose weighted column shows the
 * portal's title, description and subtitle and, when isStalker is true, status, expiry and
 * connection lines taken from the matching Firebase record in portalState. The row's trailing part
 * also follows isStalker: a box with an icon box whose cached callback is bound to dialogVisible
 * plus an overflow menu of portal actions, or else a row of two icon boxes. Every layout node is
 * emitted by hand, so each startReusableNode, its setters and its endNode must stay paired and
 * nested in the written order.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials;
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import app.core.Hy0;
import app.core.Uz;
import app.core.lc0;
import app.core.vt1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * The constructor only stores its nineteen arguments in final fields that invoke reads on each
 * composition; onClick, onTap and onLongPress are interaction sources handed to icon boxes, not
 * callbacks.
 */
public final class PortalInfoCardContent implements Function3 {
    public final boolean isStalker;
    public final CredentialSelection portal;
    public final MutableState dialogVisible;
    public final AuthUiState portalState;
    public final String subtitle;
    public final Function0 onRemove;
    public final MutableInteractionSource onTap;
    public final State sessionState;
    public final State flagState;
    public final Function0 onSave;
    public final Context context;
    public final Function0 onOpen;
    public final Function0 onCopy;
    public final Function0 onCancel;
    public final MutableInteractionSource onClick;
    public final State settingsState;
    public final MutableInteractionSource onLongPress;
    public final State flagStateAlt;
    public final Function0 onToggle;

    public PortalInfoCardContent(boolean isStalker, CredentialSelection portal, String subtitle, AuthUiState portalState, State settingsState, MutableInteractionSource onClick, MutableState dialogVisible, State sessionState, Function0 onRemove, Function0 onSave, Function0 onToggle, Function0 onCopy, Function0 onCancel, Function0 onOpen, Context context, MutableInteractionSource onTap, MutableInteractionSource onLongPress, State flagState, State flagStateAlt) {
        this.isStalker = isStalker;
        this.portal = portal;
        this.subtitle = subtitle;
        this.portalState = portalState;
        this.settingsState = settingsState;
        this.onClick = onClick;
        this.dialogVisible = dialogVisible;
        this.sessionState = sessionState;
        this.onRemove = onRemove;
        this.onSave = onSave;
        this.onToggle = onToggle;
        this.onCopy = onCopy;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
        this.context = context;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.flagState = flagState;
        this.flagStateAlt = flagStateAlt;
    }

    @Override // app.core.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String expires;
        Object status;
        Object activeConnections;
        Object maxConnections;
        ColumnScope Card = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        lc0.u(Card, "$this$Card");
        // The body is skipped only when the changed flags masked with 17 equal 16 and the composer
        // reports it may skip; in that case the nodes from the last composition stay as they are
        // and nothing below runs.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and the matching end at the bottom run only while a composition trace is
            // being recorded and do not affect the output.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-982229584, intValue, -1, "com.dramerix.iptvverse.ui.screens.PortalInfoCard.<anonymous> (SettingsScreen.kt:1410)");
            }
            Modifier companion = Hy0.a;
            // The header row starts from the base modifier companion, padded with the values 16,
            // 12, 8 and 12; the same companion is reused unpadded for the details column, box and
            // button row.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(companion, 16, 12, 8, 12);
            Alignment.Vertical rowAlignment = Alignment2.headerRowAlignment;
            MeasurePolicy rowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.a, rowAlignment, composer, 48);
            // The current composite key hash, the composition locals and the resolved modifier are
            // all read before the node is opened, because they describe this call site and are
            // written into the node right after it is created or reused.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = FirebaseAuthHolder.resolveModifier(composer, paddedModifier);
            ComposeNodes.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // A null applier means the composer cannot build layout nodes, so invalidApplier is
            // called before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is made from nodeFactory; on recomposition the
            // existing node at this position is reused and updated through the setters below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composer);
            Updater.set_impl_2(rowUpdater, rowPolicy, ComposeNodeSetters.measurePolicySetter);
            Updater.set_impl_2(rowUpdater, currentCompositionLocalMap, ComposeNodeSetters.localsSetter);
            Uz keyHashSetter = ComposeNodeSetters.keyHashSetter;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node skips this write; the modifier is set last.
            if (rowUpdater.getInserting() || !lc0.o(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                StringConcat.applyKeyHash(compositeKeyHash, rowUpdater, compositeKeyHash, keyHashSetter);
            }
            Updater.set_impl_2(rowUpdater, rowModifier, ComposeNodeSetters.modifierSetter);
            if (!(1.0f > 0.0)) {
                ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text column all the row width left after the
            // trailing controls, which are measured first as unweighted children.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            Arrangement.Vertical columnArrangement = Arrangements.c;
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(columnArrangement, Alignment2.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = FirebaseAuthHolder.resolveModifier(composer, layoutWeightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The column opens a second node nested in the row and receives its measure policy and
            // locals through one StringConcat helper instead of two Updater calls; it is closed by
            // the endNode after the details block.
            Composer columnUpdater = StringConcat.applyPolicyAndLocals(composer, columnPolicy, ComposeNodeSetters.measurePolicySetter, columnLocals, ComposeNodeSetters.localsSetter);
            if (columnUpdater.getInserting() || !lc0.o(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                StringConcat.applyKeyHash(columnKeyHash, columnUpdater, columnKeyHash, keyHashSetter);
            }
            Updater.set_impl_2(columnUpdater, columnModifier, ComposeNodeSetters.modifierSetter);
            // Reading settingsState's value here subscribes this composition to it, so the title
            // color updates when that state changes; the title, description and subtitle always
            // show, in that order.
            TextComposable.text(this.portal.title, null, ColorValue.value(this.settingsState.getValue()), 0L, null, TextWeight.heading, 0L, null, 0L, 0, false, 0, 0, Alignment2.typography(composer).h, composer, 196608, 0, 65498);
            TextComposable.text(this.portal.description, null, Alignment2.colors(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, Alignment2.typography(composer).k, composer, 0, 3120, 55290);
            TextComposable.text(this.subtitle, null, Alignment2.colors(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, Alignment2.typography(composer).k, composer, 0, 3072, 57338);
            PlaylistType playlistType = this.portal.type;
            // isStalker, not the portal type, decides whether any Firebase lookup happens; the
            // type only picks which list is searched.
            if (this.isStalker) {
                // Look up the matching Firebase record to show its status, expiry and connection counts.
                int ordinal = playlistType.ordinal();
                String portalId = this.portal.id;
                // Ordinal 0 searches firebaseStalkerPortals and ordinal 1 firebaseXtreamPortals
                // for the first record whose document id lc0.o matches portal.id, stopping at that
                // match; with no match every detail below stays null.
                if (ordinal == 0) {
                    FirebaseStalkerCredentials firebaseStalkerCredentials = null;
                    Iterator iterator = this.portalState.firebaseStalkerPortals.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (lc0.o(((FirebaseStalkerCredentials) candidate).getDocumentId(), portalId)) {
                            firebaseStalkerCredentials = (FirebaseStalkerCredentials) candidate;
                            break;
                        }
                    }
                    status = firebaseStalkerCredentials != null ? firebaseStalkerCredentials.getStatus() : null;
                    Number expiryDate = firebaseStalkerCredentials != null ? firebaseStalkerCredentials.getExpiryDate() : null;
                    if (expiryDate != null) {
                        // The expiry number is read as milliseconds since the epoch and formatted
                        // in the device's default time zone and locale; e.g. 86400000 gives
                        // 1970-01-02 when the zone is UTC.
                        expires = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(expiryDate.longValue()));
                    } else {
                        expires = null;
                    }
                    activeConnections = firebaseStalkerCredentials != null ? firebaseStalkerCredentials.getActiveConnections() : null;
                    maxConnections = firebaseStalkerCredentials != null ? firebaseStalkerCredentials.getMaxConnections() : null;
                } else if (ordinal == 1) {
                    FirebaseXtreamCredentials firebaseXtreamCredentials = null;
                    Iterator iterator = this.portalState.firebaseXtreamPortals.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (lc0.o(((FirebaseXtreamCredentials) candidate).getDocumentId(), portalId)) {
                            firebaseXtreamCredentials = (FirebaseXtreamCredentials) candidate;
                            break;
                        }
                    }
                    status = firebaseXtreamCredentials != null ? firebaseXtreamCredentials.getStatus() : null;
                    Number expiryDate = firebaseXtreamCredentials != null ? firebaseXtreamCredentials.getExpiryDate() : null;
                    if (expiryDate != null) {
                        expires = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(expiryDate.longValue()));
                    } else {
                        expires = null;
                    }
                    activeConnections = firebaseXtreamCredentials != null ? firebaseXtreamCredentials.getActiveConnections() : null;
                    maxConnections = firebaseXtreamCredentials != null ? firebaseXtreamCredentials.getMaxConnections() : null;
                } else if (ordinal != 2 && ordinal != 3) {
                    throw new AppException2(0);
                } else {
                    expires = null;
                    status = null;
                    activeConnections = null;
                    maxConnections = null;
                }
            } else {
                int ordinal = playlistType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        this.portalState.getClass();
                    }
                } else {
                    this.portalState.getClass();
                }
                // Without isStalker the details are always null, so neither the details column nor
                // its spacer appears, whatever the portal type.
                expires = null;
                status = null;
                activeConnections = null;
                maxConnections = null;
            }
            // This replace group wraps the optional details block so the slots of later content
            // keep their positions whether or not the block is present.
            composer.startReplaceGroup(-167172976);
            // The details block appears if status, expiry or maximum connections is known; an
            // active count alone, e.g. 3 with no maximum, shows nothing.
            if (status != null || expires != null || maxConnections != null) {
                // A spacer built from companion with the value 4 sits between the subtitle and the
                // details lines.
                Spacers.Spacer(androidx.compose.foundation.layout.c.h(companion, 4), composer, 6);
                MeasurePolicy detailsPolicy = ColumnLayoutHelper.columnMeasurePolicy(columnArrangement, Alignment2.columnAlignment, composer, 0);
                int detailsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailsModifier = FirebaseAuthHolder.resolveModifier(composer, companion);
                ComposeNodes.instance.getClass();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer detailsUpdater = Updater.constructor_impl(composer);
                Updater.set_impl_2(detailsUpdater, detailsPolicy, ComposeNodeSetters.measurePolicySetter);
                Updater.set_impl_2(detailsUpdater, detailsLocals, ComposeNodeSetters.localsSetter);
                if (detailsUpdater.getInserting() || !lc0.o(detailsUpdater.rememberedValue(), Integer.valueOf(detailsKeyHash))) {
                    StringConcat.applyKeyHash(detailsKeyHash, detailsUpdater, detailsKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(detailsUpdater, detailsModifier, ComposeNodeSetters.modifierSetter);
                // Each details line sits in its own replace group, so showing or hiding one line
                // leaves the slots of the lines after it in place.
                composer.startReplaceGroup(-275863206);
                if (status != null) {
                    // The status is joined through its string form, e.g. a status of active gives
                    // Status: active.
                    String statusText = "Status: " + status;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Typography and color scheme are read from their composition locals for each
                    // line; style l and color s are the same for all three lines.
                    Typography typography = (Typography) composer.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle textStyle = typography.l;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.text(statusText, null, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-275851901);
                if (expires != null) {
                    String expiresText = "Expires: " + expires;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle textStyle = typography.l;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.text(expiresText, null, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-275840275);
                if (maxConnections != null) {
                    // A missing active count prints as a question mark, e.g. active 3 and maximum
                    // 5 give Connections: 3 / 5, and active null gives Connections: ? / 5.
                    String connectionsText = "Connections: " + String.valueOf(activeConnections == null ? "?" : activeConnections) + " / " + maxConnections;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle textStyle = typography.l;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.text(connectionsText, null, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                // This endNode closes the details column; the one after the group closes the
                // weighted text column, leaving only the header row open for the trailing
                // controls.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // onRemove and onOpen go to the menu content when isStalker is true; otherwise onOpen
            // is the second icon box's action and onRemove feeds the remove callback.
            Function0 onRemove = this.onRemove;
            Function0 onOpen = this.onOpen;
            if (this.isStalker) {
                composer.startReplaceGroup(-639014018);
                // The box uses boxAlignment and does not pass minimum constraints on to its
                // children; it holds both the menu icon and the overflow menu.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.boxAlignment, false);
                int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = FirebaseAuthHolder.resolveModifier(composer, companion);
                ComposeNodes.instance.getClass();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = Updater.constructor_impl(composer);
                Updater.set_impl_2(boxUpdater, boxPolicy, ComposeNodeSetters.measurePolicySetter);
                Updater.set_impl_2(boxUpdater, boxLocals, ComposeNodeSetters.localsSetter);
                if (boxUpdater.getInserting() || !lc0.o(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    StringConcat.applyKeyHash(boxKeyHash, boxUpdater, boxKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(boxUpdater, boxModifier, ComposeNodeSetters.modifierSetter);
                composer.startReplaceGroup(5004770);
                // A BooleanStateCallback over dialogVisible is made on first composition and
                // stored in the slot table; later passes find the stored value and reuse it, since
                // no input is checked.
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                // Composer's empty marker is what rememberedValue returns for a slot that has
                // never been written, which is how first composition is detected.
                Object empty = composerCompanion.getEmpty();
                if (rememberedValue == empty) {
                    rememberedValue = new BooleanStateCallback(this.dialogVisible, 28);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 openMenu = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // rememberComposableLambda keeps one lambda instance for this key across
                // recompositions and updates what it wraps, so the icon box does not see a new
                // function each pass; the icon content reads sessionState.
                ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-492477307, true, new IconSlotContent(this.sessionState, 1), composer, 54);
                MutableInteractionSource chipState = this.onClick;
                SettingsScreenKt.FocusableIconBox(openMenu, null, chipState, (Function2) composableLambda, composer, 3462);
                // Reading dialogVisible in composition decides whether the overflow menu is
                // expanded and makes this card recompose when the value changes.
                boolean booleanValue = (Boolean) this.dialogVisible.getValue();
                composer.startReplaceGroup(5004770);
                Object dismissCallback = composer.rememberedValue();
                if (dismissCallback == composerCompanion.getEmpty()) {
                    // A second cached callback over the same state, passed to the menu as its
                    // first callback after the expanded flag.
                    dismissCallback = new BooleanStateCallback(this.dialogVisible, 29);
                    composer.updateRememberedValue(dismissCallback);
                }
                composer.endReplaceGroup();
                MutableState mutableState = this.dialogVisible;
                // The menu content receives onRemove, the portal, onSave, onToggle, onCopy,
                // onCancel, onOpen and dialogVisible; what each item does is decided there.
                OverflowMenu.show(booleanValue, (Function0) dismissCallback, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-253154022, true, new PortalInfoMenuContent(onRemove, this.portal, this.onSave, this.onToggle, this.onCopy, this.onCancel, onOpen, mutableState), composer, 54), composer, 48, 48, 2044);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-636277028);
                // Without isStalker the trailing controls sit in a row using Arrangements.a and
                // buttonRowAlignment, holding two icon boxes in order.
                MeasurePolicy buttonRowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.a, Alignment2.buttonRowAlignment, composer, 0);
                int buttonRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowModifier = FirebaseAuthHolder.resolveModifier(composer, companion);
                ComposeNodes.instance.getClass();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer buttonRowUpdater = Updater.constructor_impl(composer);
                Updater.set_impl_2(buttonRowUpdater, buttonRowPolicy, ComposeNodeSetters.measurePolicySetter);
                Updater.set_impl_2(buttonRowUpdater, buttonRowLocals, ComposeNodeSetters.localsSetter);
                if (buttonRowUpdater.getInserting() || !lc0.o(buttonRowUpdater.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                    StringConcat.applyKeyHash(buttonRowKeyHash, buttonRowUpdater, buttonRowKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(buttonRowUpdater, buttonRowModifier, ComposeNodeSetters.modifierSetter);
                composer.startReplaceGroup(-1224400529);
                // The non-short-circuit | makes all four changed checks run every pass, since each
                // one records its input in the slot table; with || a true first check would skip
                // the rest and shift later slots.
                boolean inputsChanged = composer.changed(this.portal) | composer.changedInstance(this.portalState) | composer.changed(onRemove) | composer.changedInstance(this.context);
                Object removeCallback = composer.rememberedValue();
                // The UiAction is rebuilt when the portal, portalState, onRemove or context
                // differs from the last pass, or on first composition, and the cached one is used
                // otherwise.
                if (inputsChanged || removeCallback == Composer.Companion.getEmpty()) {
                    removeCallback = new UiAction(this.portal, this.portalState, onRemove, this.context, 12);
                    composer.updateRememberedValue(removeCallback);
                }
                Function0 removeAction = (Function0) removeCallback;
                composer.endReplaceGroup();
                MutableInteractionSource tapState = this.onTap;
                // The first icon box runs the cached remove action and draws content from
                // flagState; the second runs onOpen uncached with icon content from flagStateAlt.
                ComposableLambda flagIcon = ComposableLambdaKt.rememberComposableLambda(1240923244, true, new IconSlotContent(this.flagState, 2), composer, 54);
                SettingsScreenKt.FocusableIconBox(removeAction, null, tapState, (Function2) flagIcon, composer, 3456);
                MutableInteractionSource longPressState = this.onLongPress;
                ComposableLambda altFlagIcon = ComposableLambdaKt.rememberComposableLambda(-1774819549, true, new FlagAltContent(this.flagStateAlt), composer, 54);
                SettingsScreenKt.FocusableIconBox(onOpen, null, longPressState, (Function2) altFlagIcon, composer, 3456);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the header row opened at the top, after the trailing controls' own node is
            // closed inside its branch.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // vt1.a is returned whether the body ran or was skipped.
        return vt1.a;
    }
}
