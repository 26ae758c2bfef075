/*
 * Wraps value in a StringSetting and returns owner.submitUpdate's result for it.
 */
package app.core

internal suspend fun wrapAndSubmitSuspend(owner: PlayerViewModel, value: Any?): Any? {
    val mutation = StringSetting(null, value)
    return owner.submitUpdate(null, mutation, 7)
}
