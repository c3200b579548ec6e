/*
 * A full-screen dialog that sells a single in-app product for a question. When it opens, it
 * connects to the Play Billing client and shows the product's price. When the pay button is
 * tapped, it runs the purchase through InAppPurchaseHelper. After a successful purchase it posts a
 * subscription record to the server through SubscriptionPresenter, and the result arrives back
 * through the SubscriptionInteractor callbacks. The question id and the local-video flag are held
 * in static fields that display sets, and the purchase callback reads them.
 */
package com.zenromex.vidi.Vidiv.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.activity.GalleryActivity;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.presentor.SubscriptionPresenter;
import com.zenromex.vidi.Vidiv.utility.ConnectionCheck;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.billing.InAppPurchaseHelper;
import com.zenromex.vidi.databinding.DialogFavoritesBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the purchase listener for its own BillingClient and as the callback target for the
 * subscription request.
 */
public class SubscriptionDialog extends DialogFragment implements PurchasesUpdatedListener, SubscriptionInteractor {

    DialogFavoritesBinding binding;
    BillingClient billingClient;
    public static final String TAG = "dialog_favorites";
    List<String> skuList = new ArrayList<>();
    /**
     * Static, so the values are shared by every instance and hold whatever the most recent display
     * call set.
     */
    static String id;
    ConnectionCheck connectionCheck;
    private CustomProgressDialog mCustomProgressDialog;
    static boolean isLocalVideo;

    private void showLoader() {
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createDialog(getActivity());
        mCustomProgressDialog.showDialog();
    }

    public SubscriptionDialog() {

    }

    /**
     * The fields are set after show is called; they are read only in the purchase callback, which
     * runs after the user taps pay.
     */
    public static SubscriptionDialog display(FragmentManager fragmentManager, String questionId, boolean islocal) {

        SubscriptionDialog dialog = new SubscriptionDialog();
        dialog.show(fragmentManager, TAG);
        id = questionId;
        isLocalVideo= islocal;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Stretches the dialog window to the full screen width and height each time the
            // fragment starts.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_favorites, null, false);
        // The ConnectionCheck singleton gets the host activity as its context before the reference
        // is kept; onBuybtn later uses it to test the network.
        if (connectionCheck == null) {
            ConnectionCheck.getInstance().setContext(getActivity());
            connectionCheck = ConnectionCheck.getInstance();
        }
        // The same product id is used for the price query and for the purchase.
        skuList.add("com.zenromex.vidi.feedback");
        binding.cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        billingClient = BillingClient.newBuilder(getActivity()).setListener(this)
                .enablePendingPurchases()
                .build();
        // The price is queried only after setup reports OK; if setup fails or the service
        // disconnects, the price text keeps its layout value.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready; load the product price.
                    getDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        binding.textPrivacy.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        if (binding.textPrivacy != null) {
            binding.textPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        }

        binding.textTermUse.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        if (binding.textTermUse != null) {
            binding.textTermUse.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The transparent background and the 70-pixel padding on every side let the layout's own
        // card show inset from the screen edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(70, 70, 70, 70);
        clickListener();

        return binding.getRoot();
    }

    /**
     * Writes each returned price into txtPrice, so with several products the last one shown wins;
     * with the single product requested here it is that product's price.
     */
    private void getDetails() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                Log.e("SpringProducts", skuDetails.getPrice());
                                binding.txtPrice.setText(skuDetails.getPrice());
                            }
                        }
                    }
                });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

    }

    private void clickListener() {
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBuybtn();
            }
        });
    }

    /**
     * When the purchase succeeds for a local video, the code sets IS_SUBSCRIPTION_LOCAL and
     * dismisses the dialog. It then still goes on to the next block and posts the record. A failed
     * purchase does nothing.
     */
    public void onBuybtn() {
        InAppPurchaseHelper.SetInAppPurchase(getActivity(), "com.zenromex.vidi.feedback", new InAppPurchaseHelper.ResponseListner() {
            @Override
            public void Response(boolean status) {
                if (status  && isLocalVideo) {
                    PreferenceConnector.writeBoolean("IS_SUBSCRIPTION_LOCAL", true, getActivity());
                    dismiss();

                }

                if (status) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user_id", PreferenceConnector.readString("PREF_USER_ID", "", getActivity()));
                        // The amount is the formatted price text shown on screen, not a numeric
                        // value.
                        jsonObject.put("amount", binding.txtPrice.getText().toString());
                        jsonObject.put("question_id", id);
                        // All four timestamps come from separate calls to the same UTC helper, so
                        // they hold the current time, possibly differing by moments.
                        jsonObject.put("created", Utility.utcformate());
                        jsonObject.put("updated", Utility.utcformate());
                        jsonObject.put("start_datetime", Utility.utcformate());
                        jsonObject.put("end_datetime", Utility.utcformate());
                        jsonObject.put("transaction", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Without a network, the purchase is not recorded on the server, and only a
                    // snackbar reports it.
                    if (connectionCheck.isNetworkConnected()) {
                        showLoader();
                        SubscriptionPresenter subscriptionPresenter = new SubscriptionPresenter();
                        subscriptionPresenter.addsubscription(getActivity(), SubscriptionDialog.this, jsonObject);
                    } else {
                        Utility.showSnackbar(getActivity(), binding.btnPay, getResources().getString(R.string.noInternet));
                    }

                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Hides the loader and stores IS_SUBSCRIPTION. It then opens GalleryActivity with payment=true
     * and finishes the host activity, so the user lands on the gallery.
     */
    @Override
    public void onSuccess(String response) {
        mCustomProgressDialog.dismissDialog();
        PreferenceConnector.writeBoolean("IS_SUBSCRIPTION", true, getActivity());
        dismiss();
        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        intent.putExtra("payment", true);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onError(String error) {
        // Only hides the loader; the dialog stays open and the error text is not shown.
        mCustomProgressDialog.dismissDialog();

    }
}
