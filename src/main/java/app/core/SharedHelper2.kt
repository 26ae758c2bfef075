/*
 * Gathers many unrelated small behaviours in one class: byte-array slicing and wrapping, an
 * always-false equality check, target clearing, row arrangement, Firebase component factories, and
 * DataStore preference reading and writing. Only arrange, apply2 and toString read type, and every
 * other member acts the same on each instance. readPreferences and writePreferences mirror each
 * other, turning a PreferenceMap proto into typed keys and back. The companion also holds helpers
 * for work tags and SharedPreferences, plus a lock-guarded type-7 instance that is created lazily.
 */
package app.core

import androidx.compose.ui.unit.LayoutDirection
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.PreferencesProto.StringSet as StringSetValue
import androidx.datastore.preferences.PreferencesProto.Value as PreferenceValue
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.Internal as ProtoInternal
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.dramerix.iptvverse.data.local.AppDatabase
import com.bumptech.glide.load.model.ModelLoader as Delegate
import com.bumptech.glide.load.model.MultiModelLoaderFactory as MultiLoaderFactory
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The same class serves many roles; `type` picks the behaviour in arrange, apply2 and toString,
 * and the companion holds one shared instance per type.
 */
// The tree's Mapper (map(ImageResult)) is another role: no member here implements it.
class SharedHelper2(@JvmField val type: Int) : ContextKey, ResourceCleaner, ArrayCopier, EqualityCheck, IndexedLongReader, ByteCodec, ContextProvider, ByteCodec2 {

    /**
     * Names ByteBuffer as the produced type, which matches decode, since decode wraps its input in
     * a ByteBuffer.
     */
    override fun getType(): Class<*> = ByteBuffer::class.java
    override fun transform(i: Int, bytes: ByteArray?, length: Int): ByteArray? {
        // The end index of copyOfRange is exclusive, so i = 2 and length = 3 copy indices 2 to 4
        // into a new 3-byte array. An end past the source pads with zero bytes, a start past it
        // throws, and a null array throws.
        return Arrays.copyOfRange(bytes, i, length + i)
    }

    override fun clear(binding: ClearableTarget) = binding.clear()

