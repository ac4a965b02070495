/*
 * Collects a customer-feedback form and posts it to the server; the form covers branch, type,
 * name, phone, e-mail, title, content, password, reply channel and consent. On creation it binds
 * the views, attaches listeners and fills the phone-prefix and e-mail-host spinners from fixed
 * lists. It then starts a task that loads branches into startbranList and its spinner, with a
 * placeholder at index 0 whose code is empty. The register button calls registVoc, which checks
 * the fields in form order, stops at the first failure with a dialog, and otherwise hands the
 * values to VocInsertAsyncTask. That task decodes a stored auto-login value into a uid, builds a
 * URL-encoded form body and posts it; a reply whose result field parses closes the screen.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.SimpleSpinnerAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.network.ApiManager;
import kr.co.mc365.mobile.hybrid.photo_review.network.ApiManagerReview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeVocActivity extends AnimationActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Shows how many characters the content field holds, out of 200.
     */
    private TextView tvContentLimit;
    private EditText etName, etHandphone, etEmailAddr, etEmailHost, etTitle, etContent, etPassword;
    private Spinner spinStartbran, spinHandphone, spinEmail;
    private RadioButton rbVocTypePraise, rbVocTypeSuggest, rbVocTypeComplaint, rbVocTypeEtc;
    private RadioButton rbReplyPraise, rbReplySms, rbReplyEmail, rbReplyNo;
    private CheckBox chkAgree;

    private Context context;
    private ProgressBar progressBar;

    /**
     * Branch rows as maps with "code" and "name" keys, kept in the same order as the spinner
     * items, so one spinner position indexes both.
     */
    private List<Map<String, String>> startbranList;
    /**
     * Phone prefixes in the same order as the spinner, so the selected position indexes this list
     * directly.
     */
    private List<String> handphoneList;
    /**
     * E-mail hosts in spinner order; index 0 is the direct-entry label rather than a host.
     */
    private List<String> emailList;

    private SimpleSpinnerAdapter startbranAdapter;
    private SimpleSpinnerAdapter handphoneAdapter;
    private SimpleSpinnerAdapter emailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // 전역변수 초기화
        context = HomeVocActivity.this;

        super.onCreate(savedInstanceState);
        /** Xml 레이아웃파일 설정 **/
        setContentView(R.layout.a_home_voc);

        initView();
        initListener();
        setViewValue();

        // Branch loading runs only after setViewValue, because the task fills the list and adapter
        // created there.
        new StartbranAsyncTask().execute();
    }

    private void initView() {

        tvContentLimit = findViewById(R.id.tvContentLimit);
        etName = findViewById(R.id.etName);
        etHandphone = findViewById(R.id.etHandphone);
        etEmailAddr = findViewById(R.id.etEmailAddr);
        etEmailHost = findViewById(R.id.etEmailHost);
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        etPassword = findViewById(R.id.etPassword);
        spinStartbran = findViewById(R.id.spinStartbran);
        spinHandphone = findViewById(R.id.spinHandphone);
        spinEmail = findViewById(R.id.spinEmail);
        rbVocTypePraise = findViewById(R.id.rbVocTypePraise);
        rbVocTypeSuggest = findViewById(R.id.rbVocTypeSuggest);
        rbVocTypeComplaint = findViewById(R.id.rbVocTypeComplaint);
        rbVocTypeEtc = findViewById(R.id.rbVocTypeEtc);
        rbReplyPraise = findViewById(R.id.rbReplyPraise);
        rbReplySms = findViewById(R.id.rbReplySms);
        rbReplyEmail = findViewById(R.id.rbReplyEmail);
        rbReplyNo = findViewById(R.id.rbReplyNo);
        chkAgree = findViewById(R.id.chkAgree);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }

    private void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after each edit; for example, 37 characters give "37 / 200".
                tvContentLimit.setText(String.format(Locale.getDefault(), "%d / 200", s.toString().length()));
            }
        });

        spinEmail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the direct-entry item, so only there is the host field editable
                // and cleared. Any other position copies that host and locks the field; for
                // example, position 4 fills gmail.com.
                etEmailHost.setEnabled(position == 0);
                etEmailHost.setText(position == 0 ? "" : emailList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Each button reports to onCheckedChanged, which unchecks the other three in its group, so
        // at most one type and one reply channel stay checked.
        rbVocTypePraise.setOnCheckedChangeListener(this);
        rbVocTypeSuggest.setOnCheckedChangeListener(this);
        rbVocTypeComplaint.setOnCheckedChangeListener(this);
        rbVocTypeEtc.setOnCheckedChangeListener(this);
        rbReplyPraise.setOnCheckedChangeListener(this);
        rbReplySms.setOnCheckedChangeListener(this);
        rbReplyEmail.setOnCheckedChangeListener(this);
        rbReplyNo.setOnCheckedChangeListener(this);
    }

    private void setViewValue() {
        // The branch list and its adapter both start empty until StartbranAsyncTask fills them.
        startbranList = new ArrayList<>();
        startbranAdapter = new SimpleSpinnerAdapter(context, R.layout.my_spinner_item, R.id.tvSpinner, new ArrayList<>());
        startbranAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinStartbran.setAdapter(startbranAdapter);


        handphoneList = new ArrayList<>();
        handphoneList.add("010");
        handphoneList.add("011");
        handphoneList.add("016");
        handphoneList.add("019");
        handphoneAdapter = new SimpleSpinnerAdapter(context, R.layout.my_spinner_item, R.id.tvSpinner, handphoneList);
        handphoneAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinHandphone.setAdapter(handphoneAdapter);

        emailList = new ArrayList<>();
        // The spinner listener and the host-field logic rely on the direct-entry label being at
        // index 0.
        emailList.add("직접 입력");
        emailList.add("naver.com");
        emailList.add("hanmail.net");
        emailList.add("nate.com");
        emailList.add("gmail.com");
        emailAdapter = new SimpleSpinnerAdapter(context, R.layout.my_spinner_item, R.id.tvSpinner, emailList);
        emailAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinEmail.setAdapter(emailAdapter);
    }

    /**
     * Maps the checked type button to the label sent to the server, or returns an empty string
     * when none is checked, which registVoc rejects.
     */
    private String getSelectedVocType() {
        if(rbVocTypePraise.isChecked())
            return "칭찬";
        else if(rbVocTypeSuggest.isChecked())
            return "제안";
        else if(rbVocTypeComplaint.isChecked())
            return "불만";
        else if(rbVocTypeEtc.isChecked())
            return "기타";
        else
            return "";
    }

    /**
     * Maps the checked reply button to its label, or returns an empty string when none is checked,
     * which registVoc rejects.
     */
    private String getSelectedReply() {
        if(rbReplyPraise.isChecked())
            return "칭찬";
        else if(rbReplySms.isChecked())
            return "SMS";
        else if(rbReplyEmail.isChecked())
            return "이메일";
        else if(rbReplyNo.isChecked())
            return "회신불필요";
        else
            return "";
    }

    private void registVoc() {
        // 지점 목록을 불러오지 못했으면 선택된 위치가 없다
        int startbranPosition = spinStartbran.getSelectedItemPosition();
        // Before branches load, the list is empty and the position falls outside it. Position 0 is
        // the placeholder whose code is empty. Both cases leave startbranCode empty and fail the
        // branch check below.
        String startbranCode = startbranPosition >= 0 && startbranPosition < startbranList.size()
                ? startbranList.get(startbranPosition).get("code") : "";
        String vocType = getSelectedVocType();
        String name = etName.getText().toString();
        // Joins the chosen prefix and the typed text; for example, 010 and 12345678 give
        // 01012345678. The 10-character minimum below lets the insert task cut this string at
        // offsets 3 and 7 without going out of range.
        String handphone = handphoneList.get(spinHandphone.getSelectedItemPosition()) + etHandphone.getText().toString();
        String emailAddr = etEmailAddr.getText().toString();
        String emailHost = etEmailHost.getText().toString();
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        String password = etPassword.getText().toString();
        String replyType = getSelectedReply();
        boolean isAgree = chkAgree.isChecked();

        // One builder serves every check: each sets its message, shows the dialog and returns, so
        // only the first failing field is reported.
        AlertDialog.Builder ad = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        ad.setPositiveButton("확인", null);

        if(startbranCode.isEmpty()) {
            ad.setMessage("지점이 선택되지 않았습니다.");
            ad.show();
            return;
        }

        if(vocType.isEmpty()) {
            ad.setMessage("구분이 선택되지 않았습니다.");
            ad.show();
            return;
        }

        if(name.isEmpty()) {
            ad.setMessage("이름이 입력되지 않았습니다.");
            ad.show();
            return;
        }

        // The prefix always contributes 3 characters, so this needs at least 7 typed characters;
        // for example, 010 plus 1234567 just passes.
        if(handphone.length() < 10) {
            ad.setMessage("휴대전화가 제대로 입력되지 않았습니다.");
            ad.show();
            return;
        }

        // Both parts are required; choosing a host from the spinner fills emailHost, but the local
        // part must always be typed.
        if(emailAddr.isEmpty() || emailHost.isEmpty()) {
            ad.setMessage("이메일이 입력되지 않았습니다.");
            ad.show();
            return;
        }

        if(title.isEmpty()) {
            ad.setMessage("제목이 입력되지 않았습니다.");
            ad.show();
            return;
        }

        if(content.isEmpty()) {
            ad.setMessage("내용이 입력되지 않았습니다.");
            ad.show();
            return;
        }

        if(password.isEmpty()) {
            ad.setMessage("비밀번호가 입력되지 않았습니다.");
            ad.show();
            return;
        }

        if(replyType.isEmpty()) {
            ad.setMessage("답변 받을 곳을 선택하지 않았습니다.");
            ad.show();
            return;
        }

        if(!isAgree) {
            ad.setMessage("개인정보 취급 방침에 동의해주세요.");
            ad.show();
            return;
        }

        // Reached only when every check above has passed.
        new VocInsertAsyncTask(startbranCode, vocType, name, handphone, emailAddr, emailHost, title, content, password, replyType, isAgree).execute();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a sibling calls back here with false and returns at once, so clearing the
        // others does not cascade into further clearing.
        if(!isChecked)
            return;

        int id = buttonView.getId();
        if(id == R.id.rbVocTypePraise) {
            rbVocTypeSuggest.setChecked(false);
            rbVocTypeComplaint.setChecked(false);
            rbVocTypeEtc.setChecked(false);
        }
        else if(id == R.id.rbVocTypeSuggest) {
            rbVocTypePraise.setChecked(false);
            rbVocTypeComplaint.setChecked(false);
            rbVocTypeEtc.setChecked(false);
        }
        else if(id == R.id.rbVocTypeComplaint) {
            rbVocTypePraise.setChecked(false);
            rbVocTypeSuggest.setChecked(false);
            rbVocTypeEtc.setChecked(false);
        }
        else if(id == R.id.rbVocTypeEtc) {
            rbVocTypePraise.setChecked(false);
            rbVocTypeSuggest.setChecked(false);
            rbVocTypeComplaint.setChecked(false);
        }
        else if(id == R.id.rbReplyPraise) {
            rbReplySms.setChecked(false);
            rbReplyEmail.setChecked(false);
            rbReplyNo.setChecked(false);
        }
        else if(id == R.id.rbReplySms) {
            rbReplyPraise.setChecked(false);
            rbReplyEmail.setChecked(false);
            rbReplyNo.setChecked(false);
        }
        else if(id == R.id.rbReplyEmail) {
            rbReplyPraise.setChecked(false);
            rbReplySms.setChecked(false);
            rbReplyNo.setChecked(false);
        }
        else if(id == R.id.rbReplyNo) {
            rbReplyPraise.setChecked(false);
            rbReplySms.setChecked(false);
            rbReplyEmail.setChecked(false);
        }
    }

    /**
     * Loads the branch list for the branch spinner, with no query parameters.
     */
    private class StartbranAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String addData = "";
            return ApiManager.getResponse("/api/appinfo/CustomerSound", addData);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            super.onPostExecute(jsonString);

            progressBar.setVisibility(View.GONE);

            // Only null counts as a failed request here; an empty string goes to the JSON parser
            // and ends in the catch.
            if(jsonString == null)
                Toast.makeText(context, "지점 리스트를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            else {
                try {
                    JSONObject obj = new JSONObject(jsonString);
                    JSONArray listArray = obj.getJSONArray("list");
                    for (int i = 0; i < listArray.length(); i++) {
                        JSONObject addressObj = listArray.getJSONObject(i);

                        // Every entry needs both HOS_CODE and HOS_NAME. A missing key throws,
                        // which keeps the rows already added but skips the placeholder insert and
                        // the notify below.
                        String code = addressObj.getString("HOS_CODE");
                        String name = addressObj.getString("HOS_NAME");

                        Map<String, String> startbran = new HashMap<>();
                        startbran.put("code", code);
                        startbran.put("name", name);

                        startbranList.add(startbran);
                        startbranAdapter.addItem(name);
                    }

                    Map<String, String> startbran = new HashMap<>();
                    startbran.put("code", "");
                    startbran.put("name", "지점 선택");

                    // The placeholder is inserted at index 0 of both the list and the adapter
                    // after the loop, so the spinner opens on it, and spinner position i+1 is
                    // branch i from the reply.
                    startbranList.add(0, startbran);
                    startbranAdapter.addItem(0, "지점 선택");

                    startbranAdapter.notifyDataSetChanged();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class VocInsertAsyncTask extends AsyncTask<String, Integer, String> {
        String barcode, startbranCode, vocType, name, handphone, emailAddr, emailHost, title, content, password, replyType;
        boolean isAgree;

        public VocInsertAsyncTask(String startbranCode, String vocType, String name, String handphone, String emailAddr, String emailHost,
                                  String title, String content, String password, String replyType, boolean isAgree) {
            // The barcode is read when the task is built, on the UI thread; an empty string is
            // used when none is stored.
            this.barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE","");
            this.startbranCode = startbranCode;
            this.vocType = vocType;
            this.name = name;
            this.handphone = handphone;
            this.emailAddr = emailAddr;
            this.emailHost = emailHost;
            this.title = title;
            this.content = content;
            this.password = password;
            this.replyType = replyType;
            this.isAgree = isAgree;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // If the stored auto-login value decodes to no uid, this returns null, nothing is
            // sent, and onPostExecute shows the error toast.
            String uid = ApiManagerReview.requestActDecode(UserInfoPreferences.getPreferences().getString("MEMBER_AUTOLOGIN"));
            if(uid == null || uid.isEmpty())
                return null;
            else {
                // Free-text fields go through encodeParam, while the barcode, branch code and
                // phone pieces are inserted as they are. A phone of 01012345678 splits into 010,
                // 1234 and 5678.
                String addData = "user_code=" + barcode
                        + "&uid=" + uid
                        + "&jijum_gubun=" + startbranCode
                        + "&counsel_gubun=" + encodeParam(vocType)
                        + "&writer=" + encodeParam(name)
                        + "&hphone1=" + handphone.substring(0, 3)
                        + "&hphone2=" + handphone.substring(3, 7)
                        + "&hphone3=" + handphone.substring(7)
                        + "&email1=" + encodeParam(emailAddr)
                        + "&email2=" + encodeParam(emailHost)
                        + "&passwd=" + encodeParam(password)
                        + "&subject=" + encodeParam(title)
                        + "&content=" + encodeParam(content)
                        + "&feedback=" + encodeParam(replyType)
                        + "&agree=" + (isAgree ? "Y" : "N");
                return ApiManager.getResponsePost("/api/appinfo/CustomerSound/insert_Data", addData);
            }
        }

        @Override
        protected void onPostExecute(String jsonString) {
            super.onPostExecute(jsonString);

            progressBar.setVisibility(View.GONE);

            // On a null or empty reply the screen stays open with all input kept.
            if(jsonString == null || jsonString.isEmpty())
                Toast.makeText(context, "등록 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            else {
                try {
                    JSONObject obj = new JSONObject(jsonString);
                    boolean result = obj.getBoolean("result");

                    if (!result)
                        Toast.makeText(context, "등록에 실패하였습니다.", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "고객의 소리가 등록되었습니다.", Toast.LENGTH_SHORT).show();

                    // The screen closes after either the success or the failure toast, as long as
                    // the reply held a boolean result.
                    finish();
                }
                catch (JSONException e) {
                    // Malformed JSON, or a reply without a boolean result, leaves the screen open
                    // with the input kept.
                    e.printStackTrace();
                    Toast.makeText(context, "등록 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * URL-encodes the value as UTF-8; for example, a space becomes + and & becomes %26, so a value
     * cannot break the key=value pairs of the body. If the charset is rejected, the value is
     * returned unchanged.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public void onClick(View view) {

        int id = view.getId();

        // Close finishes with RESULT_OK, back finishes with no result set, and register runs the
        // checks before anything is sent.
        if (id == R.id.f_main_tab_webview_toolbar_iv_close) {//닫기 버튼이 클릭 되었을때 (CLOSE)
            setResult(RESULT_OK);
            /** 화면 종료 **/
            finish();
        }
        else if (id == R.id.f_main_tab_webview_toolbar_iv_back) {//뒤로 버튼이 클릭 되었을때 (BACK)
            finish();
        }
        else if (id == R.id.btnRegist) {
            registVoc();
        }
    }

}
