package app.core

import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

/** Registers a trigger with the platform's MeasurementManager and waits for its answer. */
suspend fun MeasurementClient.registerTrigger(trigger: Uri): Any = suspendCancellableCoroutine { continuation ->
    manager.registerTrigger(trigger, Runnable::run, continuation.asOutcomeReceiver())
}

/** Registers a source, with the input event that raised it, and waits for the platform's answer. */
suspend fun MeasurementClient.registerSource(source: Uri, event: InputEvent?): Any = suspendCancellableCoroutine { continuation ->
    manager.registerSource(source, event, Runnable::run, continuation.asOutcomeReceiver())
}

/** The platform's measurement API status (enabled or disabled). */
suspend fun MeasurementClient.getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
    manager.getMeasurementApiStatus(Runnable::run, continuation.asOutcomeReceiver())
}
