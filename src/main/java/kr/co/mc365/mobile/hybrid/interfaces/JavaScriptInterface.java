/*
 * Gives WebView JavaScript a set of entry points. Each annotated method hands off to a private
 * helper that starts speech input, opens the video review list, opens the upload success screen,
 * opens an external browser, sets a flag, or logs in or out with Naver or Kakao. When the object
 * was built from a fragment, results of started activities go to that fragment; otherwise they go
 * to the context activity, with the REQUEST_ codes telling them apart. Login results go back by
 * casting the context to WebViewNewActivity and calling its loginSuccess or loginFailure methods.
 */
package kr.co.mc365.mobile.hybrid.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.User;
import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.NidOAuthLogin;
import com.navercorp.nid.oauth.OAuthLoginCallback;
import com.navercorp.nid.profile.NidProfileCallback;
import com.navercorp.nid.profile.data.NidProfile;
import com.navercorp.nid.profile.data.NidProfileResponse;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.activity.PictureReviewListActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.success.activity.SuccessUploadActivity;

/**
 * WebView JavaScript 인터페이스
 */

public class JavaScriptInterface {
    /* Constants */
    public static final int REQUEST_RECORD = 1000;
    /**
     * The three request codes are passed to startActivityForResult so that onActivityResult can
     * tell which launch a result belongs to: 1000 for speech, 1001 for the video review list, 1002
     * for the upload success screen.
     */
    public static final int REQUEST_REVIEW_VIDEO = 1001;
    public static final int REQUEST_MEDIA_REGIST = 1002;

    /* Variables */
    private Context context;
    /**
     * Null selects the activity path in the launch helpers.
     */
    private Fragment mFragment = null;

    /**
     * The Context constructor leaves mFragment null; the Fragment one takes the fragment's activity
     * as context.
     */
    public JavaScriptInterface(Context context) { this.context = context; }
    public JavaScriptInterface(Fragment fragment) { this.mFragment = fragment; this.context = fragment.getActivity(); }

    /**
     * 음성인식 엔진 구동
     */
    @JavascriptInterface
    public void speechToText() {
        startVoiceInput();
    }

    /**
     * 카메라 or 갤러리
     */
    @JavascriptInterface
    public void loadPicture() {
        onPictureActivity();
    }

    /**
     * 내 동영상 후기
     */
    @JavascriptInterface
    public void loadMyReviewVideo(){
        runReviewListActivity();
    };

    /**
     * 이미지 업로드 성공
     */
    @JavascriptInterface
    public void loadSuccess(int imgListTyp, long tbDietIdx, String imgSeq){
        // Page values are forwarded unchanged as intent extras.
        runSuccessUploadActivity(imgListTyp, tbDietIdx, imgSeq);
    };

    @JavascriptInterface
    public void onLinkExternal(String url) {
        runExternalBrowser(url);
    }

    @JavascriptInterface
    public void onLoginNaver() {
        loginNaver();
    }

    @JavascriptInterface
    public void onLogoutNaver() {
        logoutNaver();
    }

    @JavascriptInterface
    public void onLoginKakao() {
        loginKakao();
    }

    @JavascriptInterface
    public void onLogoutKakao() {
        logoutKakao();
    }

    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form model, with the language set from the device default locale as a language tag
        // such as "ko-KR".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,"음식 이름을 말하세요!");  // 사용자 음성 입력 유도 메세지 설정

