// Plain sign-in stand-in for the Kakao SDK's Profile; never filled in.
package com.kakao.sdk.user.model;

public class Profile {
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
