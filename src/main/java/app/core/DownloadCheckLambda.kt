package app.core

import app.core.OD
import app.core.gw1

class DownloadCheckLambda(private val collector: ListState) {
   suspend fun invoke(entry: OD) {
      // Scrolls back to the first item only when gw1.H accepts the entry.
      if (gw1.H(entry)) {
         ListState.scrollToIndex(0, this.collector)
      }
   }
}
