/*
 * Reference-counts pins on one item. The first pin registers it in the owner's items and pins its
 * current parent. The release that brings the count back to zero unregisters it and releases that
 * same parent. Releases must match pins one for one.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.PinnableContainer as Pinnable
import androidx.compose.ui.layout.PinnableContainer.PinnedHandle as PinnableParent

internal class PinnableItem(
  val key: Any?,
  val owner: PinnablePool
) : PinnableValue, PinnableParent, Pinnable {

  var index: Int = -1
  var disposed: Boolean = false
  var refCount: Int = 0
  val parentState: MutableState<PinnableValue?> = mutableStateOf(null)
  var pinnedParent: PinnableParent? = null

  override fun pin(): PinnableItem {
    if (disposed) Checks.illegalState("Pin should not be called on an already disposed item ")
    if (refCount == 0) {
      owner.items.add(this)
      // Keeps the parent that was pinned, so the final release frees that one even if parentState
      // changes in between.
      pinnedParent = (parentState.value as PinnableItem?)?.pin()
    }
    refCount++
    return this
  }

  override fun release() {
    if (disposed) return

    if (refCount <= 0) Checks.illegalState("Release should only be called once")
    refCount--
    if (refCount == 0) {
      owner.items.remove(this)
      (pinnedParent as PinnableItem?)?.release()
      pinnedParent = null
    }
  }
}
