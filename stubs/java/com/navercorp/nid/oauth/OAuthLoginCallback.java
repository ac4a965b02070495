// Sign-in stand-in for the Naver Login SDK's login callback (see NaverIdLoginSDK).
package com.navercorp.nid.oauth;

public interface OAuthLoginCallback {
    void onSuccess();

    void onFailure(int httpStatus, String message);

    void onError(int errorCode, String message);
}
