/*
 * Holds one storage value whose runtime type is chosen by the constructor, and each working method
 * casts it to the type it needs: an identity set of owners for setActive, an int-keyed map for
 * measure, a bounded deque for offer, a ServiceHost for verifyWorker and a LoaderSource for build.
 * Calling a method whose storage type was not chosen at construction fails with a
 * ClassCastException. Apart from attributes, which returns an empty map, the remaining members
 * throw NullPointerException unless a subclass overrides them.
 */
package app.core

import android.content.Context
import androidx.collection.MutableIntObjectMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import com.google.android.gms.common.util.Clock
import com.google.firebase.components.ComponentContainer
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Several library classes merged into one base: each subclass overrides the members of its own role; a member of
 * another role throws, as the shrinker left it.
 */
abstract class AbstractResourceHolder : LoaderFactory, ContextProvider {
    /**
     * Assigned once by a constructor and never reassigned, so the constructor used fixes which
     * methods can work.
     */
    val storage: Any?

    constructor(kind: Int) {
        // Kind 2 compares owners by identity, so two equal but distinct objects count as separate
        // owners; any kind other than 2, 4 or 5 gets the deque.
        storage = when (kind) {
            2 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            4 -> MutableIntObjectMap<Any?>()
            5 -> mutableStateOf(false)
            // Pool of reusable keys, capped at 20 entries.
            else -> ArrayDeque<PoolableKey>(20)
        }
    }

    /**
     * Only verifyWorker relies on this form of storage.
     */
    constructor(host: ServiceHost) {
        storage = host
    }

    constructor(value: Any?) {
        storage = value
    }

    override fun clock(): Clock = throw NullPointerException()

    override fun config(): ServiceConfig = throw NullPointerException()

    override fun environment(): ServiceEnvironment = throw NullPointerException()

    override fun worker(): ServiceWorker = throw NullPointerException()

    open fun createMessage(format: MessageLite): MessageLite = throw NullPointerException()

    open fun currentValue(): Any? = throw NullPointerException()

    /**
     * Creates a new DelegatingLoader on every call, so storage must be a LoaderSource.
     */
    override fun build(registry: LoaderRegistry): Loader = DelegatingLoader(storage as LoaderSource, 2)

    // Measures the items at an index once and caches the result.
    open fun measure(provider: ItemProvider, index: Int, constraints: Long): List<*> {
        @Suppress("UNCHECKED_CAST")
        val cache = storage as MutableIntObjectMap<Any?>
        // A hit returns the same list instance as before; on a miss the result is stored only
        // after every item is measured, so an exception inside the loop caches nothing.
        val cached = cache.get(index) as List<*>?
        if (cached != null) {
            return cached
        }
        val items = provider.items(index)
        val size = items.size
        val measured = ArrayList<Any?>(size)
        for (i in 0 until size) {
            // The packed constraints value is wrapped anew for each item, and all items at the
            // index share the same constraints.
            measured.add((items[i] as Measurable).measure(Constraints(constraints)))
        }
        cache.set(index, measured)
        return measured
    }

    open fun snapshot(): Any? = throw NullPointerException()

    open fun onActive(): Unit = throw NullPointerException()

    open fun onInactive(): Unit = throw NullPointerException()

    open fun attributes(): Map<*, *> = Collections.EMPTY_MAP

    open fun offer(key: PoolableKey) {
        @Suppress("UNCHECKED_CAST")
        val queue = storage as ArrayDeque<PoolableKey>
        // Once 20 keys are pooled, further keys are dropped without growing the deque.
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    open fun parseMessage(bytes: ByteString): MessageLite = throw NullPointerException()

    open fun accept(value: Any?): Unit = throw NullPointerException()

    open fun onChange(event: ChangeEvent): Unit = throw NullPointerException()

    open fun teardown(): Unit = throw NullPointerException()

    // Calls onActive for the first owner and onInactive when the last one leaves.
    open fun setActive(owner: Any?, active: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val owners = storage as MutableSet<Any?>
        // The size is read before the add or remove, so it shows whether this call adds the first
        // owner or removes the last one. For example, adding A to an empty set sees 0 and calls
        // onActive, adding A again changes nothing, and removing A then sees 1 and calls
        // onInactive.
        val size = owners.size
        if (active) {
            owners.add(owner)
            if (size == 0) {
                onActive()
                return
            }
        } else if (owners.remove(owner) && size == 1) {
            onInactive()
        }
    }

    @Throws(GeneralSecurityException::class)
    open fun validateMessage(message: MessageLite): Unit = throw NullPointerException()

    open fun verifyWorker() {
        // The worker is read once, and that same reference is passed to the check and then
        // verified.
        val worker = (storage as ServiceHost).worker
        ServiceHost.checkInitialized(worker)
        worker.verify()
    }

    override fun zzaT(): Context = throw NullPointerException()

    override fun apply2(container: ComponentContainer): Any? = throw NullPointerException()

    // The transition-state role (kind 5; StateValueHolder): target and current value, and the transition it is bound to.
    open fun submit(): Any? = throw NullPointerException()

    open fun load(): Any? = throw NullPointerException()

    open fun submit(item: Any?): Unit = throw NullPointerException()

    open fun retry(listener: StateSnapshot): Unit = throw NullPointerException()

    open fun retry(): Unit = throw NullPointerException()
}
