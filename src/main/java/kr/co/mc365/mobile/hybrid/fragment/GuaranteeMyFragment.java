/*
 * Shows the member's guarantee records as a list that loads page by page from the server, and
 * overlays a detail view when one is chosen. When the activity is created, page 0 is loaded. After
 * that, each time the last item becomes fully visible, the next page is requested, and isLoading
 * keeps requests from overlapping. The background task reads the member barcode and selected
 * branch from preferences, adds the parsed rows to the adapter and moves currentPage forward only
 * when rows came back. showGuarantee adds a UGuaranteeView over the root layout, and close,
 * reached through GuaranteeCallback, removes it.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.adapter.GuaranteeListAdapter;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.core.UEmptyDataLayout;
import kr.co.mc365.mobile.hybrid.core.UGuaranteeView;
import kr.co.mc365.mobile.hybrid.network.ApiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuaranteeMyFragment extends Fragment implements UGuaranteeView.GuaranteeCallback {

    private Context context;

    private RelativeLayout layoutRoot;

    private ProgressBar progressBar;

    private UEmptyDataLayout emptyLayout;
    private RecyclerView rvGuaranteeList;
    private GuaranteeListAdapter listAdapter;

    /**
     * Last page that returned rows. Because it starts at 0, the first load started by scrolling
     * asks for page 1.
     */
    private int currentPage = 0;

    /**
     * Set before each request and cleared in onPostExecute. onScrolled fires many times during one
     * fling, and this flag keeps those events from starting duplicate tasks.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_guarantee_my, container, false);

        initialize(view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so listAdapter, progressBar and emptyLayout already exist when
        // the task uses them.
        loadGuaranteeList(currentPage);
    }

    private void initialize(View view) {
        layoutRoot = view.findViewById(R.id.layoutRoot);

        emptyLayout = view.findViewById(R.id.emptyLayout);
        emptyLayout.setMessage("보증서 내역이 없습니다.");
        emptyLayout.hideLayout();

        rvGuaranteeList = view.findViewById(R.id.rvGuaranteeList);
        rvGuaranteeList.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvGuaranteeList.setLayoutManager(manager);
        rvGuaranteeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With an empty adapter, both this value and getItemCount() - 1 are -1. A scroll
                // callback with no items therefore also requests the next page.
                int lastPosition = llm.findLastCompletelyVisibleItemPosition();
                // Example: with 20 items loaded, the last fully visible position 19 equals 20 - 1,
                // so page currentPage + 1 is fetched.
                if (!isLoading && lastPosition == listAdapter.getItemCount() - 1) {
                    loadGuaranteeList(currentPage + 1);
                }
            }
        });

        listAdapter = new GuaranteeListAdapter(this);
        rvGuaranteeList.setAdapter(listAdapter);

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }

    private void loadGuaranteeList(int page) {
        // The flag is set on the calling thread before execute, so a scroll event that arrives
        // right away cannot queue a second task.
        isLoading = true;
        new GuaranteeListAsyncTask(page).execute();
    }

    public void showGuarantee(String startbran, String name, String psentry, String date, String bodyName, String doctorName) {
        // Each call builds a new view and overwrites the field. A non-null field is what marks the
        // overlay as shown.
        guaranteeView = new UGuaranteeView(context);
        guaranteeView.setValue(startbran, name, psentry, date, bodyName, doctorName);
        guaranteeView.setCallback(this);
        // Added last to layoutRoot, so it draws above the list at full width and its own height.
        layoutRoot.addView(guaranteeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.mychart_in);
        guaranteeView.startAnimation(animation);
    }

    /**
     * Null whenever no overlay is shown.
     */
    private UGuaranteeView guaranteeView;
    public boolean isShowingGuarantee() {
        return guaranteeView != null;
    }

    @Override
    public void close() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.mychart_out);
        guaranteeView.startAnimation(animation);

        layoutRoot.removeView(guaranteeView);
        // Clearing the field makes isShowingGuarantee false. close dereferences guaranteeView, so
        // it must only run while an overlay is shown.
        guaranteeView = null;
    }

    @Override
    public void writeSuccess() {
        // Formats the path into Const.WEB_URL and opens the result in a new web view activity.
        Utils.runWebViewNewActivity(context, String.format(Const.WEB_URL, "/ver1/board/success/page/1"), true);
    }

    /**
     * The varargs parameters are not used; the page and member values are fixed when the task is
     * constructed.
     */
    private class GuaranteeListAsyncTask extends AsyncTask<String, Integer, String> {
        int page;
        String barcode, branCode;

        /**
         * Preferences are read on the thread that creates the task, so each request uses the
         * values current when its load started. A missing barcode becomes an empty string.
         */
        public GuaranteeListAsyncTask(int page) {
            this.page = page;
            barcode = UserInfoPreferences.getPreferences().getString("MEMBER_BARCODE", "");
            branCode = UserInfoPreferences.getPreferences().getString("MEMBER_SELECTED_BRAN");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            // Example: page 2 gives "?user_code=<barcode>&bran_code=<branch>&page=2&limit=20",
            // which asks for rows 41 to 60 if pages are 1-based.
            String query = "?user_code=" + barcode + "&bran_code=" + branCode + "&page=" + page + "&limit=20";

            return ApiManager.getResponse("/api/appinfo/SusulLst", query);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // The flag is cleared before anything that can fail, so after an error the next scroll
            // to the end retries.
            isLoading = false;

            progressBar.setVisibility(View.GONE);

            if (response != null && !response.isEmpty()) {
                try {
                    JSONObject jsonRoot = new JSONObject(response);

                    // A missing or null "data" leaves the list unchanged, but the empty state
                    // below is still updated.
                    if (!jsonRoot.isNull("data")) {
                        JSONArray arrayData = jsonRoot.getJSONArray("data");
                        if (arrayData.length() > 0) {
                            listAdapter.addItemList(Utils.toMapList(arrayData));
                            // currentPage only moves forward when rows arrive. After the final
                            // page, each scroll to the end requests the same next page again.
                            currentPage = page;
                        }
                    }

                    // The empty message depends on the whole adapter, not on this page. A later
                    // empty page therefore keeps the existing rows visible.
                    if (listAdapter.getItemCount() == 0) {
                        emptyLayout.showLayoutNoImage();
                    } else {
                        emptyLayout.hideLayout();
                    }
                } catch (JSONException e) {
                    // A malformed body lands here, while a null or empty body takes the else
                    // branch; each shows its own toast.
                    e.printStackTrace();
                    Toast.makeText(context, "보증서 데이터를 작성하는 도중 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "보중서를 불러오는 도중 오류가 발생했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
