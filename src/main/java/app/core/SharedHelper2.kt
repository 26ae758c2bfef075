package app.core

import androidx.compose.ui.unit.LayoutDirection
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.firebase.iid.Registrar
import com.dramerix.iptvverse.data.local.AppDatabase
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The same class serves many roles; `type` picks the behaviour in arrange, apply2 and toString,
 * and the companion holds one shared instance per type.
 */
class SharedHelper2(@JvmField val type: Int) : Mapper, ContextKey, ResourceCleaner, ArrayCopier, EqualityCheck, IndexedLongReader, ByteCodec, ContextProvider, ByteCodec2 {

    override fun getType(): Class<*> = ByteBuffer::class.java
    /**
     * Copies `length` bytes starting at `i`; for example i=2 and length=3 copies indices 2 to 4.
     * If length + i runs past the array end, copyOfRange pads the copy with zero bytes.
     */
    override fun transform(i: Int, bytes: ByteArray?, length: Int): ByteArray? {
        return Arrays.copyOfRange(bytes, i, length + i)
    }

    override fun clear(binding: ClearableTarget) = binding.clear()
    /**
     * Always false, so any two values count as different.
     */
    override fun areEqual(a: Any?, b: Any?): Boolean = false
    /**
     * Type 22 always packs toward the right or bottom and ignores layout direction. Other types
     * place from the start in Ltr and are mirrored to the right in Rtl.
     */
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        when (type) {
            22 -> Arrangement.placeRightOrBottom(totalSize, sizes, outPositions, false)
            else -> if (layoutDirection == LayoutDirection.Ltr) {
                Arrangement.placeLeftOrTop(sizes, outPositions, false)
            } else {
                Arrangement.placeRightOrBottom(totalSize, sizes, outPositions, true)
            }
        }
    }
    override fun createSpec(factory: MultiLoaderFactory): Delegate<*, *> {
        return DataFetcherLoader(SharedHelper(27), 0)
    }
    /**
     * The database is built and cached by AppDatabase.getDatabase.
     */
    fun getDatabase(context: Context): AppDatabase = AppDatabase.getDatabase(context)
    /**
     * Types 3, 4 and 5 turn the executor tagged with the background, experimental or UI-thread
     * qualifier into a coroutine dispatcher. Any other type goes to Registrar.
     */
    override fun apply2(container: ComponentContainer): Any? {
        return when(type) {
            3 -> {
                val uiExecutor = container.get(Qualified(BackgroundQualifier::class.java, Executor::class.java))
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
            else -> {
                Registrar.`_lambda$getComponents$0$Registrar`(container)
            }
        }
    }
    /**
     * A parse failure is rethrown as CorruptionException, so callers see a corrupt file rather
     * than a protobuf error.
     */
    fun readPreferences(stream: FileInputStream): MutablePreferences {
        val preferencesProto = try {
            PreferenceMap.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        // Filled while unfrozen; the finished map is then copied into a new instance built with
        // true.
        val mutablePreferences = MutablePreferences(false)
        mutablePreferences.checkNotFrozen()
        preferencesProto.preferencesMap.forEach { (name, value) ->
            when (value.valueCase) {
                PreferenceValue.ValueCase.BOOLEAN -> {
                    mutablePreferences.setUnchecked(PreferenceKey(name), value.boolean)
                }
                PreferenceValue.ValueCase.FLOAT -> {
                    mutablePreferences.setUnchecked(PreferenceKey(name), value.float)
                }
                PreferenceValue.ValueCase.DOUBLE -> {
                    mutablePreferences.setUnchecked(PreferenceKey(name), value.double)
                }
                PreferenceValue.ValueCase.INTEGER -> {
                    mutablePreferences.setUnchecked(PreferenceKey(name), value.integer)
                }
                PreferenceValue.ValueCase.LONG -> {
                    mutablePreferences.setUnchecked(PreferenceKey(name), value.long)
                }
                PreferenceValue.ValueCase.STRING -> {
                    mutablePreferences.setUnchecked(PreferenceKey(name), value.string)
                }
                PreferenceValue.ValueCase.STRING_SET -> {
                    mutablePreferences.setUnchecked(PreferenceKey(name), value.stringSet.stringsList.toSet())
                }
                PreferenceValue.ValueCase.BYTES -> {
                    val bytes = value.bytes
                    val size = bytes.size()
                    // Empty byte values share one empty array instead of allocating a new one each
                    // time.
                    val byteArray = if (size == 0) {
                        ProtoInternal.EMPTY_BYTE_ARRAY
                    } else {
                        ByteArray(size).also { bytes.copyTo(size, it) }
                    }
                    mutablePreferences.setUnchecked(PreferenceKey(name), byteArray)
                }
                // An entry with no value fails the whole read instead of being skipped.
                PreferenceValue.ValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.", null)
                null -> throw CorruptionException("Value case is null.", null)
            }
        }
        return MutablePreferences(mutablePreferences.asMap().toMutableMap(), true)
    }

    @Throws(IOException::class)
    fun writePreferences(o: Any, ox: UncloseableOutput) {
        val preferences = (o as MutablePreferences).asMap()
        val preferencesProto = PreferenceMap.newBuilder()
        preferences.forEach()  { (key, value) ->
            val name = key.name
            val prefValue = when (value) {
                is Boolean -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    // copyOnWrite comes before each direct change to `instance`, so a message
                    // already returned by build() is not altered.
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setBoolean(prefValueBuilder.instance as PreferenceValue, value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Float -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setFloat(prefValueBuilder.instance as PreferenceValue, value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Double -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setDouble(prefValueBuilder.instance as PreferenceValue, value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Int -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setInteger(prefValueBuilder.instance as PreferenceValue, value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Long -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setLong(prefValueBuilder.instance as PreferenceValue, value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is String -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setString(prefValueBuilder.instance as PreferenceValue, value)
                    prefValueBuilder.build() as PreferenceValue
                }
                is Set<*> -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    val stringSetBuilder = StringSetValue.newBuilder()
                    // This cast checks nothing, so the set's elements are assumed to be Strings.
                    @Suppress("UNCHECKED_CAST")
                    val strings: Iterable<String> = value as Set<String>
                    stringSetBuilder.copyOnWrite()
                    StringSetValue.addAllStrings(stringSetBuilder.instance as StringSetValue, strings)
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setStringSet(
                        prefValueBuilder.instance as PreferenceValue,
                        stringSetBuilder.build() as StringSetValue
                    )
                    prefValueBuilder.build() as PreferenceValue
                }
                is ByteArray -> {
                    val prefValueBuilder = PreferenceValue.newBuilder()
                    val bytes = ByteString.copyFrom(0, value, value.size)
                    prefValueBuilder.copyOnWrite()
                    PreferenceValue.setBytes(prefValueBuilder.instance as PreferenceValue, bytes)
                    prefValueBuilder.build() as PreferenceValue
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${value!!::class.java.name}"
                )
            }
            preferencesProto.copyOnWrite()
            PreferenceMap.getMutablePreferencesMap(preferencesProto.instance as PreferenceMap)[name] = prefValue
        }
        val message: ProtoMessage = preferencesProto.build() as PreferenceMap
        val serializedSize = message.getSerializedSize(null)
        // 缓冲区大小不超过 4096 字节
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        // The buffer is capped at 4096 bytes; for example, a 10000-byte message gets 4096 and a
        // 120-byte message gets 120.
        val encoder = StreamEncoder(ox, bufferSize)
        message.writeTo(encoder)
        // Only bytes still in the buffer need flushing; position 0 means nothing is pending.
        if (encoder.position > 0) {
            encoder.flushBuffer()
        }
    }

    /**
     * The storage of `b` must be a LongTable, or the cast throws.
     */
    override fun readLong(i: Int, b: IndexedValues): Long = (b.storage as LongTable).getLong(i)
    override fun decode(bb: ByteArray?): Any? {
        // ByteBuffer.wrap does not copy, so later changes to the array show through the buffer.
        return ByteBuffer.wrap(bb)
    }

    /**
     * Only types 14, 22 and 23 have labels; the rest use the default string.
     */
    override fun toString(): String {
        when (type) {
            14 -> return "Start"
            22 -> return "AbsoluteArrangement#Right"
            23 -> return "Arrangement#Start"
        }
        return super.toString()
    }

    companion object {
        @Volatile
        var instance: SharedHelper2? = null
        /**
         * Type 7 has no constant here; getInstance creates it lazily instead.
         */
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
        val KIND_13 = SharedHelper2(13)
        val KIND_14 = SharedHelper2(14)
        val KIND_15 = SharedHelper2(15)
        val KIND_16 = SharedHelper2(16)
        val KIND_17 = SharedHelper2(17)
        val KIND_18 = SharedHelper2(18)
        /**
         * The check and the creation both run under `lock`, so only one type-7 instance is ever
         * created.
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
         * "WM-" plus at most the first 20 characters of `s`; a 25-character input gives a
         * 23-character tag, which is the initial builder capacity.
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
            // Mode 0 is MODE_PRIVATE. Each app name gets its own file, and a null name becomes the
            // text "null".
            return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore.$appName", 0)
        }
        fun clearPreferences(preferences: SharedPreferences) {
            // All removals go through one editor and land in a single apply(), which writes
            // asynchronously.
            val edit = preferences.edit()
            for (key in preferences.all.keys) {
                edit.remove(key)
            }
            edit.apply()
        }
    }
}
