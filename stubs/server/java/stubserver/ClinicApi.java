/*
 * Stand-in for the clinic's API (/api/... on *.clinic.example): answers computed from the seed
 * members, branches and menus and from the request's member, branch, dates and paging. Part of
 * the stand-in server (see StubServer).
 */
package stubserver;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.date;
import static stubserver.StubServer.f;
import static stubserver.StubServer.list;
import static stubserver.StubServer.m;
import static stubserver.StubServer.map;
import static stubserver.StubServer.n;
import static stubserver.StubServer.s;
import static stubserver.StubServer.state;
import static stubserver.StubServer.today;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class ClinicApi {
    private static final String OK = "0000";

    private ClinicApi() {
    }

    /** Path to handler of the clinic's API (the prefixes picture/, Picture_success and receipt are routed below). */
    private static final Map<String, Function<StubServer.Req, Object>> API = new HashMap<>();

    static {
        API.put("/api/appinfo/OracleTest", r -> m("list", members().isEmpty() ? "FAIL" : "OK"));
        API.put("/api/appinfo/memInfo", ClinicApi::memInfo);
        API.put("/api/appinfo/loginChk", r -> mem(r.p("autologin")) == null ? fail() : m("error_code", OK, "result", "Y"));
        API.put("/api/appinfo/jijumInfo", r -> jijumInfo(r.p("jijumCode")));
        API.put("/api/appinfo/booking", ClinicApi::booking);
        API.put("/api/appinfo/susulLams", ClinicApi::susulLams);
        API.put("/api/appinfo/susulLamsAfter", ClinicApi::susulLamsAfter);
        API.put("/api/appinfo/menuLst", r -> map(state(), "menus").containsKey(r.p("menu_type"))
                ? m("error_code", OK, "list", map(state(), "menus").get(r.p("menu_type"))) : m("error_code", "1000", "error_msg", "메뉴 정보가 없습니다."));
        API.put("/api/appinfo/movLst", r -> m("error_code", OK, "list", filter(list(state(), "movies"), "mov_type", r.p("mov_type"))));
        API.put("/api/appinfo/bnrLst", r -> m("error_code", OK, "list", filter(list(state(), "banners"), "bnr_type", r.p("bnr_type"))));
        API.put("/api/appinfo/bbsLst", r -> notices(r.p("bbs_type")));
        API.put("/api/appinfo/MainMenu", r -> mainMenu(mem(r.p("user_code"))));
        API.put("/api/appinfo/NewIconChk", r -> mem(r.p("user_code")) == null ? fail() : m("error_code", OK, "push", unread(mem(r.p("user_code"))) ? "Y" : "N"));
        API.put("/api/appinfo/point", ClinicApi::points);
        API.put("/api/appinfo/MemBodyInfo", ClinicApi::memBody);
        API.put("/api/appinfo/WeightLst", ClinicApi::weights);
        API.put("/api/appinfo/push", ClinicApi::pushes);
        API.put("/api/appinfo/SusulLst", ClinicApi::surgeries);
        API.put("/api/appinfo/SisulLst", ClinicApi::treatments);
        API.put("/api/appinfo/InbodyLst", ClinicApi::inbodies);
        API.put("/api/appinfo/BloodLst", ClinicApi::blood);
        API.put("/api/appinfo/SurveyList", ClinicApi::surveyList);
        API.put("/api/appinfo/SurveyInfo", ClinicApi::surveyInfo);
        API.put("/api/appinfo/SurveyWrite", ClinicApi::surveyWrite);
        API.put("/api/appinfo/WidgetInfo", ClinicApi::widget);
        API.put("/api/appinfo/CustomerSound", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : list(state(), "branches")) {
                if ("Y".equals(s(b, "IS_OPEN"))) l.add(m("HOS_CODE", s(b, "JIJUM_CODE"), "HOS_NAME", s(b, "JIJUM_NAME")));
            }
            return m("error_code", OK, "list", l);
        });
        API.put("/api/appinfo/CustomerSound/insert_Data", ClinicApi::voc);
        API.put("/api/appinfo/Picture", ClinicApi::pictures);
        API.put("/api/appinfo/DevList", r -> {
            List<String> l = new ArrayList<>();
            for (Object o : members().values()) if (Boolean.TRUE.equals(asMap(o).get("dev"))) l.add(s(asMap(o), "barcode"));
            return l;
        });
        API.put("/api/getdata/rules_sj6ONP", ClinicApi::pushToken);
        API.put("/api/receiveMsg", ClinicApi::pushRead);
        API.put("/api/getimg/rules_sj6ONP", r -> splash());
    }

    static Object handle(StubServer.Req r) throws Exception {
        String p = r.path;
        if (p.isEmpty() || p.equals("/")) return "<!doctype html><html><head><title>clinic</title></head><body>ok</body></html>";
        if (!p.startsWith("/api/")) return Media.file(r);
        if (p.startsWith("/api/appinfo/Picture_success")) return success(r, p.substring(28));
        if (p.startsWith("/api/appinfo/picture/")) return review(r, p.substring(21));
        if (p.startsWith("/api/appinfo/receipt")) return receipt(r, p.substring(20));
        Function<StubServer.Req, Object> h = API.get(p);
        return h == null ? null : h.apply(r);
    }

    // ---- members and branches ----

    private static Map<String, Object> fail() {
        return m("error_code", "1000", "error_msg", "회원 정보를 찾을 수 없습니다.");
    }

    static Map<String, Object> members() {
        return map(state(), "members");
    }

    static Map<String, Object> mem(String barcode) {
        return map(members(), barcode);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> memBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Object o : members().values()) if (value.equals(s((Map<String, Object>) o, key))) return (Map<String, Object>) o;
        return null;
    }

    private static Map<String, Object> branch(String code) {
        for (Map<String, Object> b : list(state(), "branches")) if (s(b, "JIJUM_CODE").equals(code)) return b;
        return null;
    }

    private static String branchName(String code) {
        return s(branch(code), "JIJUM_NAME");
    }

    private static Object memInfo(StubServer.Req r) {
        String code = r.p("user_code");
        Map<String, Object> mem = memBy("autologin", r.p("autologin"));
        if (mem == null || !(code.isEmpty() || code.equals(s(mem, "barcode")))) return fail();
        long used = 0;
        for (Map<String, Object> x : list(mem, "points")) used += Math.min(0, n(x, "point"));
        List<Object> brans = new ArrayList<>();
        for (Object c : (List<?>) mem.get("brans")) brans.add(m("code", c, "name", branchName((String) c)));
        long seq = 0;
        String first = "";
        for (String k : new String[]{"payments", "surgeries", "treatments"}) {
            for (Map<String, Object> x : list(mem, k)) {
                seq = Math.max(seq, n(x, "seq"));
                if (first.isEmpty() || s(x, "d").compareTo(first) < 0) first = s(x, "d");
            }
        }
        int open = 0;
        for (Map<String, Object> sv : list(mem, "surveys")) if (!Boolean.TRUE.equals(sv.get("done")) && isOpen(sv)) open++;
        String bc = s(mem, "barcode");
        Map<String, Object> o = m("error_code", OK, "mem_level_code", s(mem, "level_code"), "mem_level", s(mem, "level"),
                "mem_point", String.valueOf(pointSum(mem)),
                "mem_barcode_url", "http://membership.example/api/barcode_image.php?barcode=" + bc + "&size=big&vertical=0&card=0",
                "mem_isEmr", s(mem, "isEmr"), "mem_name", s(mem, "name"), "mem_barcode", bc, "mem_licence", s(mem, "licence"),
                "mem_psentry", s(mem, "psentry"), "mem_concnt", String.valueOf(seq), "mem_disedate", first,
                "mem_jijumcode", s(mem, "jijum"), "mem_idx", s(mem, "idx"), "mem_point_used", String.valueOf(used),
                "mem_bran_list", GSON.toJson(brans), "mem_survey_cnt", String.valueOf(open));
        return new StubServer.Resp(200, o, "MC_MEMBER=" + s(mem, "idx") + "; Path=/; HttpOnly");
    }

    private static Object jijumInfo(String code) {
        Map<String, Object> b = branch(code);
        if (b == null) return m("error_code", "1000", "error_msg", "지점 정보가 없습니다.");
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : b.keySet()) if (k.equals(k.toUpperCase())) o.put(k, s(b, k));
        List<Object> work = new ArrayList<>();
        for (Object w : (List<?>) b.get("work")) work.add(m("JW_TITLE", ((List<?>) w).get(0), "JW_VALUE", ((List<?>) w).get(1)));
        o.put("jijum_work_list", GSON.toJson(work));
        o.put("jijum_closed_list", GSON.toJson(days(b, "closed", "close_date", "close_info", today(), "")));
        o.put("jijum_open_list", GSON.toJson(days(b, "opened", "open_date", "open_info", today(), "")));
        return m("error_code", OK, "jijum_list", GSON.toJson(List.of(o)));
    }

    private static List<Map<String, Object>> days(Map<String, Object> b, String key, String dateKey, String infoKey, String from, String to) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : list(b, key)) if (in(s(x, "d"), from, to)) l.add(m(dateKey, s(x, "d"), infoKey, s(x, "info")));
        return l;
    }

    // ---- lists shared by all members ----

    private static List<Map<String, Object>> filter(List<Map<String, Object>> l, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l) if (value.isEmpty() || !x.containsKey(key) || value.equals(s(x, key))) out.add(x);
        return out;
    }

    private static Object notices(String type) {
        List<Object> l = new ArrayList<>();
        String week = StubServer.ymd(LocalDate.now().minusDays(7));
        for (Map<String, Object> x : filter(list(state(), "notices"), "bbs_type", type)) {
            l.add(m("bbs_title", s(x, "bbs_title"), "bbs_link", s(x, "bbs_link"), "bbs_date", fmt(s(x, "d"), "yyyy.MM.dd"),
                    "bbs_sort", s(x, "bbs_sort"), "bbs_isNew", String.valueOf(s(x, "d").compareTo(week) >= 0), "bbs_type", s(x, "bbs_type")));
        }
        return m("error_code", OK, "list", l);
    }

    private static Object mainMenu(Map<String, Object> mem) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : list(state(), "mainMenu")) {
            Map<String, Object> o = new LinkedHashMap<>(x);
            if ("push".equals(s(x, "type"))) o.put("NewIcon", mem != null && unread(mem) ? "Y" : "N");
            l.add(o);
        }
        return m("error_code", OK, "main_list", l);
    }

    private static Object splash() {
        long fat = 0, rams = 0;
        for (Object o : members().values()) {
            for (Map<String, Object> x : list(asMap(o), "surgeries")) if ("susul".equals(s(x, "type"))) fat++;
            rams += list(asMap(o), "treatments").size();
        }
        return m("code", 200, "total", fat + rams, "totalRams", rams, "totalFat", fat, "splash", list(state(), "splash"));
    }

    // ---- member records ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    private static boolean in(String d, String from, String to) {
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    /** Rows of the given branch (all when bran is empty), by date and time, newest first when desc. */
    private static List<Map<String, Object>> rows(Map<String, Object> mem, String key, String bran, boolean desc) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : list(mem, key)) if (bran.isEmpty() || bran.equals(s(x, "bran"))) l.add(x);
        l.sort(Comparator.comparing(x -> s(x, "d") + s(x, "t")));
        if (desc) Collections.reverse(l);
        return l;
    }

    private static <T> List<T> page(List<T> l, int page, int limit) {
        if (limit <= 0) return l;
        int from = Math.min(l.size(), Math.max(0, page) * limit);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    private static String fmt(String yyyyMMdd, String pattern) {
        return date(yyyyMMdd).format(DateTimeFormatter.ofPattern(pattern));
    }

    private static String one(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    private static long pointSum(Map<String, Object> mem) {
        long sum = 0;
        for (Map<String, Object> x : list(mem, "points")) sum += n(x, "point");
        return sum;
    }

    private static boolean unread(Map<String, Object> mem) {
        for (Map<String, Object> x : list(mem, "pushes")) if (!Boolean.TRUE.equals(x.get("read"))) return true;
        return false;
    }

    private static boolean isOpen(Map<String, Object> survey) {
        return in(today(), s(survey, "start"), s(survey, "end"));
    }

    private static Object booking(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return fail();
        String bran = r.p("bran_code"), from = r.p("sDate"), to = r.p("eDate");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : rows(mem, "bookings", bran, false)) {
            if (in(s(x, "d"), from, to)) {
                l.add(m("book_date", s(x, "d"), "book_Time", s(x, "t"), "book_type", s(x, "type"), "book_tit", s(x, "tit"), "book_cmt", s(x, "cmt")));
            }
        }
        Map<String, Object> b = branch(bran.isEmpty() ? s(mem, "jijum") : bran);
        if (b != null) {
            for (Map<String, Object> x : days(b, "closed", "d", "info", from, to)) {
                l.add(m("book_date", x.get("d"), "book_Time", "00:00", "book_type", "휴진", "book_tit", s(b, "JIJUM_NAME") + " 휴진", "book_cmt", x.get("info")));
            }
            for (Map<String, Object> x : days(b, "opened", "d", "info", from, to)) {
                l.add(m("book_date", x.get("d"), "book_Time", "00:00", "book_type", "진료", "book_tit", s(b, "JIJUM_NAME") + " 진료", "book_cmt", x.get("info")));
            }
        }
        l.sort(Comparator.comparing(x -> s(x, "book_date") + s(x, "book_Time")));
        return m("error_code", OK, "list", l);
    }

    private static Object susulLams(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return fail();
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : rows(mem, "surgeries", r.p("bran_code"), true)) {
            l.add(m("PSENTRY", s(mem, "psentry"), "TYPE", s(x, "type"), "LOCALBRAN", s(x, "bran"), "SETDATE", s(x, "d"),
                    "PACKAGE_NAME", s(x, "package"), "L_SIZE", s(x, "l"), "R_SIZE", s(x, "r"), "VIT_BW", s(x, "bw"),
                    "MA_SLIPCODE", s(x, "slip"), "MA_SLIPCODE_NAME", s(x, "slipName"), "DOCTOR", s(x, "doctor"),
                    "DOCTOR_NAME", s(x, "doctorName"), "MARK_IS", s(x, "mark"),
                    "LINK_URL", "/ver1/mychart/op?setdate=" + s(x, "d"), "DOCTOR_URL", "/ver1/doctor/profile?code=" + s(x, "doctor")));
        }
        return m("error_code", OK, "list", l);
    }

    private static Object susulLamsAfter(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return fail();
        String bran = r.p("bran_code");
        Map<String, Object> pr = asMap(mem.get("program"));
        List<Object> l = new ArrayList<>();
        if (pr != null && (bran.isEmpty() || bran.equals(s(pr, "bran")))) {
            long done = 0;
            for (Map<String, Object> x : list(mem, "treatments")) if (in(s(x, "d"), s(pr, "d"), today())) done++;
            l.add(m("PSENTRY", s(mem, "psentry"), "TYPE", s(pr, "type"), "LOCALBRAN", s(pr, "bran"), "SETDATE", s(pr, "d"),
                    "PACKAGE", s(pr, "package"), "ENDDATE", s(pr, "end"), "SI_TOTAL", s(pr, "total"),
                    "SI_CNT", String.valueOf(Math.min(done, n(pr, "total"))), "SI_CNT_ADD", s(pr, "add"), "AFTER_DATE", s(pr, "after")));
        }
        return m("error_code", OK, "list", l);
    }

    private static Object points(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "list_total", 0, "mem_point", 0, "list", List.of());
        List<Map<String, Object>> all = rows(mem, "points", "", true);
        int from = Math.max(1, r.i("rownum", 1)) - 1, step = r.i("rowstep", all.size());
        List<Object> l = new ArrayList<>();
        long used = 0;
        for (Map<String, Object> x : all) used += Math.min(0, n(x, "point"));
        for (Map<String, Object> x : all.subList(Math.min(from, all.size()), Math.min(all.size(), from + Math.max(0, step)))) {
            l.add(m("SETDATE", s(x, "d") + s(x, "t"), "POINT", s(x, "point"), "POINTNAME", s(x, "name"), "BRANCHNAME", branchName(s(x, "bran"))));
        }
        return m("error_code", OK, "list_total", all.size(), "mem_point", pointSum(mem), "mem_point_used", used, "list", l);
    }

    private static Object memBody(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return fail();
        List<Map<String, Object>> ws = rows(mem, "weights", r.p("bran_code"), false);
        List<Object> l = new ArrayList<>();
        double min = Double.MAX_VALUE, now = 0;
        for (Map<String, Object> x : ws) {
            now = f(x, "w");
            min = Math.min(min, now);
            l.add(m("PSENTRY", s(mem, "psentry"), "MEDDATE", s(x, "d"), "VIT_BW", s(x, "w")));
        }
        double goal = f(mem, "goal");
        return m("error_code", OK, "sisusulType", s(mem, "goalLabel"), "end_date", s(asMap(mem.get("program")), "end"),
                "min_weight", ws.isEmpty() ? "0" : one(min), "now_weight", one(now), "goal_weight", one(goal),
                "residual_weight", one(ws.isEmpty() ? 0 : Math.max(0, now - goal)), "list", l);
    }

    private static Object weights(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "list_count", 0, "list", List.of());
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : rows(mem, "weights", r.p("bran_code"), false)) {
            if (in(s(x, "d"), r.p("start_date"), r.p("end_date"))) l.add(m("MEDDATE", s(x, "d"), "VIT_BW", s(x, "w")));
        }
        return m("error_code", OK, "list_count", l.size(), "list", l);
    }

    private static Object pushes(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "list", List.of());
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : rows(mem, "pushes", "", true)) {
            l.add(m("pid", s(x, "pid"), "push_dateTime", s(x, "d") + s(x, "t"), "push_subject", s(x, "subject"), "push_message", s(x, "message"),
                    "SENDGUBUN", s(x, "gubun"), "url", s(x, "url"), "read", Boolean.TRUE.equals(x.get("read")) ? "Y" : "N"));
        }
        return m("error_code", OK, "list", l);
    }

    private static Object pushToken(StubServer.Req r) {
        String token = r.p("token"), barcode = r.p("barcode");
        if (token.isEmpty() || !(barcode.isEmpty() || mem(barcode) != null)) return m("code", 400, "error_code", "1000");
        map(state(), "tokens").put(token, m("barcode", barcode, "model", r.p("model"), "os", r.p("os"), "ver", r.p("ver"), "date", today()));
        return m("code", 200, "error_code", OK, "result", "OK");
    }

    private static Object pushRead(StubServer.Req r) {
        String barcode = r.p("barcode");
        if (barcode.isEmpty()) barcode = s(map(map(state(), "tokens"), r.p("token")), "barcode");
        Map<String, Object> mem = mem(barcode);
        if (mem != null) {
            for (Map<String, Object> x : list(mem, "pushes")) {
                if (s(x, "pid").equals(r.p("pid"))) {
                    x.put("read", true);
                    x.put("state", r.p("state").isEmpty() ? "R" : r.p("state"));
                    return m("code", 200, "error_code", OK);
                }
            }
        }
        return m("code", 404, "error_code", "1000");
    }

    private static Object surgeries(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "list_total", 0, "data", List.of());
        List<Map<String, Object>> all = rows(mem, "surgeries", r.p("bran_code"), true);
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : page(all, r.i("page", 0), r.i("limit", 20))) {
            l.add(m("SETDATE", s(x, "d"), "PACKAGE_NAME", s(x, "package"), "BODY_NAME", s(x, "body"), "L_SIZE", s(x, "l"),
                    "R_SIZE", s(x, "r"), "VIT_BW", s(x, "bw"), "DOCTOR_NAME", s(x, "doctorName"), "GUARANTEE", s(x, "guarantee"),
                    "DOCTOR_SCHEDULE_URL", "https://" + r.host + "/ver1/schedule?doctor=" + s(x, "doctor"), "LOCALCNT", s(x, "localcnt"),
                    "STARTBRAN", s(x, "bran"), "BRANCHNAME", branchName(s(x, "bran")), "PSENTRY", s(mem, "psentry"),
                    "PSNAME", s(mem, "name"), "MARK_IS", s(x, "mark")));
        }
        return m("error_code", OK, "list_total", all.size(), "data", l);
    }

    private static Object treatments(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "list_total", 0, "lists_body", List.of(), "data", List.of());
        Map<String, Map<String, Object>> bodies = new LinkedHashMap<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        String bcode = r.p("bcode");
        for (Map<String, Object> x : rows(mem, "treatments", r.p("bran_code"), true)) {
            Map<String, Object> b = bodies.computeIfAbsent(s(x, "body"), k -> m("BODYCODE", k, "BODYNAME", s(x, "bodyName"), "CNT", 0L));
            b.put("CNT", (Long) b.get("CNT") + 1);
            if (bcode.isEmpty() || bcode.equals(s(x, "body"))) rows.add(x);
        }
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : page(rows, r.i("page", 0), r.i("limit", 20))) {
            l.add(m("SETDATE", s(x, "d"), "FATNAME", s(x, "fat"), "SETASSIGN", s(x, "assign"), "DRFREQUEN", s(x, "freq"),
                    "BODYCODE", s(x, "body"), "BODYNAME", s(x, "bodyName"), "RSIZE", s(x, "rsize"), "WEIGHT", s(x, "weight"),
                    "BRANCHNAME", branchName(s(x, "bran"))));
        }
        return m("error_code", OK, "list_total", rows.size(), "lists_body", new ArrayList<>(bodies.values()), "data", l);
    }

    private static Object inbodies(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "list_total", 0, "data", List.of());
        List<Map<String, Object>> all = rows(mem, "inbody", "", true);
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : page(all, r.i("page", 0), r.i("limit", 20))) l.add(inbody(mem, x));
        return m("error_code", OK, "list_total", all.size(), "data", l);
    }

    /** One InBody result computed from height, weight, fat mass, muscle mass and waist-hip ratio. */
    private static Map<String, Object> inbody(Map<String, Object> mem, Map<String, Object> x) {
        double h = f(x, "h") / 100, w = f(x, "w"), fat = f(x, "fat"), mus = f(x, "muscle"), whr = f(x, "whr");
        double ffm = w - fat, water = ffm * 0.732, protein = ffm * 0.194, mineral = ffm - water - protein;
        double sw = 22 * h * h, sfat = sw * 0.23, sffm = sw - sfat, smus = sw * 0.42, bmi = w / (h * h);
        Map<String, Object> o = m("PRODATE", s(x, "d") + s(x, "t"), "JIJUM", branchName(s(x, "bran")), "PSNAME", s(mem, "name"),
                "MU_HEIGHT", one(h * 100), "BD_WEIGHT", one(w), "BD_FAT", one(fat), "BD_WATER", one(water),
                "BD_PROTEIN", one(protein), "BD_MINERAL", one(mineral), "BD_FATFREE", one(ffm),
                "BDST_WATERL", one(sffm * 0.732 * 0.9), "BDST_WATERH", one(sffm * 0.732 * 1.1),
                "BDST_PROTEINL", one(sffm * 0.194 * 0.9), "BDST_PROTEINH", one(sffm * 0.194 * 1.1),
                "BDST_MINERALL", one(sffm * 0.074 * 0.9), "BDST_MINERALH", one(sffm * 0.074 * 1.1),
                "BDST_FATL", one(sfat * 0.8), "BDST_FATH", one(sfat * 1.6),
                "MUST_WEIGHTL", one(sw * 0.85), "MUST_WEIGHTH", one(sw * 1.15), "MUST_MUSCLEL", one(smus * 0.9),
                "MUST_MUSCLEH", one(smus * 1.1), "MUST_FATL", one(sfat * 0.8), "MUST_FATH", one(sfat * 1.6),
                "GR_WEIGHT", one(sw * 2.05), "GR_MUSCLE", one(smus * 1.7), "GR_FAT", one(sfat * 5.2),
                "MU_WEIGHT", one(w), "MU_MUSCLE", one(mus), "MU_FAT", one(fat),
                "OB_BMI", one(bmi), "OBST_BMIL", "18.5", "OBST_BMIH", "25.0", "OB_FAT", one(fat / w * 100),
                "OBST_FATL", "18.0", "OBST_FATH", "28.0", "OB_WAISTHIP", String.format(Locale.ROOT, "%.2f", whr),
                "OBST_WAISTHIPL", "0.75", "OBST_WAISTHIPH", "0.85",
                "WT_WEIGHT", level(w, sw * 0.85, sw * 1.15), "WT_MUSCLE", level(mus, smus * 0.9, smus * 1.1),
                "WT_FAT", level(fat, sfat * 0.8, sfat * 1.6), "FD_PROTEIN", protein >= sffm * 0.194 * 0.9 ? "1" : "0",
                "FD_MINERAL", mineral >= sffm * 0.074 * 0.9 ? "1" : "0", "FD_FAT", level(fat, sfat * 0.8, sfat * 1.6),
                "WC_WEIGHT", one(sw), "WC_WEIGHTCNTR", one(sw - w), "WC_FATCNTR", one(Math.min(0, sfat - fat)),
                "WC_MUSCLECNTR", one(Math.max(0, smus - mus)), "WC_BODY", bmi < 18.5 ? "저체중" : bmi < 25 ? "표준" : "과체중",
                "WC_BASIC", String.valueOf(Math.round(370 + 21.6 * ffm)));
        return o;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parse(String json) {
        try {
            return GSON.fromJson(json, Map.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long num(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String level(double v, double low, double high) {
        return v < low ? "0" : v > high ? "2" : "1";
    }

    private static Object blood(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return fail();
        Map<String, Object> info = map(state(), "bloodInfo");
        List<Object> dates = new ArrayList<>(), data = new ArrayList<>();
        for (Map<String, Object> x : rows(mem, "blood", "", true)) {
            dates.add(m("PSNO", s(x, "psno"), "LABDATE", s(x, "d"), "LOCALBRAN", s(x, "bran"), "LOCALNAME", branchName(s(x, "bran"))));
            List<Object> tests = new ArrayList<>();
            for (Object t : (List<?>) x.get("tests")) {
                List<?> v = (List<?>) t;
                tests.add(m("LABCODENAME", v.get(0), "LABRESULT", v.get(1), "LABREFER", v.get(2),
                        "desc", info.containsKey(v.get(0)) ? info.get(v.get(0)) : "false"));
            }
            data.add(m("data", tests));
        }
        return m("error_code", OK, "date", dates, "data", data);
    }

    // ---- payments ----

    private static String checkName(String check) {
        return "1".equals(check) ? "카드" : "2".equals(check) ? "현금" : "계좌이체";
    }

    private static Object receipt(StubServer.Req r, String sub) {
        if (sub.equals("/detail") || sub.equals("/detail_new")) {
            Map<String, Object> mem = memBy("psentry", r.p("psentry"));
            List<Map<String, Object>> pays = new ArrayList<>();
            if (mem != null) {
                for (Map<String, Object> x : rows(mem, "payments", "", false)) {
                    boolean hit = sub.equals("/detail") ? s(x, "seq").equals(r.p("concnt")) : s(x, "rec").equals(r.p("recnumber"));
                    if (hit) pays.add(x);
                }
            }
            if (pays.isEmpty()) return m("result", false, "error_code", "1000");
            return sub.equals("/detail") ? payDetail(pays) : slip(pays.get(0));
        }
        Map<String, Object> mem = mem(r.p("user_code"));
        if (!sub.isEmpty() && !sub.equals("/list_new")) return null;
        if (mem == null) return m("result", false, "error_code", "1000", "list", List.of());
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : rows(mem, "payments", "", true)) {
            l.add(m("PSENTRY", s(mem, "psentry"), "SETSEQUEN", s(x, "seq"), "STARTBRAN", s(x, "bran"), "BRANCHNAME", branchName(s(x, "bran")),
                    "PAYDATE", s(x, "d"), "RECNUMBER", s(x, "rec"), "RECCHECK", s(x, "check"), "RECCHECK_NAME", checkName(s(x, "check")),
                    "RECAMT", s(x, "amt"), "RECCASH", s(x, "cash"), "RECCARD", s(x, "card"), "BANK_RECAMT", s(x, "bank"), "USED_POINT", s(x, "point")));
        }
        return m("result", true, "error_code", OK, "list", l);
    }

    /** The totals of one visit (SETSEQUEN) and its payments. */
    private static Object payDetail(List<Map<String, Object>> pays) {
        long price = 0, discount = 0, paid = 0;
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : pays) {
            price = Math.max(price, n(x, "price"));
            discount = Math.max(discount, n(x, "discount"));
            paid += n(x, "amt");
            l.add(m("PAYDATE", s(x, "d"), "RECCHECK_NAME", checkName(s(x, "check")), "RECAMT", s(x, "amt")));
        }
        long first = n(pays.get(0), "amt");
        return m("result", true, "detail", m("CONCNT", s(pays.get(0), "seq"), "PEO021T_PRICE", price, "BU_AMT", paid - first,
                "CHA_AMT", discount, "RECAMT", paid, "MI_AMT", Math.max(0, price - discount - paid), "SIL_AMT", price - discount), "list", l);
    }

    /** The card sales slip of one payment; a cash payment has no card fields (JSON null). */
    private static Object slip(Map<String, Object> x) {
        Map<String, Object> b = branch(s(x, "bran"));
        boolean card = x.get("cardName") != null;
        return m("result", true, "detail", m("BRAN_NAME", s(b, "JIJUM_NAME"), "BRAN_NUMBER", s(b, "bizNo"), "BRAN_DIRECTOR", s(b, "director"),
                "TELEPHONE", s(b, "JIJUM_TELEPHONE"), "ADDRESS", s(b, "JIJUM_ADDRESS"), "CARD_NAME", x.get("cardName"),
                "CARD_NO", x.get("cardNo"), "INSTALLMENT", x.get("inst") == null ? null : s(x, "inst") + "개월",
                "APP_DATE", card ? fmt(s(x, "d"), "yyyy/MM/dd") : null, "PAYDATE", s(x, "d"), "APP_NO", x.get("appNo"),
                "RECAMT", s(x, "amt"), "USED_POINT", s(x, "point")));
    }

    // ---- surveys, widget, customer voice ----

    private static Map<String, Object> survey(Map<String, Object> mem, long idx) {
        for (Map<String, Object> x : list(mem, "surveys")) if (n(x, "idx") == idx) return x;
        return null;
    }

    private static Object surveyList(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "msg1", "", "msg2", "", "data", List.of());
        List<Object> l = new ArrayList<>();
        int open = 0;
        for (Map<String, Object> x : rows(mem, "surveys", "", true)) {
            boolean done = Boolean.TRUE.equals(x.get("done"));
            if (!done && isOpen(x)) open++;
            l.add(m("tb_survey_after_idx", s(x, "idx"), "psentry", s(mem, "psentry"), "package_name", s(x, "package"),
                    "body_name", s(x, "body"), "type", s(x, "type"), "setdate", s(x, "d"), "start_date", s(x, "start"),
                    "end_date", s(x, "end"), "is_available", isOpen(x) ? "1" : "0", "is_completed", done ? "1" : "0"));
        }
        return m("error_code", OK, "msg1", s(mem, "name") + "님의 시술/수술 후 문진입니다.",
                "msg2", "작성하지 않은 문진이 " + open + "건 있습니다.", "data", l);
    }

    private static Object surveyInfo(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        Map<String, Object> sv = mem == null ? null : survey(mem, num(r.p("tb_survey_after_idx")));
        Map<String, Object> form = sv == null ? null : map(map(state(), "surveyForms"), s(sv, "type"));
        if (form == null) return m("result", false, "error_code", "1000");
        Map<String, Object> d = new LinkedHashMap<>(form);
        d.remove("reward");
        d.put("type", s(sv, "type"));
        return m("result", true, "data", d);
    }

    @SuppressWarnings("unchecked")
    private static Object surveyWrite(StubServer.Req r) {
        // The app sends the JSON unencoded; an encoded form is read as well.
        Map<String, Object> a = parse(r.text.startsWith("answer_json=") ? r.text.substring(12) : "");
        if (a == null) a = parse(r.p("answer_json"));
        Map<String, Object> mem = a == null ? null : mem(s(a, "id"));
        Map<String, Object> sv = mem == null ? null : survey(mem, n(a, "tb_survey_after_idx"));
        Map<String, Object> form = sv == null ? null : map(map(state(), "surveyForms"), s(sv, "type"));
        String why = form == null ? "설문을 찾을 수 없습니다." : !s(a, "psentry").equals(s(mem, "psentry")) ? "회원 정보가 다릅니다."
                : Boolean.TRUE.equals(sv.get("done")) ? "이미 참여한 설문입니다." : !isOpen(sv) ? "참여 기간이 아닙니다."
                : !s(a, "survey_code").equals(s(form, "code")) ? "설문 코드가 다릅니다." : null;
        List<Map<String, Object>> answers = a == null || !(a.get("a2_list") instanceof List) ? List.of() : (List<Map<String, Object>>) a.get("a2_list");
        if (why == null) {
            for (Map<String, Object> q : list(form, "q1list")) {
                boolean answered = false;
                for (Map<String, Object> ans : answers) {
                    if (!s(ans, "qcode").equals(s(q, "qcode"))) continue;
                    for (Map<String, Object> item : list(q, "q2list")) answered |= s(item, "icode").equals(s(ans, "icode"));
                }
                if (!answered && "Y".equals(s(q, "required"))) why = "답하지 않은 문항이 있습니다: " + s(q, "qcode");
            }
        }
        if (why != null) return m("data", "0", "msg", why);
        sv.put("done", true);
        sv.put("answers", answers);
        sv.put("remark", s(a, "remark"));
        list(mem, "points").add(m("d", today(), "t", LocalTime.now().format(DateTimeFormatter.ofPattern("HHmmss")),
                "point", n(form, "reward"), "name", "문진 작성 실천지수", "bran", s(mem, "jijum")));
        return m("data", "1", "msg", "저장되었습니다.");
    }

    private static Object widget(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("error_code", "1000", "cham_list", List.of());
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : list(mem, "goals")) {
            if (n(x, "w") == 0) l.add(m("title", s(x, "title"), "is_succeded", s(x, "done")));
        }
        return m("error_code", OK, "point", String.valueOf(pointSum(mem)), "cham_list", l);
    }

    private static Object voc(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        String phone = r.p("hphone1") + r.p("hphone2") + r.p("hphone3");
        String why = mem == null ? "회원 정보가 없습니다." : !s(mem, "uid").equals(r.p("uid")) ? "로그인 정보가 다릅니다."
                : branch(r.p("jijum_gubun")) == null ? "지점을 선택해 주세요." : r.p("counsel_gubun").isEmpty() ? "상담 구분을 선택해 주세요."
                : r.p("writer").isEmpty() || r.p("subject").isEmpty() || r.p("content").isEmpty() ? "필수 항목을 입력해 주세요."
                : !phone.matches("\\d{10,11}") ? "휴대폰 번호를 확인해 주세요." : !"Y".equals(r.p("agree")) ? "개인정보 수집에 동의해 주세요." : null;
        if (why != null) return m("result", false, "msg", why);
        Map<String, Object> v = new LinkedHashMap<>(r.p);
        v.put("date", LocalDateTime.now().toString());
        list(state(), "vocs").add(v);
        return m("result", true, "idx", list(state(), "vocs").size());
    }

    // ---- photo reviews (picture/...), the review picker (Picture) and success media ----

    private static String reg(Map<String, Object> x) {
        return x.containsKey("reg") ? s(x, "reg") : fmt(s(x, "d"), "yyyy-MM-dd") + " " + s(x, "t");
    }

    private static Map<String, Object> reviewOut(Map<String, Object> x) {
        return m("idx", n(x, "idx"), "comment", s(x, "comment"), "purl", s(x, "purl"), "pname", s(x, "pname"),
                "is_movie", n(x, "movie"), "file_reg_date", reg(x));
    }

    private static List<Map<String, Object>> reviews(Map<String, Object> mem) {
        List<Map<String, Object>> l = new ArrayList<>(list(mem, "reviews"));
        l.sort(Comparator.comparing(ClinicApi::reg).reversed());
        return l;
    }

    private static Object review(StubServer.Req r, String sub) {
        Map<String, Object> mem = mem(r.p("user_code"));
        switch (sub) {
            case "pic_token_key": {
                Map<String, Object> k = map(state(), "kollus");
                return m("accessToken", s(k, "accessToken"), "categoryKey", s(k, "categoryKey"), "channelKey", s(k, "channelKey"));
            }
            case "act_decode": {
                Map<String, Object> byLogin = memBy("autologin", r.p("uid"));
                return m("result", byLogin != null, "login_uid", s(byLogin, "uid"));
            }
            case "pic_upload_file":
                return upload(r, "/uploads/review/" + today().substring(0, 6) + "/", "https://" + r.host, true);
            case "pic_select": {
                if (mem == null) return m("result", false, "error_code", "1000");
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : reviews(mem)) if (reg(x).startsWith(r.p("select_date"))) l.add(reviewOut(x));
                return m("result", true, "list", l);
            }
            case "year_select": {
                if (mem == null) return m("result", false, "error_code", "1000");
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : reviews(mem)) {
                    Map<String, Object> ym = m("year_month_txt", reg(x).substring(0, 7));
                    if (!l.contains(ym)) l.add(ym);
                }
                return m("result", true, "result_val", l);
            }
            case "pic_insert_update":
                return reviewSave(r, mem);
            case "pic_delete": {
                Map<String, Object> owner = memBy("uid", r.p("uid"));
                boolean removed = owner != null && list(owner, "reviews").removeIf(x -> s(x, "idx").equals(r.p("idx")));
                return m("result", removed);
            }
            case "getSRLink_upload": {
                String mck = r.p("media_content_key");
                if (memBy("uid", r.p("uid")) == null || mck.isEmpty()) return "";
                for (Object o : map(state(), "media").values()) {
                    if (mck.equals(s(asMap(o), "mck"))) return "https://api-vod-kr.kollus.com/play/" + mck;
                }
                return "";
            }
            default:
                return null;
        }
    }

    private static Object reviewSave(StubServer.Req r, Map<String, Object> mem) {
        String date = r.p("file_reg_date");
        boolean dateOk;
        try {
            LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            dateOk = true;
        } catch (RuntimeException e) {
            dateOk = false;
        }
        if (mem == null || !s(mem, "uid").equals(r.p("uid")) || r.p("purl").isEmpty() || r.p("pname").isEmpty() || !dateOk) {
            return m("result", false, "error_code", "1000");
        }
        Map<String, Object> row = null;
        if (!r.p("idx").isEmpty()) {
            for (Map<String, Object> x : list(mem, "reviews")) if (s(x, "idx").equals(r.p("idx"))) row = x;
            if (row == null) return m("result", false, "error_code", "1000");
        } else {
            long max = 9000;
            for (Object o : members().values()) for (Map<String, Object> x : list(asMap(o), "reviews")) max = Math.max(max, n(x, "idx"));
            row = m("idx", max + 1);
            list(mem, "reviews").add(row);
        }
        row.put("comment", r.p("comment"));
        row.put("purl", r.p("purl"));
        row.put("pname", r.p("pname"));
        row.put("movie", "1".equals(r.p("is_movie")) ? 1L : 0L);
        row.put("reg", date);
        Map<String, Object> out = reviewOut(row);
        return m("result", true, "result_val", out.remove("idx"), "post_get", out);
    }

    private static Object pictures(StubServer.Req r) {
        Map<String, Object> mem = mem(r.p("user_code"));
        if (mem == null) return m("result", false, "error_code", "1000");
        long movie = "movie".equals(r.p("flag")) ? 1 : 0;
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : reviews(mem)) {
            if (n(x, "movie") == movie) l.add(m("idx", n(x, "idx"), "url", s(x, "purl") + "/" + s(x, "pname"), "photo_date", reg(x).substring(0, 10)));
        }
        return m("result", true, "list_count", l.size(), "list", l);
    }

    /** Stores the multipart part upFile under dir (a clashing name gets a prefix) and answers furl and fname. */
    private static Object upload(StubServer.Req r, String dir, String base, boolean dirUrl) {
        StubServer.Part f = r.part("upFile");
        String name = f == null || f.filename() == null ? "" : f.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        if (f == null || f.data().length == 0 || name.isEmpty()) return m("result", false, "msg", "파일이 없습니다.");
        Map<String, Object> files = map(state(), "files");
        for (int i = files.size() + 1; files.containsKey(dir + name); i++) name = "r" + i + "_" + f.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(dir + name, f.data());
        return m("result", true, "furl", base + (dirUrl ? dir.substring(0, dir.length() - 1) : dir + name), "fname", name);
    }

    private static Object success(StubServer.Req r, String sub) {
        if (sub.equals("/file_success_img_upload_file")) return upload(r, "/uploads/success/", "https://clinic.example", false);
        Map<String, Object> mem = memBy("idx", r.p("mem_idx"));
        if (mem == null) return m("result", false, "error_code", "1000");
        List<Map<String, Object>> rows = list(mem, "success");
        long seq = num(r.p("seq"));
        Map<String, Object> row = null;
        for (Map<String, Object> x : rows) if (n(x, "seq") == seq) row = x;
        switch (sub) {
            case "": {
                List<String> seqs = Arrays.asList(r.p("img_seq").split("[|,]"));
                boolean bySeq = !r.p("img_seq").replace("null", "").replace("|", "").isEmpty();
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : rows) {
                    boolean hit = bySeq ? seqs.contains(s(x, "seq")) : s(x, "num").equals(r.p("tb_diet_idx"))
                            && (!"0".equals(r.p("tb_diet_idx")) || s(x, "d").equals(r.p("bfchg_de")));
                    if (hit) l.add(successOut(mem, x));
                }
                return m("result", true, "list", l);
            }
            case "/file_success_img_upload_insert":
            case "/file_success_movie_insert": {
                boolean photo = sub.contains("img");
                String name = r.p("success_img_nm"), key = r.p("upload_file_key"), mck = r.p("media_content_key");
                Map<String, Object> media = asMap(map(state(), "media").get(key));
                boolean ok = photo ? map(state(), "files").containsKey("/uploads/success/" + name) : media != null && mck.equals(s(media, "mck"));
                if (!ok) return m("result", false, "msg", "업로드된 파일을 찾을 수 없습니다.");
                long next = 7000;
                for (Object o : members().values()) for (Map<String, Object> x : list(asMap(o), "success")) next = Math.max(next, n(x, "seq"));
                rows.add(m("seq", next + 1, "num", num(r.p("num")), "d", r.p("bfchg_de"), "ord", (long) r.i("bfchg_ord", 0),
                        "radio", (long) r.i("radio_typ", 0), "typ", (long) r.i("success_img_typ", photo ? 1 : 2),
                        "name", photo ? name : "", "path", photo ? "/uploads/success/" : "", "key", photo ? "" : key, "mck", photo ? "" : mck));
                return m("result", true, "img_sn", next + 1);
            }
            case "/file_success_img_file_delete":
            case "/file_success_movie_file_delete": {
                boolean photo = sub.contains("img");
                boolean hit = row != null && (photo ? s(row, "name").equals(r.p("success_img_nm")) : s(row, "key").equals(r.p("upload_file_key")));
                if (hit) {
                    rows.remove(row);
                    if (photo) map(state(), "files").remove(s(row, "path") + s(row, "name"));
                }
                return m("result", hit);
            }
            case "/file_success_img_aftbf_update":
            case "/file_success_movie_aftbf_update": {
                if (row == null || sub.contains("img") == s(row, "name").isEmpty()) return m("result", false);
                row.put("radio", (long) r.i("radio_typ", 0));
                row.put("ord", (long) r.i("bfchg_ord", 0));
                if (!r.p("bfchg_de").isEmpty()) row.put("d", r.p("bfchg_de"));
                return m("result", true);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> successOut(Map<String, Object> mem, Map<String, Object> x) {
        long radio = n(x, "radio");
        return m("seq", n(x, "seq"), "uid_idx", s(mem, "idx"), "bfchg_ord", n(x, "ord"), "bfchg_de", s(x, "d"),
                "bfchg_nm", radio == 1 ? "비포" : radio == 2 ? "애프터" : "", "bfchg_img_nm", s(x, "name"), "path_url", s(x, "path"),
                "upload_file_key", s(x, "key"), "media_content_key", s(x, "mck"), "bfchg_typ", radio, "typ", n(x, "typ"));
    }
}
