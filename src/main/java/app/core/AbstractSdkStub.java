/*
 * Abstract base joining RpcBase to SdkStub; it always passes 0 to RpcBase's constructor, and
 * VERSION is fixed at 0.
 */
package app.core;

public abstract class AbstractSdkStub extends RpcBase implements SdkStub
{
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    protected AbstractSdkStub() {
        super(0);
    }
}
