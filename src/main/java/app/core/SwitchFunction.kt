/*
 * Maps one input to one output, with the branch picked by the caseIndex fixed at construction, so
 * one class can serve as many different lambdas. Branches cover Int negation, full-width lazy-grid
 * spans, episode and channel keys, title-casing, text-processing activity lookup, scope state,
 * ktor CIO engine setup, Compose text state restoration, range-unit checks and SparseArray
 * serializers. Case 15 builds a second instance with case 16 and hands it to the engine config.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.http.ContentRange
import io.ktor.http.RangesSpecifier
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import java.util.Locale
import kotlinx.serialization.KSerializer

// Single function object whose behaviour is chosen by caseIndex.
class SwitchFunction(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts input to its expected type, so a wrong type throws ClassCastException and
     * a null passed to a !! branch throws NullPointerException; negative indices and 17 or 18
     * reach the else branch.
     */
    override fun invoke(
        input: Any?
    ): Any? = when (caseIndex) {
        // Cases 0 to 2 negate, so 5 gives -5, while Int.MIN_VALUE overflows back to itself.
        0 -> {
            -(input as Int)
        }
        1 -> {
            -(input as Int)
        }
        2 -> {
            -(input as Int)
        }
        3 -> {
            // maxLineSpan makes the item fill its whole row, so on a 3-column grid the span is 3.
            GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
        }
        4 -> {
            GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
        }
        5 -> {
            GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
        }
        // Case 6 only checks that input is a Boolean and always yields Unit.
        6 -> {
            (input as Boolean)
            Dimens.spacing
            Unit
        }
        7 -> {
            (input as UiEpisode).id
        }
        8 -> {
            (input as UiEpisode).id
        }
        // Cases 9 and 10 parse the channel's number or lcn: "12" gives 12, while null, "12a" or a
        // value beyond Int range gives 0.
        9 -> {
            (input as ChannelInfo).number?.toIntOrNull() ?: 0
        }
        10 -> {
            (input as ChannelInfo).lcn?.toIntOrNull() ?: 0
        }
        11 -> {
            // Case 11 returns "" for blank input such as "   ", otherwise lowercases with
            // Locale.ROOT so the result does not depend on the device locale, then title-cases
            // only the first character: "hELLO wORLD" becomes "Hello world".
            input as String
            if (input.isBlank()) {
                ""
            } else {
                input
                    .lowercase(
                        locale = Locale.ROOT
                    ).let { lower: String ->
                        if (lower.length > 0) {
                            val builder: StringBuilder = StringBuilder()
                            val first: Char = lower[0]
                            builder.append(
                                if (first.isLowerCase()) {
                                    // titlecase returns a String that can be longer than one
                                    // character, as 'ß' gives "Ss".
                                    first.titlecase()
                                } else {
                                    first.toString()
                                }
                            ).append(
                                lower.substring(
                                    startIndex = 1
                                )
                            ).toString()
                        } else {
                            lower
                        }
                    }
            }
        }
        12 -> {
            // Activities that can handle PROCESS_TEXT and may be started by this app
            input as Context
            // An activity is kept if it belongs to this package, or if it is exported and either
            // declares no permission (the null makes the let yield null, which passes != false) or
            // declares one that checkSelfPermission reports as granted (0).
            input
                .packageManager
                .queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType(
                        "text/plain"
                    ),
                    0
                ).filter { info: ResolveInfo ->
                    input.packageName == info.activityInfo.packageName || info.activityInfo.exported && info.activityInfo.permission?.let { permission: String ->
                        input.checkSelfPermission(
                            permission
                        ) == 0
                    } != false
                }
        }
        13 -> {
            // Writes ScopeValue.DEFAULT into the given StateScope through StateKey.property.
            input as StateScope
            StateKey.property.set(
                input,
                ScopeValue.DEFAULT
            )
            Unit
        }
        // The engine block is a new SwitchFunction with case 16, so setting up the client also
        // runs the timeout change below.
        15 -> {
            (input as HttpClientConfig<CIOEngineConfig>).engine(
                block = SwitchFunction(
                    caseIndex = 16
                ) as CIOEngineConfig.() -> Unit
            )
            Unit
        }
        // In ktor's CIO engine a requestTimeout of 0 turns the request timeout off.
        16 -> {
            (input as CIOEngineConfig).requestTimeout = 0L
            Unit
        }
        // ui-text's Saver restore bodies: its savers (internal, public in bytecode) restore the same values.
        // Compose's auto saver: the saved value is the value.
        20 -> autoSaver<Any?>().restore(input!!)
        // Cases 20 to 29 and up hand the saved value to the matching Compose saver.
        21 -> TextLinkStylesSaver.restore(input!!)
        22 -> AnnotatedStringSaver.restore(input!!)
        // 23 and 26: ui-text's TextDecoration and FontWeight saver restore bodies (public constructors).
        23 -> {
            TextDecoration(
                mask = input as Int
            )
        }
        24 -> TextGeometricTransform.Saver.restore(input!!)
        25 -> TextIndent.Saver.restore(input!!)
        26 -> {
            // FontWeight accepts only weights from 1 to 1000, so 700 restores bold and 0 throws
            // IllegalArgumentException.
            FontWeight(
                weight = input as Int
            )
        }
        27 -> BaselineShift.Saver.restore(input!!)
        28 -> TextRange.Saver.restore(input!!)
        in 29..Int.MAX_VALUE -> Shadow.Saver.restore(input!!)
        // Kind 14, ktor's range-unit check (the private RangesSpecifier.a), runs through the public isValid's default
        // predicate: with one valid range ("0-"), isValid is the predicate on the unit.
        14 -> RangesSpecifier(input as String, listOf(ContentRange.TailFrom(0))).isValid()
        // Kind 19 is savedstate's contextual SparseArray serializer provider (the private
        // SavedStateConfig_androidKt.getDefaultSerializersModuleOnPlatform$lambda$1$lambda$0).
        19 -> {
            // Case 19 uses the first list element as the element serializer, and an empty list
            // throws NoSuchElementException.
            input as List<*>
            (input.first() as KSerializer<*>).let { serializer: KSerializer<*> ->
                SparseArraySerializer(
                    elementSerializer = serializer as KSerializer<Any?>
                )
            }
        }
        // Kinds 17 and 18 are in SwitchFunctionLibraryKinds; no SwitchFunction the app creates has one.
        else -> throw IllegalArgumentException("SwitchFunction kind $caseIndex")
    }
}
