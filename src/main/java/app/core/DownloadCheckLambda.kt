package app.core

import androidx.compose.foundation.lazy.LazyListState

import app.core.OD
import app.core.gw1

class DownloadCheckLambda(private val collector: LazyListState) {
   suspend fun invoke(entry: OD) {
      // Scrolls back to the first item only when gw1.H accepts the entry.
      if (gw1.H(entry)) {
         this.collector.scrollToItem(0)
      }
   }
}
