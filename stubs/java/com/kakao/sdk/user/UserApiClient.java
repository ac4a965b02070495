// Plain sign-in stand-in for the Kakao SDK's UserApiClient (a sign-in service not available here):
// KakaoTalk login is never available, every login and "me" call answers on the main thread with no
// token/user and an error (not signed in), and logout succeeds.
package com.kakao.sdk.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserApiClient {
    private static final UserApiClient INSTANCE = new UserApiClient();
    private static final String NOT_AVAILABLE = "Kakao login is not available in this build";

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    public boolean isKakaoTalkLoginAvailable(Context context) {
        return false;
    }

    public void loginWithKakaoTalk(Context context, Function2<OAuthToken, Throwable, Unit> callback) {
        mHandler.post(() -> callback.invoke(null, new IllegalStateException(NOT_AVAILABLE)));
    }

    public void loginWithKakaoAccount(Context context, Function2<OAuthToken, Throwable, Unit> callback) {
        mHandler.post(() -> callback.invoke(null, new IllegalStateException(NOT_AVAILABLE)));
    }

    public void me(Function2<User, Throwable, Unit> callback) {
        mHandler.post(() -> callback.invoke(null, new IllegalStateException("Not signed in to Kakao")));
    }

    public void logout(Function1<Throwable, Unit> callback) {
        mHandler.post(() -> callback.invoke(null));
    }
}
