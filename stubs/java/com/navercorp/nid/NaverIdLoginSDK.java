// Plain sign-in stand-in for the Naver Login SDK's entry point (a sign-in service not available
// here): authenticate answers on the main thread with onError (not signed in); logout succeeds, as
// there is no session to end.
package com.navercorp.nid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.navercorp.nid.oauth.OAuthLoginCallback;

public final class NaverIdLoginSDK {
    public static final NaverIdLoginSDK INSTANCE = new NaverIdLoginSDK();

    private NaverIdLoginSDK() {}

    public void authenticate(Context context, OAuthLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(-1, "Naver login is not available in this build"));
    }

    public void logout() {
    }
}
