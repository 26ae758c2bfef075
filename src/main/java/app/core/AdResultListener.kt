package app.core

// The finish callback handed with an interstitial (ActivityPermissionRequest, kind 1): run when the ad closes, fails
// or is not due; nothing follows the ad there.
class AdResultListener(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {}
}
