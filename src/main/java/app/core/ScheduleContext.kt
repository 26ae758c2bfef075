package app.core

import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CancellableContinuation

// A shown snackbar as its timeout sees it (ScheduledDismiss): the call waiting for its result.
class ScheduleContext(@JvmField val continuation: CancellableContinuation<SnackbarResult>)
