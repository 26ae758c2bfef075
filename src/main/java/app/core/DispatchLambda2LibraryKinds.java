/*
 * Runs one of several bodies, chosen by caseId, over three captured values and one argument. Case
 * 3 draws a text field's highlight and then its text. Case 6 turns a drag's last pointer change
 * into a velocity and sends it. Cases 7 and 14 forward to ktor helpers. Case 15 restyles one
 * annotated span, and case 19 rebuilds a whole annotated text by running a fresh case-15 object
 * over every span. The constructor builds only case 15, and any caseId without a case throws
 * IllegalArgumentException.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

/**
 * DispatchLambda2's library kinds, kept here verbatim with the constructor that builds kind 15 and the
 * helper of kind 19 (kinds 0, 2, 4, 11, 16, 17 and 18 build in DispatchLambda2): span restyling of TextLinkScope (15:
 * AnnotatedSegment is AnnotatedString.Range, whose item/start/end/tag fields are private (15 also builds in
 * DispatchLambda2 through their getters); 19: Foundation's private LinksComposables lambda, whose AnnotatedTextHolder
 * is the package-private TextAnnotatorScope (its private initialText and styledText) and whose StyledTextBuilder.spans
 * is AnnotatedString.Builder's private annotations), the highlight draw (3: LayoutResultHolder is foundation's
 * LegacyTextFieldState, whose highlightPaint, selectionBackgroundColor and preview/deletion range fields are private),
 * the drag stop (6: DragVelocityTracker is compose-ui's VelocityTracker, whose xVelocityTracker, yVelocityTracker and
 * lastMoveEventTimeStamp fields are private, and AxisVelocityTracker its VelocityTracker1D, whose samples and index are
 * private), and ktor's merged lambdas calling the private HttpCacheKt.a (7) and TLSClientHandshake.a (14). They stay
 * out of the build; no DispatchLambda2 the app creates has one of these kinds.
 */
final class DispatchLambda2LibraryKinds {
    /**
     * Chooses the body that invoke runs. It is set at construction and never changed.
     */
    public final int caseId;
    /**
     * The meaning of these three fields depends on caseId. For case 15, primary is the Settings3
     * whose flag carries state between spans, secondary is the template segment, and tertiary is
     * the style to apply, which may be null. For case 19, primary holds the interaction flags,
     * secondary the link styler, and tertiary the source segment.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds case 15. The flag in settings3 tells whether the previous span equalled
     * annotatedSegment, and colorProvider becomes the style of a matching span.
     */
    DispatchLambda2LibraryKinds(Settings3 settings3, AnnotatedSegment annotatedSegment, ColorProvider colorProvider) {
        this.caseId = 15;
        this.primary = settings3;
        this.secondary = annotatedSegment;
        this.tertiary = colorProvider;
    }

