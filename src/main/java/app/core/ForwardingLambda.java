package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 that picks its body by kind. Each kind casts target and arg to fixed types, so a
 * kind paired with the wrong target fails with ClassCastException only when invoked.
 */
public final class ForwardingLambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The third argument is not stored.
     */
    public ForwardingLambda(int kind, Object target, Object unused) {
        this.kind = kind;
        this.target = target;
    }

    public ForwardingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) this.target;
                // A null registry treats every value as saveable.
                return Boolean.valueOf(saveableStateRegistry != null ? saveableStateRegistry.canBeSaved(arg) : true);
            case 11:
                StoredRecentChannel storedRecentChannel = (StoredRecentChannel) arg;
                ChannelInfo channelInfo = (ChannelInfo) this.target;
                // Matches only recent entries of type "TV" with the same channel id.
                return Boolean.valueOf(Intrinsics.areEqual(storedRecentChannel.getChannelId(), channelInfo.channelId) && Intrinsics.areEqual(storedRecentChannel.getItemTypeString(), "TV"));
            case 12:
                StoredRecentChannel recentChannel = (StoredRecentChannel) arg;
                ContentItem uiRecentChannel = (ContentItem) this.target;
                // Id and type must match. For "SERIES" the parent series id must match too; other
                // types ignore it.
                return Boolean.valueOf(Intrinsics.areEqual(recentChannel.getChannelId(), uiRecentChannel.channelId) && Intrinsics.areEqual(recentChannel.getItemTypeString(), uiRecentChannel.itemType.name()) && (!Intrinsics.areEqual(recentChannel.getItemTypeString(), "SERIES") || Intrinsics.areEqual(recentChannel.getParentSeriesId(), uiRecentChannel.parentSeriesId)));
            // Kinds 0, 2-10, 13-28 and the default are the libraries' own lambdas or wait on names no file holds
            // (ForwardingLambdaLibraryKinds); nothing here creates them.
            default:
                throw new IllegalArgumentException("ForwardingLambda kind " + this.kind);
        }
    }
}
