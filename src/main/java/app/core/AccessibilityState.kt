/*
 * Combines the system accessibility flag with touch exploration and, on API 33 and later, switch
 * access into one Compose Boolean state. The AccessibilityManager callback writes enabledState,
 * and value reads all three states, so Compose readers update when any of them changes. The
 * companion helper checks the enabled service list on its own.
 */
package app.core

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class AccessibilityState : AccessibilityManager.AccessibilityStateChangeListener, State<Boolean> {

    val enabledState = mutableStateOf(false)
    val touchExplorationState = TouchExplorationState()
    val switchAccessState =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) SwitchAccessState(this) else null

    override val value: Boolean
        get() {
            // On older API levels switchAccessState is null, so the null-safe comparison makes
            // only touch exploration count.
            return enabledState.value &&
                    (touchExplorationState.enabled.value || switchAccessState?.enabled?.value == true)
        }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }

    companion object {
        fun isSwitchAccessEnabled(accessibilityManager: AccessibilityManager): Boolean {
            val list = accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_GENERIC
            )

            // A service with a null settings activity name never matches.
            return list.any { it.settingsActivityName?.contains("SwitchAccess") == true }
        }
    }
}
