/*
 * Calls ApiManager's GET, Mnew GET, Mnew POST, POST and full-URL POST forms against StubServer.
 * Each test checks two things: what the server received, read back with StubServer.lastRequest,
 * and what the returned JSON holds. The first test chains a receipt list call into a detail call
 * whose body is built from the first listed payment. The second test shows that bodies arrive
 * exactly as built and that an error status comes back as null, not as an exception.
 */
package kr.co.mc365.mobile.hybrid.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import stubserver.StubServer;

/** ApiManager's five call forms against the stand-in, as their callers use them. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.app();
    }

    /** GET appends the caller's query as given; the Mnew forms reach the work host over http. */
    @Test
    public void getAndMnewFormsSendQueryAndBodyAsGiven() throws Exception {
        JSONObject ops = new JSONObject(ApiManager.getResponse("/api/appinfo/SusulLst", "?user_code=20240001&limit=1"));
        assertEquals("user_code=20240001&limit=1", StubServer.lastRequest("/api/appinfo/SusulLst"));
        assertEquals(1, ops.getJSONArray("data").length());
        // data holds one row because the query asked for limit=1, while list_total counts every
        // seeded surgery. So three seeded surgeries would give list_total 3 and a data length of
        // 1.
        assertEquals(((List<?>) StubServer.state("members", "20240001", "surgeries")).size(), ops.getInt("list_total"));

        JSONArray pays = new JSONObject(ApiManager.getResponseMnew("/api/appinfo/receipt/list_new", "?user_code=20240001"))
                .getJSONArray("list");
        assertEquals(((List<?>) StubServer.state("members", "20240001", "payments")).size(), pays.length());
        JSONObject pay = pays.getJSONObject(0);
        // The detail body reuses five key fields of the first listed payment. The detail call
        // therefore only finds its slip if the list and detail endpoints agree on those keys,
        // which the branch-name check below confirms.
        String body = "psentry=" + pay.getString("PSENTRY") + "&setsequen=" + pay.getString("SETSEQUEN")
                + "&startbran=" + pay.getString("STARTBRAN") + "&recnumber=" + pay.getString("RECNUMBER")
                + "&reccheck=" + pay.getString("RECCHECK");
        JSONObject slip = new JSONObject(ApiManager.getResponsePostMnew("/api/appinfo/receipt/detail_new", body));
        assertEquals(body, StubServer.lastRequest("/api/appinfo/receipt/detail_new"));
        assertEquals(pay.getString("BRANCHNAME"), slip.getJSONObject("detail").getString("BRAN_NAME"));
    }

    /** POST writes the body unencoded, as the callers build it; an error status gives null. */
    @Test
    public void postFormsSendBodyAsGivenAndErrorStatusGivesNull() throws Exception {
        // The remark carries a raw '&', and the value has JSON braces and quotes. Because
        // lastRequest equals this string exactly, nothing was URL-encoded on the way out.
        String body = "answer_json={\"id\":\"20240001\",\"tb_survey_after_idx\":0,\"remark\":\"a&b\"}";
        JSONObject answer = new JSONObject(ApiManager.getResponsePost("/api/appinfo/SurveyWrite", body));
        assertEquals(body, StubServer.lastRequest("/api/appinfo/SurveyWrite"));
        assertEquals("0", answer.getString("data"));
        assertEquals("설문을 찾을 수 없습니다.", answer.getString("msg"));

        // An empty body is allowed, and the answer here is a bare JSON array rather than an
        // object.
        JSONArray dev = new JSONArray(ApiManager.getResponsePostFullUrl("https://dev.clinic.example/api/appinfo/DevList", ""));
        assertEquals(1, dev.length());
        assertEquals(AppTestSupport.BARCODE, dev.getString(0));

        // The server answers each of these three paths with an error status. All three call forms
        // then return null, so callers must null-check before parsing.
        assertNull(ApiManager.getResponse("/api/appinfo/NoSuchList", "?user_code=20240001"));
        assertNull(ApiManager.getResponsePost("/api/appinfo/NoSuchWrite", "user_code=20240001"));
        assertNull(ApiManager.getResponsePostFullUrl("https://api.kr.kollus.com/0/media/library/delete/none", "access_token=wrong"));
    }
}
