/*
 * Sends each AccessibilityNodeProvider callback to the matching member of the ObjectHolder and
 * unwraps compat nodes back into framework nodes.
 */
package app.core

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** The platform node provider behind an ObjectHolder: each call is answered by the holder's node members. */
class NodeProviderImpl(private val owner: ObjectHolder) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        owner.onCreateSession(virtualViewId)?.unwrap()

    /**
     * The focus type goes to onGetSession unchanged. A null answer means nothing has that focus.
     */
    override fun findFocus(focus: Int): AccessibilityNodeInfo? = owner.onGetSession(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        owner.onCommand(virtualViewId, action, arguments)

    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) {
        // The framework node is wrapped here so that the holder can fill it through compat calls.
        owner.onPostMessage(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}
