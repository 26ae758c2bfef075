package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Keeps at most one subchannel for the whole address list and reports its state through the
 * helper.
 */
public final class PickFirstBalancer extends NodeBase {
    public ChannelLink subchannel;
    public ConnectionState connectivityState = ConnectionState.IDLE;
    public final Helpers channelHelper;

    public PickFirstBalancer(Helpers channelHelper) {
        this.channelHelper = channelHelper;
    }

    @Override
    public final Action acceptAddresses(Visitable resolved) {
        List list = resolved.addresses;
        // An empty address list is reported as an error, which also drops any existing subchannel,
        // and the same error is returned.
        if (list.isEmpty()) {
            Action error = Action.UNAVAILABLE.withDescription("NameResolver returned no usable address. addrs=" + list + ", attrs=" + resolved.attributes);
            handleError(error);
            return error;
        }
        Object config = resolved.config;
        if (config instanceof BooleanHolder) {
            // the config may ask for the address list to be shuffled
            Boolean shuffle = ((BooleanHolder) config).shuffle;
            // Shuffling works on a copy, so the resolver's list is left untouched. Without the
            // flag the given order is kept.
            if (shuffle != null && shuffle.booleanValue()) {
                ArrayList arrayList = new ArrayList(list);
                Collections.shuffle(arrayList, new Random());
                list = arrayList;
            }
        }
        ChannelLink current = this.subchannel;
        // The first address update creates and connects the subchannel, and later updates only
        // replace its addresses.
        if (current == null) {
            SubchannelArgs builder = SubchannelArgs.builder();
            builder.setAddresses(list);
            SubchannelArgs args = new SubchannelArgs(builder.addresses, builder.attributes, builder.options);
            Helpers helper = this.channelHelper;
            ChannelLink link = helper.createLink(args);
            // The listener is attached and CONNECTING published before connect, so the picker
            // already points at the link when the attempt starts.
            link.start(new IndexedCallback(2, this, link));
            this.subchannel = link;
            this.connectivityState = ConnectionState.CONNECTING;
            helper.updateState(this.connectivityState, new FixedPicker(PickOutcome.withLink(link, null)));
            link.connect();
        } else {
            current.updateAddresses(list);
        }
        return Action.OK;
    }

    @Override
    public final void handleError(Action action) {
        ChannelLink current = this.subchannel;
        if (current != null) {
            current.shutdown();
            // Clearing the reference lets the next address update build a fresh subchannel.
            this.subchannel = null;
        }
        this.connectivityState = ConnectionState.TRANSIENT_FAILURE;
        this.channelHelper.updateState(this.connectivityState, new FixedPicker(PickOutcome.withError(action)));
    }

    @Override
    public final void requestConnection() {
        ChannelLink current = this.subchannel;
        // Without a subchannel there is nothing to connect, and the call does nothing.
        if (current != null) {
            current.connect();
        }
    }

    @Override
    public final void shutdown() {
        ChannelLink current = this.subchannel;
        if (current != null) {
            current.shutdown();
        }
    }
}
