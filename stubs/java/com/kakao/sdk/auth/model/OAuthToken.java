// Plain sign-in stand-in for the Kakao SDK's OAuthToken; UserApiClient never hands one out.
package com.kakao.sdk.auth.model;

public class OAuthToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
