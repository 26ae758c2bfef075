package app.core

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.mutableStateOf

/* Summary: Switch-access flag that AccessibilityState reads on API 33 and later, kept current by the AccessibilityManager listener. */
class SwitchAccessState(private val owner: AccessibilityState) : AccessibilityManager.AccessibilityServicesStateChangeListener {
    val enabled = mutableStateOf(false)

    override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {
        enabled.value = AccessibilityState.isSwitchAccessEnabled(manager)
    }
}
