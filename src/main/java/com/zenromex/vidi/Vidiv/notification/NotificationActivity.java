/*
 * Screen that lists notifications. onCreate binds the views, makes the header close the screen,
 * and requests data. getNotificationData shows a loader and passes this activity to
 * NotificationPresentor as the callback. OnSuccess fills the list through a NotificationAdapter,
 * while onError hides the list and shows the empty view. Both callbacks dismiss the loader that
 * getNotificationData created.
 */
package com.zenromex.vidi.Vidiv.notification;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.utility.ConnectionCheck;
import com.zenromex.vidi.Vidiv.utility.Utility;

public class NotificationActivity extends AppCompatActivity implements NotificationInterface {

    RecyclerView rcv;
    RelativeLayout rl_header;
    ConnectionCheck connectionCheck;
    LinearLayout linEmpty;
    private CustomProgressDialog mCustomProgressDialog;

    /**
     * Each call builds a new dialog and replaces the field, so only the latest loader can be
     * dismissed through mCustomProgressDialog.
     */
    private void showLoader() {
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createDialog(this);// progress dialog
        mCustomProgressDialog.showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        rcv = findViewById(R.id.notification_rcv);
        linEmpty = findViewById(R.id.linEmpty);
        rl_header = findViewById(R.id.rl_header2);
        rl_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // ConnectionCheck is shared through getInstance. Its context is set to this activity
        // before the instance is stored, so network checks use this screen.
        if (connectionCheck == null) {
            ConnectionCheck.getInstance().setContext(NotificationActivity.this);
            connectionCheck = ConnectionCheck.getInstance();
        }
        getNotificationData();
    }


    /**
     * When offline, no loader is shown and no request is made. Only a snackbar appears and neither
     * callback runs.
     */
    public void getNotificationData() {
        if (connectionCheck.isNetworkConnected()) {
            showLoader();
            NotificationPresentor presentor = new NotificationPresentor();
            // This activity serves as both the result callback and the context used to read the
            // stored user id.
            presentor.getNotificationData(this, this);
        } else {
            Utility.showSnackbar(NotificationActivity.this, rcv, getResources().getString(R.string.noInternet));
        }
    }

    @Override
    public void OnSuccess(Data data) {
        mCustomProgressDialog.dismissDialog();
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(new NotificationAdapter( this, data));
        rcv.setNestedScrollingEnabled(true);
    }

    @Override
    public void onError(String error) {
        mCustomProgressDialog.dismissDialog();
        Log.e("response", "error");
        // The list is swapped for the empty view. The error text itself is neither shown nor
        // logged; only a fixed string is logged.
        rcv.setVisibility(View.GONE);
        linEmpty.setVisibility(View.VISIBLE);
    }
}
