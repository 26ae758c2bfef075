/*
 * Adapts two callback interfaces to one suspended `CancellableContinuation`. For a `Task`, a
 * failure resumes with that exception, a cancellation cancels the continuation, and success
 * resumes with the task result. For a product-details response, it resumes with the first product
 * whose id matches one fixed id, or with null. A non-success response code also resumes with null.
 */
package app.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CancellableContinuation;

public final class BillingProductDetailsListener implements ProductDetailsResponseListener, OnCompleteListener {
    /**
     * Resumed at most once by whichever callback this instance is registered for.
     */
    public final CancellableContinuation continuation;

    public BillingProductDetailsListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation cancellableContinuation = this.continuation;
        if (exception != null) {
            // Exception is checked before `isCanceled`, so a task that reports an exception
            // resumes as a failure.
            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            cancellableContinuation.cancel(null);
        } else {
            cancellableContinuation.resumeWith(task.getResult());
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        ComposeHelpers.checkNotNullParameter(billingResult, "billingResult");
        ComposeHelpers.checkNotNullParameter(productDetailsList, "productDetailsList");
        CancellableContinuation cancellableContinuation = this.continuation;
        // Skips resuming when the continuation is already cancelled or completed.
        if (cancellableContinuation.isActive()) {
            // Any response code other than 0 (OK in the billing library) yields null instead of a
            // failure.
            if (billingResult.getResponseCode() != 0) {
                billingResult.getDebugMessage();
                cancellableContinuation.resumeWith(null);
                return;
            }
            // Pick the pro product out of the returned details, if present
            Iterator it = productDetailsList.iterator();
            Object obj2;
            // Linear scan where the first match wins; an empty list or no match leaves null.
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                } else {
                    Object next = it.next();
                    if (ComposeHelpers.areEqual(((ProductDetails) next).getProductId(), "iptvverse_pro")) {
                        obj2 = next;
                        break;
                    }
                }
            }
            cancellableContinuation.resumeWith((ProductDetails) obj2);
        }
    }
}
