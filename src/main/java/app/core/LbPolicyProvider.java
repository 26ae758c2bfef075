package app.core;

import java.util.Map;

/**
 * A provider for a concrete {@link NodeBase}.
 */
public abstract class LbPolicyProvider {
    /**
     * Factory method to provide a new {@link NodeBase}.
     */
    public abstract NodeBase createLoadBalancer(CommonHelper helper);

    /**
     * The name of the load-balancing policy.
     */
    public abstract String getName();

    /**
     * Parses the raw config map into the policy's config object.
     */
    public abstract ParsedConfig parseConfig(Map rawConfig);

    /** Providers are equal only if they are the same instance. */
    @Override
    public final boolean equals(Object o) {
        return this==o;
    }

    @Override
    public final String toString() {
        // Only the name comes from the subclass; priority is always reported as 5 and available as
        // true.
        ToStringBuilder helper = SharedHelpers.toStringHelper(this);
        helper.put(getName(), "policy");
        helper.add("priority", String.valueOf(5));
        helper.addFlag("available", true);
        return helper.toString();
    }
}
