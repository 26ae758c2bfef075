package app.core

import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.ui.text.AnnotatedString
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.sse.SSEKt
import io.ktor.http.RangesSpecifier
import kotlinx.serialization.KSerializer

/**
 * SwitchFunction's kinds 13, 14 and 17 and up, moved aside verbatim: ktor's own merged lambdas (14, the private
 * RangesSpecifier.a; 17, ResponseObserverKt.a; 18, SSEKt.a), kotlinx-serialization's wrapping of a type argument's
 * serializer (19, a serializer class no served artifact names), Compose's private SaverKt.b (20) and ui-text's internal
 * SaversKt restore bodies (21 and up: link styles, AnnotatedString through its internal constructor, and the text
 * value classes), and a semantics-like property set whose library and types no file or artifact names (13,
 * unidentified). They stay out of the build; no SwitchFunction the app creates has one of these kinds.
 */
internal fun SwitchFunction.invokeLibraryKind(
    input: Any?
): Any? = when (caseIndex) {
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
