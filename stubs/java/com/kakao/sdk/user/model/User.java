// Plain sign-in stand-in for the Kakao SDK's User; UserApiClient never hands one out.
package com.kakao.sdk.user.model;

public class User {
    private Long id;
    private Account kakaoAccount;

    public Long getId() {
        return id;
    }

    public Account getKakaoAccount() {
        return kakaoAccount;
    }
}
