/*
 * Links interceptors into a singly linked chain and builds one nested action per call by recursing
 * down the chain from this node.
 */
package app.core;

public final class ChainedInterceptor extends Dispatcher2 {
    public final Delegate delegate;
    public final ChainedInterceptor next;

    public ChainedInterceptor(Delegate delegate, ChainedInterceptor chainedInterceptor) {
        this.delegate = delegate;
        this.next = chainedInterceptor;
    }

    @Override
    public final Modifier2 createAction(RetryableStreamListener actionKey, MetadataStore metadataStore) {
        ChainedInterceptor chainedInterceptor = this.next;
        if (chainedInterceptor != null) {
            // For A linked to B, with no link after B, this yields CountingDelegate(A,
            // TerminalAction(B)).
            return new CountingDelegate(this, chainedInterceptor.createAction(actionKey, metadataStore));
        }
        return new TerminalAction(this);
    }
}
