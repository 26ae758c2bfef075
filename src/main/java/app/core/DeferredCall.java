/*
 * A Runnable that makes owner prepare the stored ConsentRequest and then passes it to
 * ConsentManager.handleRequest with the stored delay and force flag.
 */
package app.core;

public final class DeferredCall implements Runnable {
    public final boolean force;
    public final long delayMillis;
    public final int mode;
    public final ConsentRequest request;
    public final ConsentManager owner;

    /**
     * All five values are final, so a run always uses the request, delay and flag given to the
     * constructor.
     */
    public DeferredCall(ConsentManager owner, ConsentRequest request, long delayMillis, boolean force, int mode) {
        super();
        this.request = request;
        this.delayMillis = delayMillis;
        this.force = force;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Every mode runs the same steps.
        if (this.mode != 0) {
            ConsentRequest request = this.request;
            ConsentManager owner = this.owner;
            owner.prepareRequest(request);
            // prepareRequest runs first, so handleRequest always sees the request after
            // preparation.
            ConsentManager.handleRequest(owner, request, this.delayMillis, this.force);
        } else {
            ConsentRequest request = this.request;
            ConsentManager owner = this.owner;
            owner.prepareRequest(request);
            ConsentManager.handleRequest(owner, request, this.delayMillis, this.force);
        }
    }
}
