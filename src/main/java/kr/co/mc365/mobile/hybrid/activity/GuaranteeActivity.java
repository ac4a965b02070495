/*
 * Guarantee screen with two mutually exclusive tab checkboxes that swap a fragment in one
 * container: checking the first shows GuaranteeMyFragment under tag "0", checking the second shows
 * GuaranteeInfoFragment under tag "1". onCreate reads the close flag from the extras, sets up
 * views and then checks the first tab, which loads the first fragment through onCheckedChanged.
 * Back presses first give GuaranteeMyFragment a chance to close its open guarantee view.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.fragment.GuaranteeInfoFragment;
import kr.co.mc365.mobile.hybrid.fragment.GuaranteeMyFragment;

/**
 * 보증서 페이지
 */
public class GuaranteeActivity extends AnimationActivity implements CheckBox.OnCheckedChangeListener {
    private Context context = this;

    private boolean isClose = false;

    private TextView tvDesc;
    private CheckBox chkMyGuarantee;
    private CheckBox chkGuaranteeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_guarantee);
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns after the toast, before initialize runs, so the tabs
        // are not wired and no fragment is loaded.
        if(bundle == null) {
            Toast.makeText(context, "데이터가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        // With close set, the toolbar close icon is swapped for the navi close image; when the key
        // is absent it defaults to false.
        isClose = bundle.getBoolean("close", false);
        if(isClose) {
            ImageView ivClose = findViewById(R.id.f_main_tab_webview_toolbar_iv_close);
            ivClose.setImageResource(R.drawable.ic_ico_navi_close);
        }

        initialize();

        chkMyGuarantee.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Tag "0" is the one switchFragment gives GuaranteeMyFragment, so this finds it while that
        // tab's fragment is attached.
        GuaranteeMyFragment fragment = (GuaranteeMyFragment) getSupportFragmentManager().findFragmentByTag("0");
        if(fragment != null) {
            if(fragment.isShowingGuarantee()) {
                fragment.close();
                return;
            }
        }
        super.onBackPressed();
    }

    private void initialize() {
        tvDesc = (TextView) findViewById(R.id.tvDesc);

        String descStr = tvDesc.getText().toString();
        int idx = descStr.indexOf("초고객만족 보증제");
        SpannableStringBuilder ssb = new SpannableStringBuilder(tvDesc.getText().toString());
        // The span covers idx to idx+9 because the highlighted phrase is nine characters long,
        // counting its space.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFBF")), idx, idx+9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(ssb);

        chkMyGuarantee = (CheckBox) findViewById(R.id.chkMyGuarantee);
        chkMyGuarantee.setOnCheckedChangeListener(this);

        chkGuaranteeInfo = (CheckBox) findViewById(R.id.chkGuaranteeInfo);
        chkGuaranteeInfo.setOnCheckedChangeListener(this);
    }

    private void switchFragment(int type) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        switch (type) {
            // 내 보증서
            case 0: {
                transaction.replace(R.id.frameLayout, new GuaranteeMyFragment(), "0");
                break;
            }
            // 보증제 안내
            case 1: {
                transaction.replace(R.id.frameLayout, new GuaranteeInfoFragment(), "1");
                break;
            }
        }
        // Any type other than 0 or 1 commits an empty transaction, leaving the container as it
        // was.
        transaction.commit();
    }

    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.f_main_tab_webview_toolbar_iv_close) {
            // The close icon reports RESULT_OK to the caller, while the back icon finishes without
            // setting a result.
            setResult(Activity.RESULT_OK);
            finish();
        }else if(id == R.id.f_main_tab_webview_toolbar_iv_back) {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, including the ones fired by the setChecked(false) calls
        // below, so each tap switches the fragment only once.
        if(!isChecked) return;

        if(buttonView.getId() == chkMyGuarantee.getId()) {
            switchFragment(0);
            chkGuaranteeInfo.setChecked(false);
        } else {
            switchFragment(1);
            chkMyGuarantee.setChecked(false);
        }
    }
}
