/*
 * Exercises each my-chart screen against the stub server's seeded member: blood tests, doctors,
 * procedures, InBody, surgeries, payments with their slips, and the weight chart. List screens are
 * started with a bare intent, and each detail screen is built from the intent its list started.
 * The tall h1200dp qualifier gives the lists room, so the laid-out row counts asserted here equal
 * the seeded record counts. Expected dates come from day(), which counts from today as the seed
 * does. Several tests change the selected branch in UserInfoPreferences before starting a screen,
 * which changes what the server returns.
 */
package kr.co.mc365.mobile.hybrid.mychart;

import static kr.co.mc365.mobile.hybrid.AppTestSupport.BARCODE;
import static kr.co.mc365.mobile.hybrid.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.activity.GuaranteeActivity;
import kr.co.mc365.mobile.hybrid.activity.ReceiptActivity;
import kr.co.mc365.mobile.hybrid.activity.WebViewNewActivity;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.mychart.activity.BloodContentActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.BloodListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.DoctorActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.FatActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.InbodyContentActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.InbodyListActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.OpActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.PayActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.WeightActivity;
import kr.co.obtefen.membership.R;
import stubserver.StubServer;

/** The my-chart lists, each started as the chart tab starts it, with the seeded member's records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyChartTest {
    /**
     * Runs before each test. No branch is chosen here, so the requests carry the login's branch;
     * the weight request shows it is B01.
     */
    @Before
    public void setUp() {
        AppTestSupport.app();
        AppTestSupport.logIn();
    }

    /** The blood tests newest first; one opens on its own results, the arrows page, a row opens its description. */
    @Test
    public void bloodListToResultPages() {
        BloodListActivity list = start(BloodListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvBloodList);
        assertTrue(runUntil(() -> rv.getChildCount() == 2));
        // Newest first: day -3 comes before day -45.
        assertEquals(List.of(day(-3), day(-45)), rows(rv, R.id.tvDate));
        assertEquals(List.of("강남점", "강남점"), rows(rv, R.id.tvStartbran));

        // Tapping the older row opens the result pager on that test. Its page index is 0, so the
        // previous arrow is invisible; the next arrow leads to the day -3 test on page 1.
        rv.getChildAt(1).performClick();
        BloodContentActivity page = open(list, BloodContentActivity.class);
        TextView date = page.findViewById(R.id.tvDate);
        assertTrue(date.getText().toString().startsWith(day(-45)));
        // current waits until the pager page's own nested result list has rows.
        RecyclerView tests = current(page.findViewById(R.id.viewPager));
        assertEquals(List.of("AST", "ALT", "Hb", "혈당"), rows(tests, R.id.tvLabName));
        assertEquals(List.of("24", "31", "13.2", "96"), rows(tests, R.id.tvResult));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ibPrev).getVisibility());

        // Tapping a result row expands its description. The fourth row has no description text, so
        // it shows the placeholder instead.
        tests.getChildAt(0).performClick();
        assertTrue(runUntil(() -> tests.getChildAt(0).findViewById(R.id.layoutDesc).getVisibility() == View.VISIBLE));
        assertEquals("AST(간 수치)", text(tests.getChildAt(0), R.id.tvDescTitle));
        tests.getChildAt(3).performClick();
        assertTrue(runUntil(() -> tests.getChildAt(3).findViewById(R.id.layoutDesc).getVisibility() == View.VISIBLE));
        assertEquals("정보가 없습니다.", text(tests.getChildAt(3), R.id.tvDescContent));

        // The date label is checked right after the click with no wait. The pager's move to item 1
        // is animated, so that check waits.
        page.findViewById(R.id.ibNext).performClick();
        assertTrue(date.getText().toString().startsWith(day(-3)));
        assertTrue(runUntil(() -> ((ViewPager2) page.findViewById(R.id.viewPager)).getCurrentItem() == 1));
        // The newer test has three results and the older one has four.
        assertEquals(List.of("21", "26", "12.8"), rows(current(page.findViewById(R.id.viewPager)), R.id.tvResult));
    }

    /** The doctors of the latest surgery at the chosen branch; the schedule button opens the doctor's page. */
    @Test
    public void doctorsWithScheduleLink() {
        DoctorActivity doctors = start(DoctorActivity.class);
        RecyclerView rv = doctors.findViewById(R.id.rvDoctorList);
        assertTrue(runUntil(() -> rv.getChildCount() == 2));
        // Both row lists come from the same rows in the same order: each surgery name next to its
        // doctor.
        assertEquals(List.of("옆구리 지방흡입", "복부 지방흡입"), rows(rv, R.id.tvOpName));
        assertEquals(List.of("고아라", "정우성"), rows(rv, R.id.tvDoctorName));

        // This is the screen-level schedule button, not a row button. Its URL names one doctor by
        // code; with no doctors, the branch test shows the URL has no doctor parameter.
        doctors.findViewById(R.id.btnDoctorSchedule).performClick();
        Intent web = AppTestSupport.nextStarted(doctors);
        assertEquals(WebViewNewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.clinic.example/ver1/schedule?doctor=D02", web.getStringExtra("url"));
    }

    /** Procedures at the branch, narrowed by body part; the end of the list asks for the next page. */
    @Test
    public void fatProceduresFilteredByBodyPart() {
        FatActivity fat = start(FatActivity.class);
        RecyclerView rv = fat.findViewById(R.id.rvFatList);
        Spinner body = fat.findViewById(R.id.spnBody);
        // Five procedure rows load before any body-part filter is applied.
        assertTrue(runUntil(() -> rv.getChildCount() == 5));
        // the body-part list's first selection reloads the whole list once more; a selection event
        // held back for a layout would otherwise come with the next selection, so lay it out first
        AppTestSupport.settle();
        body.requestLayout();
        AppTestSupport.settle();
        // Dates are newest first, and each row carries its own visit count.
        assertEquals(List.of(day(-1), day(-7), day(-14), day(-28), day(-35)), rows(rv, R.id.tvDate));
        assertEquals(List.of("4회", "1회", "3회", "2회", "1회"), rows(rv, R.id.tvDrfrequen));
        assertEquals("지방분해주사", rows(rv, R.id.tvFatName).get(1));
        assertEquals("60.0cm", rows(rv, R.id.tvSize).get(1));
        // The spinner holds three body-part entries. Index 1 is the one selected below.
        assertEquals(3, body.getAdapter().getCount());
        assertEquals("복부", body.getAdapter().getItem(1).toString());

        // Selecting a body part reloads the list. The wait checks both the adapter count and the
        // laid-out rows, so stale rows cannot pass.
        body.setSelection(1);
        assertTrue(runUntil(() -> rv.getAdapter().getItemCount() == 4 && rv.getChildCount() == 4));
        assertEquals(List.of("복부", "복부", "복부", "복부"), rows(rv, R.id.tvBodyName));
        // The last row is on screen, so the list asks for page 1; the seed has no more.
        assertTrue(runUntil(() -> StubServer.lastRequest("/api/appinfo/SisulLst").endsWith("bcode=BD01&page=1&limit=20")));
        // Still four after the page-1 request, because an empty page appends nothing.
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    /** The InBody results; one opens with its header and six tabs, each showing its part of the result. */
    @Test
    public void inbodyListAndSixTabs() {
        // The InBody list needs the member's licence in the preferences. It is copied from the
        // stub server's record for the member, whose state returns a plain object.
        UserInfoPreferences.getPreferences().put("MEMBER_LICENCE", (String) StubServer.state("members", BARCODE, "licence"));
        InbodyListActivity list = start(InbodyListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvInbodyList);
        assertTrue(runUntil(() -> rv.getChildCount() == 2));
        // Newest first, and each row shows weight and body fat with a kg suffix.
        assertEquals(List.of(day(-2), day(-30)), rows(rv, R.id.tvDate));
        assertEquals(List.of("73.9kg", "76.4kg"), rows(rv, R.id.tvWeight));
        assertEquals(List.of("25.8kg", "27.9kg"), rows(rv, R.id.tvBodyFat));

        rv.getChildAt(0).performClick();
        InbodyContentActivity result = open(list, InbodyContentActivity.class);
        // The header fields are read through the decor view, because text() takes a View.
        assertEquals("김하늘", text(result.getWindow().getDecorView(), R.id.tvUserName));
        assertEquals(day(-2) + " 17:12", text(result.getWindow().getDecorView(), R.id.tvDateTime));
        assertEquals("165cm", text(result.getWindow().getDecorView(), R.id.tvHeight));
        assertEquals("여", text(result.getWindow().getDecorView(), R.id.tvSex));
        TabLayout tabs = result.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("체성분분석", "골격근/지방", "비만진단", "영양평가", "체중관리", "체중조절"), titles);

        ViewPager2 pager = result.findViewById(R.id.viewPager);
        // page selects the tab and waits for that page. Tab 0 shows the same 73.9 and 25.8 as list
        // row 0, without the unit.
        assertEquals("73.9", text(page(tabs, pager, 0), R.id.tvBdWeight));
        assertEquals("25.8", text(page(tabs, pager, 0), R.id.tvBdFat));
        // Only the prefix is fixed here; the range after it is not checked.
        assertTrue(text(page(tabs, pager, 1), R.id.tvMustWeight).startsWith("* 표준범위: "));
        assertEquals("* 표준범위: 18.5 ~ 25.0", text(page(tabs, pager, 2), R.id.tvObstBmi));
        assertEquals("* 표준범위: 0.75 ~ 0.85", text(page(tabs, pager, 2), R.id.tvObstWaisthip));
        // The assessment tabs report through which radio button is checked, not through text.
        assertEquals(R.id.rbFdFatOver, ((RadioGroup) page(tabs, pager, 3).findViewById(R.id.rgFdFat)).getCheckedRadioButtonId());
        View manage = page(tabs, pager, 4);
        assertEquals(R.id.rbWtWeightHigh, ((RadioGroup) manage.findViewById(R.id.rgWtWeight)).getCheckedRadioButtonId());
        assertEquals(R.id.rbWtFatHigh, ((RadioGroup) manage.findViewById(R.id.rgWtFat)).getCheckedRadioButtonId());
        View control = page(tabs, pager, 5);
        // The last tab gives the verdict as text.
        assertEquals("감량이 필요합니다.", text(control, R.id.tvWcWeightDesc));
        assertEquals("과체중", text(control, R.id.tvWcBody));
    }

    /** Surgeries at the branch with their doctor and schedule link; the guarantee button opens the guarantees. */
    @Test
    public void surgeriesWithGuarantee() {
        OpActivity op = start(OpActivity.class);
        RecyclerView rv = op.findViewById(R.id.rvOpList);
        assertTrue(runUntil(() -> rv.getChildCount() == 2));
        assertEquals(List.of("옆구리 지방흡입", "복부 지방흡입"), rows(rv, R.id.tvOpName));
        // Each surgery row shows its size and the weight on record.
        assertEquals(List.of("105.0cm", "320.0cm"), rows(rv, R.id.tvSize));
        assertEquals(List.of("77.2kg", "77.2kg"), rows(rv, R.id.tvWeight));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.ibGuarantee).getVisibility());

        // The row-level button links to the schedule of that row's doctor, unlike the screen-level
        // button on the doctor screen.
        rv.getChildAt(1).findViewById(R.id.btnDoctorSchedule).performClick();
        assertEquals("https://app.clinic.example/ver1/schedule?doctor=D01", AppTestSupport.nextStarted(op).getStringExtra("url"));
        rv.getChildAt(0).findViewById(R.id.ibGuarantee).performClick();
        Intent guarantee = AppTestSupport.nextStarted(op);
        assertEquals(GuaranteeActivity.class.getName(), guarantee.getComponent().getClassName());
        // The guarantee screen is opened with close set to true.
        assertTrue(guarantee.getBooleanExtra("close", false));
    }

    /** Every payment of the member, newest first; the one tapped opens as its sales slip. */
    @Test
    public void paymentsToReceipt() {
        PayActivity pay = start(PayActivity.class);
        RecyclerView rv = pay.findViewById(R.id.rvPayList);
        assertTrue(runUntil(() -> rv.getChildCount() == 3));
        // This list is not limited to the branch: the third row comes from another branch. Rows
        // are newest first.
        assertEquals(List.of(day(-10), day(-40), day(-150)), rows(rv, R.id.tvLastPayDate));
        assertEquals(List.of("강남점", "강남점", "부산점"), rows(rv, R.id.tvBranchName));
        assertEquals(List.of("300,000", "1,800,000", "900,000"), rows(rv, R.id.tvSumAmt));
        assertEquals(List.of("3,000", "9,000", "0"), rows(rv, R.id.tvSumPoint));

        // The tap goes on the row's layoutPay, not the row itself, and opens the 1,800,000
        // payment.
        rv.getChildAt(1).findViewById(R.id.layoutPay).performClick();
        ReceiptActivity slip = open(pay, ReceiptActivity.class);
        View root = slip.getWindow().getDecorView();
        // The slip loads asynchronously. Its total showing is the signal that the other fields are
        // filled.
        assertTrue(runUntil(() -> text(root, R.id.sumTextView).equals("1,800,000원")));
        // The ampersands on both sides match recnumber as a whole parameter, not as a prefix of a
        // longer value.
        assertTrue(StubServer.lastRequest("/api/appinfo/receipt/detail_new").contains("&recnumber=R0140001&"));
        assertEquals("국민카드 매출표", text(root, R.id.textView19));
        assertEquals("9410-****-****-1234", text(root, R.id.cardNumberTextView));
        assertEquals("6개월", text(root, R.id.installmentTextView));
        assertEquals("02-1500-0001", text(root, R.id.telephoneTextView));
        // Supply and tax add up to the total: 1,636,364 + 163,636 = 1,800,000. The supply equals
        // 1,800,000 / 1.1 rounded to the nearest unit.
        assertEquals("1,636,364원", text(root, R.id.recamtTextView));
        assertEquals("163,636원", text(root, R.id.taxTextView));
        // The used points match the 9,000 shown for this row in the list.
        assertEquals("9,000점", text(root, R.id.usedPointTextView));

        // "이미지로 저장" writes the slip as a PNG into the gallery.
        slip.findViewById(R.id.downloadReceiptButton).performClick();
        assertEquals("갤러리에 저장 완료!", ShadowToast.getTextOfLatestToast());
        // The first insert recorded by the shadow content resolver is the saved slip image.
        ContentValues saved = shadowOf(slip.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    /** The member's weights at the branch over each preset, one year, and a range chosen with the date pickers. */
    @Test
    public void weightChartOverPresetsYearAndChosenRange() {
        // The screen opens on the one-month preset.
        WeightActivity weight = start(WeightActivity.class);
        LineChart chart = weight.findViewById(R.id.lineChart);
        // A month back: the branch's weights of the last four weeks (the other branch's of day -21 left out).
        assertEquals(List.of(76.0f, 74.9f, 74.1f, 73.6f), weights(chart, 4));
        // Dates are sent as yyyyMMdd, from one month ago to today, together with the branch code.
        assertTrue(StubServer.lastRequest("/api/appinfo/WeightLst").endsWith("&bran_code=B01&start_date="
                + ymd(LocalDate.now().minusMonths(1)) + "&end_date=" + ymd(LocalDate.now())));
        // The first x value is the oldest shown entry, day -28, labelled month.day with no zero
        // padding.
        LocalDate first = LocalDate.now().minusDays(28);
        assertEquals(first.getMonthValue() + "." + first.getDayOfMonth(), chart.getXAxis().getValueFormatter().getFormattedValue(0));

        // The branch's eight weights, oldest first, for days -84, -70, -56, -42, -28, -14, -7 and
        // 0.
        List<Float> all = List.of(79.6f, 78.9f, 78.1f, 77.2f, 76.0f, 74.9f, 74.1f, 73.6f);
        // The three-month preset reaches back to day -84, so all eight weights show.
        weight.findViewById(R.id.rbDiffMonth3).performClick();
        assertEquals(all, weights(chart, 8));
        weight.findViewById(R.id.rbDiffMonth1).performClick();
        // The result is dropped. Waiting for four entries only proves the chart reloaded before
        // the twelve-month preset is tried.
        weights(chart, 4);
        weight.findViewById(R.id.rbDiffMonth12).performClick();
        assertEquals(all, weights(chart, 8));

        // The year button opens a dialog listing years, and the current year comes first.
        weight.findViewById(R.id.rbDiffYear).performClick();
        RecyclerView years = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        assertTrue(runUntil(() -> years.getChildCount() > 0));
        assertEquals(LocalDate.now().getYear() + "년", text(years.getChildAt(0), R.id.tvName));
        years.getChildAt(0).performClick();
        // Counts how many seeded days fall in the current year. For example, on the 20th day of a
        // year, days -14, -7 and 0 qualify, so the chart must show the last three weights.
        int thisYear = 0;
        for (int d : new int[]{-84, -70, -56, -42, -28, -14, -7, 0}) if (LocalDate.now().plusDays(d).getYear() == LocalDate.now().getYear()) thisYear++;
        assertEquals(all.subList(8 - thisYear, 8), weights(chart, thisYear));
        // The year filter asks for the full calendar year.
        assertTrue(StubServer.lastRequest("/api/appinfo/WeightLst").endsWith("start_date=" + LocalDate.now().getYear() + "0101&end_date=" + LocalDate.now().getYear() + "1231"));

        // A range from day -60 to day -10 keeps days -56, -42, -28 and -14: 78.1, 77.2, 76.0 and
        // 74.9. Picking a date also switches the preset to custom.
        pick(weight, R.id.tvStartDate, LocalDate.now().minusDays(60));
        pick(weight, R.id.tvEndDate, LocalDate.now().minusDays(10));
        assertEquals(R.id.rbDiffCustom, ((RadioGroup) weight.findViewById(R.id.rgDateDiff)).getCheckedRadioButtonId());
        weight.findViewById(R.id.btnSearch).performClick();
        assertEquals(List.of(78.1f, 77.2f, 76.0f, 74.9f), weights(chart, 4));

        // A start date of tomorrow, later than the end date left at day -10, returns no weights.
        // The empty layout shows and the chart is hidden.
        pick(weight, R.id.tvStartDate, LocalDate.now().plusDays(1));
        weight.findViewById(R.id.btnSearch).performClick();
        assertTrue(runUntil(() -> weight.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, chart.getVisibility());
    }

    /** The chosen branch decides the chart lists: another branch's records, and a branch with none (empty states, general schedule page). */
    @Test
    public void listsFollowTheChosenBranch() {
        // The other branch has one doctor and one surgery.
        UserInfoPreferences.getPreferences().put("MEMBER_SELECTED_BRAN", "B02");
        DoctorActivity doctors = start(DoctorActivity.class);
        RecyclerView rv = doctors.findViewById(R.id.rvDoctorList);
        assertTrue(runUntil(() -> rv.getChildCount() == 1));
        assertEquals(List.of("서강준"), rows(rv, R.id.tvDoctorName));
        assertEquals(List.of("허벅지 람스"), rows(rv, R.id.tvOpName));

        // This branch has no records, so every list here shows its empty state.
        UserInfoPreferences.getPreferences().put("MEMBER_SELECTED_BRAN", "B03");
        DoctorActivity none = start(DoctorActivity.class);
        assertTrue(runUntil(() -> none.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE));
        none.findViewById(R.id.btnDoctorSchedule).performClick();
        // With no doctors, the schedule URL carries no doctor code.
        assertEquals("https://app.clinic.example/ver1/schedule", AppTestSupport.nextStarted(none).getStringExtra("url"));
        OpActivity op = start(OpActivity.class);
        assertTrue(runUntil(() -> op.findViewById(R.id.tvEmptyData).getVisibility() == View.VISIBLE));
        FatActivity fat = start(FatActivity.class);
        assertTrue(runUntil(() -> fat.findViewById(R.id.tvEmptyData).getVisibility() == View.VISIBLE));
        // With no procedures, the body-part spinner is empty too.
        assertEquals(0, ((Spinner) fat.findViewById(R.id.spnBody)).getAdapter().getCount());
        WeightActivity weight = start(WeightActivity.class);
        assertTrue(runUntil(() -> weight.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, weight.findViewById(R.id.lineChart).getVisibility());
    }

    /** A cash payment's slip has no card: the plain title, dashes, a lump sum and the pay date as approval date. */
    @Test
    public void cashReceiptHasNoCardFields() {
        PayActivity pay = start(PayActivity.class);
        RecyclerView rv = pay.findViewById(R.id.rvPayList);
        assertTrue(runUntil(() -> rv.getChildCount() == 3));
        // Row 0 is the newest payment, the cash one of 300,000.
        rv.getChildAt(0).findViewById(R.id.layoutPay).performClick();
        ReceiptActivity slip = open(pay, ReceiptActivity.class);
        View root = slip.getWindow().getDecorView();
        assertTrue(runUntil(() -> text(root, R.id.sumTextView).equals("300,000원")));
        assertEquals("매출표", text(root, R.id.textView19));
        assertEquals("-", text(root, R.id.cardNameTextView));
        assertEquals("-", text(root, R.id.appNoTextView));
        assertEquals("일시불", text(root, R.id.installmentTextView));
        // With no card approval, the slip shows the pay date of day -10 as yy/MM/dd.
        assertEquals(LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("yy/MM/dd")), text(root, R.id.appDateTextView));
        assertEquals("강남점", text(root, R.id.branNameTextView));
    }

    /**
     * Starts a screen with an explicit intent and no extras, as the chart tab does.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(AppTestSupport.app(), type)).setup().get();
    }

    /** The screen the activity started last, built from the intent it started it with. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // Fails unless the last started intent targets the expected screen, and only then builds
        // it.
        Intent next = AppTestSupport.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** yyyy.MM.dd of a day counted from today, as the seed counts them. */
    static String day(int offset) {
        // Dates are formatted yyyy.MM.dd as the lists show them. The expected text therefore
        // changes with the run date.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of one view in each row the list has laid out, top to bottom. */
    static List<String> rows(RecyclerView rv, int textId) {
        // Waits for any pending layout, so the children reflect the latest data. Only laid-out
        // rows are read, so rows that were never laid out are missing.
        runUntil(() -> !rv.isLayoutRequested());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) texts.add(text(rv.getChildAt(i), textId));
        return texts;
    }

    private static String ymd(LocalDate date) {
        // BASIC_ISO_DATE gives yyyyMMdd for a LocalDate, the form the weight requests use.
        return date.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** The weights the chart draws once it shows the given number of them. */
    private static List<Float> weights(LineChart chart, int count) {
        // Waits for the chart to be visible and to hold exactly count entries. The count is what
        // tells a finished reload apart from the previous data still shown. Only the first data
        // set is read.
        assertTrue(runUntil(() -> chart.getVisibility() == View.VISIBLE && chart.getData() != null
                && chart.getData().getEntryCount() == count));
        List<Float> ys = new ArrayList<>();
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) ys.add(set.getEntryForIndex(i).getY());
        return ys;
    }

    /** Taps a date field and sets the date in the picker it opens. */
    private static void pick(Activity activity, int field, LocalDate date) {
        activity.findViewById(field).performClick();
        // Assumes the tap opened a DatePickerDialog as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 1 is taken off the month value.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the field shows the date as LocalDate.toString renders it, yyyy-MM-dd.
        assertTrue(runUntil(() -> date.toString().equals(text(activity.getWindow().getDecorView(), field))));
    }

    /** The blood result list of the pager's current page, once laid out. */
    private static RecyclerView current(ViewPager2 pager) {
        // A one-slot array lets the lambda hand back the view it found.
        RecyclerView[] found = new RecyclerView[1];
        runUntil(() -> {
            // The pager's first child is its internal RecyclerView. The page for the current item
            // is found through its view holder, and the nested list inside that page is returned
            // once it has rows.
            RecyclerView inner = (RecyclerView) pager.getChildAt(0);
            RecyclerView.ViewHolder holder = inner.findViewHolderForAdapterPosition(pager.getCurrentItem());
            found[0] = holder == null ? null : holder.itemView.findViewById(R.id.rvBloodContentList);
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    /** The page of the tab the user taps. */
    private static View page(TabLayout tabs, ViewPager2 pager, int index) {
        // Selecting the tab moves the pager. The wait requires the pager to be on that index and
        // the page's view to have children.
        tabs.getTabAt(index).select();
        View[] found = new View[1];
        runUntil(() -> {
            RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index);
            found[0] = holder == null ? null : holder.itemView;
            return pager.getCurrentItem() == index && found[0] != null && ((ViewGroup) found[0]).getChildCount() > 0;
        });
        return found[0];
    }
}