        // Launching through the fragment sends the result to the fragment's onActivityResult
        // rather than the activity's.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, REQUEST_RECORD);
        }
        else {
            ((Activity)context).startActivityForResult(intent, REQUEST_RECORD);
        }
    }

    private void onPictureActivity() {
        // Only sets a static flag on MainApplication; no activity is started here.
        MainApplication.isPictureCallWebView = true;
    }

    private void runReviewListActivity(){

        if (mFragment != null) {
            Intent intent = new Intent(mFragment.getContext(), PictureReviewListActivity.class);
            // The isVideo extra is true on both paths, so the list always opens in video mode from
            // this bridge.
            intent.putExtra("isVideo", true);
            mFragment.startActivityForResult(intent, REQUEST_REVIEW_VIDEO);
        }
        else {
            Intent intent = new Intent(context, PictureReviewListActivity.class);
            intent.putExtra("isVideo", true);
            ((Activity)context).startActivityForResult(intent, REQUEST_REVIEW_VIDEO);
        }
    }

    private void runSuccessUploadActivity(int imgListTyp, long tbDietIdx, String imgSeq){
        // Always starts from the context activity, even when a fragment was given, so
        // REQUEST_MEDIA_REGIST results reach the activity.
        Intent intent = new Intent(context, SuccessUploadActivity.class);
        intent.putExtra("imgListTyp", imgListTyp);
        intent.putExtra("tbDietIdx", tbDietIdx);
        intent.putExtra("imgSeq", imgSeq);
        ((Activity)context).startActivityForResult(intent, REQUEST_MEDIA_REGIST);
    }

    private void runExternalBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent interalIntent = new Intent(Intent.ACTION_VIEW, uri);
            // The BROWSABLE category, together with the cleared component and selector, leaves
            // resolution to the URI and category alone.
            interalIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            interalIntent.setComponent(null);
            interalIntent.setSelector(null);
            context.startActivity(interalIntent);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, "페이지 주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    private void loginNaver() {
        // Login runs in two stages: authenticate first, then, only on success, fetch the profile
        // and report success or failure.
        OAuthLoginCallback oAuthLoginCallback = new OAuthLoginCallback() {
            @Override
            public void onSuccess() {
                NidOAuthLogin nidOAuthLogin = new NidOAuthLogin();
                nidOAuthLogin.callProfileApi(new NidProfileCallback<NidProfileResponse>() {
                    @Override
                    public void onSuccess(@NonNull NidProfileResponse response) {
                        // The toast appears before the profile is checked, so it also shows when
                        // the profile then turns out to be null.
                        Toast.makeText(context, "success!", Toast.LENGTH_SHORT).show();

                        NidProfile profile = response.getProfile();
                        if (profile == null) {
                            ((WebViewNewActivity) context).loginFailureNaver("Profile is null");
                            return;
                        }

                        String id = profile.getId();                                        // 네이버 고유 아이디
                        // userId and name are both filled from the profile name.
                        String userId = profile.getName();
                        String name = profile.getName();                                    // 이름
                        // Year and day are joined, then dashes removed. For example, "1990" +
                        // "05-21" gives "199005-21", then "19900521". A null part is joined as an
                        // empty string.
                        String birthDate = (profile.getBirthYear() != null ? profile.getBirthYear() : "")
                                + (profile.getBirthday() != null ? profile.getBirthday() : "");  // 생일
                        birthDate = birthDate.replace("-", "");
                        String gender = profile.getGender();                                // 성별
                        String phoneNumber = profile.getMobile();                           // 휴대전화번호
                        String email = profile.getEmail();                                  // 이메일

                        ((WebViewNewActivity) context).loginSuccessNaver(id, userId, name, birthDate, gender, phoneNumber, email);
                    }

                    @Override
                    public void onFailure(int httpStatus, @NonNull String message) {
                        String result = "failure: " + message;
                        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                        ((WebViewNewActivity) context).loginFailureNaver(message);
                    }

                    @Override
                    public void onError(int errorCode, @NonNull String message) {
                        String result = "error: " + message;
                        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                        ((WebViewNewActivity) context).loginFailureNaver(message);
                    }
                });
            }

            // Authentication failure and error report only the message, without a toast.
            @Override
            public void onFailure(int httpStatus, @NonNull String message) {
                ((WebViewNewActivity) context).loginFailureNaver(message);
            }

            @Override
            public void onError(int errorCode, @NonNull String message) {
                ((WebViewNewActivity) context).loginFailureNaver(message);
            }
        };

        NaverIdLoginSDK.INSTANCE.authenticate(context, oAuthLoginCallback);
    }

    private void logoutNaver() {
        NaverIdLoginSDK.INSTANCE.logout();
    }

    private void loginKakao() {
        // With the KakaoTalk app available, login goes through the app; otherwise it goes through
        // the account login. Both callbacks handle the result the same way.
        if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(context)) {
            UserApiClient.getInstance().loginWithKakaoTalk(context, new Function2<OAuthToken, Throwable, Unit>() {
                @Override
                public Unit invoke(OAuthToken oAuthToken, Throwable throwable) {
                    // The callback returns null as its Unit result. Any error ends here, before
                    // the token is read.
                    if (throwable != null) {
                        ((WebViewNewActivity)context).loginFailureKakao(throwable.getLocalizedMessage());
                        return null;
                    }

                    // Account & User
                    String accessToken = oAuthToken.getAccessToken();
                    // A successful login goes on to fetch the account, carrying the token through
                    // to the success report.
                    getKakaoAccount(accessToken);

                    return null;
                }
            });
        } else {
            UserApiClient.getInstance().loginWithKakaoAccount(context, (oAuthToken, throwable) -> {
                if (throwable != null) {
                    ((WebViewNewActivity)context).loginFailureKakao(throwable.getLocalizedMessage());
                    return null;
                }

                // Account & User
                String accessToken = oAuthToken.getAccessToken();
                getKakaoAccount(accessToken);

                return null;
            });
        }
    }

    private void getKakaoAccount(String accessToken) {
        UserApiClient.getInstance().me((User user, Throwable throwable) -> {
            if (throwable != null) {
                ((WebViewNewActivity)context).loginFailureKakao(throwable.getLocalizedMessage());
                return null;
            }

            // A user without an account object is reported as a failure, using the same text as
            // the Naver path.
            Account account = user.getKakaoAccount();

            if (account == null) {
                ((WebViewNewActivity)context).loginFailureKakao("Profile is null");
                return null;
            }

            String id = String.valueOf(user.getId());                                   // 카카오톡 회원번호 (고유번호)
            String name = account.getName();                                            // 이름
            // The nickname replaces the name when a profile exists; otherwise userId stays equal
            // to the name.
            String userId = name;
            if (account.getProfile() != null) {
                userId = account.getProfile().getNickname();                            // 닉네임
            }
            // Joined as on the Naver path: "1990" + "0521" gives "19900521", with a missing part
            // joined as an empty string.
            String birthDate = (account.getBirthyear() != null ? account.getBirthyear() : "")
                    + (account.getBirthday() != null ? account.getBirthday() : "");      // 생일
            birthDate = birthDate.replace("-", "");
            String gender = "";
            if (account.getGender() != null) {
                // The gender is sent as its enum constant name, or as an empty string when it is
                // absent.
                gender = account.getGender().name();                                    // 성별
            }
            String phoneNumber = account.getPhoneNumber();                              // 휴대전화번호
            String email = account.getEmail();                                          // 이메일

            ((WebViewNewActivity) context).loginSuccessKakao(id, userId, name, birthDate, gender, phoneNumber, email, accessToken);
            return null;
        });
    }

    private void logoutKakao() {
        // The logout result, including any error, is ignored.
        UserApiClient.getInstance().logout(throwable -> null);
    }
}
