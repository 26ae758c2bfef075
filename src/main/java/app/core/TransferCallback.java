package app.core;

/**
 * Callback for transfer results: one method reports a failure with its exception, the other a
 * success with the response and the next request.
 */
public interface TransferCallback {
    void onFailure(TransferRequest request, Exception exception, TransferConnection connection, int state);

    void onSuccess(TransferRequest request, Object response, TransferConnection connection, int state, TransferRequest nextRequest);
}
