/*
 * Callback pair that delivers a login response model or an error message.
 */
package com.zenromex.vidi.Vidiv.callback;

import com.zenromex.vidi.Vidiv.model.LoginModel;

public interface SignInInteractor {

    void onSuccess(LoginModel response);

    void onError(String error);
}
