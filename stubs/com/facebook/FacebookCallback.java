// Stand-in for Facebook's FacebookCallback (Facebook, a sign-in and sharing service, is not rebuilt here).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);
}
