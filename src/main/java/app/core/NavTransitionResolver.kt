/*
 * Resolves a transition for a navigation change. Kind 0 returns a uU for the destination read
 * through scope.a(), and any other kind returns an fT through scope.c(). The first fA in
 * zt0.z(destination) whose lambda yields non-null wins, and a fallback function covers the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import app.core.P9
import app.core.dA
import app.core.fA
import app.core.fT
import app.core.gA
import app.core.lC0
import app.core.uU
import app.core.zt0
import androidx.compose.runtime.MutableState

/**
 * kind is fixed at construction and selects the branch in invoke, where any value other than 0
 * takes the second branch.
 */
class NavTransitionResolver(
    val navigator: gA,
    val fallbackEnter: Function1<P9, *>,
    val fallbackExit: Function1<P9, *>,
    val inProgress: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val scope = p as P9
        when (this.kind) {
            0 -> {
                val destination = (scope.a() as lC0).b as fA
                // When navigator.c and inProgress are both false, the r lambdas (q for other
                // kinds) and fallbackExit are used; otherwise t (or s) and fallbackEnter are used.
                if (!(navigator.c.value as Boolean) && !inProgress.value) {
                    // Entries that are dA, are not fA, or have a null lambda give null and are
                    // skipped, so a later entry can still supply the result.
                    return zt0.z(destination).firstNotNullOfOrNull { status ->
                        when (status) {
                            is fA -> status.r?.invoke(scope) as uU?
                            is dA -> null
                            else -> null
                        }
                    } ?: fallbackExit.invoke(scope) as uU
                }
                return zt0.z(destination).firstNotNullOfOrNull { status ->
                    when (status) {
                        is fA -> status.t?.invoke(scope) as uU?
                        is dA -> null
                        else -> null
                    }
                } ?: fallbackEnter.invoke(scope) as uU
            }
            else -> {
                val destination = (scope.c() as lC0).b as fA
                if (!(navigator.c.value as Boolean) && !inProgress.value) {
                    return zt0.z(destination).firstNotNullOfOrNull { status ->
                        when (status) {
                            is fA -> status.q?.invoke(scope) as fT?
                            is dA -> null
                            else -> null
                        }
                    } ?: fallbackExit.invoke(scope) as fT
                }
                return zt0.z(destination).firstNotNullOfOrNull { status ->
                    when (status) {
                        is fA -> status.s?.invoke(scope) as fT?
                        is dA -> null
                        else -> null
                    }
                } ?: fallbackEnter.invoke(scope) as fT
            }
        }
    }
}
