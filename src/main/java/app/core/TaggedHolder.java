/*
 * Multi-role holder: the kind field, set by each constructor, decides what the two untyped slots
 * first and second hold, and each method casts them to the types its role expects, so a method
 * works only on an instance built for its role. Roles include a bitmap memory cache with a weak
 * fallback, a per-key lock table with a lock pool, pre/post layout records keyed by view holder,
 * file locks, JSON persistence of an installation record, and callbacks that finish or retry
 * asynchronous tasks. All state lives in the two slots, and several methods guard them by
 * synchronizing on this or on second.
 */
package app.core;

import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import coil.memory.MemoryCache;

import com.google.android.gms.internal.ads.zzapq;
import com.google.android.gms.internal.ads.zzapv;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class TaggedHolder implements ServiceMessage, BitmapCache, kotlin.coroutines.Continuation, Provider, OnCompleteListener, zzapq, TaskCallback, InstanceSupplier {
	/**
	 * Shared by every instance built from a SettingsSource, where it becomes the second slot.
	 */
	public static final SettingsFactoryV3 pool = new SettingsFactoryV3(3);
	// Selects which role this instance plays.
	public final int kind;
	/**
	 * Untyped slot whose meaning depends on kind; each method casts it to what its role stores
	 * here, e.g. the key-to-lock map for the default kind or the list of parts for kind 11.
	 */
	public Object first;
	/**
	 * Second untyped slot, also typed per kind; for kind 6 it stays null until lockFile opens a
	 * channel, and for kind 12 it is the only slot the constructor sets.
	 */
	public Object second;
	
	/**
	 * Chooses one of three container roles from kind alone. Kind 15 gets two insertion-ordered
	 * maps. Kind 18 gets the record map and holder array used by setOperation, popInfo and
	 * removeEntry. Every other kind gets the key-to-lock map and lock pool that unlock works on.
	 */
	public TaggedHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 15:
				first = new LinkedHashMap<>();
				second = new LinkedHashMap<>();
				return;
			case 18:
				first = new HolderInfoMap(0);
				second = new HolderLongArray(null);
				return;
			default:
				first = new HashMap<>();
				second = new KeyLockPool(0);
				return;
		}
	}
	
	/**
	 * Kind 13 bitmap cache: the LRU in second is bounded by maxSize and is given this holder, and
	 * bitmaps too large for it go to the weak cache in first (see putBitmap).
	 */
	public TaggedHolder(int maxSize, WeakBitmapCache weakCache) {
		kind = 13;
		first = weakCache;
		second = new BitmapLruCache(maxSize, this);
	}
	
	/**
	 * Used for roles whose slots the caller supplies, e.g. kind 4 from acquireFileLock, with the
	 * channel in first and the lock in second.
	 */
	public TaggedHolder(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Kind 17 work-token registry; second is a fresh object whose only use is as the monitor that
	 * containsWork, getWorkSpec, getWorkSpecs and getWorkSpecInfo lock before touching the
	 * registry.
	 */
	public TaggedHolder(TokenRegistry registry) {
		kind = 17;
		first = registry;
		second = new Object();
	}
	
	/**
	 * Kind 8 pairs a status, which must be non-null, with a value that may be null.
	 */
	public TaggedHolder(ResultStatus status, Object value) {
		kind = 8;
		NullChecks.checkNotNull(status, "status");
		first = status;
		second = value;
	}
	
	/**
	 * Kind 21 callback for one trigger registration: the slot order is the reverse of the
	 * parameter order, with the trigger in first and the manager that onSuccess, onFailure and
	 * persistSources update in second.
	 */
	public TaggedHolder(ConsentManager manager, zzov trigger) {
		kind = 21;
		first = trigger;
		second = manager;
	}
	
	/**
	 * Kind 12 installation persistence; first stays null until getPersistenceFile derives the file
	 * from the app.
	 */
	public TaggedHolder(FirebaseApp app) {
		kind = 12;
		second = app;
	}
	
	/**
	 * Kind 11 description builder: toString is prefixed with the simple class name of the target
	 * in second, and first collects the name=value parts that add appends.
	 */
	public TaggedHolder(Object target) {
		kind = 11;
		ObjectChecks.requireNonNull(target);
		second = target;
		first = new ArrayList<>();
	}
	
	/**
	 * For kind 6 the string is a lock path stem, so "data" becomes the path "data.lck", and second
	 * stays null until lockFile runs. For any other kind the string is a non-null default policy
	 * name, stored in second next to the default balancer registry in first.
	 */
	public TaggedHolder(String value, int kind) {
		this.kind = kind;
		switch (kind) {
			case 6:
				first = value.concat(".lck");
				return;
			default:
				{
					BalancerRegistry registry = BalancerRegistry.getDefaultRegistry();
					NullChecks.checkNotNull(registry, "registry");
					first = registry;
					NullChecks.checkNotNull(value, "defaultPolicy");
					second = value;
					return;
				}
		}
	}
	
	/**
	 * Opens generatefid.lock in the app files directory and blocks in FileChannel.lock until it
	 * holds an exclusive lock. It then wraps the channel and lock as kind 4 so that closeLock can
	 * release them. It returns null if opening or locking fails.
	 */
	public static TaggedHolder acquireFileLock(Context context) {
		FileChannel channel = null;
		FileLock lock = null;
		try {
			File lockFile = new File(context.getFilesDir(), "generatefid.lock");
			channel = new RandomAccessFile(lockFile, "rw").getChannel();
			lock = channel.lock();
			return new TaggedHolder(4, channel, lock);
		} catch (IOException | Error | OverlappingFileLockException e) {
			// On failure, whatever was acquired is released and closed so the channel is not left
			// open; the caller sees only the null result.
			if (lock != null) {
				try { lock.release(); } catch (IOException ignored) {}
			}
			if (channel != null) {
				try { channel.close(); } catch (IOException ignored) {}
			}
		}
		return null;
	}
	
	/**
	 * Responds to memory trim levels. A level of 40 or above empties the LRU. Levels 10 through 19
	 * trim it to half its current size, e.g. size 800 becomes 400. Any other level, such as 20 to
	 * 39, leaves it unchanged.
	 */
	@Override public void trimToLevel(int i) {
		LruMap cache = (BitmapLruCache) second;
		if (i >= 40) {
			cache.evictAll();
			return;
		}
		if (10 <= i && i < 20) {
			cache.trimToSize(cache.size() / 2);
		}
	}
	
	/**
	 * For kind 11 this renders Name{a=1, b=2}, with separators only between parts, so an empty
	 * list gives Name{}; every other kind falls back to Object.toString.
	 */
	@Override public String toString() {
		if (kind != 11) {
			return super.toString();
		}
		StringBuilder sb = new StringBuilder(100);
		sb.append(second.getClass().getSimpleName());
		sb.append('{');
		List<String> parts = (List<String>) first;
		int n = parts.size();
		for (int i = 0; i < n; i++) {
			sb.append(parts.get(i));
			if (i < n - 1) {
				sb.append(", ");
			}
		}
		sb.append('}');
		return sb.toString();
	}
	
	/**
	 * Kind 1 keeps the settings source in first and the shared static pool in second.
	 */
	public TaggedHolder(SettingsSource am) {
		kind = 1;
		
		first = am;
		second = pool;
	}
	
	/**
	 * Kind 3 block counter: first counts successful tryAcquire calls minus unblock2 calls, and
	 * while the flag in second is true, tryAcquire refuses.
	 */
	public TaggedHolder(BlockState state) {
		kind = 3;
		first = new AtomicInteger(0);
		second = new AtomicBoolean(false);
	}
	
	/**
	 * Kind 0: the input method manager is computed lazily on the first getInputMethodManager call.
	 * Because the lazy mode is NONE, it is unsynchronized and this role must stay on one thread.
	 */
	public TaggedHolder(View activity) {
		kind = 0;
		first = activity;
		second = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaggedLambda(this, 22));
	}
	
	/**
	 * Appends "name=value" to the kind 11 part list; String.valueOf turns a null value into "null"
	 * rather than failing.
	 */
	public void add(Object value, String name) {
		String entry = StringConcat.join(name, "=", String.valueOf(value));
		((ArrayList) first).add(entry);
	}
	
	public InputMethodManager getInputMethodManager() {
		return (InputMethodManager) ((Lazy) second).getValue();
	}
	
	/**
	 * Stores the post-layout info for key j. On first use it takes a pooled record, so that
	 * popInfo can later hand the info back under flag 8.
	 */
	public void setOperation(androidx.recyclerview.widget.j j, HolderInfo info) {
		HolderInfoMap records = (HolderInfoMap) first;
		HolderRecord record = (HolderRecord) records.get(j);
		if (record == null) {
			record = HolderRecord.obtain();
			records.put(j, record);
		}
		record.postInfo = info;
		// 8 marks the post-layout info as present.
		record.flags |= 8;
	}
	
	/**
	 * Searches only the LRU in second and returns null on a miss.
	 */
	@Override
	public CachedValue getCached(MemoryCache.Key key) {
		CacheEntry entry = (CacheEntry) ((BitmapLruCache) second).get(key);
		if (entry != null) {
			return new CachedValue(entry.bitmap, entry.extras);
		}
		return null;
	}
	
	/**
	 * Routes a bitmap by its computed size. If it fits within the LRU maximum, it is stored
	 * strongly. Otherwise it is kept only in the weak cache, e.g. with maxSize 1000 a bitmap of
	 * size 1200 goes to the weak cache.
	 */
	@Override
	public void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map map) {
		int j = CoroutineLauncher.bitmapSize(bitmap);
		BitmapLruCache cache = (BitmapLruCache) second;
		if (j <= cache.maxSize()) {
			cache.put(key, new CacheEntry(bitmap, map, j));
		} else {
			// Removing the key first ensures a lookup cannot return an older strong entry for the
			// same key.
			cache.remove(key);
			((WeakBitmapCache) first).set(key, bitmap, map, j);
		}
	}
	
	/**
	 * Succeeds, and bumps the counter, only while the flag in second is false. The check and the
	 * increment share this monitor with unblock2, so they cannot interleave with it.
	 */
	public boolean tryAcquire() {
		synchronized (this) {
			if (!((AtomicBoolean) second).get()) {
				((AtomicInteger) first).incrementAndGet();
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Kind 10 builds a context component from the instance held by the counter in first and the
	 * config returned by second. Every other kind pairs the values fetched from the two providers.
	 */
	@Override public Object get() {
		if (kind != 10) {
			app.core.ChannelConductor.FloatValue value = (app.core.ChannelConductor.FloatValue) ((ValueProvider) first).get();
			app.core.ChannelConductor.FloatValue other = (app.core.ChannelConductor.FloatValue) ((ValueProvider) second).get();
			return new FloatValuePair(value, other);
		}
		Context context = (Context) ((AtomicCounter) first).instance;
		Object obj = ((AtomicCounter) second).get();
		return new ContextComponent(context, (ComponentConfig) obj);
	}
	
	/**
	 * Checks under the second-slot monitor whether the registry holds a token for workId.
	 */
	public boolean containsWork(WorkId workId) {
		boolean ret;
		synchronized (second) {
			ret = ((TokenRegistry) first).tokens.containsKey(workId);
		}
		return ret;
	}
	
	/**
	 * Lazily builds PersistedInstallation.<key>.json in the app files directory using
	 * double-checked locking. The outer check skips the monitor once the file is set, and the
	 * inner check stops two threads from both building it.
	 */
	public File getPersistenceFile() {
		if (((File) first) == null) {
			synchronized (this) {
				if (((File) first) == null) {
					FirebaseApp app = (FirebaseApp) second;
					// Checks that the app is not deleted before its application context is used.
					app.checkNotDeleted();
					File filesDir = app.applicationContext.getFilesDir();
					String name = "PersistedInstallation." + ((FirebaseApp) second).getPersistenceKey() + ".json";
					first = new File(filesDir, name);
				}
			}
		}
		return (File) first;
	}
	
	/**
	 * Serializes the record to JSON, writes it to a temporary file, and renames that file over the
	 * persistence file, so readers see either the old content or the complete new content rather
	 * than a partial write. Any JSON or I/O failure returns silently.
	 */
	public void writeInstallation(Result2 ret) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Fid", ret.fid);
			jsonObject.put("Status", StringConcat.statusOrdinal(ret.status));
			jsonObject.put("AuthToken", ret.authToken);
			jsonObject.put("RefreshToken", ret.refreshToken);
			jsonObject.put("TokenCreationEpochInSecs", ret.tokenCreationEpochInSecs);
			jsonObject.put("ExpiresInSecs", ret.expiresInSecs);
			jsonObject.put("FisError", ret.fisError);
			FirebaseApp app = (FirebaseApp) second;
			app.checkNotDeleted();
			// Creating the temp file in the same files directory keeps the rename on one
			// filesystem.
			File tmp = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
			try (FileOutputStream fos = new FileOutputStream(tmp)) {
				// The output is UTF-8 bytes of the JSON text.
				fos.write(jsonObject.toString().getBytes("UTF-8"));
			} catch (IOException e) {
				// The partial temp file is deleted and the exception rethrown, and the outer catch
				// then swallows it.
				tmp.delete();
				throw e;
			}
			// A failed rename becomes an IOException so it takes the same silent path as write
			// errors.
			if (!tmp.renameTo(getPersistenceFile())) {
				throw new IOException("unable to rename the tmpfile to PersistedInstallation");
			}
		} catch (JSONException | IOException e) {
			return;
		}
	}
	
	/**
	 * Kind 6: creates any missing parent directories, opens the .lck file, and blocks until it
	 * holds an exclusive lock, keeping the channel in second. A non-null second means the lock is
	 * already held, so repeat calls do nothing.
	 */
	public void lockFile() throws IOException {
		String path = (String) first;
		if ((FileChannel) second == null) {
			try {
				File file = new File(path);
				File parentFile = file.getParentFile();
				if (parentFile != null) {
					parentFile.mkdirs();
				}
				FileChannel channel = new FileOutputStream(file).getChannel();
				// The channel is stored before locking so the catch block can close it if lock
				// throws.
				second = channel;
				if (channel != null) {
					channel.lock();
				}
			} catch (Throwable e) {
				// On any failure the channel is closed and second reset so a later call can retry;
				// the error is rethrown wrapped in an IllegalStateException that names the path.
				AbstractInterruptibleChannel open = (FileChannel) second;
				if (open != null) {
					open.close();
				}
				second = null;
				throw new IllegalStateException(TextJoin.concat("Unable to lock file: '", path, "'."), e);
			}
		}
	}
	
	/**
	 * Removes and returns the pre (4) or post (8) info for key j, clearing only that bit. It
	 * returns null when j has no record or the bit is not set. E.g. flags 12 with flag 4 leaves 8,
	 * returns preInfo and keeps the record; a later call with 8 leaves 0 and recycles the record.
	 */
	public HolderInfo popInfo(androidx.recyclerview.widget.j j, int flag) {
		HolderInfoMap records = (HolderInfoMap) first;
		int index = records.indexOfKey(j);
		if (index >= 0) {
			HolderRecord record = (HolderRecord) records.valueAt(index);
			if (record != null) {
				int flags = record.flags;
				if ((flags & flag) != 0) {
					int remaining = record.flags = flags & ~flag;
					HolderInfo info;
					if (flag == 4) {
						info = record.preInfo;
					} else {
						// Any other flag reaches this throw only if its bit was set, and by then
						// the bit has already been cleared from flags.
						if (flag != 8) {
							throw new IllegalArgumentException("Must provide flag PRE or POST");
						}
						info = record.postInfo;
					}
					// Neither pre- nor post-layout info left: recycle the record.
					if ((remaining & 0xc) == 0) {
						records.removeAt(index);
						record.flags = 0;
						record.preInfo = null;
						record.postInfo = null;
						// The fields are cleared before release so a pooled record carries no
						// stale info.
						HolderRecord.pool.release(record);
					}
					return info;
				}
			}
		}
		return null;
	}
	
	/**
	 * Reads the whole persistence file in 16 KB chunks. A missing, unreadable or malformed file
	 * becomes an empty object, so every field falls back to its default: null strings, zero
	 * numbers and status index 0.
	 */
	public Result2 readInstallation() {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		byte[] buffer = new byte[16384];
		JSONObject object;
		try {
			try (FileInputStream input = new FileInputStream(getPersistenceFile())) {
				while (true) {
					int read = input.read(buffer, 0, 16384);
					if (read < 0) {
						// Parsing happens only at end of stream, on the fully buffered text.
						object = new JSONObject(stream.toString());
						break;
					}
					stream.write(buffer, 0, read);
				}
			}
		} catch (IOException | JSONException e) {
			object = new JSONObject();
		}
		String fid = object.optString("Fid", null);
		int statusIndex = object.optInt("Status", 0);
		String authToken = object.optString("AuthToken", null);
		String refreshToken = object.optString("RefreshToken", null);
		long tokenCreation = object.optLong("TokenCreationEpochInSecs", 0L);
		long expiresIn = object.optLong("ExpiresInSecs", 0L);
		String fisError = object.optString("FisError", null);
		// The stored status is an index into the status values, so an out-of-range index throws
		// ArrayIndexOutOfBoundsException.
		int status = StringConcat.statusValues(5)[statusIndex];
		if (status == 0) {
			throw new NullPointerException("Null registrationStatus");
		}
		String missing;
		if (status == 0) {
			missing = " registrationStatus";
		} else {
			missing = "";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		// The constructor takes expiresIn before tokenCreation, the reverse of the order in which
		// they are read.
		return new Result2(fid, status, authToken, refreshToken, expiresIn, tokenCreation, fisError);
	}
	
	/**
	 * Releases a per-key lock. Under this monitor it decrements the key's interested-thread count.
	 * When the count reaches zero, it removes the entry and offers the lock back to the pool. The
	 * actual unlock runs after the monitor is released.
	 */
	public void unlock(String str) {
		KeyLock cm;
		synchronized (this) {
			Object o = ((HashMap) first).get(str);
			ChannelPagerSection.requireNonNull(o, "Argument must not be null");
			cm = (KeyLock) o;
			int interestedThreads = cm.interestedThreads;
			// Unlocking a key that has no holders, e.g. a second unlock after a single acquire,
			// throws instead of letting the count go negative.
			if (interestedThreads < 1) {
				throw new IllegalStateException(
						"Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + cm.interestedThreads);
			}
			cm.interestedThreads = interestedThreads - 1;
			if (cm.interestedThreads == 0) {
				KeyLock cm2 = (KeyLock) ((HashMap) first).remove(str);
				// The removed entry must be the same lock object that was just decremented; any
				// other object triggers the exception.
				if (cm2.equals(cm)) {
					KeyLockPool lockPool = (KeyLockPool) second;
					synchronized (lockPool.queue) {
						// The pool holds at most 10 locks, and extra locks are simply dropped.
						if (lockPool.queue.size() < 10) {
							lockPool.queue.offer(cm2);
						}
					}
				} else {
					throw new IllegalStateException(
							"Removed the wrong lock, expected to remove: " + cm + ", but actually removed: " + cm2
									+ ", safeKey: " + str);
				}
			}
		}
		// Runs after leaving the monitor, on the lock captured in cm, even if that lock has
		// already been returned to the pool.
		cm.lock.unlock();
	}
	
	/**
	 * When the task finishes, with or without success, removes its completion source from the
	 * client's pending set under the client lock.
	 */
	@Override public void onComplete(Task task) {
		ServiceClient client = (ServiceClient) first;
		TaskCompletionSource candidate = (TaskCompletionSource) second;
		synchronized (client.lock) {
			client.pendingSources.remove(candidate);
		}
	}
	
	/**
	 * Classifies a failure only when error classification is enabled; otherwise it stays in
	 * category 2. An IllegalStateException, a message containing "garbage collected", or a
	 * ServiceUnavailableException gives category 1, and a message mentioning Background also sets
	 * the background flag. A SecurityException whose message does not end in READ_DEVICE_CONFIG
	 * gives 3. Anything else, including a null message, stays 2.
	 */
	@Override public void onFailure(Throwable e) {
		ConsentManager obj = (ConsentManager) second;
		obj.assertOnWorker();
		obj.registrationInFlight = false;
		AnalyticsService service = (AnalyticsService) obj.service;
		// 1: retriable, 2: retry with backoff, 3: drop the URI
		int category = 2;
		if (service.config.isEnabled(null, MeasurementFlags.CLASSIFY_TRIGGER_ERRORS)) {
			String message = e.getMessage();
			obj.backgroundRestricted = false;
			if (message != null) {
				if (!(e instanceof IllegalStateException) && !message.contains("garbage collected")
						&& !e.getClass().getSimpleName().equals("ServiceUnavailableException")) {
					if (e instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
						category = 3;
					}
				} else {
					if (message.contains("Background")) {
						obj.backgroundRestricted = true;
					}
					category = 1;
				}
			}
		}
		zzov trigger = (zzov) first;
		LoggerService logger = service.logger;
		// Category 3 records the trigger's source, resets the delay and moves on to the next
		// trigger without requeueing this one.
		if (category == 3) {
			AnalyticsService.ensureLoggerReady(logger);
			LogArg appId = LoggerService.wrap(service.identity().appId());
			logger.errors.logTwo(appId, "registerTriggerAsync failed. Dropping URI. App ID, Throwable", e);
			persistSources();
			obj.retryDelaySeconds = 1;
			obj.registerNextTrigger();
			return;
		}
		// Category 2 requeues the trigger and doubles the delay after each scheduled retry: 1, 2,
		// 4, 8 seconds. Once the delay exceeds the configured maximum, it resets to 1 and no retry
		// is scheduled.
		if (category == 2) {
			obj.pendingTriggers().add(trigger);
			if (obj.retryDelaySeconds > ((Integer) MeasurementFlags.MAX_RETRY_DELAY.get(null)).intValue()) {
				obj.retryDelaySeconds = 1;
				AnalyticsService.ensureLoggerReady(logger);
				LogArg appId = LoggerService.wrap(service.identity().appId());
				LogArg error = LoggerService.wrap(e.toString());
				logger.warnings.logTwo(appId, "registerTriggerAsync failed. May try later. App ID, throwable", error);
				return;
			}
			AnalyticsService.ensureLoggerReady(logger);
			LogArg appId = LoggerService.wrap(service.identity().appId());
			LogArg delay = LoggerService.wrap(String.valueOf(obj.retryDelaySeconds));
			LogArg error = LoggerService.wrap(e.toString());
			logger.warnings.logThree("registerTriggerAsync failed. App ID, delay in seconds, throwable",
					appId, delay, error);
			int delaySeconds = obj.retryDelaySeconds;
			if (obj.retryTask == null) {
				// The retry runnable is created once and reused for later schedules.
				obj.retryTask = new RetryRunnable(obj, service, 1);
			}
			// The delay is kept in seconds and converted to milliseconds for scheduling.
			obj.retryTask.schedule(delaySeconds * 1000L);
			int current = obj.retryDelaySeconds;
			obj.retryDelaySeconds = current + current;
			return;
		}
		// Category 1 requeues the trigger with the delay reset to 1, but schedules no retry here.
		AnalyticsService.ensureLoggerReady(logger);
		LogArg appId = LoggerService.wrap(service.identity().appId());
		LogArg error = LoggerService.wrap(e.toString());
		logger.warnings.logTwo(appId,
				"registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", error);
		obj.retryDelaySeconds = 1;
		obj.pendingTriggers().add(trigger);
	}
	
	/**
	 * Records the trigger's source, clears the in-flight flag, resets the backoff to 1 second,
	 * logs the URI and starts the next pending trigger.
	 */
	@Override public void onSuccess(Object obj) {
		ConsentManager manager = (ConsentManager) second;
		manager.assertOnWorker();
		persistSources();
		manager.registrationInFlight = false;
		manager.retryDelaySeconds = 1;
		LoggerService logger = ((AnalyticsService) manager.service).logger;
		AnalyticsService.ensureLoggerReady(logger);
		String triggerUri = ((zzov) first).a_3;
		logger.verbose.logOne(triggerUri, "Successfully registered trigger URI");
		manager.registerNextTrigger();
	}
	
	/**
	 * Kind 4 counterpart of acquireFileLock: releases the lock, then closes the channel, ignoring
	 * I/O errors.
	 */
	public void closeLock() {
		try {
			((FileLock) second).release();
			((FileChannel) first).close();
		} catch (IOException ignored) { }
	}
	
	/**
	 * Fetches the token through the registry's obtain while holding the second-slot monitor, like
	 * the other registry methods.
	 */
	public WorkToken getWorkSpec(WorkId workId) {
		Intrinsics.checkNotNullParameter(workId, "id");
		WorkToken token;
		synchronized (second) {
			token = ((TokenRegistry) first).obtain(workId);
		}
		return token;
	}
	
	/**
	 * Delegates to removeForSpec under the same monitor; the id must be non-null.
	 */
	public List getWorkSpecs(String str) {
		Intrinsics.checkNotNullParameter(str, "workSpecId");
		List result;
		synchronized (second) {
			result = ((TokenRegistry) first).removeForSpec(str);
		}
		return result;
	}
	
	/**
	 * Clears bit 1 of j's record, since -2 is ~1, leaving the pre and post bits intact; a key with
	 * no record is ignored.
	 */
	public void clearFlag(androidx.recyclerview.widget.j j) {
		HolderRecord record = (HolderRecord) ((HolderInfoMap) first).get(j);
		if (record == null) {
			return;
		}
		record.flags &= -2;
	}
	
	/**
	 * Forgets j entirely. It scans the holder array from the end for the first slot whose value is
	 * j, marks that slot DELETED and sets the garbage flag instead of shifting elements. It then
	 * removes j's record and recycles it.
	 */
	public void removeEntry(androidx.recyclerview.widget.j j) {
		HolderLongArray holders = (HolderLongArray) second;
		int i = holders.size() - 1;
		while (i >= 0) {
			// Values are compared by identity, not equals.
			if (j != holders.valueAt(i)) {
				i--;
				continue;
			}
			Object[] objArr = holders.values;
			Object obj = objArr[i];
			Object obj2 = DimensionTokens.DELETED;
			if (obj != obj2) {
				objArr[i] = obj2;
				holders.garbage = true;
			}
			break;
		}
		HolderRecord record = (HolderRecord) ((HolderInfoMap) first).remove(j);
		if (record != null) {
			record.flags = 0;
			record.preInfo = null;
			record.postInfo = null;
			HolderRecord.pool.release(record);
		}
	}
	
	/**
	 * Removes the finished request's pair from the deduper's pending map under the deduper
	 * monitor, then passes the task through unchanged.
	 */
	@Override
	public Object then(Task task) {
		RequestDeduper deduper = (RequestDeduper) first;
		Pair pair = (Pair) second;
		synchronized (deduper) {
			((PendingMap) deduper.pendingRequests).remove(pair);
			return task;
		}
	}
	
	/**
	 * Delegates to the registry's remove under the shared monitor and returns whatever it yields.
	 */
	public WorkToken getWorkSpecInfo(WorkId workId) {
		WorkToken token;
		synchronized (second) {
			token = ((TokenRegistry) first).remove(workId);
		}
		return token;
	}
	
	/**
	 * Decrements the kind 3 counter under the same monitor as tryAcquire. If more unblocks than
	 * successful acquires drive it below zero, it throws, but only after the decrement has
	 * happened.
	 */
	public void unblock2() {
		synchronized (this) {
			((AtomicInteger) first).decrementAndGet();
			if (((AtomicInteger) first).get() < 0) {
				throw new IllegalStateException("Unbalanced call to unblock() detected.");
			}
		}
	}
	
	/**
	 * Reads the stored trigger-source map and puts this trigger's entry into it, replacing any
	 * entry under the same key. It then writes all entries back as parallel uriSources and
	 * uriTimestamps arrays, in the sparse array's ascending key order.
	 */
	public void persistSources() {
		AnalyticsService service = (AnalyticsService) ((ConsentManager) second).service;
		MeasurementPrefs prefs = service.prefs;
		AnalyticsService.ensurePrefsReady(prefs);
		SparseArray sources = prefs.readTriggerSources();
		zzov trigger = (zzov) first;
		sources.put(trigger.c, trigger.b);
		MeasurementPrefs store = service.prefs;
		AnalyticsService.ensurePrefsReady(store);
		int[] keys = new int[sources.size()];
		long[] timestamps = new long[sources.size()];
		for (int i = 0; i < sources.size(); ++i) {
			keys[i] = sources.keyAt(i);
			// Each value is unboxed as a Long, so a stored value of any other type throws here.
			timestamps[i] = (Long) sources.valueAt(i);
		}
		Bundle bundle = new Bundle();
		bundle.putIntArray("uriSources", keys);
		bundle.putLongArray("uriTimestamps", timestamps);
		store.triggerSourceStore.save(bundle);
	}
	
	/**
	 * Builds a storage client from the context reached through first and a storage utility
	 * obtained from the supplier in second.
	 */
	@Override public Object createProvider() {
		Context context = ((AppContextHolder) ((HolderAdapter) first).source).context;
		StorageUtil storageUtil = (StorageUtil) ((InstanceSupplier) second).createProvider();
		return new StorageClient(context, storageUtil);
	}
	
	/**
	 * Load-failure callback: logs a warning with the URL in first, or "null", and the error text,
	 * then calls zzc with null on the callback in second.
	 */
	@Override public void zza(zzapv j) {
		String string = j.toString();
		String url = (String) first;
		LogTags.warn(
				"Failed to load URL: " + (url != null ? url : "null") + "\n" + string);
		((LoadCallback) second).zzc(null);
	}
}
