/*
 * Renders the body of an animated login status overlay as a centered column. The content depends
 * on a pair of flags passed in by AnimatedContent, plus the portal entry, added flag and provider
 * type captured at construction. When the first flag is true it shows a large spinner and a status
 * line chosen by how far loading has got. For Stalker, Xtream and M3U entries it also shows one
 * row per content kind, each with a loaded icon or a small spinner. When only the second flag is
 * true and a provider type is present, it shows a success icon, the added message, and either the
 * known counts or a saved note. Every startReplaceGroup is matched by an endReplaceGroup and every
 * started node by endNode, so the composer's slot table stays balanced on each branch.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Function4 body for AnimatedContent: the arguments are the animation scope, the (progress,
 * success) pair, the composer and the changed bitmask; the three fields are final, so other values
 * need a new instance.
 */
public final class LoginStatusOverlayContent implements Function4 {
    /**
     * Portal whose type and counts drive the status text and rows; null while no entry exists yet,
     * which selects the connecting message and hides every count.
     */
    public final PlaylistEntry portalInfo;
    /**
     * True while the portal is being added; switches the progress text between the saving and
     * fetching variants and the saved message between cloud and local.
     */
    public final boolean portalAdded;
    /**
     * Provider whose enum name fills the added message; null suppresses all success content even
     * when the success flag is set.
     */
    public final ProviderType result;

