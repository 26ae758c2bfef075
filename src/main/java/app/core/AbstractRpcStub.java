/*
 * Abstract base whose only behaviour is building its RpcBase parent with 0.
 */
package app.core;

public abstract class AbstractRpcStub extends RpcBase implements ReviewInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractRpcStub() {
        super(0);
    }
}
