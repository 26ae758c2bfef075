/*
 * Hands host.w a JG flagged when host.p() or host.q() is false.
 */
package app.core

import app.core.Eq
import app.core.H11
import app.core.JG

internal suspend fun probeConnection(host: H11, scope: Eq): Any? {
    val flag = !host.p() || !host.q()
    return host.w(false, JG(flag, host, null, scope))
}
