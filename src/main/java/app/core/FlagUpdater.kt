/*
 * Stores the given flag as the video auto-rotate setting.
 */
package app.core

class FlagUpdater(
    private val appConfig: AuthViewModel,
    private val enabled: Boolean
) {

    suspend fun update() {
        appConfig.localStore.setVideoAutoRotate(enabled)
    }
}
