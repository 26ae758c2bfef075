/*
 * Serves a mute reason's two strings over Binder: remote callers get them through transaction
 * codes, and local callers through the AdInfoProvider getters.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayb;

/**
 * Binder stub for `IMuteThisAdReason`. Answers transactions 1 and 2 with
 * the reason's two string fields.
 */
public final class MuteReasonStub extends zzayb implements AdInfoProvider {
    public final String reasonId;
    public final String reasonText;

    /**
     * sessionId is stored as reasonId and adapterName as reasonText. The descriptor passed to
     * super must match the one asInterface queries, or local lookup fails.
     */
    public MuteReasonStub(String sessionId, String adapterName) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.reasonId = sessionId;
        this.reasonText = adapterName;
    }

    @Override
    public final boolean zzdD(int transactCode, Parcel request, Parcel reply, int flags) {
        switch (transactCode) {
            case 1:
                reply.writeNoException();
                reply.writeString(reasonId);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeString(reasonText);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null binder gives null. A same-process binder whose local interface is an AdInfoProvider
     * is returned directly, and any other binder is wrapped in a MuteReasonProxy.
     */
    public static AdInfoProvider asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface existing = binder
            .queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (existing instanceof AdInfoProvider) return (AdInfoProvider) existing;
        return new MuteReasonProxy(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getSessionId() { return reasonId; }

    @Override
    public final String getAdapterName() { return reasonText; }
}
