package app.core

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/** The coroutine base ComposeWindowHost extends (its CancellationHandler's field type): kotlinx's AbstractCoroutine. */
@OptIn(InternalCoroutinesApi::class)
abstract class ActivationFailure(context: JobContext, initParentJob: Boolean, active: Boolean) :
    AbstractCoroutine<Unit>(context, initParentJob, active)
