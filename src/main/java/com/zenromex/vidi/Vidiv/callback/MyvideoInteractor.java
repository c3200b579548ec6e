/*
 * Callback pair that delivers a loaded video model or an error message.
 */
package com.zenromex.vidi.Vidiv.callback;

import com.zenromex.vidi.Vidiv.model.MyVideoModel;

public interface MyvideoInteractor {

    void onSuccess(MyVideoModel myVideoModel);

    void onError(String error);
}
