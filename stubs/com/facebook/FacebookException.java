// Stand-in for Facebook's FacebookException (Facebook, a sign-in and sharing service, is not rebuilt here).
package com.facebook;

public class FacebookException extends RuntimeException {
}
