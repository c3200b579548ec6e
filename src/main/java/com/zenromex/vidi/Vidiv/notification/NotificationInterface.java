/*
 * The callback pair a presenter reports to: OnSuccess with the parsed Data, or onError with a
 * message.
 */
package com.zenromex.vidi.Vidiv.notification;

public interface NotificationInterface {
    void OnSuccess(Data data);

    void onError(String error);
}
