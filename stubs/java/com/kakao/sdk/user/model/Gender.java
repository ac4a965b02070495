// Plain sign-in stand-in for the Kakao SDK's Gender; no account is ever read, so it has no values.
package com.kakao.sdk.user.model;

public enum Gender {
}