    fun createSpec(factory: MultiLoaderFactory): Delegate<*, *> {
        // The factory argument is not read, and each call returns a new DataFetcherLoader.
        return DataFetcherLoader(SharedHelper(27), 0)
    }
    /**
     * Answers false for every pair, including an object compared with itself.
     */
    override fun areEqual(a: Any?, b: Any?): Boolean = false
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        // Foundation's public arrangements place exactly so (its placeLeftOrTop/placeRightOrBottom are internal).
        when (type) {
            // Absolute.Right packs children against the right edge in either direction, while
            // Start follows layoutDirection. With totalSize 100 and sizes [20, 30], type 22 gives
            // [50, 70], and other types give [0, 20] left-to-right or [80, 50] right-to-left.
            22 -> with(Arrangement.Absolute.Right) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
            else -> with(Arrangement.Start) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
        }
    }
    /**
     * The database is built and cached by AppDatabase.getDatabase.
     */
    fun getDatabase(context: Context): AppDatabase = AppDatabase.getDatabase(context)
    /**
     * Types 3, 4 and 5 fetch the Executor registered under BackgroundQualifier, ExperimentalApi
     * and UiThreadQualifier in that order, and any other type goes through the Registrar's first
     * component factory.
     */
    override fun apply2(container: ComponentContainer): Any? {
        return when(type) {
            3 -> {
                // Qualified pairs the annotation with Executor, so the lookup returns only the
                // executor bound to that exact qualifier.
                val uiExecutor = container.get(Qualified(BackgroundQualifier::class.java, Executor::class.java))
                // asCoroutineDispatcher wraps the executor instead of copying it, so coroutines
                // dispatched here run on that executor's threads.
                uiExecutor.asCoroutineDispatcher()
            }
            4 -> {
                val uiExecutor = container.get(Qualified(ExperimentalApi::class.java, Executor::class.java))
                uiExecutor.asCoroutineDispatcher()
            }
            5 -> {
                val uiExecutor = container.get(Qualified(UiThreadQualifier::class.java, Executor::class.java))
                uiExecutor.asCoroutineDispatcher()
            }
            // Any other type is firebase-iid's own component factory (the package-private
            // Registrar.lambda$getComponents$0$Registrar): Registrar's public getComponents() hands
            // that same factory out as its first component's.
            else -> com.google.firebase.iid.Registrar().components[0].factory.create(container)
        }
    }
    /**
     * Rebuilds preferences from a PreferenceMap proto and creates one key for each entry, with the
     * key's type set by the value's set field.
     */
    fun readPreferences(stream: FileInputStream): MutablePreferences {
        // Only a parse failure becomes CorruptionException; any other IOException from the stream
        // propagates unchanged.
        val preferencesProto = try {
            PreferenceMap.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        val mutablePreferences = mutablePreferencesOf()
        preferencesProto.preferencesMap.forEach { (name, value) ->
            when (value.valueCase) {
                PreferenceValue.ValueCase.BOOLEAN -> {
                    mutablePreferences.set(booleanPreferencesKey(name), value.boolean)
                }
                PreferenceValue.ValueCase.FLOAT -> {
                    mutablePreferences.set(floatPreferencesKey(name), value.float)
                }
                PreferenceValue.ValueCase.DOUBLE -> {
                    mutablePreferences.set(doublePreferencesKey(name), value.double)
                }
                PreferenceValue.ValueCase.INTEGER -> {
                    mutablePreferences.set(intPreferencesKey(name), value.integer)
                }
                PreferenceValue.ValueCase.LONG -> {
                    mutablePreferences.set(longPreferencesKey(name), value.long)
                }
                PreferenceValue.ValueCase.STRING -> {
                    mutablePreferences.set(stringPreferencesKey(name), value.string)
                }
                PreferenceValue.ValueCase.STRING_SET -> {
                    // The repeated strings are collected into a Set, so duplicates collapse and
                    // ["a", "a", "b"] is stored as {"a", "b"}.
                    mutablePreferences.set(stringSetPreferencesKey(name), value.stringSet.stringsList.toSet())
                }
                PreferenceValue.ValueCase.BYTES -> {
                    val bytes = value.bytes
                    val size = bytes.size()
                    // An empty ByteString reuses the shared empty array. Otherwise a new array of
                    // exactly size bytes receives a copy, so a size of 5 fills indices 0 to 4.
                    val byteArray = if (size == 0) {
                        ProtoInternal.EMPTY_BYTE_ARRAY
                    } else {
                        ByteArray(size).also { bytes.copyTo(it, 0) }
                    }
                    mutablePreferences.set(byteArrayPreferencesKey(name), byteArray)
                }
                // An entry with no field set fails the whole read instead of being skipped, so a
                // partial map is never returned.
                PreferenceValue.ValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.", null)
                null -> throw CorruptionException("Value case is null.", null)
            }
        }
        // A frozen copy of the map (toPreferences is the public form of the frozen constructor).
        return mutablePreferences.toPreferences() as MutablePreferences
    }

    /**
     * Mirrors readPreferences: each value's runtime type chooses the proto field, the entry is
     * stored under the key's name, and the built map is encoded onto ox.
     */
    @Throws(IOException::class)
    fun writePreferences(o: Any, ox: OutputStream) {
        // If o is not a MutablePreferences, this cast throws ClassCastException before anything is
        // written.
        val preferences = (o as MutablePreferences).asMap()
        val preferencesProto = PreferenceMap.newBuilder()
        preferences.forEach()  { (key, value) ->
            val name = key.name
            // Branches are tried in order. Kotlin boxes Int and Long as distinct types, so 5 goes
            // into the integer field and 5L into the long field.
            val prefValue = when (value) {
                is Boolean -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    // The builder's setters copy on write, so a message already returned by build()
                    // is not altered.
                    prefValueBuilder.setBoolean(value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Float -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.setFloat(value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Double -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.setDouble(value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Int -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.setInteger(value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Long -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.setLong(value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is String -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.setString(value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Set<*> -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    val stringSetBuilder = StringSetValue.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings: Iterable<String> = value as Set<String>
                    stringSetBuilder.addAllStrings(strings)
                    prefValueBuilder.setStringSet(stringSetBuilder.build() as StringSetValue)
                    prefValueBuilder.build() as PreferenceValue
                }
                is ByteArray -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    // copyFrom copies the array, so changing value afterwards does not alter the
                    // bytes being written.
                    val bytes = ByteString.copyFrom(value, 0, value.size)
                    prefValueBuilder.setBytes(bytes)
                    prefValueBuilder.build() as PreferenceValue
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${value!!::class.java.name}"
                )
            }
            preferencesProto.putPreferences(name, prefValue)
        }
        val message: PreferenceMap = preferencesProto.build() as PreferenceMap
        val serializedSize = message.serializedSize
        // 缓冲区大小不超过 4096 字节
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val encoder = CodedOutputStream.newInstance(ox, bufferSize)
        // ox is not closed here, so the caller keeps ownership of the stream.
        message.writeTo(encoder)
        // Only bytes still in the buffer need flushing; flush writes nothing when none is pending.
        encoder.flush()
    }

    /**
     * Expects b.storage to be a LongTable; any other storage throws ClassCastException.
     */
    override fun readLong(i: Int, b: IndexedValues): Long = (b.storage as LongTable).getLong(i)
    override fun decode(bb: ByteArray?): Any? {
        // wrap shares bb rather than copying it, so writes through the buffer change the array; a
        // null bb throws.
        return ByteBuffer.wrap(bb)
    }

    /**
     * Types 14, 22 and 23 print fixed labels, and every other type uses the inherited toString.
     */
    override fun toString(): String {
        when (type) {
            14 -> return "Start"
            22 -> return "AbsoluteArrangement#Right"
            23 -> return "Arrangement#Start"
        }
        return super.toString()
    }

    /**
     * Instances exist here for types 1 to 18 except 7, which comes only from getInstance.
     */
    companion object {
        // Private, so its getter does not clash with getInstance() below.
        @Volatile
        private var instance: SharedHelper2? = null
        val KIND_1 = SharedHelper2(1)
        val KIND_2 = SharedHelper2(2)
        val KIND_3 = SharedHelper2(3)
        val KIND_4 = SharedHelper2(4)
        val KIND_5 = SharedHelper2(5)
        val KIND_6 = SharedHelper2(6)
        val lock = Any()
        val KIND_8 = SharedHelper2(8)
        val KIND_9 = SharedHelper2(9)
        val KIND_10 = SharedHelper2(10)
        val KIND_11 = SharedHelper2(11)
        val KIND_12 = SharedHelper2(12)
        @JvmField val KIND_13 = SharedHelper2(13)
        @JvmField val KIND_14 = SharedHelper2(14)
        val KIND_15 = SharedHelper2(15)
        @JvmField val KIND_16 = SharedHelper2(16)
        val KIND_17 = SharedHelper2(17)
        val KIND_18 = SharedHelper2(18)
        /**
         * The check and the assignment run together under lock, so concurrent first calls still
         * yield a single type-7 instance. Later calls also take the lock and return the stored
         * instance.
         */
        fun getInstance(): SharedHelper2 {
            val instance_1: SharedHelper2?
            synchronized(lock) {
                if (instance == null) {
                    instance = SharedHelper2(7)
                }
                instance_1 = instance
            }
            return instance_1!!
        }
        var cache: Marker12? = null
        /**
         * Keeps at most the first 20 characters after the "WM-" prefix. A 25-character s yields
         * "WM-" plus its first 20 characters, so a tag never exceeds the builder's 23-character
         * capacity.
         */
        fun createWorkTag(s: String): String {
            val length = s.length
            return StringBuilder(20 + 3).apply {
                append("WM-")
                if (length >= 20) {
                    append(s.substring(0, 20))
                } else {
                    append(s)
                }
            }.toString()
        }
        fun getBrowserSignInSessionStore(context: Context, appName: String?): SharedPreferences {
            // appName is inserted as-is, so a null appName produces a name ending in "null"; mode
            // 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore.$appName", 0)
        }
        /**
         * Removes every key present at the time of the call through one editor, then commits with
         * apply, which writes to disk asynchronously.
         */
        fun clearPreferences(preferences: SharedPreferences) {
            val edit = preferences.edit()
            // The editor only stages removals until apply runs, so the key set being iterated does
            // not change during the loop.
            for (key in preferences.all.keys) {
                edit.remove(key)
            }
            edit.apply()
        }
    }
}
