package kr.co.mc365.mobile.hybrid.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lorremex.network.http.BHttpException;
import com.lorremex.network.http.BHttpPost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kr.co.mc365.mobile.hybrid.AppTestSupport;
import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.MainApplication;
import kr.co.mc365.mobile.hybrid.common.UserInfoPreferences;
import kr.co.mc365.mobile.hybrid.networkdata.SplashResp;
import stubserver.StubServer;

/** MobileAppApi and MobileHybridApi (form POSTs through com.lorremex's transport) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MobileApiTest {

    @Before
    public void setUp() {
        AppTestSupport.app();
        // A new process: no member has signed in yet, so no barcode rides along in the bodies.
        MainApplication.userBarcode = null;
    }

    @After
    public void tearDown() {
        MainApplication.userBarcode = null;
    }

    /** memInfo answers the member and keeps the session cookies; an unknown member fails and keeps them. */
    @Test
    public void memInfoStoresCookiesAndUnknownMemberFails() throws Exception {
        JSONObject mem = new JSONObject(MobileAppApi.getMemInfoAPI(AppTestSupport.BARCODE, AppTestSupport.AUTOLOGIN));
        assertEquals("0000", mem.getString("error_code"));
        assertEquals("김하늘", mem.getString("mem_name"));
        String sent = StubServer.lastRequest("/api/appinfo/memInfo");
        assertTrue(sent.contains("user_code=" + AppTestSupport.BARCODE) && sent.contains("autologin=" + AppTestSupport.AUTOLOGIN));
        List<String> cookies = UserInfoPreferences.getCookieLIst();
        assertEquals(List.of("MC_MEMBER=1001; Path=/; HttpOnly"), cookies);

        JSONObject unknown = new JSONObject(MobileAppApi.getMemInfoAPI("29990000", "AL0000000000"));
        assertEquals("1000", unknown.getString("error_code"));
        assertEquals(cookies, UserInfoPreferences.getCookieLIst());

        // A header listener whose request failed is not handed the headers of a later request.
        List<Map<String, List<String>>> heard = new ArrayList<>();
        assertThrows(BHttpException.class, () -> BHttpPost.send("https", Const.HOST, "/api/appinfo/none", null, null, new Properties(), 20 * 1000, heard::add));
        BHttpPost.send("https", Const.HOST, "/api/appinfo/memInfo", new Properties()).disconnect();
        assertTrue(heard.isEmpty());
    }

    /** The splash guide and the push read receipt parse into responses with code 200; an unknown push does not. */
    @Test
    public void splashAndPushReceiptAnswerCode200() throws Exception {
        SplashResp splash = MobileHybridApi.getSplash();
        List<?> seed = (List<?>) StubServer.state("splash");
        assertEquals(200, splash.getCode());
        assertEquals(seed.size(), splash.getSplash().size());
        assertEquals(((Map<?, ?>) seed.get(1)).get("link"), splash.getSplash().get(1).getLink());
        assertEquals(((Map<?, ?>) seed.get(0)).get("thumb"), splash.getSplash().get(0).getThumb());

        // A signed-in member: the body builder adds the barcode, which names whose push was read.
        MainApplication.userBarcode = "20240002";
        assertEquals(200, MobileHybridApi.receivePushMessage("tok-20240002", "PU2001").getCode());
        Map<?, ?> push = (Map<?, ?>) StubServer.state("members", "20240002", "pushes", "0");
        assertEquals(true, push.get("read"));
        assertEquals("L", push.get("state"));
        assertEquals(404, MobileHybridApi.receivePushMessage("tok-20240002", "PU9999").getCode());
    }
}
