/*
 * Stores an ad's media content and image scale type, and passes each one on to a MediaHolder when
 * one is attached. setMediaContent first gives the content to the media holder's ad view. It then
 * asks the wrapper's content delegate to render into this view, trying the zzl path first and the
 * zzk path only when zzl is false. Whenever a content delegate is present but neither path accepts
 * the view, the children are removed. setImageScaleType wraps the scale type and sends it to the
 * scale-type holder's delegate. Every RemoteException is caught and none is rethrown.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzfvc;

public class AdMediaView extends FrameLayout {
    public AdMediaContent mediaContent;
    /**
     * Set to true on every setMediaContent call, null included, so it records that content was
     * assigned, separately from the stored value.
     */
    public boolean hasMediaContent;
    public ImageView.ScaleType imageScaleType;
    /**
     * Set to true on every setImageScaleType call, even when no holder is attached to receive it.
     */
    public boolean scaleTypeSet;
    public MediaHolder mediaSetter;
    public MediaHolder scaleTypeSetter;

    public AdMediaView(Context context) {
        super(context);
    }

    public AdMediaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AdMediaView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public AdMediaContent getMediaContent() {
        return this.mediaContent;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        // The flag and the value are stored before the holder check, so they are kept even while
        // no holder exists.
        this.scaleTypeSet = true;
        this.imageScaleType = scaleType;

        MediaHolder scaleTypeSetter = this.scaleTypeSetter;
        if (scaleTypeSetter != null) {
            zzbga delegate = scaleTypeSetter.adView.delegate;
            // A null scale type is stored but not forwarded to the delegate.
            if (delegate != null && scaleType != null) {
                try {
                    delegate.zzdw(new WrappedObject(scaleType));
                } catch (RemoteException e) {
                    zzfvc logger = LogTags.LOGGER;
                }
            }
        }
    }

    public void setMediaContent(AdMediaContent mediaContent) {
        this.hasMediaContent = true;
        this.mediaContent = mediaContent;
        MediaHolder mediaHolder = this.mediaSetter;
        if (mediaHolder != null) {
            // The holder gets the content before the null check below, so it receives null too.
            mediaHolder.adView.applyMediaContent(mediaContent);
        }

        // With null content nothing is rendered and the existing children stay.
        if (mediaContent == null) {
            return;
        }

        try {
            // Non-null content must be a MediaContentWrapper; only RemoteException is caught here,
            // so any other type fails at this cast.
            MediaContentWrapper wrapper = (MediaContentWrapper) mediaContent;
            zzbgq someMediaContent;
            // Without a content delegate nothing is attempted and the children are left alone.
            if (wrapper.contentDelegate != null) {
                someMediaContent = wrapper.contentDelegate;
                boolean flag;
                wrapper = (MediaContentWrapper) mediaContent;
                try {
                    flag = wrapper.contentInfo.zzl();
                } catch (RemoteException e) {
                    zzfvc logger = LogTags.LOGGER;
                    // A failed zzl query counts as false, which sends control to the zzk path.
                    flag = false;
                }
                if (flag) {
                    WrappedObject wrappedView = new WrappedObject(this);
                    // A true result means the delegate took the view, so the children are kept.
                    if (someMediaContent.zzs(wrappedView)) {
                        return;
                    }
                } else {
                    wrapper = (MediaContentWrapper) mediaContent;
                    try {
                        flag = wrapper.contentInfo.zzk();
                    } catch (RemoteException e) {
                        zzfvc logger = LogTags.LOGGER;
                        flag = false;
                    }
                    if (flag) {
                        WrappedObject wrappedView = new WrappedObject(this);
                        if (someMediaContent.zzr(wrappedView)) {
                            return;
                        }
                    }
                }
                // Reached when both queries are false or when the delegate rejects the chosen
                // path.
                removeAllViews();
            }
        } catch (RemoteException e) {
            // A RemoteException from zzs or zzr also clears the children.
            removeAllViews();
            zzfvc logger = LogTags.LOGGER;
        }
    }
}
