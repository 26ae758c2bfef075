/*
 * Keeps a Compose animation state together with the converter between a value and its vector, plus
 * observable running and value states. animateTo builds a target-based animation from the current
 * value, the current velocity and the given spec, then runs it through AnimationRun under a mutex.
 * snapTo runs SnapAction under the same mutex, so a newer call cancels the one in progress.
 * clampToBounds coerces vector components into bounds that init picks by the vector's dimension,
 * and reset clears the velocity, the frame time and the running flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState as Animatable
import androidx.compose.animation.core.AnimationVector as AnimationValue
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.TargetBasedAnimation as AnimationTarget
import androidx.compose.foundation.MutatorMutex as AnimationMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimationState<T, V : AnimationValue>(
    initialValue: T,
    val converter: FunctionPair<T, V>,
    val defaultValue: T? = null,
) {
    // As its compiled callers build it: the last argument is the defaults mask of the label they leave out.
    constructor(initialValue: T, converter: FunctionPair<T, V>, defaultValue: T?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(initialValue, converter, defaultValue)

    /**
     * Declared before the init blocks, so it exists before the first one reads its velocity
     * vector.
     */
    val animation: Animatable<T, V> = Animatable(
        typeConverter = converter,
        initialValue = initialValue
    )
    val isRunning = mutableStateOf(false)
    val valueState: MutableState<T> = mutableStateOf(initialValue)

    /** The running animation's value, as a state (the library state's value read and written through it). */
    @JvmField
    val valueHolder = ValueStateHolder(object : MutableState<Any?> {
        // Reads and writes go straight to the animation's value, with an unchecked cast to T on
        // write.
        override var value: Any?
            get() = animation.value
            @Suppress("UNCHECKED_CAST")
            set(newValue) { animation.value = newValue as T }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    })
    private val typeLower: AnimationValue
    private val typeUpper: AnimationValue
    private val mutex = AnimationMutex()
    private val lowerBound: AnimationValue
    private val upperBound: AnimationValue

    // Clamps every component of the value's vector into the configured bounds
    fun clampToBounds(value: T): T {
        // Bounds equal to the dimension's type bounds mean no limit, and init sets both bounds to
        // exactly those, so this check returns the value unchanged.
        if (lowerBound == typeLower && upperBound == typeUpper) return value
        val x = converter.first(value)
        var modified = false
        for (i in 0 until x.size) {
            // Example with bounds 0 to 1: a component of 1.5 becomes 1.0 and marks the vector
            // modified, while 0.4 stays as it is.
            if (x.get(i) < lowerBound.get(i) || x.get(i) > upperBound.get(i)) {
                x.set(x.get(i).coerceIn(lowerBound.get(i), upperBound.get(i)), i)
                modified = true
            }
        }
        // A new value is built only when some component changed; otherwise the caller's own object
        // comes back.
        return if (modified) converter.second.invoke(x) else value
    }

    fun reset() {
        animation.velocityVector.reset()
        // Long.MIN_VALUE marks that no frame time has been seen, so the next run starts its timing
        // afresh.
        animation.lastFrameTime = Long.MIN_VALUE
        isRunning.value = false
    }

    fun getCurrentValue(): T {
        return animation.value
    }

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T>,
    ): Any? {
        // The velocity vector is turned into a value here and back into a vector below, which
        // gives the new animation its starting velocity.
        val x = converter.second(animation.velocityVector)
        val y = getCurrentValue()
        val w = AnimationTarget(
            animationSpec,
            converter,
            y,
            targetValue,
            converter.first(x)
        )
        // Read before the mutex is entered, so the run receives the frame time as it stood when
        // the call was made.
        val v = animation.lastFrameTime
        // MutatorMutex.mutate cancels a block already running at the same or lower priority, so a
        // newer animateTo or snapTo replaces the older one.
        return mutex.mutate(block = AnimationRun<T, V>(this, x, w, v))
    }

    suspend fun snapTo(value: T) {
        mutex.mutate(block = SnapAction<T, V>(this, value))
    }

    init {
        val k = SpringAnimationSpec(defaultValue, 3)
        val b = animation.velocityVector
        // The vector's class sets the dimension: 1D, 2D and 3D vectors get their own tokens, and
        // any other vector falls back to the 4D ones.
        val x = b is AnimationVector1D
        typeLower = if (x) {
            DimensionTokens.Lower1D
        } else if (b is AnimationVector2D) {
            DimensionTokens.Lower2D
        } else if (b is AnimationVector3D) {
            DimensionTokens.Lower3D
        } else {
            DimensionTokens.Lower4D
        }
        typeUpper = if (x) {
            DimensionTokens.Upper1D
        } else if (b is AnimationVector2D) {
            DimensionTokens.Upper2D
        } else if (b is AnimationVector3D) {
            DimensionTokens.Upper3D
        } else {
            DimensionTokens.Upper4D
        }
    }

    /**
     * Runs after the block above, so the type bounds are already set when they are copied into the
     * working bounds.
     */
    init {
        lowerBound = typeLower
        upperBound = typeUpper
    }

    companion object {
        /** clampToBounds with the state first, as DispatchLambda2's clamping step calls it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun clampToBounds(state: AnimationState<*, *>, value: Any?): Any? =
            (state as AnimationState<Any?, AnimationValue>).clampToBounds(value)

        /** animateTo with the state first, as its callers call it; the spec is taken as the caller typed it. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T, V : AnimationValue> animateTo(state: AnimationState<T, V>, targetValue: T, animationSpec: AnimationSpec<*>): Any? =
            state.animateTo(targetValue, animationSpec as AnimationSpec<T>)
    }
}
