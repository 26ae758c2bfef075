package app.core;

import com.google.common.base.MoreObjects;
import io.grpc.LoadBalancer;
import io.grpc.NameResolver;

import java.util.Map;

/**
 * A provider for a concrete {@link LoadBalancer}.
 */
public abstract class LbPolicyProvider {
    /**
     * Factory method to provide a new {@link LoadBalancer}.
     */
    public abstract LoadBalancer createLoadBalancer(LoadBalancer.Helper helper);

    /**
     * The name of the load-balancing policy.
     */
    public abstract String getName();

    /**
     * Parses the raw config map into the policy's config object.
     */
    public abstract NameResolver.ConfigOrError parseConfig(Map rawConfig);

    /** Providers are equal only if they are the same instance. */
    @Override
    public final boolean equals(Object o) {
        return this==o;
    }

    @Override
    public final String toString() {
        // Only the name comes from the subclass; priority is always reported as 5 and available as
        // true.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("policy", getName());
        helper.add("priority", String.valueOf(5));
        helper.add("available", true);
        return helper.toString();
    }
}
