/*
 * Runs one of three composable bodies chosen by the owner's kind, each taking the composer as p1
 * and the changed flags as p2 and returning Unit. Kind 2 remembers a derived state over the
 * provider's menu data and shows the popup for it. Kind 6 checks the cached item's index against
 * the current item provider, composes the item when its key still exists, and keys a disposable
 * effect on that key. Kind 10 passes the saveable state holder and content to the state provider,
 * and any other kind does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * ComposeLambda4's kinds 2, 6 and 10, kept here verbatim: foundation's text context-menu popup (ContextMenuPopups.show is
 * foundation's private DefaultTextContextMenuDropdown), foundation's lazy-layout item content (LazyLayoutItemContentFactory's
 * private saveableStateHolder and its private CachedItemContent index) and the back stack entry's private
 * SaveableStateProvider (NavBackStackEntryProviderKt). They stay out of the build; no ComposeLambda4 the app creates has one
 * of these kinds.
 */
internal object ComposeLambda4LibraryKinds {
    fun invoke(owner: ComposeLambda4, p1: Any?, p2: Any?): Any? {
        val kind = owner.kind
        val primary = owner.primary
        val secondary = owner.secondary
        when (kind) {
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The body runs unless the low two changed bits equal 2 (no parameter changed) and
                // the composer allows skipping; otherwise the whole group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val provider = primary as ContextMenuDataProvider
                    val changed1 = composer.changed(provider)
                    var value = composer.rememberedValue()
                    // The derived state is rebuilt only when the provider instance changes or
                    // nothing is remembered yet, so recompositions with the same provider reuse
                    // it.
                    if (changed1 || value === Composer.Empty) {
                        value = derivedStateOf(
                            BoundReference(
                                0,
                                provider,
                                ContextMenuDataProvider::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                4
                            )
                        )
                        composer.updateRememberedValue(value)
                    }
                    // Reading the derived value during composition makes this scope recompose when
                    // the provider's data changes.
                    val data = (value as State<*>).value as MenuData
                    ContextMenuPopups.show(
                        secondary as ContextMenuSession,
                        data,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val lce = primary as ItemContentFactory
                    val fruitDisplayState = lce.itemProvider.invoke() as ItemProvider
                    val pagerState = secondary as CachedItem
                    var index = pagerState.lastIndex
                    val itemCount = fruitDisplayState.itemCount()
                    val key = pagerState.key
                    // The cached index is stale when the item moved; look the key up again.
                    if (index >= itemCount || fruitDisplayState.keyAt(index) != key) {
                        index = fruitDisplayState.indexOf(key)
                        // A missing key (-1) is not stored, so lastIndex keeps the last position
                        // that was found.
                        if (index != -1) {
                            pagerState.lastIndex = index
                        }
                    }
                    if (index != -1) {
                        // The found and missing branches use different group keys, so moving
                        // between them replaces the group instead of reusing its slots.
                        composer.startReplaceGroup(-1664741271)
                        LazyItems.itemContent(
                            fruitDisplayState,
                            lce.stateHolder,
                            index,
                            pagerState.key,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endReplaceGroup()
                    }
                    val changed1 = composer.changedInstance(pagerState)
                    var effect = composer.rememberedValue()
                    // The effect lambda is rebuilt only when the cached item instance changes.
                    if (changed1 || effect === Composer.Empty) {
                        effect = IndexedLambda(pagerState, 27)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on the item key, so the effect is disposed and started again whenever
                    // the key changes.
                    DisposableEffect(
                        key,
                        effect as Function1<*, *>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // This kind skips only when nothing changed and the composer is skipping; it does
                // not go through shouldExecute.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    OwnerProviders.saveableStateProvider(
                        secondary as SaveableStateHolder,
                        primary as ComposableLambda,
                        composer,
                        0
                    )
                }
                return Unit
            }

        }
        // Unknown kinds compose nothing and return Unit.
        return Unit
    }
}
