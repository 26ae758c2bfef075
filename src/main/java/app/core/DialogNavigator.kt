package app.core

import app.core.UC0
import app.core.iM
import app.core.lC0
import app.core.oD0
import app.core.pD0

/**
 * Navigator for "dialog" destinations.
 */

@oD0("dialog")
public class DialogNavigator : pD0<iM>() {
    override fun a(): iM {
        return iM(this) {}
    }

    override fun d(
        entries: List<lC0>,
        navOptions: UC0?
    ) {
        for (entry in entries) {
            b().f(entry)
        }
    }

    override fun e(popUpTo: lC0, savedState: Boolean) {
        b().e(popUpTo, savedState)
        // Every entry after the popped one is handed to the navigator state as well
        val poppedEntryIndex = b().f.value.indexOf(popUpTo)
        b().f.value.forEachIndexed { index, entry ->
            if (index > poppedEntryIndex) {
                b().c(entry)
            }
        }
    }
}
