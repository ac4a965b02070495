// Plain sign-in stand-in for the Naver Login SDK's NidOAuthLogin: with no signed-in session the
// profile call answers on the main thread with onError.
package com.navercorp.nid.oauth;

import android.os.Handler;
import android.os.Looper;

import com.navercorp.nid.profile.NidProfileCallback;
import com.navercorp.nid.profile.data.NidProfileResponse;

public class NidOAuthLogin {
    public void callProfileApi(NidProfileCallback<NidProfileResponse> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(-1, "Not signed in to Naver"));
    }
}
