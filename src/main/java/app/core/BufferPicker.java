/*
 * A gRPC load-balancer picker that never hands out a subchannel: PickResult.withNoResult leaves
 * each call waiting for a later picker. The kind value only changes how the picker prints itself.
 */
package app.core;

import com.google.common.base.MoreObjects;
import io.grpc.LoadBalancer;

public final class BufferPicker extends LoadBalancer.SubchannelPicker {
    public final int kind;

    public BufferPicker(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Every input gives the empty pick result (withNoResult) whatever the kind.
     */
    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs input) {
        switch (this.kind) {
            case 0:
                return LoadBalancer.PickResult.withNoResult();
            default:
                return LoadBalancer.PickResult.withNoResult();
        }
    }

    @Override
    public final String toString() {
        // Kind 0 prints Guava's helper output for the simple class name, giving BufferPicker{};
        // any other kind prints the fixed BUFFER_PICKER.
        switch (this.kind) {
            case 0:
                return MoreObjects.toStringHelper(BufferPicker.class.getSimpleName()).toString();
            default:
                return "BUFFER_PICKER";
        }
    }
}
