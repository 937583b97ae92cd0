// Stand-in for Facebook's CallbackManager (Facebook, a sign-in and sharing service, is not rebuilt here).
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
