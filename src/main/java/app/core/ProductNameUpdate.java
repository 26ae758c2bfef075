/*
 * A coroutine block that receives product details and writes them into the view model's UI state.
 * create stores its first argument on the new instance, which is how each run gets its details.
 * invoke casts that argument to ProductDetails before running, and the block never suspends.
 */
package app.core;

import app.core.d20;
import app.core.vt1;

import com.android.billingclient.api.ProductDetails;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProductNameUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, not by the constructor, so an instance built directly holds null until
     * create is used.
     */
    public Object productDetails;
    public final AuthViewModel viewModel;

    public ProductNameUpdate(AuthViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductNameUpdate productNameUpdate = new ProductNameUpdate(viewModel, continuation);
        productNameUpdate.productDetails = obj;
        return productNameUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductNameUpdate) create((ProductDetails) obj, (Continuation) obj2)).invokeSuspend(vt1.a);
    }

    // Stores the received product details in the UI state.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(result);
        ProductDetails productDetails = (ProductDetails) this.productDetails;
        // Null details are allowed: the check skips only the name read, and null is still handed
        // to the state copy.
        if (productDetails != null) {
            // The name is read but not used.
            productDetails.getName();
        }
        MutableStateFlow uiState;
        Object value;
        AuthUiState state;
        // Retries until compareAndSet wins against concurrent writers, reading uiState afresh each
        // round. The trailing int masks tell copy$default which arguments replace current values.
        do {
            uiState = viewModel.uiState;
            value = uiState.getValue();
            state = (AuthUiState) value;
        } while (!uiState.compareAndSet(value, AuthUiState.copy$default(state, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, productDetails, null, false, null, false, false, null, false, null, null, null, -1, -16777217, -1)));
        return vt1.a;
    }
}
