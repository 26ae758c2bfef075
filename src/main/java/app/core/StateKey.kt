package app.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlin.reflect.KMutableProperty1

/**
 * The semantics properties the app's semantics blocks set on a StateScope: a flag with no value
 * (MultiLambda2 kind 24) and a ScopeValue (SwitchFunction kind 13).
 */
object StateKey {
    @JvmField val flag = SemanticsPropertyKey<Unit>("Flag")

    @JvmField val scopeValue = SemanticsPropertyKey<ScopeValue>("ScopeValue")

    @JvmField val property: KMutableProperty1<StateScope, ScopeValue> = StateScope::scopeValue
}

/** A StateScope's ScopeValue, set through StateKey.scopeValue (semantics properties are write-only). */
var StateScope.scopeValue: ScopeValue by StateKey.scopeValue

/** The values a StateScope's ScopeValue property takes. */
enum class ScopeValue {
    DEFAULT
}
