package app.core

import androidx.work.Data

// Told when the work WorkStatusCollector watches has succeeded, with the work's output.
fun interface WorkCallback {
    fun onSucceeded(output: Data)
}
