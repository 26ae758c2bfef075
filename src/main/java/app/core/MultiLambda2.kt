/*
 * Gathers many unrelated one-argument lambda bodies into one Function1 class and picks the body on
 * each call by the id fixed at construction. Each branch first casts its argument to the type its
 * body needs, so a mismatched argument throws ClassCastException, and several branches return Unit
 * right after that cast. The other bodies configure JSON and HTTP clients, format bytes as hex,
 * restore Compose text-field state, build deletion commands from a packed selection, split
 * link-annotation styles and read the tmdb_cache table. Ids with no branch of their own fall
 * through to the seekable-transition duration callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Orientation
// Foundation's text-field scroll position (Kotlin-internal, public in bytecode), restored by kind 21 (its saver's restore).
import androidx.compose.foundation.text.TextFieldScrollerPosition as ThumbStyle
import androidx.compose.runtime.snapshots.SnapshotIdSet
// Kind 23 takes and returns annotation ranges of any item.
import app.core.AnyAnnotatedSegment as AnnotatedSegment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dramerix.iptvverse.data.local.TmdbCacheEntity
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * Ids 0 to 28 each have a branch, and some ids share a body. The instance holds no other state, so
 * one object can be called any number of times.
 */
internal class MultiLambda2(private val `$id`: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (`$id`) {
      0 -> {
          val category = p1 as Category
          category.id
      }
      1 -> {
          // compose-runtime's empty snapshot lambda (SnapshotIdSet is Kotlin-internal, public in bytecode).
          p1 as SnapshotIdSet
          Unit
      }
      2 -> {
          val b = p1 as Byte
          // Formats one byte as two lowercase hex digits of its unsigned bit pattern, e.g. 10
          // gives "0a" and -1 gives "ff".
          String.format("%02x", b)
      }
      3 -> {
          val config = p1 as HttpTimeoutConfig
          // Only the request timeout is set here, to 8000 ms, and the connect and socket timeouts
          // are left untouched.
          config.requestTimeoutMillis = 8000L
          Unit
      }
      4 -> {
          // Decoding is relaxed: unknown keys are skipped, nulls for non-null fields and unknown
          // enum values fall back to the field defaults, and enum names match regardless of case.
          val builder = p1 as JsonBuilder
          builder.ignoreUnknownKeys = true
          builder.isLenient = true
          builder.coerceInputValues = true
          builder.prettyPrint = false
          builder.decodeEnumsCaseInsensitive = true
          // Replaces any earlier serializers module with one that maps contextual lookups for
          // MovieItem and SerializableSource to their own serializers.
          builder.serializersModule = SerializersModule {
              contextual(MovieItem::class, MovieItem.serializer())
              contextual(SerializableSource::class, SerializableSource.serializer())
          }
          Unit
      }
      5 -> {
          val b = p1 as Byte
          // Same body as kind 2.
          String.format("%02x", b)
      }
      6 -> {
          // Uses the same three decoding relaxations as kind 4 but sets no enum case folding,
          // pretty-print setting or serializers module.
          val builder = p1 as JsonBuilder
          builder.ignoreUnknownKeys = true
          builder.isLenient = true
          builder.coerceInputValues = true
          Unit
      }
      7 -> {
          p1 as WeakEntry
          Unit
      }
      // ktor's empty default-configuration lambdas (TLSCommonKt.tls, TcpSocketBuilder.connect/bind): each only
      // checks its receiver.
      8, 9 -> {
          p1 as io.ktor.network.tls.TLSConfigBuilder
          Unit
      }
      11, 13 -> {
          p1 as io.ktor.network.sockets.SocketOptions.TCPClientSocketOptions
          Unit
      }
      12, 14 -> {
          p1 as io.ktor.network.sockets.SocketOptions.AcceptorOptions
          Unit
      }
      10 -> {
          p1 as Float
          Unit
      }
      21 -> {
          val list = p1 as List<*>
          // Expects the Float offset at index 0 and the axis flag at index 1, so [12f, true] gives
          // a vertical position at 12 and [0f, false] a horizontal one at 0. A shorter list or
          // other element types throw.
          ThumbStyle(if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, list[0] as Float)
      }
      22 -> {
          // Expects [savedText, savedSelection], and each element is restored through its own
          // saver.
          val list = p1 as List<*>
          val obj = list[0]
          val textSaver = SaverRegistry.textFieldSaver
          // A saved false marks a null value unless the saver itself handles it.
          val restored: AnnotatedString = (if ((obj == false && textSaver !is NullableSaver) || obj == null) {
              null
          } else {
              textSaver.restore(obj) as AnnotatedString
          })!!
          val obj2 = list[1]
          // The selection is restored with SaverRegistry.dpSaver under the same null and false
          // rules and must come back as a TextRange.
          val rangeSaver = SaverRegistry.dpSaver
          val restoredRange: TextRange = (if ((obj2 == false && rangeSaver !is NullableSaver) || obj2 == null) {
              null
          } else {
              rangeSaver.restore(obj2) as TextRange
          })!!
          TextFieldValue(restored, restoredRange)
      }
      24 -> {
          val stateKey: StateScope = p1 as StateScope
          stateKey.set(StateKey.flag, Unit)
          Unit
      }
      25 -> {
          val connection = p1 as SQLiteConnection
          // Returns the tmdb_cache row count as an Int, or 0 if stepping yields no row. The
          // finally block closes the statement even when reading throws.
          val statement = connection.prepare("SELECT COUNT(*) FROM tmdb_cache")
          try {
              if (statement.step()) { statement.getLong(0).toInt() } else { 0 }
          } finally {
              statement.close()
          }
      }
      26 -> {
          val connection = p1 as SQLiteConnection
          // Loads every cached entry, most recently accessed first.
          val statement = connection.prepare("SELECT * FROM tmdb_cache ORDER BY lastAccessedAt DESC")
          try {
              // Column positions are looked up by name once, before the row loop, so the reads do
              // not depend on the column order of SELECT *, and a missing column throws before any
              // row is read.
              val indexOfCacheKey = ColumnIndex.getColumnIndexOrThrow(statement, "cacheKey")
              val indexOfTmdbId = ColumnIndex.getColumnIndexOrThrow(statement, "tmdbId")
              val indexOfTitle = ColumnIndex.getColumnIndexOrThrow(statement, "title")
              val indexOfOverview = ColumnIndex.getColumnIndexOrThrow(statement, "overview")
              val indexOfPosterPath = ColumnIndex.getColumnIndexOrThrow(statement, "posterPath")
              val indexOfBackdropPath = ColumnIndex.getColumnIndexOrThrow(statement, "backdropPath")
              val indexOfVoteAverage = ColumnIndex.getColumnIndexOrThrow(statement, "voteAverage")
              val indexOfVoteCount = ColumnIndex.getColumnIndexOrThrow(statement, "voteCount")
              val indexOfReleaseDate = ColumnIndex.getColumnIndexOrThrow(statement, "releaseDate")
              val indexOfRuntime = ColumnIndex.getColumnIndexOrThrow(statement, "runtime")
              val indexOfGenres = ColumnIndex.getColumnIndexOrThrow(statement, "genres")
              val indexOfTagline = ColumnIndex.getColumnIndexOrThrow(statement, "tagline")
              val indexOfIsSeries = ColumnIndex.getColumnIndexOrThrow(statement, "isSeries")
              val indexOfCast = ColumnIndex.getColumnIndexOrThrow(statement, "cast")
              val indexOfDirector = ColumnIndex.getColumnIndexOrThrow(statement, "director")
              val indexOfTrailers = ColumnIndex.getColumnIndexOrThrow(statement, "trailers")
              val indexOfEpisodes = ColumnIndex.getColumnIndexOrThrow(statement, "episodes")
              val indexOfCachedAt = ColumnIndex.getColumnIndexOrThrow(statement, "cachedAt")
              val indexOfLastAccessedAt = ColumnIndex.getColumnIndexOrThrow(statement, "lastAccessedAt")
              val list = mutableListOf<TmdbCacheEntity>()
              while (statement.step()) {
                  // Nullable columns are checked with isNull before reading, while cacheKey,
                  // tmdbId, title, isSeries, cachedAt and lastAccessedAt are read directly.
                  // isSeries is true for any nonzero value, so 1 and 2 both give true and only 0
                  // gives false.
                  val item = TmdbCacheEntity(
                      cacheKey = statement.getText(indexOfCacheKey),
                      tmdbId = statement.getLong(indexOfTmdbId).toInt(),
                      title = statement.getText(indexOfTitle),
                      overview = if (statement.isNull(indexOfOverview)) null else statement.getText(indexOfOverview),
                      posterPath = if (statement.isNull(indexOfPosterPath)) null else statement.getText(indexOfPosterPath),
                      backdropPath = if (statement.isNull(indexOfBackdropPath)) null else statement.getText(indexOfBackdropPath),
                      voteAverage = if (statement.isNull(indexOfVoteAverage)) null else statement.getDouble(indexOfVoteAverage),
                      voteCount = if (statement.isNull(indexOfVoteCount)) null else statement.getLong(indexOfVoteCount).toInt(),
                      releaseDate = if (statement.isNull(indexOfReleaseDate)) null else statement.getText(indexOfReleaseDate),
                      runtime = if (statement.isNull(indexOfRuntime)) null else statement.getLong(indexOfRuntime).toInt(),
                      genres = if (statement.isNull(indexOfGenres)) null else statement.getText(indexOfGenres),
                      tagline = if (statement.isNull(indexOfTagline)) null else statement.getText(indexOfTagline),
                      isSeries = statement.getLong(indexOfIsSeries).toInt() != 0,
                      `cast` = if (statement.isNull(indexOfCast)) null else statement.getText(indexOfCast),
                      director = if (statement.isNull(indexOfDirector)) null else statement.getText(indexOfDirector),
                      trailers = if (statement.isNull(indexOfTrailers)) null else statement.getText(indexOfTrailers),
                      episodes = if (statement.isNull(indexOfEpisodes)) null else statement.getText(indexOfEpisodes),
                      cachedAt = statement.getLong(indexOfCachedAt),
                      lastAccessedAt = statement.getLong(indexOfLastAccessedAt)
                  )
                  list.add(item)
              }
              // An empty table yields an empty list.
              list
          } finally {
              statement.close()
          }
      }
      27 -> {
          val builder = p1 as JsonBuilder
          builder.ignoreUnknownKeys = true
          // Skips unknown keys when decoding and writes properties even when they equal their
          // defaults.
          builder.encodeDefaults = true
          Unit
      }
      28 -> {
          val statement = p1 as SQLiteStatement
          // Advances once and returns the Boolean from step, which is true when a row is
          // available. The statement is not closed here, so the caller still owns it.
          statement.step()
      }
      15 -> {
          // Builds a command that deletes backward from the cursor to the previous word boundary,
          // or returns null when the cursor is at 0.
          val input = p1 as TextSelectionInput
          val text = input.annotatedText.text
          val selection = input.selection
          // Low 32 bits of the packed selection hold its end offset.
          val z = (selection and 0xffffffffL).toInt()
          val codePointBefore: kotlin.Int
          if (z > 0) {
              // Without a word finder, the boundary is one code point back. Otherwise the finder
              // is asked for a boundary preceding z - 1, with one code point back as the fallback
              // when it reports a negative offset.
              val iterator: BoundaryFinder? = TimeUtil.wordBreaker()
              codePointBefore = if (iterator == null) {
                  // For example, in "a😀" with the cursor at 3 this returns 1, because the emoji
                  // spans two UTF-16 units.
                  if (z > 0) Character.offsetByCodePoints(text, z, Integer.valueOf(-1)) else -1
              } else {
                  val i = z - 1
                  val previous: kotlin.Int = iterator.preceding(text, i)
                  if (previous >= 0) previous else {
                      if (z > 0) Character.offsetByCodePoints(text, z, Integer.valueOf(-1)) else -1
                  }
              }
          } else {
              codePointBefore = -1
          }
          if (codePointBefore == -1) null else {
              val z2 = (input.selection and 0xffffffffL).toInt()
              // A boundary at 1 and a cursor at 3 delete 2 units before the cursor and none after
              // it.
              val length = z2 - codePointBefore
              DeleteSurroundingTextCommand(length, 0)
          }
      }
      16 -> {
          val input = p1 as TextSelectionInput
          val text = input.annotatedText.text
          val selection = input.selection
          val z = (selection and 0xffffffffL).toInt()
          // Mirrors kind 15 in the forward direction: a result of -1 yields null, and otherwise a
          // cursor at 3 with a boundary at 6 deletes 3 units after the cursor.
          val following = TimeUtil.findNextWordBoundary(z, text)
          if (following == -1) null else {
              val z2 = (input.selection and 0xffffffffL).toInt()
              val length = following - z2
              DeleteSurroundingTextCommand(0, length)
          }
      }
      17 -> {
          val input = p1 as TextSelectionInput
          // Kinds 17 to 20 share one pattern. A null offset yields null, and otherwise the gap
          // between that offset and the selection end is deleted, before the cursor for start
          // offsets and after it for end offsets. For example, a word start of 4 with a cursor at
          // 9 gives DeleteSurroundingTextCommand(5, 0).
          val wordStart = input.wordStartOffset()
          if (wordStart == null) null else {
              val intValue = wordStart.toInt()
              val selection = input.selection
              val z = (selection and 0xffffffffL).toInt()
              val length = z - intValue
              DeleteSurroundingTextCommand(length, 0)
          }
      }
      18 -> {
          val input = p1 as TextSelectionInput
          val wordEnd = input.wordEndOffset()
          if (wordEnd == null) null else {
              val intValue = wordEnd.toInt()
              val selection = input.selection
              val z = (selection and 0xffffffffL).toInt()
              val length: kotlin.Int = intValue - z
              DeleteSurroundingTextCommand(0, length)
          }
      }
      19 -> {
          val input = p1 as TextSelectionInput
          val lineStart = input.lineStartOffset()
          if (lineStart == null) null else {
              val intValue = lineStart.toInt()
              val selection = input.selection
              val z = (selection and 0xffffffffL).toInt()
              // A line start of 0 with a cursor at 12 deletes 12 units before the cursor.
              val length = z - intValue
              DeleteSurroundingTextCommand(length, 0)
          }
      }
      20 -> {
          val input = p1 as TextSelectionInput
          val lineEnd = input.lineEndOffset()
          if (lineEnd == null) null else {
              val intValue = lineEnd.toInt()
              val selection = input.selection
              val z = (selection and 0xffffffffL).toInt()
              val length: kotlin.Int = intValue - z
              DeleteSurroundingTextCommand(0, length)
          }
      }
      23 -> {
          // Every segment is kept. For a link whose styles set any of the base, focused, hovered
          // or pressed style, a second segment is added over the same start and end, carrying the
          // base style.
          val it = p1 as AnnotatedSegment
          if (it.item is LinkAnnotationHolder) {
              val linkAnnotation = (it.item as LinkAnnotationHolder).styles()
              if (linkAnnotation != null && (linkAnnotation.style != null || linkAnnotation.focusedStyle != null || linkAnnotation.hoveredStyle != null || linkAnnotation.pressedStyle != null)) {
                  // When the base style is null but another state style is set, a default
                  // TextSpanStyle() is used. For example, a link with only a hovered style yields
                  // [it, AnnotatedSegment(TextSpanStyle(), start, end)].
                  val style = (it.item as LinkAnnotationHolder).styles()?.style ?: TextSpanStyle()
                  listOf(it, AnnotatedSegment(style, it.start, it.end))
              } else {
                  listOf(it)
              }
          } else {
              listOf(it)
          }
      }
      // The fallback is animation-core's seekable-transition duration observer (TransitionKt's private
      // SeekableTransitionStateTotalDurationChanged lambda); its body, kept in MultiLambda2LibraryKinds, is
      // SeekableTransitionState's Kotlin-internal onTotalDurationChanged, which this calls.
    else -> {
        (p1 as SeekableTransitionState<*>).onTotalDurationChanged()
        Unit
    }
    }
}
