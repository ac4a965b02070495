/*
 * Stand-in for the media servers: stored uploads and generated pictures on the clinic hosts, the
 * video service's API (upload URL, upload, media poll, channel attach, library delete, playback)
 * and its snapshots, the review thumbnail hosts, the barcode image servers and the app store's
 * details page. Part of the stand-in server (see StubServer).
 */
package stubserver;

import static stubserver.StubServer.m;
import static stubserver.StubServer.map;
import static stubserver.StubServer.s;
import static stubserver.StubServer.state;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Media {
    /** Interleaved 2 of 5: bar and space widths (1 narrow, 3 wide) of each digit. */
    private static final String[] ITF = {"11331", "31113", "13113", "33111", "11313", "31311", "13311", "11133", "31131", "13131"};
    private static final Pattern THUMB = Pattern.compile("/uploads/online_snapshot/540/([^/]+)/([^/]+)\\.jpg");
    private static final Pattern SNAPSHOT = Pattern.compile("/kr/snapshot/[^/]+/([^/]+)/\\d{2}/([^/]+)\\.jpg");
    private static final Pattern PICTURE = Pattern.compile("/(images|i365mc/images|uploads/seed)/.+\\.(png|jpg|jpeg|gif)");

    private Media() {
    }

    /** A stored upload, a video's thumbnail or snapshot, or a picture generated for the seed's paths. */
    static Object file(StubServer.Req r) throws IOException {
        String p = r.path;
        Object stored = map(state(), "files").get(p);
        if (stored != null) return stored;
        Matcher t = THUMB.matcher(p), sn = SNAPSHOT.matcher(p);
        if (t.matches() && known(t.group(2)) && t.group(2).startsWith(t.group(1))) return picture(t.group(2), 540, 304, "jpg");
        if (sn.matches() && known(sn.group(2)) && sn.group(2).startsWith(sn.group(1))) return picture(sn.group(2), 640, 360, "jpg");
        Matcher pic = PICTURE.matcher(p);
        return pic.matches() ? picture(p, 480, 320, pic.group(2)) : null;
    }

    private static boolean known(String key) {
        Map<String, Object> x = map(map(state(), "media"), key);
        return x != null && !Boolean.TRUE.equals(x.get("pending"));
    }

    /** A picture whose colours and bars come from the seed text. */
    static byte[] picture(String seed, int w, int h, String format) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int c = seed.hashCode();
        g.setColor(new Color(0x808080 | (c & 0x7f7f7f)));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(~c & 0x7f7f7f));
        for (int i = 0; i < 6; i++) {
            int bar = ((c >>> (i * 5)) & 31) + 1;
            g.fillRect(i * w / 6 + 4, h - bar * h / 34, w / 6 - 8, bar * h / 34);
        }
        g.dispose();
        return encode(img, format);
    }

    private static byte[] encode(BufferedImage img, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format.equals("jpeg") ? "jpg" : format, out);
        return out.toByteArray();
    }

    /** barcode_image.php / barcode_image_widget.php: the barcode value drawn as Interleaved 2 of 5. */
    static Object barcode(StubServer.Req r) throws IOException {
        String code = r.p("barcode");
        if (code.isEmpty()) return new StubServer.Resp(400, "barcode is required", null);
        StringBuilder digits = new StringBuilder();
        for (char ch : code.toCharArray()) digits.append(Character.isDigit(ch) ? String.valueOf(ch) : String.format("%02d", ch % 100));
        if (digits.length() % 2 == 1) digits.insert(0, '0');
        StringBuilder widths = new StringBuilder("1111");
        for (int i = 0; i < digits.length(); i += 2) {
            String a = ITF[digits.charAt(i) - '0'], b = ITF[digits.charAt(i + 1) - '0'];
            for (int k = 0; k < 5; k++) widths.append(a.charAt(k)).append(b.charAt(k));
        }
        widths.append("311");
        boolean big = !"medium".equals(r.p("size")), vertical = "1".equals(r.p("vertical"));
        int module = big ? 3 : 2, quiet = 10 * module, height = big ? 120 : 72, length = 2 * quiet;
        for (char ch : widths.toString().toCharArray()) length += (ch - '0') * module;
        int pad = "1".equals(r.p("card")) ? height / 4 : 0;
        BufferedImage img = new BufferedImage(vertical ? height + 2 * pad : length, vertical ? length : height + 2 * pad, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        int x = quiet;
        for (int i = 0; i < widths.length(); i++) {
            int w = (widths.charAt(i) - '0') * module;
            if (i % 2 == 0) {
                if (vertical) g.fillRect(pad, x, height, w);
                else g.fillRect(x, pad, w, height);
            }
            x += w;
        }
        g.dispose();
        return encode(img, "png");
    }

    /** The store's details page: the version sits where the app's parser looks (AF_initDataCallback data). */
    static Object storePage(StubServer.Req r) {
        Map<String, Object> st = state();
        // Unlike the store's real details page, this reply is a bare page holding only a title and
        // one ds:5 data block with the stored version.
        if (!r.path.equals("/store/apps/details") || !s(st, "appId").equals(r.p("id"))) return null;
        return "<!doctype html><html><head><title>Membership - Apps</title></head><body>"
                + "<script>window.loaded = true;</script>"
                + "<script nonce=\"n1\">AF_initDataCallback({key: 'ds:5', data:[[[\"Membership\",[\"" + s(st, "storeVersion")
                + "\"]]]], sideChannel: {}})</script></body></html>";
    }

    /** The video service: upload URL, upload, media poll, channel attach, library delete and playback. */
    static Object kollus(StubServer.Req r) {
        Map<String, Object> k = map(state(), "kollus"), media = map(state(), "media"), files = map(state(), "files");
        String p = r.path, key = p.substring(p.lastIndexOf('/') + 1);
        Map<String, Object> x = map(media, key);
        if (p.startsWith("/play/")) {
            for (String mediaKey : media.keySet()) {
                if (key.equals(s(map(media, mediaKey), "mck"))) return files.get("/kollus/" + mediaKey);
            }
            return null;
        }
        if (p.startsWith("/0/media_auth/upload/file/")) {
            StubServer.Part f = r.part("upload-file");
            if (x == null || f == null || f.data().length == 0) return m("error", 1, "message", "unknown upload");
            files.put("/kollus/" + key, f.data());
            x.put("name", f.filename());
            x.put("pending", false);
            return m("error", 0, "message", "upload success", "result", m("upload_file_key", key));
        }
        if (!s(k, "accessToken").equals(r.p("access_token"))) return new StubServer.Resp(401, m("error", 1, "message", "invalid access_token"), null);
        if (p.equals("/0/media_auth/upload/create_url")) {
            if (!s(k, "categoryKey").equals(r.p("category_key"))) return m("error", 1, "message", "unknown category");
            String newKey = UUID.randomUUID().toString().replace("-", "");
            media.put(newKey, m("key", newKey, "mck", "", "pending", true));
            return m("error", 0, "message", "", "result", m("upload_url", "https://api.kr.kollus.com/0/media_auth/upload/file/" + newKey,
                    "upload_file_key", newKey, "will_be_expired_at", java.time.Instant.now().getEpochSecond() + Math.max(60, r.i("expire_time", 600))));
        }
        if (p.startsWith("/api/v0/vod/media-contents/")) {
            if (!known(key)) return new StubServer.Resp(404, m("error", 1, "message", "not found"), null);
            return m("error", 0, "data", m("upload_file_key", key, "media_content_key", s(x, "mck"), "title", s(x, "name")));
        }
        if (p.startsWith("/0/media/channel/attach/")) {
            if (!known(key)) return m("error", 1, "message", "not found");
            if (!s(k, "channelKey").equals(r.p("channel_key"))) return m("error", 1, "message", "unknown channel");
            if (s(x, "mck").isEmpty()) x.put("mck", "mc-" + key.substring(0, 12));
            return m("error", 0, "message", "", "result", m("media_content_key", s(x, "mck"), "channel_key", s(k, "channelKey")));
        }
        if (p.startsWith("/0/media/library/delete/")) {
            files.remove("/kollus/" + key);
            return media.remove(key) == null ? m("error", 1, "message", "not found") : m("error", 0, "message", "deleted");
        }
        return null;
    }
}
