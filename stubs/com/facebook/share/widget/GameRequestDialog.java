// Stand-in for Facebook's GameRequestDialog (Facebook, a sign-in and sharing service, is not rebuilt here): show logs the request and reports
// success, with a new request id, to the registered callback.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

public class GameRequestDialog {
    private static int lastRequestId;
    private FacebookCallback<Result> callback;

    public GameRequestDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    public void show(GameRequestContent content) {
        Result result = new Result(String.valueOf(++lastRequestId));
        Log.i("GameRequestDialog", "show \"" + content.getMessage() + "\" request " + result.getRequestId());
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static class Result {
        private final String requestId;

        Result(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }
}
