// Plain sign-in stand-in for the Naver Login SDK's profile response; never handed out.
package com.navercorp.nid.profile.data;

public class NidProfileResponse {
    private NidProfile profile;

    public NidProfile getProfile() {
        return profile;
    }
}
