/*
 * Shows one survey and submits its answers. onCreate requires a barcode, a psentry and a nonzero
 * tb_survey_after_idx in the extras, otherwise it finishes. SurveyInfoAsyncTask then fetches the
 * survey, builds a SurveyItem tree of questions (Q1Item) with their choices (Q2Item), fills the
 * header texts and hands the tree to SurveyPageAdapter. submit reads adapter.survey and
 * adapter.answerList into one JSON object, and WriteSurveyAsyncTask posts it. A "1" reply shows a
 * thanks dialog that returns RESULT_OK to the caller. The submit button starts disabled and is
 * switched through the public setSubmitButton.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;
import java.util.Map;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.adapter.SurveyPageAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.itmes.SurveyItem;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 설문지 화면.
 */
public class SurveyPageActivity extends AnimationActivity {

    private Context context = this;

    private TextView tvToolbarTitle;
    private TextView tvExplanation;
    private TextView tvExplanation2;
    private RecyclerView rvSurvey;
    private Button btnSubmit;
    private ProgressBar progressBar;

    private String barcode = "";

    /**
     * Entry value received from the list screen and sent back unchanged in the submission.
     */
    private String psentry = "";
    private long tb_survey_after_idx = 0;

    private SurveyPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_survey_page);

        final Bundle extras = getIntent().getExtras();
        if (extras == null) {
            Toast.makeText(context, "전달된 데이터가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.barcode = extras.getString("barcode", "");
        this.tb_survey_after_idx = extras.getLong("tb_survey_after_idx", 0);
        this.psentry = extras.getString("psentry", "");
        // Both strings default to empty when missing, so this check covers both absent and blank
        // values.
        if (this.barcode.isEmpty() || this.psentry.isEmpty()) {
            Toast.makeText(context, "회원정보가 전달되지 않았습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Index 0 is the default for a missing extra and is treated as no survey.
        if (this.tb_survey_after_idx == 0) {
            Toast.makeText(context, "설문지 정보가 전달되지 않았습니다.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initView();
        initListener();
        initAttr();

        // The load starts only after initAttr has created the adapter, because onPostExecute
        // stores the survey into it.
        new SurveyInfoAsyncTask(barcode, tb_survey_after_idx).execute();
    }

    private void initView() {
        this.tvToolbarTitle = findViewById(R.id.f_main_tab_webview_toolabr_text);
        this.tvExplanation = findViewById(R.id.tvExplanation);
        this.tvExplanation2 = findViewById(R.id.tvExplanation2);
        this.btnSubmit = findViewById(R.id.btnSubmit);
        this.rvSurvey = findViewById(R.id.rvSurvey);
        this.rvSurvey.setLayoutManager(new LinearLayoutManager(context));
        this.rvSurvey.setHasFixedSize(true);
        this.progressBar = findViewById(R.id.progressBar);
    }

    private void initAttr() {
        // Submitting stays impossible until something calls setSubmitButton(true); the background
        // drawable and the enabled state always change together.
        setSubmitButton(false);
        adapter = new SurveyPageAdapter(context);
        rvSurvey.setAdapter(adapter);
        this.progressBar.setVisibility(View.GONE);
    }

    private void initListener() {
    }

    public void setSubmitButton(boolean set) {
        // Only the enabled state and background change here; the click handling itself is in
        // onClick.
        this.btnSubmit.setBackgroundResource(set ? R.drawable.shape_survey_submit_on : R.drawable.shape_survey_submit_off);
        this.btnSubmit.setEnabled(set);
    }

    private void submit() {

        try {
            JSONObject json = new JSONObject();

            // Top-level fields identify the survey, the member (barcode as id) and the survey's
            // code and language, all taken from what SurveyInfoAsyncTask stored in the adapter.
            json.put("tb_survey_after_idx", tb_survey_after_idx);
            json.put("psentry", psentry);
            json.put("survey_code", adapter.survey.surveyCode);
            json.put("lang", adapter.survey.lang);
            json.put("id", barcode);
            // Device details for the server: the Android release, the model and a fixed app
            // version string, formatted with the device locale.
            String remark = String.format(Locale.getDefault(), "Android %s, Model %s, AppVer %s", Build.VERSION.RELEASE, Build.MODEL, "4.2.3");
            json.put("remark", remark);

            JSONArray array = new JSONArray();
            // Each answer map supplies qcode, icode and text. With org.json, putting a null value
            // removes the key, so a missing entry is simply left out of that answer object.
            for (Map<String, String> map : adapter.answerList) {
                JSONObject j = new JSONObject();
                j.put("qcode", map.get("qcode"));
                j.put("icode", map.get("icode"));
                j.put("text", map.get("text"));
                array.put(j);
            }
            json.put("a2_list", array);

            // 완성되었으면 서버로 전송함.
            new WriteSurveyAsyncTask(json.toString()).execute();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "설문지 데이터 정리 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.f_main_tab_webview_toolbar_iv_close || id == R.id.f_main_tab_webview_toolbar_iv_back) {
            finish();
        } else if (id == R.id.btnSubmit) {
            submit();
        }
    }

    private class SurveyInfoAsyncTask extends AsyncTask<String, Integer, String> {

        String barcode;
        long tb_survey_after_idx;

        /**
         * Both values are captured so the request uses the ones validated in onCreate.
         */
        public SurveyInfoAsyncTask(String barcode, long tb_survey_after_idx) {
            this.barcode = barcode;
            this.tb_survey_after_idx = tb_survey_after_idx;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            // 설문지 페이지를 불러옵니다.
            return ApiManager.getResponse("/api/appinfo/SurveyInfo", "?user_code=" + barcode + "&tb_survey_after_idx=" + tb_survey_after_idx);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);

            if (result == null || result.isEmpty()) {
                Toast.makeText(context, "설문지 정보를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                JSONObject json = new JSONObject(result);
                JSONObject d = json.getJSONObject("data");
                SurveyItem survey = new SurveyItem();
                // type is read only to choose the word inserted into the explanation text.
                String type = d.getString("type");
                survey.surveyCode = d.getString("code");
                survey.lang = d.getString("lang");
                survey.title = d.getString("title");
                survey.explanation = d.getString("explanation");
                survey.explanation2 = d.getString("explanation2");
                survey.span = d.getString("span");
                JSONArray array1 = d.getJSONArray("q1list");
                for (int i = 0; i < array1.length(); i++) {
                    JSONObject q1json = array1.getJSONObject(i);
                    SurveyItem.Q1Item q1Item = new SurveyItem.Q1Item();
                    q1Item.qcode = q1json.getString("qcode");
                    q1Item.title = q1json.getString("title");
                    q1Item.qgcode = q1json.getString("qgcode");
                    q1Item.qType = q1json.getString("q_type");
                    // Only the exact string "Y" marks a question as required; any other value
                    // means optional. The same rule applies to text_inp_yn below.
                    q1Item.isRequired = q1json.getString("required").equals("Y");

                    JSONArray array2 = q1json.getJSONArray("q2list");
                    for (int j = 0; j < array2.length(); j++) {
                        JSONObject q2json = array2.getJSONObject(j);

                        SurveyItem.Q1Item.Q2Item q2item = new SurveyItem.Q1Item.Q2Item();
                        q2item.icode = q2json.getString("icode");
                        q2item.title = q2json.getString("q2title");
                        q2item.isTextInput = q2json.getString("text_inp_yn").equals("Y");
                        q2item.attribute = q2json.getString("attribute");

                        q1Item.q2List.add(q2item);
                    }
                    survey.q1List.add(q1Item);
                }

                tvToolbarTitle.setText(survey.title);

                // explanation is used as a format string: its %s becomes one of two fixed labels,
                // chosen by whether type is "O".
                tvExplanation.setText(String.format(survey.explanation, type.equals("O") ? "지방흡입" : "람스"));
                tvExplanation2.setText(survey.explanation2);

                // The span text is looked up in the already formatted explanation and coloured at
                // its first occurrence, so the colour index matches what is shown.
                String orgs = tvExplanation.getText().toString();
                int s = orgs.indexOf(survey.span);
                int e = s + survey.span.length();

                SpannableStringBuilder ssb = new SpannableStringBuilder(orgs);
                ssb.setSpan(new ForegroundColorSpan(getColor(R.color.survey_orange_text)), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvExplanation.setText(ssb);

                // The survey is given to the adapter only after the whole tree is built; on any
                // parse error the adapter keeps its previous survey.
                adapter.survey = survey;
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "설문지 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class WriteSurveyAsyncTask extends AsyncTask<String, Integer, String> {

        String answerJsonString;

        public WriteSurveyAsyncTask(String answerJsonString) {
            this.answerJsonString = answerJsonString;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
            // The button is disabled while the post runs to block a second submit. onPostExecute
            // re-enables it whatever the outcome.
            btnSubmit.setEnabled(false);
        }

        @Override
        protected String doInBackground(String... strings) {

            // The body is a single form field, answer_json, whose JSON value is percent-encoded by
            // Uri.encode.
            return ApiManager.getResponsePost("/api/appinfo/SurveyWrite", "answer_json=" + Uri.encode(answerJsonString));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);
            btnSubmit.setEnabled(true);

            if (result == null || result.isEmpty()) {
                Toast.makeText(context, "설문지 저장 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject json = new JSONObject(result);

                // Only a data value of "1" counts as saved; every other value falls through to the
                // error toast below.
                String d = json.getString("data");
                if (d.equals("1")) {
                    String userName = UserInfoPreferences.getPreferences().getString("MEMBER_NAME");
                    // The survey's span text, coloured in the explanation, also serves as the
                    // reward wording in the thanks message.
                    String msg = String.format(Locale.getDefault(), "감사합니다.\n%s님께 %s이 지급 되었습니다.", userName, adapter.survey.span);
                    Utils.showAlertDialog(context, msg, "나가기", (dialog, which) -> {
                        Intent data = new Intent();
                        // RESULT_OK makes SurveyListActivity reload its list when this screen
                        // finishes.
                        setResult(RESULT_OK, data);
                        finish();
                    });
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the reply's data is not "1" or when the reply could not be parsed.
            Toast.makeText(context, "저장 데이터 확인 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();

        }
    }
}
