package com.zenromex.vidi.Vidiv.callback;

public interface SignUpInteractor {

    void chooseProgramSuccess(int questionId);

    void chooseProgramError(String error);
}
