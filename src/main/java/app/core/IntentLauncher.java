/*
 * Groups several unrelated helpers, with the instance field type choosing which value get returns.
 * The static part caches one InsetsHolder per View in a shared weak map and ties it to composition
 * through a disposable effect, builds insets objects, and checks for the main thread.
 * launchOverlay turns overlay data into an Intent, either the one it already carries or one built
 * from its URL, type, package, component and flags fields, then hands it to launchIntent, which
 * starts it and reports the outcome through the optional listeners. The remaining instance methods
 * feed a MediaMetadataRetriever from a ByteBuffer, test for RichTextSequence and build a
 * UrlStreamLoader.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzdrw;
import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzqf;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzqx;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.internal.measurement.zzrs;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public class IntentLauncher implements ContextProvider, RetrieverInitializer, ExtraKey, ValueSupplier, Provider, ValueSource {
    public final int type;

    public IntentLauncher(int i) {
        this.type = i;
    }

    /**
     * Each call returns a new WindowInsetsSlot carrying the given index and name.
     */
    public static final WindowInsetsSlot createWindowInsetsHolder(int i, String str) {
        WeakHashMap viewCache = InsetsHolder.viewCache;
        return new WindowInsetsSlot(i, str);
    }

    /**
     * Returns insets under the given name with all four values zero.
     */
    public static final NamedInsets createEmptyInsets(int i, String str) {
        WeakHashMap viewCache = InsetsHolder.viewCache;
        return new NamedInsets(new InsetsValues(0, 0, 0, 0), str);
    }

    /**
     * Looks up or creates the InsetsHolder for the View from LocalView, so every composition under
     * the same View shares one holder; the WeakHashMap lets an entry go once its View is no longer
     * referenced elsewhere.
     */
    public static InsetsHolder current(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1366542614, 6, -1, "androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current (WindowInsets.android.kt:549)");
        }
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        WeakHashMap viewCache = InsetsHolder.viewCache;
        InsetsHolder holder;
        // WeakHashMap is not thread-safe, so the lookup and insert happen under its own lock,
        // keeping two callers from creating two holders for one View.
        synchronized (viewCache) {
            Object cached = viewCache.get(view);
            if (cached == null) {
                cached = new InsetsHolder(view);
                viewCache.put(view, cached);
            }
            holder = (InsetsHolder) cached;
        }
        // The non-short-circuit | evaluates both changedInstance calls every time; a new
        // remembered lambda is built when either instance changed or nothing was remembered yet.
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new SwitchLambda(29, holder, view);
            composer.updateRememberedValue(remembered);
        }
        // The effect is keyed on the holder, so it is disposed and restarted when a different
        // holder comes back from the cache.
        EffectsKt.DisposableEffect(holder, (Function1) remembered, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return holder;
    }

    public static final boolean isMainThread() {
        // False on any thread without a Looper, since myLooper then returns null.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * With z set, only the intent's data URI is used: the int from b.C goes to onCodeReceived and
     * the method returns true only when it is 5. If that call throws ActivityNotFoundException the
     * code becomes 6, onLaunched is skipped and the result is false. Without z, the whole intent
     * is started and success or failure is reported through onEnabledChanged.
     */
    public static final boolean launchIntent(android.content.Context context, Intent intent, LaunchListener launchListener, LaunchResultListener resultListener, boolean z, zzdrw adTracker, String str) {
        if (z) {
            Uri data = intent.getData();
            int resultCode;
            try {
                AdServices.INSTANCE.util.getClass();
                resultCode = com.google.android.gms.ads.internal.util.b.C(context, data);
                if (launchListener != null) {
                    launchListener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                LogTags.warn(e.getMessage());
                resultCode = 6;
            }
            if (resultListener != null) {
                resultListener.onCodeReceived(resultCode);
            }
            return resultCode == 5;
        }
        try {
            LogTags.debug("Launching an intent: " + intent.toURI());
            // The flag zzmU picks the start path that also receives adTracker and str; otherwise
            // only the context and intent are passed.
            if (((Boolean) AdFlags.INSTANCE.flagStore.zza(zzbcl.zzmU)).booleanValue()) {
                com.google.android.gms.ads.internal.util.b util = AdServices.INSTANCE.util;
                com.google.android.gms.ads.internal.util.b.r(context, intent, adTracker, str);
            } else {
                com.google.android.gms.ads.internal.util.b util = AdServices.INSTANCE.util;
                com.google.android.gms.ads.internal.util.b.p(context, intent);
            }
            if (launchListener != null) {
                launchListener.onLaunched();
            }
            if (resultListener != null) {
                resultListener.onEnabledChanged(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            LogTags.warn(e.getMessage());
            if (resultListener != null) {
                resultListener.onEnabledChanged(false);
            }
            return false;
        }
    }

    /**
     * Returns false without launching when overlayData is null, when it has neither a prebuilt
     * intent nor a URL, or when its component string has no slash.
     */
    public static final boolean launchOverlay(android.content.Context context, zzc overlayData, LaunchListener launchListener, LaunchResultListener resultListener, zzdrw adTracker, String str) {
        int flags;
        if (overlayData == null) {
            LogTags.warn("No intent data for launcher overlay.");
            return false;
        }
        zzbcl.zza(context);
        Intent intent = overlayData.r;
        // A prebuilt intent takes precedence; the URL, type, package, component and flags fields
        // are then not read.
        if (intent != null) {
            return launchIntent(context, intent, launchListener, resultListener, overlayData.t, adTracker, str);
        }
        Intent newIntent = new Intent();
        String url = overlayData.b;
        if (TextUtils.isEmpty(url)) {
            LogTags.warn("Open GMSG did not contain a URL.");
            return false;
        }
        String mimeType = overlayData.c;
        // Without a MIME type only the data URI is set; with one, setDataAndType sets both
        // together.
        if (TextUtils.isEmpty(mimeType)) {
            newIntent.setData(Uri.parse(url));
        } else {
            newIntent.setDataAndType(Uri.parse(url), mimeType);
        }
        newIntent.setAction("android.intent.action.VIEW");
        String packageName = overlayData.d;
        if (!TextUtils.isEmpty(packageName)) {
            newIntent.setPackage(packageName);
        }
        String component = overlayData.e;
        if (!TextUtils.isEmpty(component)) {
            // The limit of 2 splits at the first slash only: "pkg/pkg.Main" gives package "pkg"
            // and class "pkg.Main", while a string with no slash yields one part and ends the
            // launch.
            String[] parts = component.split("/", 2);
            if (parts.length < 2) {
                LogTags.warn("Could not parse component name from open GMSG: ".concat(String.valueOf(component)));
                return false;
            }
            newIntent.setClassName(parts[0], parts[1]);
        }
        String flagsText = overlayData.f;
        if (!TextUtils.isEmpty(flagsText)) {
            try {
                flags = Integer.parseInt(flagsText);
            } catch (NumberFormatException unused) {
                LogTags.warn("Could not parse intent flags.");
                flags = 0;
            }
            newIntent.addFlags(flags);
        }
        // zzeD is checked first and zzeC is read only when zzeD is off, so at most one of the two
        // adjustments applies.
        if (((Boolean) AdFlags.INSTANCE.flagStore.zza(zzbcl.zzeD)).booleanValue()) {
            newIntent.addFlags(268435456);
            newIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) AdFlags.INSTANCE.flagStore.zza(zzbcl.zzeC)).booleanValue()) {
            com.google.android.gms.ads.internal.util.b util = AdServices.INSTANCE.util;
            com.google.android.gms.ads.internal.util.b.E(context, newIntent);
        }
        // The built intent goes through the same launchIntent path as a prebuilt one, with
        // overlayData.t choosing the mode.
        return launchIntent(context, newIntent, launchListener, resultListener, overlayData.t, adTracker, str);
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    public boolean isRichText(CharSequence charSequence) {
        return charSequence instanceof RichTextSequence;
    }

    @Override
    public ResourceLoader build(LoaderRegistry registry) {
        // The new loader wraps the registry's loader from UrlModel to InputStream.
        return new UrlStreamLoader(registry.loaderFor(UrlModel.class, InputStream.class));
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 11: {
                List entries = MeasurementFlags.entries;
                return zzpq.zzd();
            }
            case 12: {
                List entries = MeasurementFlags.entries;
                return zzpq.zze();
            }
            case 13: {
                List entries = MeasurementFlags.entries;
                return zzrs.zzb();
            }
            case 14: {
                List entries = MeasurementFlags.entries;
                return zzpn.zzd();
            }
            case 16: {
                List entries = MeasurementFlags.entries;
                return (int) zzpb.zzS();
            }
            case 18: {
                List entries = MeasurementFlags.entries;
                return zzrj.zze();
            }
            case 19: {
                List entries = MeasurementFlags.entries;
                return zzos.zzb();
            }
            case 20: {
                List entries = MeasurementFlags.entries;
                return zzqr.zzc();
            }
            case 21: {
                List entries = MeasurementFlags.entries;
                return (int) zzpb.zzX();
            }
            case 22: {
                List entries = MeasurementFlags.entries;
                return zzqr.zze();
            }
            case 23: {
                List entries = MeasurementFlags.entries;
                return zzqx.zzb();
            }
            case 24:
                return zzph.zzb();
            case 25: {
                List entries = MeasurementFlags.entries;
                return (int) zzpb.zzV();
            }
            case 26:
                return zzqf.zzb();
            case 27: {
                List entries = MeasurementFlags.entries;
                return (int) zzpb.zzU();
            }
            case 28: {
                List entries = MeasurementFlags.entries;
                return (int) zzpb.zzk();
            }
            default: {
                List entries = MeasurementFlags.entries;
                return zzpb.zzal();
            }
        }
    }
}
