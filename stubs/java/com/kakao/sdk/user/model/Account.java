// Plain sign-in stand-in for the Kakao SDK's Account (the user's account details); never filled in.
package com.kakao.sdk.user.model;

public class Account {
    private Profile profile;
    private String name;
    private String email;
    private String birthyear;
    private String birthday;
    private Gender gender;
    private String phoneNumber;

    public Profile getProfile() {
        return profile;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public String getBirthday() {
        return birthday;
    }

    public Gender getGender() {
        return gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
