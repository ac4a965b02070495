/*
 * Lets the user fill one of nine picture frame layouts with photos from the camera, the gallery or
 * a review list, crop each photo, and return the composed frame as a JPEG file. Each layout is a
 * fragment added under the tag "1" to "9", matching selectedFragmentNumber, and most helpers look
 * up the live fragment by that tag before delegating to it. A fragment asks for a photo through
 * the OnPictureCallback methods, which store the target piece in selectedPicturePiece and start an
 * external activity. onActivityResult sends every photo through startCrop, and the crop result is
 * written back into that stored piece. Saving snapshots the frame, writes it to app storage and
 * returns either a file path or a file URI, depending on the nativeCall extra.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.common.SystemPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UPicturePiece;
import kr.co.mc365.mobile.hybrid.fragment.Picture1Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture2Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture3Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture4Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture5Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture6Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture7Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture8Fragment;
import kr.co.mc365.mobile.hybrid.fragment.Picture9Fragment;

/**
 자세히 보기 이미지 화면
 */
public class PictureActivity extends AnimationActivity implements RadioGroup.OnCheckedChangeListener, UPicturePiece.OnPictureCallback, CompoundButton.OnCheckedChangeListener {

    /**
     * Activity used as the Context for toasts, dialogs, intents and the fragments' constructors.
     */
    private Context context = this;
    private CheckBox chkBeforeAfter;
    private FrameLayout fragmentContainer;
    /**
     * Frame currently shown, 1 to 9. It stays 0 until the first layout pass calls
     * replaceFragment(8). While it is 0, the tag-based helpers do nothing, and isExistsPicture and
     * isCompletedPicture return false.
     */
    private int selectedFragmentNumber = 0;
    /**
     * Read once from the launching intent. It decides whether savePicture returns a "filePath"
     * extra or a data URI.
     */
    private boolean isNativeCall = false;
    private RadioGroup rgFrame;
    /**
     * false keeps layoutRatio square (height equals width); true lets it fill the parent height.
     * switchRatio is the only method that changes it.
     */
    private boolean isRatio = false;
    /**
     * Mirrors chkBeforeAfter through its listener, and is exposed through isBeforeAfter().
     */
    private boolean isBeforeAfter = true; // 전/후 모드 유무
    private ImageButton ibRatio;
    /**
     * Piece waiting for a photo. It is set by takePicture, loadAlbum or loadReview and cleared
     * only after a crop succeeds, so it must still be set when the crop result arrives.
     */
    private UPicturePiece selectedPicturePiece;
    /**
     * Camera output location. The camera's result intent is not read, so this URI is the only way
     * back to the captured photo.
     */
    private Uri cameraUri;
    private ProgressBar progressBar;
    /**
     * Spacer views; the layout listener in onCreate copies viewEmpty1's measured width onto
     * viewEmpty2.
     */
    private View viewEmpty1, viewEmpty2;
    private LinearLayout layoutRatio;

