package app.core

import androidx.compose.ui.text.AnnotatedString
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.runtime.saveable.SaverKt
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.sse.SSEKt
import io.ktor.http.RangesSpecifier
import java.util.Locale
import kotlinx.serialization.KSerializer

// Single function object whose behaviour is chosen by caseIndex.
class SwitchFunction(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Each case casts input to the type it expects, so passing the wrong type for a caseIndex
     * throws ClassCastException.
     */
    override fun invoke(
        input: Any?
    ): Any? = when (caseIndex) {
        // Cases 0 to 2 negate an Int, so 5 becomes -5; Int.MIN_VALUE overflows and stays
        // Int.MIN_VALUE.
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
            PackedSpan(
                entry = CoroutineUtil.packSpan(ItemScope.lineSpan)
            )
        }
        4 -> {
            PackedSpan(
                entry = CoroutineUtil.packSpan(ItemScope.lineSpan)
            )
        }
        5 -> {
            PackedSpan(
                entry = CoroutineUtil.packSpan(ItemScope.lineSpan)
            )
        }
        // The cast only checks that input is a Boolean; the result is always Unit.
        6 -> {
            (input as Boolean)
            Dimens.spacing
            Unit
        }
        7 -> {
            (input as ChannelModel).id
        }
        8 -> {
            (input as ChannelModel).id
        }
        // A null or non-numeric number sorts as 0, so "12" gives 12 and "abc" gives 0.
        9 -> {
            (input as ChannelModel).number?.toIntOrNull() ?: 0
        }
        10 -> {
            (input as ChannelModel).lcn?.toIntOrNull() ?: 0
        }
        11 -> {
            // Only the first character of the whole string is capitalised, so "hELLO wORLD"
            // becomes "Hello world" and blank input becomes "".
            input as String
            if (input.isBlank()) {
                ""
            } else {
                // Locale.ROOT keeps the lowercasing the same on every device locale.
                input
                    .lowercase(
                        locale = Locale.ROOT
                    ).let { lower: String ->
                        if (lower.length > 0) {
                            val builder: StringBuilder = StringBuilder()
                            val first: Char = lower[0]
                            builder.append(
                                if (first.isLowerCase()) {
                                    // titlecase rather than uppercase, so a digraph such as "ǆ"
                                    // becomes "ǅ" and not "Ǆ".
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
            // The app's own activities are always kept; others are kept only if exported and
            // either they need no permission or that permission is granted.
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
            input as StateScope
            StateKey.property.set(
                input,
                ScopeValue.DEFAULT
            )
            Unit
        }
        14 -> {
            RangesSpecifier.a(
                input as String
            )
        }
        // The engine block reuses this class with case 16 to set the CIO options.
        15 -> {
            (input as HttpClientConfig<CIOEngineConfig>).engine(
                block = SwitchFunction(
                    caseIndex = 16
                ) as CIOEngineConfig.() -> Unit
            )
            Unit
        }
        16 -> {
            (input as CIOEngineConfig).requestTimeout = 0L
            Unit
        }
        17 -> {
            ResponseObserverKt.a(
                input as ClientPluginBuilder<*>
            )
        }
        18 -> {
            SSEKt.a(
                input as ClientPluginBuilder<*>
            )
        }
        19 -> {
            // Only the first serializer is used; an empty list throws NoSuchElementException.
            input as List<*>
            (input.first() as KSerializer<*>).let { serializer: KSerializer<*> ->
                WrappedSerializer(
                    serializer = serializer as KSerializer<Any?>
                )
            }
        }
        20 -> {
            SaverKt.b(
                input
            )
        }
        21 -> {
            input as List<Any?>
            // A saved false means no value and restores to null, unless the saver is a
            // NullableSaver; then false is passed to restore.
            LinkAnnotationStyles(
                linkStyle = input[0].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.menuStateSaver is NullableSaver
                }?.let { saved: Any ->
                    SaverRegistry.menuStateSaver.restore(
                        value = saved
                    ) as ColorProvider?
                },
                focusedLinkStyle = input[1].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.menuStateSaver is NullableSaver
                }?.let { saved: Any ->
                    SaverRegistry.menuStateSaver.restore(
                        value = saved
                    ) as ColorProvider?
                },
                pressedLinkStyle = input[2].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.menuStateSaver is NullableSaver
                }?.let { saved: Any ->
                    SaverRegistry.menuStateSaver.restore(
                        value = saved
                    ) as ColorProvider?
                },
                disabledLinkStyle = input[3].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.menuStateSaver is NullableSaver
                }?.let { saved: Any ->
                    SaverRegistry.menuStateSaver.restore(
                        value = saved
                    ) as ColorProvider?
                }
            )
        }
        22 -> {
            input as List<Any?>
            // The saved list holds the text at index 0 and the annotations at index 1.
            AnnotatedString(
                annotations = input[1].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.lazyListSaver is NullableSaver
                }?.let { saved: Any ->
                    SaverRegistry.lazyListSaver.restore(
                        value = saved
                    ) as List<LinkAnnotation>?
                },
                text = input[0] as String
            )
        }
        23 -> {
            IndexState(
                index = input as Int
            )
        }
        24 -> {
            input as List<*>
            // Number allows saved Int or Double values, so 3 becomes 3.0f.
            FloatBounds(
                start = (input[0] as Number).toFloat(),
                end = (input[1] as Number).toFloat()
            )
        }
        25 -> {
            input as List<Any?>
            // Both entries must restore to a non-null value, or the !! throws
            // NullPointerException.
            IndentValue(
                from = input[0].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.fallbackSpecs != null
                }?.let { saved: Any ->
                    SaverRegistry.fallbackSpecs!!.restoreBlock(
                        saved
                    ) as TextUnitValue?
                }!!.packed,
                to = input[1].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.fallbackSpecs != null
                }?.let { saved: Any ->
                    SaverRegistry.fallbackSpecs!!.restoreBlock(
                        saved
                    ) as TextUnitValue?
                }!!.packed
            )
        }
        26 -> {
            LevelValue(
                index = input as Int
            )
        }
        27 -> {
            AmountValue(
                amount = input as Float
            )
        }
        28 -> {
            input as List<Any?>
            // Both bounds must be saved as Int; they are combined into one Long for PackedRange.
            AsyncImageView.pack(
                start = input[0] as Int,
                end = input[1] as Int
            ).let { packed: Long ->
                PackedRange(
                    packedValue = packed
                )
            }
        }
        else -> {
            // Every other caseIndex ends here; the third entry must already be a Float.
            input as List<Any?>
            IndicationSpec(
                color = input[0].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.defaultSpecsHolder != null
                }?.let { saved: Any ->
                    SaverRegistry.defaultSpecsHolder!!.restoreBlock(
                        saved
                    ) as ColorValue?
                }!!.value,
                indicationDuration = input[1].takeIf { saved: Any? ->
                    saved != false || SaverRegistry.emptySpecs != null
                }?.let { saved: Any ->
                    SaverRegistry.emptySpecs!!.restoreBlock(
                        saved
                    ) as DurationValue?
                }!!.value,
                indicationSize = (input[2] as Float).toFloat()
            )
        }
    }
}