    // Rebuilds the text with span styles merged according to the current interaction flags.
    private final Object restyleAnnotations(Object arg) {
        AnnotatedTextHolder holder = (AnnotatedTextHolder) arg;
        AnnotatedSegment source = (AnnotatedSegment) this.tertiary;
        Object provider = source.item;
        // The style set is read again for each of the base, focus, hover and press steps. Whenever
        // the set is null, that layer stays null.
        StyleSet styles = ((StyleProvider) provider).current();
        ColorProvider pressedStyle = null;
        ColorProvider baseStyle;
        if (styles != null) {
            baseStyle = styles.base;
        } else {
            baseStyle = null;
        }
        // Bit 1 of the flags selects the set's focused style, bit 2 its hovered style and bit 4
        // its pressed style. Each bit is tested against a fresh read of the state.
        MutableIntState flags = ((InteractionFlags) this.primary).flags;
        int flagValue = flags.getIntValue();
        int index = 0;
        StyleSet focusedSet;
        ColorProvider focusedStyle;
        if (((flagValue & 1) == 0 ? 0 : 1) != 0 && (focusedSet = ((StyleProvider) provider).current()) != null) {
            focusedStyle = focusedSet.focused;
        } else {
            focusedStyle = null;
        }
        ((LinkStyler) this.secondary).getClass();
        // Layers merge in order: base, then focused, hovered and pressed, each merged onto the
        // result so far. Example with flags 5 (bits 1 and 4): focusedStyle becomes
        // base.merge(focused), hoveredStyle becomes that merged with null, and mergedStyle becomes
        // that merged with pressed.
        if (baseStyle != null) {
            focusedStyle = baseStyle.merge(focusedStyle);
        }
        StyleSet hoveredSet;
        ColorProvider hoveredStyle;
        if ((flags.getIntValue() & 2) != 0 && (hoveredSet = ((StyleProvider) provider).current()) != null) {
            hoveredStyle = hoveredSet.hovered;
        } else {
            hoveredStyle = null;
        }
        if (focusedStyle != null) {
            hoveredStyle = focusedStyle.merge(hoveredStyle);
        }
        if ((flags.getIntValue() & 4) != 0) {
            StyleSet pressedSet = ((StyleProvider) provider).current();
            if (pressedSet != null) {
                pressedStyle = pressedSet.pressed;
            }
        }
        // When there is no hovered result, the pressed style alone, possibly null, is the style
        // applied.
        ColorProvider mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
        holder.getClass();
        // A fresh Settings3 is made for each rebuild, so the span-to-span matching state never
        // carries over from a previous text.
        Settings3 firstPass = new Settings3(0);
        DispatchLambda2LibraryKinds restyle = new DispatchLambda2LibraryKinds(firstPass, source, mergedStyle);
        StyledText text = holder.source;
        text.getClass();
        // Spans are rewritten in place, in list order. This order matters because case 15 decides
        // each span by whether the one before it matched, through the shared flag.
        StyledTextBuilder builder = new StyledTextBuilder(text);
        ArrayList spans = builder.spans;
        int size = spans.size();
        for (; index < size; index++) {
            AnnotatedSegment segment = (AnnotatedSegment) restyle.invoke(((MutableRange) spans.get(index)).toRange(Integer.MIN_VALUE));
            Object item = segment.item;
            int end = segment.end;
            String tag = segment.tag;
            int start = segment.start;
            spans.set(index, new MutableRange(item, start, end, tag));
        }
        // The rebuilt text is stored on the holder rather than returned, and the call itself
        // returns Unit.
        holder.result = builder.build();
        return Unit.INSTANCE;
    }

    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.caseId) {
            case 3:
                DrawingScope drawScope = (DrawingScope) arg;
                LayoutResultHolder layoutResultHolder = (LayoutResultHolder) secondary;
                // Nothing is drawn, neither highlight nor text, until a layout result exists.
                ClampedRange layoutRange = layoutResultHolder.layoutResult();
                if (layoutRange != null) {
                    DrawingCanvas canvas = drawScope.getDrawContext().getCanvas();
                    long previewRange = ((TextRange) layoutResultHolder.previewRange.getValue()).packedValue;
                    long deletionRange = ((TextRange) layoutResultHolder.deletionRange.getValue()).packedValue;
                    long highlightColor = layoutResultHolder.highlightColor;
                    boolean previewCollapsed = TextRange.isCollapsed(previewRange);
                    TextLayout layout = layoutRange.layout;
                    LineMapper lineMapper = (LineMapper) primary;
                    LayoutInput layoutInput = layout.input;
                    PaintStyle paintStyle = layoutResultHolder.highlightPaint;
                    // At most one highlight is drawn. The preview range wins if it is non-empty,
                    // then the deletion range, then the current selection.
                    if (!previewCollapsed) {
                        paintStyle.setColor(highlightColor);
                        // Offsets pass through the LineMapper before the path is taken. A range
                        // that maps to equal start and end draws nothing.
                        int start = lineMapper.mapOffset(TextRange.getMin(previewRange));
                        int end = lineMapper.mapOffset(TextRange.getMax(previewRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paintStyle);
                        }
                    } else if (!TextRange.isCollapsed(deletionRange)) {
                        long textColor = layoutInput.style.color();
                        ColorValue colorValue = new ColorValue(textColor);
                        // A style colour equal to 16L counts as absent, and ColorValue.DEFAULT is
                        // used instead. The deletion range is then painted at a fifth of that
                        // colour's alpha, so alpha 1.0 becomes 0.2.
                        if (textColor == 16L) {
                            colorValue = null;
                        }
                        long baseColor;
                        if (colorValue != null) {
                            baseColor = colorValue.value;
                        } else {
                            baseColor = ColorValue.DEFAULT;
                        }
                        paintStyle.setColor(ColorValue.copyWithAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2f));
                        int start = lineMapper.mapOffset(TextRange.getMin(deletionRange));
                        int end = lineMapper.mapOffset(TextRange.getMax(deletionRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paintStyle);
                        }
                    } else {
                        long selection = ((PackedSize) tertiary).selection;
                        if (!TextRange.isCollapsed(selection)) {
                            paintStyle.setColor(highlightColor);
                            int start = lineMapper.mapOffset(TextRange.getMin(selection));
                            int end = lineMapper.mapOffset(TextRange.getMax(selection));
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paintStyle);
                            }
                        }
                    }
                    // layoutSize packs the width into its high 32 bits and the height into its low
                    // 32 bits.
                    long layoutSize = layout.size;
                    TextLayoutLines paragraphs = layout.paragraphs;
                    // Clip to the layout size when the paragraphs do not fit into it.
                    boolean clip;
                    // Clips when the paragraphs are wider or taller than the layout, or report
                    // overflow. No clip is applied when the overflow mode is 3.
                    if ((((int) (layoutSize >> 32)) < paragraphs.width || paragraphs.overflowed
                            || ((int) (layoutSize & 0xffffffffL)) < paragraphs.height) && layoutInput.overflow != 3) {
                        clip = true;
                    } else {
                        clip = false;
                    }
                    if (clip) {
                        // The clip rectangle runs from the origin to the layout's width and
                        // height. Each int is turned into float bits and repacked as width high
                        // and height low.
                        long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        Rect2 bounds = Color2.rectOf(0L,
                                Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        canvas.save();
                        DrawingCanvas.clipRect(canvas, bounds);
                    }
                    ColorProvider spanStyle = layoutInput.style.spanStyle;
                    Decoration decoration = spanStyle.decoration;
                    ForegroundStyle foreground = spanStyle.foreground;
                    // A missing decoration, shadow or draw style falls back to NONE, NONE or Fill,
                    // so the paint calls always receive values.
                    Decoration resolvedDecoration = decoration == null ? Decoration.NONE : decoration;
                    TextShadow shadow = spanStyle.shadow;
                    TextShadow resolvedShadow = shadow == null ? TextShadow.NONE : shadow;
                    DrawStyleSpec drawStyle = spanStyle.drawStyle;
                    DrawStyleSpec resolvedDrawStyle = drawStyle == null ? Fill.INSTANCE : drawStyle;
                    // The finally block restores the canvas whenever clip saved it, even if
                    // painting throws, so save and restore stay paired.
                    try {
                        MediaClock brush = foreground.brush();
                        UnknownSizeProvider unspecified = UnknownSizeProvider.INSTANCE;
                        // A brush paints with the foreground's alpha, or 1.0 for the unspecified
                        // provider. Without a brush, a solid colour is used, and
                        // ColorValue.DEFAULT when the foreground is unspecified.
                        if (brush != null) {
                            TextLayoutLines.paintWithBrush(paragraphs, canvas, brush,
                                    foreground != unspecified ? foreground.alpha() : 1.0f,
                                    resolvedShadow, resolvedDecoration, resolvedDrawStyle);
                        } else {
                            long color;
                            if (foreground != unspecified) {
                                color = foreground.color();
                            } else {
                                color = ColorValue.DEFAULT;
                            }
                            TextLayoutLines.paintWithColor(paragraphs, canvas, color, resolvedShadow, resolvedDecoration, resolvedDrawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return unit;
            case 6:
                ScopeRef pointerChange = (ScopeRef) arg;
                DragVelocityTracker velocityTracker = (DragVelocityTracker) secondary;
                // The last pointer change is added to the tracker before any velocity is computed.
                FirebaseAuthHolder.addPointerChange(velocityTracker, pointerChange, 0L);
                Density2 dragNode = (Density2) tertiary;
                dragNode.getClass();
                // The layout node's maximum fling velocity is the limit on both axes. If either
                // axis is not above zero, an IllegalArgumentException is thrown with the text
                // shown.
                float maxVelocity = Intrinsics.requireLayoutNode(dragNode).viewConfiguration.maximumFlingVelocity();
                long maximumVelocity = AnimationSpecs.velocityOf(maxVelocity, maxVelocity);
                float maxX = VelocityValues.getX(maximumVelocity);
                if (!(maxX > 0.0f) || !(VelocityValues.getY(maximumVelocity) > 0.0f)) {
                    Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValues.toText(maximumVelocity));
                }
                float limitX = VelocityValues.getX(maximumVelocity);
                AxisVelocityTracker xTracker = (AxisVelocityTracker) velocityTracker.xTracker;
                float velocityX = xTracker.calculateVelocity(limitX);
                float limitY = VelocityValues.getY(maximumVelocity);
                AxisVelocityTracker yTracker = (AxisVelocityTracker) velocityTracker.yTracker;
                long velocity = AnimationSpecs.velocityOf(velocityX, yTracker.calculateVelocity(limitY));
                // Once the velocity is computed, both axis trackers' samples are cleared, their
                // indexes reset and the last timestamp zeroed. This way the next drag starts with
                // no samples from this one.
                BinarySearchUtils.fill(xTracker.samples, null);
                xTracker.index = 0;
                BinarySearchUtils.fill(yTracker.samples, null);
                yTracker.index = 0;
                velocityTracker.lastTimestamp = 0L;
                SendChannel channel = ((BaseSession) primary).velocityChannel;
                // With no channel, nothing is sent. A NaN on either axis is sent as 0, so (NaN,
                // 120) goes out as (0, 120).
                if (channel != null) {
                    Rect verticesShape = DraggableModifiers.defaultValue;
                    long sentVelocity = AnimationSpecs.velocityOf(Float.isNaN(VelocityValues.getX(velocity)) ? 0.0f : VelocityValues.getX(velocity),
                            !Float.isNaN(VelocityValues.getY(velocity)) ? VelocityValues.getY(velocity) : 0.0f);
                    channel.trySend_JP2dKIU(new CacheClearRequest(sentVelocity));
                }
                return unit;
            case 7:
                // Cases 7 and 14 only pass their captured values and the argument on to ktor's
                // helpers, and return whatever those helpers return.
                return HttpCacheKt.a((OutgoingContent) secondary, (Function1) tertiary, (Function1) primary, (String) arg);
            case 14:
                return TLSClientHandshake.a((HashAndSign) secondary, (TLSClientHandshake) tertiary, (Signature) primary, (Cb1) arg);
            case 15:
                AnnotatedSegment segment = (AnnotatedSegment) arg;
                Settings3 settings3 = (Settings3) primary;
                boolean merging = settings3.flag;
                AnnotatedSegment template = (AnnotatedSegment) secondary;
                AnnotatedSegment result;
                // A span is replaced only when the previous call found a span equal to the
                // template, and this span holds a ColorProvider over exactly the template's start
                // and end. The replacement keeps those start and end values.
                if (merging && (segment.item instanceof ColorProvider) && segment.start == template.start && segment.end == template.end) {
                    ColorProvider style = (ColorProvider) tertiary;
                    // A null style is replaced by the ColorProvider built from these fixed
                    // arguments, so a replaced span never has a null item.
                    ColorProvider resolvedStyle = style == null
                            ? new ColorProvider(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                            : style;
                    result = new AnnotatedSegment(resolvedStyle, segment.start, segment.end);
                } else {
                    result = segment;
                }
                // The flag is set after the choice, so it governs the next span. Example: given
                // spans [L, S], where L equals the template and S is a ColorProvider over L's
                // range, S is restyled. A third span is then left alone unless S also equalled the
                // template.
                settings3.flag = template.equals(segment);
                return result;
            case 19:
                return restyleAnnotations(arg);
            default:
                // Any caseId without a case here throws, and the message names the kind.
                throw new IllegalArgumentException("DispatchLambda2 kind " + this.caseId);
        }
    }
}
