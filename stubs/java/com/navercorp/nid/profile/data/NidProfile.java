// Plain sign-in stand-in for the Naver Login SDK's member profile; never filled in.
package com.navercorp.nid.profile.data;

/**
 * No field is ever assigned in this stub, so every getter returns null.
 */
public class NidProfile {
    private String id;
    private String name;
    private String email;
    private String gender;
    private String birthday;
    private String birthYear;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getMobile() {
        return mobile;
    }
}
