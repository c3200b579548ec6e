/*
 * Wraps a platform ProgressDialog so that it shows a layout with an animated loading indicator,
 * filling the window over a transparent background. createDialog must run first: it stores the
 * activity and builds a non-cancelable dialog. showDialog then displays the dialog and binds the
 * indicator, and dismissDialog closes it. While no dialog exists, showDialog and dismissDialog do
 * nothing.
 */
package com.zenromex.vidi.Vidiv.loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zenromex.vidi.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CustomProgressDialog {
    Activity mActivity;
    ProgressDialog mProgressDialog;
    private AVLoadingIndicatorView avLoadingIndicatorView;


    /**
     * The activity is kept because showDialog reads its display size. Any exception during
     * construction is printed, not thrown.
     */
    public void createDialog(Activity mActivity) {

        try {
            this.mActivity = mActivity;
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {

        if (mProgressDialog == null) {
        } else {
            // show() runs before setContentView so that the dialog's own setup on first show
            // cannot replace the custom layout. The indicator can only be found once that layout
            // is in place.
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_progress);
            avLoadingIndicatorView = mProgressDialog.findViewById(R.id.avi);
            avLoadingIndicatorView.show();
            // The window is sized to the activity's full display width and height. Because the
            // background is transparent, only the layout's own drawing is visible.
            mProgressDialog.getWindow().setLayout(
                    mActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth(),
                    mActivity.getWindow().getWindowManager().getDefaultDisplay().getHeight());
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
        }
    }

    /**
     * The indicator is hidden even when the dialog is not showing; before showDialog has bound it
     * there is none to hide.
     */
    public void dismissDialog() {
        if (mProgressDialog == null) {
        } else {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();

            }
            if (avLoadingIndicatorView != null) {
                avLoadingIndicatorView.hide();
            }
        }
    }

    /**
     * Calls straight through to the dialog, so createDialog must have run first.
     */
    public void setCancelable(boolean cancelable){
        mProgressDialog.setCancelable(cancelable);
    }
}
