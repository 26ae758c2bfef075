/*
 * Draws one channel's program row on a Compose canvas. It first paints the background, then
 * outlines and titles every entry that overlaps the time window. When showCurrent is set and an
 * entry is selected, it adds that entry's title, times and wrapped description. It finishes with a
 * vertical line at the current time. Horizontal positions come from CanvasEpgGridKt.timeToDp at a
 * scale of 540 units per hour from startMillis, and the width math below uses the same scale.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TimelineDrawer implements Function1 {
   public final long backgroundColor;
   public final Map entriesProvider;
   public final ChannelInfo chPlaylist;
   public final boolean showCurrent;
   public final float rowHeightDp;
   public final long startMillis;
   public final long accentColor;
   public final long highlightColor;
   public final long endMillis;
   public final boolean highlightMatch;
   public final MutableState now;
   public final MutableState selectedId;
   public final MutableState currentEntry;

   public TimelineDrawer(long backgroundColor, Map entriesProvider, ChannelInfo chPlaylist, boolean showCurrent, float rowHeightDp,
         long startMillis, long accentColor, long highlightColor, long endMillis, boolean highlightMatch, MutableState now,
         MutableState selectedId, MutableState currentEntry) {
      this.backgroundColor = backgroundColor;
      this.entriesProvider = entriesProvider;
      this.chPlaylist = chPlaylist;
      this.showCurrent = showCurrent;
      this.rowHeightDp = rowHeightDp;
      this.startMillis = startMillis;
      this.accentColor = accentColor;
      this.highlightColor = highlightColor;
      this.endMillis = endMillis;
      this.highlightMatch = highlightMatch;
      this.now = now;
      this.selectedId = selectedId;
      this.currentEntry = currentEntry;
   }

   @Override
   public final Object invoke(Object o) {
      androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
      Checks.checkParameter(scope, "$this$Canvas");
      long canvasSize = CanvasUtils.sizeOf(scope);
      // Fills the whole canvas from the origin with the background color before anything else is
      // drawn over it.
      CanvasUtils.drawRect(scope, this.backgroundColor, 0L, canvasSize, 122);
      ChannelInfo channel = this.chPlaylist;
      // An unknown channel id gives an empty list, so no entry boxes are drawn.
      Iterable iterable = (List) this.entriesProvider.get(channel.id);
      Iterator iterator = (iterable == null ? java.util.Collections.emptyList() : iterable).iterator();
      State nowState = this.now;
      long accent = this.accentColor;
      float rowHeight = this.rowHeightDp;
      long start = this.startMillis;

      while (iterator.hasNext()) {
         EpgEntry entry = (EpgEntry) iterator.next();
         // Keeps only entries that overlap the window, ending after start and beginning before
         // endMillis. Example: with start at 10:00, an entry running 09:30–10:15 is drawn.
         if (entry.endMillis > start) {
            long entryStart = entry.startMillis;
            if (entryStart < this.endMillis) {
               float rowHeightPx = CanvasUtils.toPx(scope, rowHeight);
               ((Number) nowState.getValue()).longValue();
               // highlighted is 1 only when selectedId equals the entry's channel id and
               // highlightMatch is set; it only changes the title color.
               int highlighted = Checks.areEqual((String) this.selectedId.getValue(), entry.channelId) && this.highlightMatch ? 1 : 0;
               long visibleStart = Math.max(entryStart, start);
               // The visible span is clipped to the entry's own range and to 24 hours (86,400,000
               // ms) after start.
               long visibleEnd = Math.min(entry.endMillis, 86400000 + start);
               float x = CanvasEpgGridKt.timeToDp(visibleStart, 540.0F, start);
               // The width is 540 per hour with a minimum of 60. Example: a 30-minute entry gives
               // 1,800,000 / 3,600,000 × 540 = 270. A 5-minute entry gives 45, which is raised to
               // 60.
               float width = Math.max((visibleEnd - visibleStart) / 3.6E06F * 540.0F, 60.0F);
               long fill = ColorValue.withAlpha(accent, 0.15F);
               float left = x + 3.0F;
               // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
               long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(3.0F) & 0xffffffffL;
               // The box is inset by 3 on every side, so its size shrinks by 6 in each direction.
               // It has corner radius 8 and is drawn as a 1.5-wide stroke of the 15%-alpha accent,
               // so it is an outline, not a fill.
               float inset = 2 * 3.0F;
               CanvasUtils.drawRoundRect(scope, fill, topLeft,
                     (long) Float.floatToRawIntBits(width - inset) << 32
                     | Float.floatToRawIntBits(rowHeightPx - inset) & 0xffffffffL,
                     (long) Float.floatToRawIntBits(8.0F) << 32 | Float.floatToRawIntBits(8.0F) & 0xffffffffL,
                     CanvasUtils.stroke(1.5F), 224);
               // Titles are drawn only in boxes wider than 54.
               if (width > 54.0F) {
                  androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                  Paint paint = new Paint();
                  paint.setColor(highlighted != 0 ? ColorValue.toArgb(this.highlightColor) : ColorValue.toArgb(accent));
                  paint.setTextSize(34.0F);
                  paint.setTypeface(Typeface.DEFAULT_BOLD);
                  paint.setAntiAlias(true);
                  String title = StringsKt.trim((CharSequence) entry.title).toString();
                  // Titles shorter than two characters after trimming are not drawn.
                  if (title.length() >= 2) {
                     // Save, clip and restore keep the title inside the box's inset area, so a
                     // long title is cut off at the box edge. The restore stops the clip from
                     // affecting later entries.
                     CanvasUtils.asAndroidCanvas(canvas).save();
                     CanvasUtils.asAndroidCanvas(canvas).clipRect(left, 3.0F, x + width - 3.0F, 0.0F + rowHeightPx - 3.0F);
                     // The text starts 11 to the right of the box's left edge, with its baseline
                     // 13 below the row's vertical middle.
                     CanvasUtils.asAndroidCanvas(canvas).drawText(title, 11.0F + left, rowHeightPx / 2.0F + 0.0F + 13.0F, paint);
                     CanvasUtils.asAndroidCanvas(canvas).restore();
                  }
               }
            }
         }
      }

      if (this.showCurrent) {
         State current = this.currentEntry;
         // Details are drawn only while an entry is selected; the null case draws nothing here.
         if ((EpgEntry) current.getValue() != null) {
            EpgEntry entry = (EpgEntry) current.getValue();
            Checks.checkNotNull(entry);
            float rowHeightPx = CanvasUtils.toPx(scope, rowHeight);
            long nowMillis = ((Number) nowState.getValue()).longValue();
            long entryStart = entry.startMillis;
            float x = CanvasEpgGridKt.timeToDp(Math.max(entryStart, start), 540.0F, start);
            androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
            // The detail block starts 27 below the row. The time line sits 45 lower, the
            // description 36 below that, and each further description line another 29.
            float titleY = rowHeightPx + 27.0F;
            float textX = x + 18.0F;
            Paint titlePaint = new Paint();
            titlePaint.setColor(ColorValue.toArgb(accent));
            titlePaint.setTextSize(34.0F);
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            titlePaint.setAntiAlias(true);
            CanvasUtils.asAndroidCanvas(canvas).drawText(entry.title, textX, titleY, titlePaint);
            float timeY = titleY + 45.0F;
            Paint timePaint = new Paint();
            timePaint.setColor(ColorValue.toArgb(ColorValue.withAlpha(accent, 0.7F)));
            timePaint.setTextSize(25.0F);
            timePaint.setAntiAlias(true);
            long entryEnd = entry.endMillis;
            String remaining;
            // Integer division rounds down, so 119,999 ms left shows "1 min left". An entry that
            // ends at or before now shows "Ended".
            if (entryEnd > nowMillis) {
               remaining = (int) ((entryEnd - nowMillis) / 60000) + " min left";
            } else {
               remaining = "Ended";
            }
            // "hh:mm a" gives a 12-hour clock with an AM/PM marker in the default locale. A new
            // formatter is built on every draw.
            DateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            // Example result: "09:00 PM — 10:00 PM  •  25 min left".
            String timeLine = format.format(new Date(entryStart)) + " \u2014 " + format.format(new Date(entryEnd)) + "  \u2022  " + remaining;
            CanvasUtils.asAndroidCanvas(canvas).drawText(timeLine, textX, timeY, timePaint);
            float lineY = timeY + 36.0F;
            Paint descriptionPaint = new Paint();
            descriptionPaint.setColor(ColorValue.toArgb(ColorValue.withAlpha(accent, 0.8F)));
            descriptionPaint.setTextSize(23.0F);
            descriptionPaint.setAntiAlias(true);
            String line = "";
            String description = entry.description;
            if (description == null) {
               description = "";
            }
            if (!StringsKt.isBlank(description)) {
               // Splits on single spaces, so two spaces in a row produce an empty word that adds
               // an extra space to the line.
               String[] separators = {" "};
               int lineCount = 0;
               // Word-wrap the description into at most three lines.
               for (String word : (List<String>) StringsKt.split(description, separators, false, 0)) {
                  // Once three lines have been drawn, the remaining words are dropped without an
                  // ellipsis.
                  if (lineCount >= 3) {
                     break;
                  }
                  String candidate;
                  if (line.length() == 0) {
                     candidate = word;
                  } else {
                     candidate = line + " " + word;
                  }
                  // A line breaks only when it already holds text, so a single word wider than
                  // 1080 is kept whole on its own line and runs past the limit.
                  if (descriptionPaint.measureText(candidate) > 1080.0F && line.length() > 0) {
                     CanvasUtils.asAndroidCanvas(canvas).drawText(line, textX, lineY, descriptionPaint);
                     lineY += 29.0F;
                     lineCount++;
                     line = word;
                     continue;
                  }
                  line = candidate;
               }
               // The last partial line is drawn only if fewer than three lines came before it,
               // which keeps the total at three.
               if (line.length() > 0 && lineCount < 3) {
                  CanvasUtils.asAndroidCanvas(canvas).drawText(line, textX, lineY, descriptionPaint);
               }
            }
         }
      }

      // The current-time line spans the full canvas height. The height is the low 32 bits of the
      // packed canvas size, and the line is drawn 3 wide in the highlight color.
      float nowX = CanvasEpgGridKt.timeToDp(((Number) nowState.getValue()).longValue(), 540.0F, start);
      long lineStart = (long) Float.floatToRawIntBits(nowX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      float height = Float.intBitsToFloat((int) (CanvasUtils.sizeOf(scope) & 0xffffffffL));
      long lineEnd = (long) Float.floatToRawIntBits(nowX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      CanvasUtils.drawLine(scope, this.highlightColor, lineStart, lineEnd, 3.0F, 0, 496);
      return UnitValue.INSTANCE;
   }
}