    public LoginStatusOverlayContent(PlaylistEntry portalInfo, boolean portalAdded, ProviderType result) {
        this.portalInfo = portalInfo;
        this.portalAdded = portalAdded;
        this.result = result;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        int countsReady;
        AnimatedContentScope navSaveableEntry = (AnimatedContentScope) scopeArg;
        ValuePair valuePair = (ValuePair) stateArg;
        Composer composer = (Composer) composerArg;
        // Bitmask of which inputs changed since the last composition; here it is only forwarded to
        // tracing.
        int changed = ((Number) changedArg).intValue();
        // Both checks throw if AnimatedContent passes a null scope or pair, naming the parameter
        // in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navSaveableEntry, "$this$AnimatedContent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valuePair, "$destruct$");
        // Paired with the traceEventEnd check at the end of the method; both are skipped unless a
        // trace is recording.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(542143872, changed, -1, "com.dramerix.iptvverse.ui.screens.LoginStatusOverlay.<anonymous>.<anonymous> (LoginScreen.kt:755)");
        }
        // first and second unbox to booleans, so a null in either slot throws NullPointerException
        // here.
        boolean showProgress = (Boolean) valuePair.first;
        final PlaylistEntry playlistEntry = this.portalInfo;
        boolean showSuccess = (Boolean) valuePair.second;
        final boolean portalAdded = this.portalAdded;
        Alignment.Horizontal horizontal = Alignment2.horizontalCenter;
        Arrangement.Vertical arrangement = Arrangements.columnArrangement;
        Modifier companion = BaseModifier.INSTANCE;
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(companion, 32);
        MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(arrangement, horizontal, composer, 54);
        // Key hash of this position in the composition, stored on the node below so saved state
        // can be matched back to it.
        int compositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = FirebaseAuthHolder.applyModifier(composer, paddedModifier);
        // getClass() on the singleton only forces a null check on the instance before the shared
        // node factory is read.
        ComposeNodes.instance.getClass();
        NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
        // invalidApplier throws; a node can only be emitted when the composer has an applier to
        // attach it to.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Starts the column node that endNode closes at the very end; on first composition a node
        // is created, on recomposition the existing one is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        NodeSetter measurePolicySetter = ComposeNodeSetters.setMeasurePolicy;
        // Pushes the measure policy onto the node through its setter; the local map and modifier
        // follow the same pattern.
        Updater.set_impl_2(nodeComposer, columnPolicy, measurePolicySetter);
        NodeSetter localMapSetter = ComposeNodeSetters.setCompositionLocalMap;
        Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, localMapSetter);
        NodeSetter keyHashSetter = ComposeNodeSetters.setCompositeKeyHash;
        // The key hash is written only on insertion or when the remembered value differs, so an
        // unchanged hash causes no node update on recomposition.
        if (nodeComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHashCode)) {
            StringConcat.updateKeyHash(compositeKeyHashCode, nodeComposer, compositeKeyHashCode, keyHashSetter);
        }
        NodeSetter modifierSetter = ComposeNodeSetters.setModifier;
        Updater.set_impl_2(nodeComposer, columnModifier, modifierSetter);
        // Progress state: every branch below opens a replace group with its own key, so switching
        // branches discards the old slots instead of reusing mismatched ones.
        if (showProgress) {
            composer.startReplaceGroup(668229804);
            // Large spinner in the theme accent color, shown for the whole progress state
            // regardless of the entry.
            DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(companion, 72), Alignment2.colors(composer).accent, 5, 0L, 0, composer, 390, 24);
            LayoutSpacers.spacer(androidx.compose.foundation.layout.c.h(companion, 28), composer, 6);
            // Counts are complete for Xtream portals or once all three are known
            if (playlistEntry != null) {
                PlaylistType playlistType = PlaylistType.XTREAM_CODES;
                // A count below zero means that kind is not loaded yet. For example, an M3U entry
                // with channels 120, movies -1 and series 0 gives 0, while any Xtream entry gives
                // 1 whatever its counts.
                if (playlistEntry.type == playlistType || playlistEntry.channelCount >= 0 && playlistEntry.movieCount >= 0 && playlistEntry.seriesCount >= 0) {
                    countsReady = 1;
                } else {
                    countsReady = 0;
                }
            } else {
                countsReady = 0;
            }
            String statusText;
            // First match wins. No entry gives connecting. Counts not ready give
            // saving-and-fetching when adding, otherwise fetching. Ready while adding gives the
            // local M3U message for local M3U entries, otherwise saving to cloud. Ready and not
            // adding gives finalizing.
            if (playlistEntry == null) {
                composer.startReplaceGroup(668248477);
                statusText = StringResources.string(composer, R.string.login_connecting_to_portal);
                composer.endReplaceGroup();
            } else if (countsReady == 0 && portalAdded) {
                composer.startReplaceGroup(668251969);
                statusText = StringResources.string(composer, R.string.login_saving_and_fetching_info);
                composer.endReplaceGroup();
            } else if (countsReady == 0) {
                composer.startReplaceGroup(668255165);
                statusText = StringResources.string(composer, R.string.login_fetching_portal_info);
                composer.endReplaceGroup();
            } else if (portalAdded && playlistEntry.isLocalM3u) {
                composer.startReplaceGroup(668258971);
                statusText = StringResources.string(composer, R.string.login_saving_m3u_locally);
                composer.endReplaceGroup();
            } else if (portalAdded) {
                composer.startReplaceGroup(668262776);
                statusText = StringResources.string(composer, R.string.login_saving_to_cloud);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(668266099);
                statusText = StringResources.string(composer, R.string.login_finalizing);
                composer.endReplaceGroup();
            }
            TextStyle statusStyle = Alignment2.textStyles(composer).title;
            long statusColor = Alignment2.colors(composer).textColor;
            TextAlign textAlignHolder = TextAlignHolder.of(3);
            TextComposable.text(statusText, null, statusColor, 0L, null, null, 0L, textAlignHolder, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65018);
            // Count rows appear only for these three types; for any other type with a non-null
            // entry this group is opened and closed empty.
            if (playlistEntry != null) {
                composer.startReplaceGroup(668284416);
                PlaylistType stalkerType = PlaylistType.STALKER_PORTAL;
                PlaylistType entryType = playlistEntry.type;
                if (entryType == stalkerType || entryType == PlaylistType.XTREAM_CODES || entryType == PlaylistType.M3U) {
                    LayoutSpacers.spacer(androidx.compose.foundation.layout.c.h(companion, 16), composer, 6);
                    float spacing = 8;
                    Modifier channelsRowModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 4, 1);
                    Alignment.Vertical verticalCenter = Alignment2.verticalCenter;
                    // Each row is a horizontal node, vertically centered, built with the same
                    // create-or-reuse sequence as the outer column and closed by its own endNode
                    // before the next row starts.
                    MeasurePolicy channelsRowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.rowArrangement, verticalCenter, composer, 48);
                    int channelsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap channelsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier channelsModifier = FirebaseAuthHolder.applyModifier(composer, channelsRowModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Receives the same measure-policy and local-map setters the column used, so
                    // rows are set up just like the outer node.
                    Composer channelsRow = MiscUtils.updateComposer(composer, channelsRowPolicy, measurePolicySetter, channelsLocalMap, localMapSetter);
                    if (channelsRow.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(channelsRow.rememberedValue(), channelsKeyHash)) {
                        StringConcat.updateKeyHash(channelsKeyHash, channelsRow, channelsKeyHash, keyHashSetter);
                    }
                    Updater.set_impl_2(channelsRow, channelsModifier, modifierSetter);
                    // A count of zero or more shows the loaded icon, a negative count shows a
                    // small progress indicator; the label applies the same test, so 0 channels
                    // shows the icon and a formatted zero rather than the loading text.
                    int channels = playlistEntry.channelCount;
                    if (channels >= 0) {
                        composer.startReplaceGroup(1918945036);
                        ButtonComposable.icon(SerializationUtils.loadedIcon(), "Channels loaded", androidx.compose.foundation.layout.c.p(companion, 22), Alignment2.colors(composer).accent, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1919160703);
                        DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(companion, 18), Alignment2.colors(composer).accent, 2, 0L, 0, composer, 390, 24);
                        composer.endReplaceGroup();
                    }
                    // Same gap between icon and label in all three rows, through the shared
                    // spacing value.
                    LayoutSpacers.spacer(androidx.compose.foundation.layout.c.t(companion, spacing), composer, 6);
                    String channelsText;
                    // Both branches open a group here; the single endReplaceGroup after the if
                    // closes whichever one was opened.
                    if (channels >= 0) {
                        composer.startReplaceGroup(1447393119);
                        channelsText = StringResources.formatString(new Object[]{channels}, composer, R.string.login_channels);
                    } else {
                        composer.startReplaceGroup(1447395249);
                        channelsText = StringResources.string(composer, R.string.login_loading_channels);
                    }
                    composer.endReplaceGroup();
                    TextStyle channelsStyle = Alignment2.textStyles(composer).body;
                    long channelsColor = Alignment2.colors(composer).mutedTextColor;
                    TextComposable.text(channelsText, null, channelsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, channelsStyle, composer, 0, 0, 65530);
                    // Closes the channels row, so the movies row becomes a sibling inside the
                    // column rather than a child of this row.
                    composer.endNode();
                    Modifier moviesRowModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 4, 1);
                    MeasurePolicy moviesRowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.rowArrangement, verticalCenter, composer, 48);
                    int moviesKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap moviesLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier moviesModifier = FirebaseAuthHolder.applyModifier(composer, moviesRowModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer moviesRow = MiscUtils.updateComposer(composer, moviesRowPolicy, measurePolicySetter, moviesLocalMap, localMapSetter);
                    if (moviesRow.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(moviesRow.rememberedValue(), moviesKeyHash)) {
                        StringConcat.updateKeyHash(moviesKeyHash, moviesRow, moviesKeyHash, keyHashSetter);
                    }
                    Updater.set_impl_2(moviesRow, moviesModifier, modifierSetter);
                    // Same icon-or-spinner and label logic as channels, using the movie count and
                    // its own group keys.
                    int movies = playlistEntry.movieCount;
                    if (movies >= 0) {
                        composer.startReplaceGroup(1624958839);
                        ButtonComposable.icon(SerializationUtils.loadedIcon(), "Movies loaded", androidx.compose.foundation.layout.c.p(companion, 22), Alignment2.colors(composer).accent, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1625172584);
                        DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(companion, 18), Alignment2.colors(composer).accent, 2, 0L, 0, composer, 390, 24);
                        composer.endReplaceGroup();
                    }
                    LayoutSpacers.spacer(androidx.compose.foundation.layout.c.t(companion, spacing), composer, 6);
                    String moviesText;
                    if (movies >= 0) {
                        composer.startReplaceGroup(52436242);
                        moviesText = StringResources.formatString(new Object[]{movies}, composer, R.string.login_movies);
                    } else {
                        composer.startReplaceGroup(52438246);
                        moviesText = StringResources.string(composer, R.string.login_loading_movies);
                    }
                    composer.endReplaceGroup();
                    TextStyle moviesStyle = Alignment2.textStyles(composer).body;
                    long moviesColor = Alignment2.colors(composer).mutedTextColor;
                    TextComposable.text(moviesText, null, moviesColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, moviesStyle, composer, 0, 0, 65530);
                    // Closes the movies row before the series row is built.
                    composer.endNode();
                    Modifier seriesRowModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 4, 1);
                    MeasurePolicy seriesRowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.rowArrangement, verticalCenter, composer, 48);
                    int seriesKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap seriesLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier seriesModifier = FirebaseAuthHolder.applyModifier(composer, seriesRowModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer seriesRow = MiscUtils.updateComposer(composer, seriesRowPolicy, measurePolicySetter, seriesLocalMap, localMapSetter);
                    if (seriesRow.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(seriesRow.rememberedValue(), seriesKeyHash)) {
                        StringConcat.updateKeyHash(seriesKeyHash, seriesRow, seriesKeyHash, keyHashSetter);
                    }
                    Updater.set_impl_2(seriesRow, seriesModifier, modifierSetter);
                    // Same logic again for series; its row is closed by the endNode after the
                    // label.
                    int series = playlistEntry.seriesCount;
                    if (series >= 0) {
                        composer.startReplaceGroup(439884662);
                        ButtonComposable.icon(SerializationUtils.loadedIcon(), "Series loaded", androidx.compose.foundation.layout.c.p(companion, 22), Alignment2.colors(composer).accent, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(440098407);
                        DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(companion, 18), Alignment2.colors(composer).accent, 2, 0L, 0, composer, 390, 24);
                        composer.endReplaceGroup();
                    }
                    LayoutSpacers.spacer(androidx.compose.foundation.layout.c.t(companion, spacing), composer, 6);
                    String seriesText;
                    if (series >= 0) {
                        composer.startReplaceGroup(291302740);
                        seriesText = StringResources.formatString(new Object[]{series}, composer, R.string.login_series);
                    } else {
                        composer.startReplaceGroup(291304775);
                        seriesText = StringResources.string(composer, R.string.login_loading_series);
                    }
                    composer.endReplaceGroup();
                    TextStyle seriesStyle = Alignment2.textStyles(composer).body;
                    long seriesColor = Alignment2.colors(composer).mutedTextColor;
                    TextComposable.text(seriesText, null, seriesColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, seriesStyle, composer, 0, 0, 65530);
                    composer.endNode();
                }
                // Closes the group opened for a non-null entry, whether or not any rows were
                // emitted.
                composer.endReplaceGroup();
            }
            // Closes the progress-state group opened at the top of this branch.
            composer.endReplaceGroup();
        } else {
            // Success content needs both the flag and a provider type; the two empty cases use the
            // same group key, so moving between them changes no slots.
            if (showSuccess) {
                final ProviderType providerType = this.result;
                if (providerType != null) {
                    composer.startReplaceGroup(668396271);
                    // Success icon in the accent color, followed by the added message in bold
                    // headline style.
                    ButtonComposable.icon(FirebaseAuthHolder.successIcon(), "Success", androidx.compose.foundation.layout.c.p(companion, 88), Alignment2.colors(composer).accent, composer, 432, 0);
                    LayoutSpacers.spacer(androidx.compose.foundation.layout.c.h(companion, 20), composer, 6);
                    // The provider enum's name() is inserted verbatim into the added message.
                    String addedText = StringResources.formatString(new Object[]{providerType.name()}, composer, R.string.login_portal_added);
                    TextStyle addedStyle = Alignment2.textStyles(composer).headline;
                    long addedColor = Alignment2.colors(composer).textColor;
                    FontWeight fontWeight = FontWeights.bold;
                    TextComposable.text(addedText, null, addedColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, addedStyle, composer, 196608, 0, 65498);
                    if (playlistEntry != null) {
                        LayoutSpacers.spacer(androidx.compose.foundation.layout.c.h(companion, 10), composer, 6);
                        // Non-Xtream entries list only the counts already known and skip negative
                        // ones entirely, with no loading label; Xtream entries get the cloud icon
                        // and a saved message instead.
                        if (playlistEntry.type != PlaylistType.XTREAM_CODES) {
                            // Outer group closed after the series line; channels and movies get
                            // inner groups, while the series check sits directly in the outer one.
                            composer.startReplaceGroup(-399699372);
                            composer.startReplaceGroup(-1952555842);
                            int channels = playlistEntry.channelCount;
                            if (channels >= 0) {
                                String channelsText = StringResources.formatString(new Object[]{channels}, composer, R.string.login_channels);
                                TextStyle channelsStyle = Alignment2.textStyles(composer).subtitle;
                                long channelsColor = Alignment2.colors(composer).mutedTextColor;
                                TextComposable.text(channelsText, null, channelsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, channelsStyle, composer, 0, 0, 65530);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1952546600);
                            int movies = playlistEntry.movieCount;
                            if (movies >= 0) {
                                String moviesText = StringResources.formatString(new Object[]{movies}, composer, R.string.login_movies);
                                TextStyle moviesStyle = Alignment2.textStyles(composer).subtitle;
                                long moviesColor = Alignment2.colors(composer).mutedTextColor;
                                TextComposable.text(moviesText, null, moviesColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, moviesStyle, composer, 0, 0, 65530);
                            }
                            composer.endReplaceGroup();
                            int series = playlistEntry.seriesCount;
                            if (series >= 0) {
                                String seriesText = StringResources.formatString(new Object[]{series}, composer, R.string.login_series);
                                TextStyle seriesStyle = Alignment2.textStyles(composer).subtitle;
                                long seriesColor = Alignment2.colors(composer).mutedTextColor;
                                TextComposable.text(seriesText, null, seriesColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, seriesStyle, composer, 0, 0, 65530);
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-398828055);
                            // The vector is built on first use and stored in a static field, so
                            // later compositions reuse the same ImageVector instead of rebuilding
                            // the path.
                            ImageVector cloudIcon = LayoutSpacers.cloudUploadIcon;
                            if (cloudIcon == null) {
                                // Defines a 24 by 24 viewport; every path coordinate below is in
                                // these units.
                                IconBuilder iconBuilder = new IconBuilder("Filled.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = PathDefaults.fillType;
                                SolidColor fill = ColorValue.solid(ColorValue.fillColor);
                                PathBuilder cloudPath = ComposeTextUtil.pathFrom(19.35f, 10.04f);
                                cloudPath.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                                cloudPath.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                                cloudPath.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                                cloudPath.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                                cloudPath.horizontalLineToRelative(13.0f);
                                cloudPath.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                                cloudPath.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                                cloudPath.close();
                                cloudPath.moveTo(14.0f, 13.0f);
                                cloudPath.verticalLineToRelative(4.0f);
                                cloudPath.horizontalLineToRelative(-4.0f);
                                cloudPath.verticalLineToRelative(-4.0f);
                                cloudPath.horizontalLineTo(7.0f);
                                cloudPath.lineToRelative(5.0f, -5.0f);
                                cloudPath.lineToRelative(5.0f, 5.0f);
                                cloudPath.horizontalLineToRelative(-3.0f);
                                cloudPath.close();
                                // Attaches the finished path with the solid fill; build() then
                                // produces the immutable vector that gets cached.
                                IconBuilder.addPath(iconBuilder, cloudPath.getNodes(), fill);
                                cloudIcon = iconBuilder.build();
                                LayoutSpacers.cloudUploadIcon = cloudIcon;
                            }
                            long cloudTint = Alignment2.colors(composer).accent;
                            ButtonComposable.icon(cloudIcon, "Saved to Cloud", androidx.compose.foundation.layout.c.p(companion, 24), cloudTint, composer, 432, 0);
                            LayoutSpacers.spacer(androidx.compose.foundation.layout.c.h(companion, 4), composer, 6);
                            int savedMessage;
                            // Adding shows the cloud message, otherwise the local one; whichever
                            // group is opened here is closed right after the string lookup.
                            if (portalAdded) {
                                composer.startReplaceGroup(-1952519225);
                                savedMessage = R.string.login_saved_to_cloud;
                            } else {
                                composer.startReplaceGroup(-1952517594);
                                savedMessage = R.string.login_saved_locally;
                            }
                            String savedText = StringResources.string(composer, savedMessage);
                            composer.endReplaceGroup();
                            TextStyle savedStyle = Alignment2.textStyles(composer).subtitle;
                            long savedColor = Alignment2.colors(composer).mutedTextColor;
                            TextComposable.text(savedText, null, savedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, savedStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the success group opened when the provider type was present.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-752333128);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-752333128);
                composer.endReplaceGroup();
            }
        }
        // Closes the column node started before the branches; it must come after every child so
        // that all of them belong to the column.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return VoidResult.INSTANCE;
    }
}
