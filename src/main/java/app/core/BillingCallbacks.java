/*
 * Receives Play Billing product-details and purchase updates plus Firebase task results, and
 * publishes every outcome into the shared BillingManager's productDetails, statusMessage and
 * errorMessage flows. A purchased "iptvverse_pro" item has its token sent to the "grantProAccess"
 * callable, whose task completes into a new instance with variant 2. On server success that
 * instance forces an ID-token refresh, whose task completes into a variant-3 instance that reloads
 * the user status. Unacknowledged purchases are acknowledged separately, without waiting for the
 * server.
 */
package app.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Billing and purchase verification callbacks for {@link BillingManager}.
 * The variant selects how {@link #onComplete(Task)} handles its task:
 * 2 for the server verification result, any other value for the refreshed user token.
 */
public final class BillingCallbacks implements ProductDetailsResponseListener, PurchasesUpdatedListener, OnCompleteListener<Object>
{
	/**
	 * Read only by onComplete; the two billing listener methods behave the same whatever its
	 * value.
	 */
	public final int variant;
	/**
	 * The same manager is handed to every instance this class creates, so all chained callbacks
	 * write to one set of flows.
	 */
	public final BillingManager billingManager;
	
	public BillingCallbacks(BillingManager viewModel, int variant) {
		this.variant = variant;
		billingManager = viewModel;
	}
	
	@Override
	public final void onProductDetailsResponse(BillingResult bres, List<ProductDetails> productDetailsList)
	{
		Intrinsics.checkNotNullParameter(bres, "billingResult");
		Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
		
		bres.getResponseCode();
		productDetailsList.size();
		
		// On OK the first product whose id is "iptvverse_pro" is kept; the loop stops at that
		// match.
		if (bres.getResponseCode() == BillingClient.BillingResponseCode.OK)
		{
			Iterator<ProductDetails> iterator = productDetailsList.iterator();
			ProductDetails productDetails = null;
	        while (iterator.hasNext()) {
	            ProductDetails it = iterator.next();
	            
	            if (Intrinsics.areEqual(it.getProductId(), "iptvverse_pro")) {
	            	productDetails = it;
	            	break;
	            }
	        }
	        
			// Set before the null check, so a response without the product clears any earlier
			// details to null as well as reporting the error.
			billingManager.productDetails.setValue(productDetails);
			
			if (productDetails != null)
			{
				productDetails.getName();
				List<ProductDetails.SubscriptionOfferDetails> sub = productDetails.getSubscriptionOfferDetails();
				if(sub != null)
					sub.size();
			} else
				billingManager.errorMessage.setValue("Subscription product not found in store.");
				
		} else {
			
			bres.getDebugMessage();
			bres.getResponseCode();
			billingManager.errorMessage.setValue("Error fetching subscription details: " + bres.getResponseCode());
		}
		
		ProductDetails value = (ProductDetails) billingManager.productDetails.getValue();
		if (value != null)
			value.getName();
	}
	
	@Override
	public final void onPurchasesUpdated(BillingResult bres, List<Purchase> purchasesList)
	{
		Intrinsics.checkNotNullParameter(bres, "billingResult");
		
		int rc = bres.getResponseCode();
		
		// An OK code with a null list is not handled here; it falls through to the generic
		// "Billing error" branch below.
		if (rc == BillingClient.BillingResponseCode.OK && purchasesList != null) {
			Iterator<Purchase> iterator = purchasesList.iterator();
			
			while (iterator.hasNext()) {
				Purchase purchase = iterator.next();
				Intrinsics.checkNotNull(purchase);
				List<String> products = purchase.getProducts();
				String purchaseToken = purchase.getPurchaseToken();
				Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
				StringsKt.take(purchaseToken, 10);
				Objects.toString(products);
				purchase.getOrderId();
				purchase.getPurchaseState();
				purchase.isAcknowledged();
				int purchaseState = purchase.getPurchaseState();
				MutableStateFlow errorMessage = billingManager.errorMessage;
				
				// Only the first product id of a purchased item is compared, so a purchase whose
				// first product differs is skipped by the continue further down.
				if (purchaseState == Purchase.PurchaseState.PURCHASED) {
					List<String> purchasedProducts = purchase.getProducts();
					Intrinsics.checkNotNullExpressionValue(purchasedProducts, "getProducts(...)");
					String productId = CollectionsKt.firstOrNull(purchasedProducts);
					if (Intrinsics.areEqual(productId, "iptvverse_pro")) {
						FirebaseUser currentUser = FirebaseAuthHolder.getInstance().getCurrentUser();
						// With no signed-in user the purchase is neither sent for verification nor
						// acknowledged; only the error message further down is set.
						if (currentUser != null) {
							currentUser.getUid();
							String verifyToken = purchase.getPurchaseToken();
							Intrinsics.checkNotNullExpressionValue(verifyToken, "getPurchaseToken(...)");
							if (FirebaseAuthHolder.getInstance().getCurrentUser() == null) {
								errorMessage.setValue("Authentication error. Please sign in again to verify purchase.");
							} else if (StringsKt.isBlank(verifyToken)) {
								errorMessage.setValue("Invalid purchase token for server verification.");
							} else {
								StringsKt.take(verifyToken, 10);
								FirebaseFunctions functions = FirebaseFunctions.getInstance();
								// The callable receives two keys: purchaseToken and the matched
								// productId.
								HashMap map = MapsKt.hashMapOf(new Pair("purchaseToken", verifyToken), new Pair("productId", productId));
								// The server checks the token and grants pro access; the result comes back as variant 2.
								functions.getHttpsCallable("grantProAccess").call(map).addOnCompleteListener((OnCompleteListener) new BillingCallbacks(billingManager, 2));
							}
							// Runs whatever the verification branch did, including when the token
							// was blank, and does not wait for the server result.
							if (!purchase.isAcknowledged()) {
								String acknowledgeToken = purchase.getPurchaseToken();
								Intrinsics.checkNotNullExpressionValue(acknowledgeToken, "getPurchaseToken(...)");
								billingManager.acknowledgePurchase(acknowledgeToken);
							}
							continue;
						}
						errorMessage.setValue("Authentication lost during purchase. Please sign in and try again.");
					}
					continue;
				}
				// Each flow keeps only its last value, so with several purchases a later item's
				// message replaces an earlier one of the same kind.
				if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
					billingManager.statusMessage.setValue("Purchase is pending. Please complete the payment.");
					continue;
				}
				if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
					errorMessage.setValue("Purchase state is unspecified.");
				}
			}
			
		} else if (bres.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED)
			billingManager.statusMessage.setValue("Purchase cancelled.");
		else {
			bres.getDebugMessage();
			bres.getResponseCode();
			// For example, a code of 6 with debug text "x" gives "Billing error: 6 - x".
			billingManager.errorMessage.setValue("Billing error: " + bres.getResponseCode() + " - " + bres.getDebugMessage());
		}
	}
	
	@Override
	public void onComplete(Task<Object> task) {
		// Variant 2 handles the grantProAccess result; every other value is treated as the
		// finished token refresh.
		switch (variant) {
			case 2: {
				Intrinsics.checkNotNullParameter(task, "task");
				
				if (task.isSuccessful()) {
					HttpsCallableResult fres = (HttpsCallableResult) task.getResult();
					
					Object resultData = (fres != null) ? fres.getData() : null;
					Map<?, ?> dataMap = (resultData instanceof Map<?, ?>) ? (Map<?, ?>) resultData : null;
					
					Boolean success = null;
					Object rawSuccess = (dataMap != null) ? dataMap.get("success") : null;
					if (rawSuccess instanceof Boolean) {
		                success = (Boolean) rawSuccess;
		            }
					
					String message = null;
					
					Object rawMessage = (dataMap != null) ? dataMap.get("message") : null;
					if (rawMessage instanceof String) {
		                message = (String) rawMessage;
		            }
					
					// Only a real Boolean TRUE counts. A map such as {"success":"true"} fails, and
					// with no String "message" it reports "Server verification failed: Unknown
					// server error".
					if (Intrinsics.areEqual(success, Boolean.TRUE)) {
						
						billingManager.statusMessage.setValue("Pro access verified and granted!");
						FirebaseUser currentUser = FirebaseAuthHolder.getInstance().getCurrentUser();
						if (currentUser != null) {
							// Passing true forces a token refresh instead of returning a cached
							// token; its completion reloads the user status through the default
							// branch.
							Task t = currentUser.getIdToken(true);
							
							if(null != t)
								t.addOnCompleteListener(new BillingCallbacks(billingManager, 3));
						}
					} else {
						Objects.toString(dataMap);
						if(null == message)
							message = "Unknown server error";
						billingManager.errorMessage.setValue("Server verification failed: ".concat(message));
					}
				} else {
					
					Exception e = task.getException();
					String error;
					
					// Functions errors carry the code and details in the text, e.g. "(Code:
					// INTERNAL, Details: null)"; any other failure gets the plain message.
					if (e instanceof FirebaseFunctionsException)
					{
						FirebaseFunctionsException codedException = (FirebaseFunctionsException) e;
						String code = String.valueOf(codedException.getCode());
						Object details = codedException.getDetails();
						
						error = "Failed to communicate with server for verification. (Code: " + code + ", Details: " + details + ")";
						
						codedException.getMessage();
						Objects.toString(codedException.getCode());
						Objects.toString(details);
					} else
						error = "Failed to communicate with server for verification.";
					
					billingManager.errorMessage.setValue(error);
				}
				return;
			}
			default:
				// The user status is reloaded whether or not the token refresh succeeded.
				Intrinsics.checkNotNullParameter(task, "tokenTask");
				if (!task.isSuccessful()) {
					task.getException();
				}
				billingManager.reloadUserStatus();
				return;
		}
	}
}
