/*
 * Each SetInAppPurchase call builds its own helper and its own BillingClient, with the helper
 * registered as the purchases listener, so nothing is shared between two purchases. Control passes
 * from startPurchase through onBillingSetupFinished and querySkuDetails to launchBillingFlow, then
 * returns through onPurchasesUpdated. Any step that fails calls the listener with false and ends
 * the connection. The activity, SKU and listener are fixed at construction; billingClient is set
 * in startPurchase before any callback can read it.
 */
package com.zenromex.vidi.billing;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Buys a one-off (INAPP) product through Google Play billing: connect, query the SKU, launch the
 * purchase flow. The listener hears true only for a purchased result, false for anything else;
 * once it has heard, the connection ends (after the acknowledgement, where one is sent).
 */
public class InAppPurchaseHelper implements PurchasesUpdatedListener {
    private static final String TAG = InAppPurchaseHelper.class.getName();
    private final Activity activity;
    private final String sku;
    private final ResponseListner listner;
    /**
     * Assigned once in startPurchase and used by every later callback, including the one that ends
     * the connection.
     */
    private BillingClient billingClient;

    /**
     * Private: a helper is made only through SetInAppPurchase, which starts the flow at once.
     */
    private InAppPurchaseHelper(Activity activity, String sku, ResponseListner listner) {
        this.activity = activity;
        this.sku = sku;
        this.listner = listner;
    }

    /**
     * The caller keeps no reference; the new helper is held only by the listeners it registers
     * with the billing client.
     */
    public static void SetInAppPurchase(Activity activity, String sku, ResponseListner listner) {
        new InAppPurchaseHelper(activity, sku, listner).startPurchase();
    }

    private void startPurchase() {
        // Recent Play Billing libraries refuse to build a client unless enablePendingPurchases is
        // called.
        billingClient = BillingClient.newBuilder(activity).setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Only OK moves on to the SKU query; any other code, such as BILLING_UNAVAILABLE,
                // answers false.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                } else {
                    Log.d(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode());
                    // The listener is told first, and the connection is ended after.
                    listner.Response(false);
                    billingClient.endConnection();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A later call fails and answers false; the purchase result itself arrives through
                // onPurchasesUpdated.
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    private void querySkuDetails() {
        // Asks for exactly one SKU, typed INAPP; a subscription SKU would come back with no
        // details.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(sku))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                // Play returns an empty list for an SKU it does not know, which takes the else
                // branch.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    // Only one SKU was requested, so the first details entry is the one to buy.
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(0))
                            .build();
                    // The outcome, errors included, comes back through onPurchasesUpdated.
                    billingClient.launchBillingFlow(activity, flowParams);
                } else {
                    Log.d(TAG, "onSkuDetailsResponse: no details for " + sku);
                    listner.Response(false);
                    billingClient.endConnection();
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A user cancel arrives here with a non-OK code and falls through to the false answer
        // below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only a purchase of this SKU that is already PURCHASED counts; a PENDING purchase
                // falls through to false.
                if (purchase.getSkus().contains(sku)
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // acknowledge ends the connection in its own callback, so the connection is
                    // ended here only when no acknowledgement is sent.
                    if (!purchase.isAcknowledged()) {
                        acknowledge(purchase);
                    } else {
                        billingClient.endConnection();
                    }
                    // The listener hears true before the acknowledgement completes, whatever that
                    // acknowledgement's result turns out to be.
                    listner.Response(true);
                    // Stops at the first match, so the false path below is not reached as well.
                    return;
                }
            }
        }
        // Reached when the code is not OK, the list is null, or no purchase matches.
        Log.d(TAG, "onPurchasesUpdated: not purchased, code " + billingResult.getResponseCode());
        listner.Response(false);
        billingClient.endConnection();
    }

    /**
     * Play refunds a purchase that stays unacknowledged for three days.
     */
    private void acknowledge(Purchase purchase) {
        // The purchase token identifies which purchase is being acknowledged.
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                Log.d(TAG, "onAcknowledgePurchaseResponse: " + billingResult.getResponseCode());
                // The connection ends whatever the result; a failed acknowledgement is only
                // logged.
                billingClient.endConnection();
            }
        });
    }

    public interface ResponseListner {
        void Response(boolean status);
    }
}
