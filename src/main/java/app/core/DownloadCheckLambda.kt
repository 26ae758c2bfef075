package app.core

import androidx.compose.foundation.lazy.LazyListState

import app.core.OD
import kotlinx.coroutines.isActive

class DownloadCheckLambda(private val collector: LazyListState) {
   suspend fun invoke(entry: OD) {
      // Scrolls back to the first item only while the entry's scope is active.
      if (entry.isActive) {
         this.collector.scrollToItem(0)
      }
   }
}