    /**
     * Request codes let onActivityResult tell which external activity returned. Crop results come
     * back under the cropper library's own request code instead.
     */
    private final int REQUEST_ACTIVITY_CAMERA = 1;
    private final int REQUEST_ACTIVITY_ALBUM = 2;
    private final int REQUEST_ACTIVITY_CROP = 3;
    private final int REQUEST_ACTIVITY_REVIEW = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, as usual for an Activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_picture);

        // 내부호출 유무
        Bundle extras = getIntent().getExtras();
        // Extras are null when the activity is started without any extras; nativeCall then keeps
        // its false default.
        if (extras != null) {
            isNativeCall = extras.getBoolean("nativeCall", false);
        }

        // initView assigns layoutRatio and the spacer views, so it has to run before the listener
        // below uses them.
        initView();

        // 첫 레이아웃 후 화면의 가로 세로 비율 뷰 한 번 세팅
        layoutRatio.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the block run only once. Otherwise every later
                // layout pass, including those caused by the height change below, would replace
                // the frame again and drop its pictures.
                layoutRatio.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 정사각형 형태의 화면을 위한 opacity 영역 설정
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewEmpty2.getLayoutParams();
                // Widths are only known after layout, which is why this sizing happens inside the
                // global layout callback and not in initView.
                layoutParams2.width = viewEmpty1.getWidth();
                viewEmpty2.setLayoutParams(layoutParams2);
                // 자세히 보기 화면의 정사각형 비율 설정
                layoutRatio.getLayoutParams().height = layoutRatio.getWidth();
                // First fragment, matching rbFrame8 checked in initView. This is where
                // selectedFragmentNumber first becomes nonzero.
                replaceFragment(8);
            }

        });

        // 처음으로 열었다면 튜토리얼 보여주기
        if (!SystemPreferences.getPreferences().getBoolean("FRAME_CUT_TUTORIAL", false)) {
            SystemPreferences.getPreferences().set("FRAME_CUT_TUTORIAL", true);
            showTutorial();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the cancel button, so in-progress pictures
        // are not dropped silently.
        finishActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. selectedPicturePiece and cameraUri keep their
        // values, and the next request overwrites them.
        if (resultCode != RESULT_OK) {
            return;
        }

        // 사진 편집 결과값에 따른 처리
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The cropper library unpacks its own result from the data intent.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            if (resultUri != null) {
                // Hands the cropped image to the piece that requested it, then clears both pending
                // references, so a stale piece or camera URI is never reused.
                selectedPicturePiece.setPicture(resultUri);
                selectedPicturePiece = null;
                cameraUri = null;
            } else {
                Toast.makeText(context, "이미지 편집 실패", Toast.LENGTH_SHORT).show();
            }
        }
        // 카메라 촬영 사진 편집 액션
        else if (requestCode == REQUEST_ACTIVITY_CAMERA) {
            // The photo was written to cameraUri via EXTRA_OUTPUT, so the camera's data intent is
            // not needed here.
            startCrop(cameraUri);
        }
        // 앨범 이미지 선택 사진 편집 액션
        else if (requestCode == REQUEST_ACTIVITY_ALBUM) {
            // The gallery returns the chosen image's content URI as the intent data.
            startCrop(data.getData());
        }
        // 이전사용후기 이미지 사진 편집 액션
        else if (requestCode == REQUEST_ACTIVITY_REVIEW) {
            // The review list returns an image URL as the data string. Utils.downloadReviewFile
            // turns it into a local path, or null. A null path and a missing file both show the
            // same toast, and no crop starts.
            String imageUrl = data.getDataString();
            String path = Utils.downloadReviewFile(context, imageUrl);
            if (path != null) {
                File file = new File(path);
                if (file.exists()) {
                    // A file URI for the downloaded copy is what gets passed to the cropper.
                    Uri uri = Uri.fromFile(file);
                    startCrop(uri);
                } else {
                    Toast.makeText(context, "파일을 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "파일을 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates; the activity applies no changes of its own on configuration change.
        super.onConfigurationChanged(newConfig);
    }

    private void initView() {
        // 자세히 보기 화면 비율 레이아웃
        layoutRatio = (LinearLayout) findViewById(R.id.layoutRatio);

        // 자세히 보기 화면
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        // Needed so savePicture can take a bitmap of the container with getDrawingCache for frames
        // 1 to 8.
        fragmentContainer.setDrawingCacheEnabled(true);

        // 프레임 그룹
        rgFrame = (RadioGroup) findViewById(R.id.rgFrame);
        // The button is checked before the listener is attached, so this initial selection does
        // not run onCheckedChanged. The first fragment is added by the layout listener in onCreate
        // instead.
        rgFrame.check(R.id.rbFrame8);
        rgFrame.setOnCheckedChangeListener(this);

        // 비율 변환 버튼
        ibRatio = (ImageButton) findViewById(R.id.ibRatio);
        // Square-mode icon, matching the initial isRatio value of false.
        ibRatio.setBackgroundResource(R.drawable.selector_picture_ratio_1);

        // 전후/단일 모드 버튼
        chkBeforeAfter = (CheckBox) findViewById(R.id.chkBeforeAfter);
        // The listener is attached before setChecked(true), so it fires if the layout starts
        // unchecked. At that point selectedFragmentNumber is 0, so only isBeforeAfter is updated
        // and no fragment is touched.
        chkBeforeAfter.setOnCheckedChangeListener(this);
        chkBeforeAfter.setChecked(true); // 기본값은 전/후

        // ProgressBar
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Hidden from the start; nothing else in this class shows it.
        progressBar.setVisibility(View.GONE);

        // 취소버튼
        findViewById(R.id.f_main_tab_webview_toolbar_iv_back).setOnClickListener(view -> finishActivity());

        // 완료버튼
        findViewById(R.id.f_main_tab_webview_toolbar_iv_check).setOnClickListener(view -> {
            // Done only saves when every slot of the current frame is filled, as reported by the
            // fragment; otherwise it shows a prompt and stays on screen.
            if (!isCompletedPicture(selectedFragmentNumber)) {
                showNotCompletedAlertDialog();
            } else {
                savePicture();
            }
        });

        // 튜토리얼 버튼
        findViewById(R.id.ivTutorial).setOnClickListener(v -> showTutorial());

        // Captured here for the width matching done in onCreate's layout callback.
        viewEmpty1 = findViewById(R.id.viewEmpty1);
        viewEmpty2 = findViewById(R.id.viewEmpty2);
    }

    private void showTutorial() {
        // Plain startActivity: the tutorial returns no result to this activity.
        Intent intent = new Intent(context, PictureTutorialActivity.class);
        startActivity(intent);
    }

    /**
     * 프레임 레이아웃 변경
     */
    private void replaceFragment(int fragmentNumber) {
        // The number is stored before the transaction, so later tag lookups use it. A number
        // outside 1 to 9 is still stored, but no fragment is added under its tag.
        this.selectedFragmentNumber = fragmentNumber;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (fragmentNumber) {
            case 1:
                // Each case builds a new fragment, passing this activity as its picture callback,
                // and tags it with its number as a string. That tag is the key every lookup helper
                // relies on, so the tag and the fragment class must stay paired.
                transaction.replace(R.id.fragmentContainer, new Picture1Fragment(context, this), "1");
                break;
            case 2:
                transaction.replace(R.id.fragmentContainer, new Picture2Fragment(context, this), "2");
                break;
            case 3:
                transaction.replace(R.id.fragmentContainer, new Picture3Fragment(context, this), "3");
                break;
            case 4:
                transaction.replace(R.id.fragmentContainer, new Picture4Fragment(context, this), "4");
                break;
            case 5:
                transaction.replace(R.id.fragmentContainer, new Picture5Fragment(context, this), "5");
                break;
            case 6:
                transaction.replace(R.id.fragmentContainer, new Picture6Fragment(context, this), "6");
                break;
            case 7:
                transaction.replace(R.id.fragmentContainer, new Picture7Fragment(context, this), "7");
                break;
            case 8:
                transaction.replace(R.id.fragmentContainer, new Picture8Fragment(context, this), "8");
                break;
            case 9:
                transaction.replace(R.id.fragmentContainer, new Picture9Fragment(context, this), "9");
                break;
        }
        // commit() schedules the transaction rather than running it at once, so the new fragment
        // may not be found by tag in the same call.
        transaction.commit();
    }

    /**
     * 프레임 변경시 작업중인 이미지 삭제여부
     */
    private void showReplaceFragmentAlertDialog(final int fragmentNumber) {
        // Not cancelable, so the user must pick a button. The radio group then always either
        // returns to the old frame or switches to the new one.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setCancelable(false);
        builder.setMessage("작업중인 이미지를 삭제하고 프레임을 변경할까요?");
        builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The radio button has already moved to the new frame. The listener is detached
                // while the previous button is re-checked, so restoring it does not run
                // onCheckedChanged and reopen this dialog.
                rgFrame.setOnCheckedChangeListener(null);
                if (selectedFragmentNumber == 1) {
                    rgFrame.check(R.id.rbFrame1);
                } else if (selectedFragmentNumber == 2) {
                    rgFrame.check(R.id.rbFrame2);
                } else if (selectedFragmentNumber == 3) {
                    rgFrame.check(R.id.rbFrame3);
                } else if (selectedFragmentNumber == 4) {
                    rgFrame.check(R.id.rbFrame4);
                } else if (selectedFragmentNumber == 5) {
                    rgFrame.check(R.id.rbFrame5);
                } else if (selectedFragmentNumber == 6) {
                    rgFrame.check(R.id.rbFrame6);
                } else if (selectedFragmentNumber == 7) {
                    rgFrame.check(R.id.rbFrame7);
                } else if (selectedFragmentNumber == 8) {
                    rgFrame.check(R.id.rbFrame8);
                } else if (selectedFragmentNumber == 9) {
                    rgFrame.check(R.id.rbFrame9);
                }
                // Reattaches the same listener instance that initView registered.
                rgFrame.setOnCheckedChangeListener(PictureActivity.this);
            }

        });
        SpannableString spannableString = new SpannableString("변경");
        // The span covers characters 0 to 2, which is the full length of the two-character label,
        // so the whole button text turns orange.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F87E38")), 0, 2, 0);
        builder.setPositiveButton(spannableString, (dialog, which) -> {
            // Replacing the fragment discards the pictures in the old frame, which is what this
            // dialog asks about.
            replaceFragment(fragmentNumber);
        });
        builder.create().show();
    }

    private void finishActivity() {
        // Asks for confirmation only when the current frame already holds pictures; otherwise the
        // activity finishes without setting a result.
        if (isExistsPicture(selectedFragmentNumber)) {
            showExistsAlertDialog();
        } else {
            finish();
        }
    }

    /**
     * 작업중인 이미지 유무
     */
    private boolean isExistsPicture(int fragmentNumber) {
        // Dispatches on the given number to the fragment tagged with it. The cast must match the
        // class replaceFragment added under that tag. A number of 0, before any frame exists,
        // returns false.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentNumber == 1) {
            Picture1Fragment picture1Fragment = (Picture1Fragment) fragmentManager.findFragmentByTag("1");
            return picture1Fragment.isExistsPicture();
        } else if (fragmentNumber == 2) {
            Picture2Fragment picture2Fragment = (Picture2Fragment) fragmentManager.findFragmentByTag("2");
            return picture2Fragment.isExistsPicture();
        } else if (fragmentNumber == 3) {
            Picture3Fragment picture3Fragment = (Picture3Fragment) fragmentManager.findFragmentByTag("3");
            return picture3Fragment.isExistsPicture();
        } else if (fragmentNumber == 4) {
            Picture4Fragment picture4Fragment = (Picture4Fragment) fragmentManager.findFragmentByTag("4");
            return picture4Fragment.isExistsPicture();
        } else if (fragmentNumber == 5) {
            Picture5Fragment picture5Fragment = (Picture5Fragment) fragmentManager.findFragmentByTag("5");
            return picture5Fragment.isExistsPicture();
        } else if (fragmentNumber == 6) {
            Picture6Fragment picture6Fragment = (Picture6Fragment) fragmentManager.findFragmentByTag("6");
            return picture6Fragment.isExistsPicture();
        } else if (fragmentNumber == 7) {
            Picture7Fragment picture7Fragment = (Picture7Fragment) fragmentManager.findFragmentByTag("7");
            return picture7Fragment.isExistsPicture();
        } else if (fragmentNumber == 8) {
            Picture8Fragment picture8Fragment = (Picture8Fragment) fragmentManager.findFragmentByTag("8");
            return picture8Fragment.isExistsPicture();
        } else if (fragmentNumber == 9) {
            Picture9Fragment picture9Fragment = (Picture9Fragment) fragmentManager.findFragmentByTag("9");
            return picture9Fragment.isExistsPicture();
        }
        return false;
    }

    /**
     * 작업중인 사진이 남아있을 경우 종료시 처리
     */
    private void showExistsAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setMessage("작업중인 이미지를 삭제하고 돌아갈까요?");
        // A null listener only dismisses the dialog, so the activity stays open.
        builder.setNegativeButton("아니오", null);
        SpannableString spannableString = new SpannableString("종료");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F87E38")), 0, 2, 0);
        // Finishing here sets no result, so the caller sees a cancelled result.
        builder.setPositiveButton(spannableString, (dialog, which) -> finish());
        builder.create().show();
    }

    /**
     * 작업이 완료한 경우 사진을 저장
     */
    private void savePicture() {
        Bitmap bitmap = null;

        // Remove buttons and before/after buttons are hidden before the snapshot so they do not
        // appear in the saved image. They are not restored, because each path below ends with
        // finish().
        hideRemoveMenu(selectedFragmentNumber); // 제거버튼 숨김
        setVisibleBeforeAfterButton(false); // 전/후 버튼 숨김

        // Frame 9 builds its own bitmap through its fragment. All other frames are captured from
        // the container's drawing cache.
        if (selectedFragmentNumber == 9) {
            Picture9Fragment picture9Fragment = (Picture9Fragment) getSupportFragmentManager().findFragmentByTag("9");
            if (picture9Fragment != null) {
                bitmap = picture9Fragment.getBitmap();
            }
        }
        // 나머지 프레임 (View Drawing을 사용)
        else {
            // Painting the container black means areas not covered by pictures come out black in
            // the snapshot, since JPEG has no transparency.
            fragmentContainer.setBackgroundColor(Color.BLACK);
            bitmap = fragmentContainer.getDrawingCache();
        }

        // Without a bitmap the activity ends with a toast and no result.
        if (bitmap == null) {
            Toast.makeText(context, "이미지 변환에 실패하였습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        try {
            // 처리된 이미지를 디바이스에 저장
            File file = new File(getFilesDir().toString() + "/" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }

            // 이미지를 반환
            Intent intent = new Intent();
            if (isNativeCall) {
                intent.putExtra("filePath", file.getPath());
            } else {
                Uri imageUri = Uri.fromFile(file);
                intent.setData(imageUri);
            }
            setResult(RESULT_OK, intent);
            finish();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "파일을 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            finish();
        } catch (IOException e) {
            Toast.makeText(context, "파일을 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            finish();
        }
    }

    /**
     * 선택된 프레임의 사진 작업이 완료되었는지 판단.
     */
    private boolean isCompletedPicture(int fragmentNumber) {
        // Delegates the completeness check to the current frame's fragment. A number of 0 returns
        // false, so Done only shows the prompt before the first frame exists.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentNumber == 1) {
            Picture1Fragment picture1Fragment = (Picture1Fragment) fragmentManager.findFragmentByTag("1");
            return picture1Fragment.isCompletedPicture();
        } else if (fragmentNumber == 2) {
            Picture2Fragment picture2Fragment = (Picture2Fragment) fragmentManager.findFragmentByTag("2");
            return picture2Fragment.isCompletedPicture();
        } else if (fragmentNumber == 3) {
            Picture3Fragment picture3Fragment = (Picture3Fragment) fragmentManager.findFragmentByTag("3");
            return picture3Fragment.isCompletedPicture();
        } else if (fragmentNumber == 4) {
            Picture4Fragment picture4Fragment = (Picture4Fragment) fragmentManager.findFragmentByTag("4");
            return picture4Fragment.isCompletedPicture();
        } else if (fragmentNumber == 5) {
            Picture5Fragment picture5Fragment = (Picture5Fragment) fragmentManager.findFragmentByTag("5");
            return picture5Fragment.isCompletedPicture();
        } else if (fragmentNumber == 6) {
            Picture6Fragment picture6Fragment = (Picture6Fragment) fragmentManager.findFragmentByTag("6");
            return picture6Fragment.isCompletedPicture();
        } else if (fragmentNumber == 7) {
            Picture7Fragment picture7Fragment = (Picture7Fragment) fragmentManager.findFragmentByTag("7");
            return picture7Fragment.isCompletedPicture();
        } else if (fragmentNumber == 8) {
            Picture8Fragment picture8Fragment = (Picture8Fragment) fragmentManager.findFragmentByTag("8");
            return picture8Fragment.isCompletedPicture();
        } else if (fragmentNumber == 9) {
            Picture9Fragment picture9Fragment = (Picture9Fragment) fragmentManager.findFragmentByTag("9");
            return picture9Fragment.isCompletedPicture();
        }
        return false;
    }

    private void showNotCompletedAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setMessage("사진을 모두 등록해주세요.");
        SpannableString spannableString = new SpannableString("확인");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F87E38")), 0, 2, 0);
        // A null listener only dismisses the dialog; the user stays on the frame to add the
        // missing pictures.
        builder.setPositiveButton(spannableString, null);
        builder.create().show();
    }

    /**
     * 삭제 메뉴를 감춤
     */
    private void hideRemoveMenu(int fragmentNumber) {
        // Same tag dispatch as isExistsPicture. A number outside 1 to 9 does nothing.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentNumber == 1) {
            Picture1Fragment picture1Fragment = (Picture1Fragment) fragmentManager.findFragmentByTag("1");
            picture1Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 2) {
            Picture2Fragment picture2Fragment = (Picture2Fragment) fragmentManager.findFragmentByTag("2");
            picture2Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 3) {
            Picture3Fragment picture3Fragment = (Picture3Fragment) fragmentManager.findFragmentByTag("3");
            picture3Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 4) {
            Picture4Fragment picture4Fragment = (Picture4Fragment) fragmentManager.findFragmentByTag("4");
            picture4Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 5) {
            Picture5Fragment picture5Fragment = (Picture5Fragment) fragmentManager.findFragmentByTag("5");
            picture5Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 6) {
            Picture6Fragment picture6Fragment = (Picture6Fragment) fragmentManager.findFragmentByTag("6");
            picture6Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 7) {
            Picture7Fragment picture7Fragment = (Picture7Fragment) fragmentManager.findFragmentByTag("7");
            picture7Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 8) {
            Picture8Fragment picture8Fragment = (Picture8Fragment) fragmentManager.findFragmentByTag("8");
            picture8Fragment.hideRemoveMenu();
        } else if (fragmentNumber == 9) {
            Picture9Fragment picture9Fragment = (Picture9Fragment) fragmentManager.findFragmentByTag("9");
            picture9Fragment.hideRemoveMenu();
        }
    }


    private void switchRatio(boolean isRatio) {
        // false gives a square preview, height equal to the current width (e.g. 720 px wide gives
        // 720 px tall). true stretches it to the parent height. The icon is changed to match, and
        // the field is updated last.
        if (!isRatio) {
            layoutRatio.getLayoutParams().height = layoutRatio.getWidth();
            ibRatio.setBackgroundResource(R.drawable.selector_picture_ratio_1);
        } else {
            layoutRatio.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ibRatio.setBackgroundResource(R.drawable.selector_picture_ratio_full);
        }
        this.isRatio = isRatio;
    }

    /**
     * Returns the mode last set by the checkbox listener; it starts as true.
     */
    public boolean isBeforeAfter() {
        return isBeforeAfter;
    }

    /**
     * 전후 버튼 표시 여부 변경
     */
    private void setVisibleBeforeAfterButton(boolean isVisible) {
        // Uses selectedFragmentNumber rather than a parameter, so it always acts on the frame
        // currently shown. It does nothing while that number is 0.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (selectedFragmentNumber == 1) {
            Picture1Fragment picture1Fragment = (Picture1Fragment) fragmentManager.findFragmentByTag("1");
            picture1Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 2) {
            Picture2Fragment picture2Fragment = (Picture2Fragment) fragmentManager.findFragmentByTag("2");
            picture2Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 3) {
            Picture3Fragment picture3Fragment = (Picture3Fragment) fragmentManager.findFragmentByTag("3");
            picture3Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 4) {
            Picture4Fragment picture4Fragment = (Picture4Fragment) fragmentManager.findFragmentByTag("4");
            picture4Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 5) {
            Picture5Fragment picture5Fragment = (Picture5Fragment) fragmentManager.findFragmentByTag("5");
            picture5Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 6) {
            Picture6Fragment picture6Fragment = (Picture6Fragment) fragmentManager.findFragmentByTag("6");
            picture6Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 7) {
            Picture7Fragment picture7Fragment = (Picture7Fragment) fragmentManager.findFragmentByTag("7");
            picture7Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 8) {
            Picture8Fragment picture8Fragment = (Picture8Fragment) fragmentManager.findFragmentByTag("8");
            picture8Fragment.setVisibleBeforeAfterButton(isVisible);
        } else if (selectedFragmentNumber == 9) {
            Picture9Fragment picture9Fragment = (Picture9Fragment) fragmentManager.findFragmentByTag("9");
            picture9Fragment.setVisibleBeforeAfterButton(isVisible);
        }
    }


    /**
     * 전후 모드 표시
     */
    private void setVisibleBeforeAfterMark(boolean isVisible) {
        // Same dispatch as setVisibleBeforeAfterButton, but it toggles the fragment's before/after
        // mark instead of its button.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (selectedFragmentNumber == 1) {
            Picture1Fragment picture1Fragment = (Picture1Fragment) fragmentManager.findFragmentByTag("1");
            picture1Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 2) {
            Picture2Fragment picture2Fragment = (Picture2Fragment) fragmentManager.findFragmentByTag("2");
            picture2Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 3) {
            Picture3Fragment picture3Fragment = (Picture3Fragment) fragmentManager.findFragmentByTag("3");
            picture3Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 4) {
            Picture4Fragment picture4Fragment = (Picture4Fragment) fragmentManager.findFragmentByTag("4");
            picture4Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 5) {
            Picture5Fragment picture5Fragment = (Picture5Fragment) fragmentManager.findFragmentByTag("5");
            picture5Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 6) {
            Picture6Fragment picture6Fragment = (Picture6Fragment) fragmentManager.findFragmentByTag("6");
            picture6Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 7) {
            Picture7Fragment picture7Fragment = (Picture7Fragment) fragmentManager.findFragmentByTag("7");
            picture7Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 8) {
            Picture8Fragment picture8Fragment = (Picture8Fragment) fragmentManager.findFragmentByTag("8");
            picture8Fragment.setVisibleBeforeAfterMark(isVisible);
        } else if (selectedFragmentNumber == 9) {
            Picture9Fragment picture9Fragment = (Picture9Fragment) fragmentManager.findFragmentByTag("9");
            picture9Fragment.setVisibleBeforeAfterMark(isVisible);
        }
    }

    /**
     * Flips the ratio, then replaces the current frame with a new instance of the same frame
     * number, without the confirmation used for radio changes.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibRatio:
                switchRatio(!isRatio);
                replaceFragment(selectedFragmentNumber);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps the checked radio id to a frame number. An unknown id leaves it at 0.
        int frameNumber = 0;
        if (checkedId == R.id.rbFrame1) {
            frameNumber = 1;
        } else if (checkedId == R.id.rbFrame2) {
            frameNumber = 2;
        } else if (checkedId == R.id.rbFrame3) {
            frameNumber = 3;
        } else if (checkedId == R.id.rbFrame4) {
            frameNumber = 4;
        } else if (checkedId == R.id.rbFrame5) {
            frameNumber = 5;
        } else if (checkedId == R.id.rbFrame6) {
            frameNumber = 6;
        } else if (checkedId == R.id.rbFrame7) {
            frameNumber = 7;
        } else if (checkedId == R.id.rbFrame8) {
            frameNumber = 8;
        } else if (checkedId == R.id.rbFrame9) {
            frameNumber = 9;
        }
        // Checks the frame being left, not the new one. If it holds pictures, the user confirms
        // first; otherwise the switch happens at once.
        if (isExistsPicture(selectedFragmentNumber)) {
            showReplaceFragmentAlertDialog(frameNumber);
        } else {
            replaceFragment(frameNumber);
        }
    }

    private void startCrop(Uri uri) {
        // Opens the crop screen with guidelines, rotation allowed, flipping disabled and zero
        // initial padding, so the crop window starts over the whole image. The result comes back
        // under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setAllowFlipping(false)
                .setCropMenuCropButtonTitle("DONE")
                .setInitialCropWindowPaddingRatio(0)
                .start(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean beforeAfter) {
        // Stores the mode and shows or hides both the before/after buttons and the before/after
        // mark on the current frame.
        isBeforeAfter = beforeAfter;
        setVisibleBeforeAfterButton(isBeforeAfter);
        setVisibleBeforeAfterMark(isBeforeAfter);
    }

    @Override
    public void takePicture(UPicturePiece picturePiece) {
        // The piece is stored before anything can fail. On the error path below it stays set even
        // though no camera opens.
        selectedPicturePiece = picturePiece;

        // An empty file is created first, named by a millisecond timestamp in app-private storage,
        // so FileProvider has an existing file to share.
        File file = new File(getFilesDir().toString() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "카메라 앱 실행 중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority string has to match a FileProvider configured for the app that covers the
        // files directory; otherwise getUriForFile throws.
        cameraUri = FileProvider.getUriForFile(context, "kr.co.obtefen.membership.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this URI. onActivityResult then reads cameraUri
        // rather than the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_ACTIVITY_CAMERA);
    }

    @Override
    public void loadAlbum(UPicturePiece picturePiece) {
        selectedPicturePiece = picturePiece;
        // ACTION_PICK filtered to image content. The selected item's URI arrives through
        // data.getData() under REQUEST_ACTIVITY_ALBUM.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_ACTIVITY_ALBUM);
    }

    @Override
    public void loadReview(UPicturePiece picturePiece) {
        selectedPicturePiece = picturePiece;
        // The review list is expected to return an image URL as its data string, which
        // onActivityResult downloads before cropping.
        Intent intent = new Intent(context, PictureReviewListActivity.class);
        startActivityForResult(intent, REQUEST_ACTIVITY_REVIEW);
    }
}
