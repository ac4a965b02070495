/*
 * Uploads files over multipart HTTP POST and drives a remote video-hosting workflow, returning
 * results as small string maps, or null on any failure. uploadFile sends one file to the app's own
 * web API, chosen by UPLOAD_PATH. uploadKollus runs a fixed sequence: requestUploadInfo obtains an
 * upload URL and key, the file is streamed there, existsMediaContent is polled until the media
 * exists, and requestVideoChannel attaches it to a channel. The video-service calls read the
 * static accessToken, categoryKey and channelKey, so setTokenKey must be called before them. The
 * thumbnail helpers either request a snapshot URI or download numbered snapshot images, and every
 * method does blocking network I/O.
 */
package kr.co.mc365.mobile.hybrid.success.network;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kr.co.mc365.mobile.hybrid.Const;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploadSuccess {

    /**
     * Receives the running count of bytes written so far and the file length after each buffered
     * chunk. For a 20000-byte file read in full 8192-byte chunks, the calls are (8192, 20000),
     * (16384, 20000) and (20000, 20000).
     */
    public interface ProgressCallback {
        void setProgress(int progress, int max);
    }

    /**
     * Selects which server endpoint uploadFile posts to; each constant maps to one fixed API path
     * in the switch below.
     */
    public enum UPLOAD_PATH {
        SUCCESS_IMAGE, PHOTO_REVIEW_IMAGE
    }

    /**
     * Posts one multipart part named upFile that holds the raw file bytes under the given file
     * name, then parses the reply as JSON. The result is a map with the server's furl and fname
     * only when the reply's result flag is true. A false flag, a missing key, a network error or
     * unparsable JSON all end in null, because every exception is caught below.
     */
    public static Map<String, String> uploadFile(FileUploadSuccess.UPLOAD_PATH path, File f, String fname, FileUploadSuccess.ProgressCallback callback) {
        String result = null;
        try {
            String end = "\r\n";
            String twoHyphens = "--";
            // The same boundary appears in the Content-Type header and in the body's delimiter
            // lines, which are "--" followed by the boundary; the two must match for the server to
            // split the parts.
            String boundary = "******";

            URL url = null;
            // A new enum constant without a case leaves url null, and the NullPointerException is
            // caught into a null return.
            switch (path) {
                case SUCCESS_IMAGE : {
                    // Const.WEB_URL is used as a format string, and the endpoint path is
                    // substituted into its placeholder.
                    url = new URL(String.format(Locale.getDefault(), Const.WEB_URL, "/api/appinfo/Picture_success/file_success_img_upload_file"));
                    break;
                }
                case PHOTO_REVIEW_IMAGE : {
                    url = new URL(String.format(Locale.getDefault(), Const.WEB_URL, "/api/appinfo/picture/pic_upload_file"));
                    break;
                }
            }

            HttpURLConnection conn = (HttpURLConnection)url.openConnection();

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            // getOutputStream opens the connection, so every request property has to be set above
            // this line; setting one afterwards throws IllegalStateException.
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            try {
            dos.writeBytes(twoHyphens + boundary + end);
            dos.writeBytes("Content-Disposition: form-data; name=\"upFile\"; filename=\"" + fname + "\"" + end);
            // The blank line ends the part headers, and the file bytes follow directly with no
            // Content-Type for the part.
            dos.writeBytes(end);
            FileInputStream fileInputStream = new FileInputStream(f);
            try {

            int bytesRead;
            byte[] buffer = new byte[8192];

            int progress = 0;
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                dos.write(buffer, 0, bytesRead);
                progress += bytesRead;
                // Here the callback is optional. The total is read from f.length() on every chunk
                // rather than once.
                if(callback != null) callback.setProgress(progress, (int) f.length());
            }
            } finally {
            fileInputStream.close();
            }

            dos.writeBytes(end);
            dos.writeBytes(twoHyphens + boundary + end);
            // Closing the stream finishes the request body before the response is read. On an
            // IOException the stream is closed and the exception is rethrown to the outer catch,
            // which returns null.
            dos.close();
            } catch (IOException e) {
                dos.close();
                throw e;
            }
            InputStream is = conn.getInputStream();

            InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(isr);
            // Only the first line of the response is read, so the JSON reply is expected to fit on
            // one line.
            result = reader.readLine();
            is.close();

            conn.disconnect();

            JSONObject resultJson = new JSONObject(result);
            // getBoolean throws if result is absent, and that exception also ends in a null
            // return.
            boolean isSuccess = resultJson.getBoolean("result");
            if(isSuccess) {
                String furl = resultJson.getString("furl");
                String fname0 = resultJson.getString("fname");
                Map<String, String> resultMap = new HashMap<>();
                resultMap.put("furl", furl);
                resultMap.put("fname", fname0);
                return resultMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requires that setTokenKey was called and that callback is non-null, since here the callback
     * is called without a check. The map holds uploadFileKey and mediaContentKey. The method
     * returns null if upload info can't be obtained, the upload reports an error, the media never
     * appears, or attaching the channel fails.
     */
    public static Map<String, String> uploadKollus(File f, ProgressCallback callback) {
        // A null result here, from a network error or a non-200 reply, skips the upload entirely.
        JSONObject json = requestUploadInfo();
        if(json != null) {
            try {
                JSONObject resultJson = json.getJSONObject("result");
                String upload_url = resultJson.getString("upload_url");
                // upload_file_key identifies this upload in the later existence polling and the
                // channel attach.
                String upload_file_key = resultJson.getString("upload_file_key");

                URL url = new URL(upload_url);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                String end = "\r\n";
                String twoHyphens = "--";
                String boundary = "******";

                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                try {

                dos.writeBytes(twoHyphens + boundary + end);
                // Before the file part, the body carries a form field named accept whose value is
                // the quoted text application/json.
                dos.writeBytes("Content-Disposition: form-data; name=\"accept\"; " + end);
                dos.writeBytes(end);
                dos.writeBytes("\"application/json\" ");
                dos.writeBytes(end);

                dos.writeBytes(twoHyphens + boundary + end);
                // Unlike uploadFile, the filename in the part header comes from the file itself.
                dos.writeBytes("Content-Disposition: form-data; name=\"upload-file\"; filename=\"" + f.getName() + "\" " + end);
                dos.writeBytes(end);

                FileInputStream fileInputStream = new FileInputStream(f);
                try {

                int bytesRead;
                byte[] buffer = new byte[8192];

                int progress = 0;
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    dos.write(buffer, 0, bytesRead);
                    progress += bytesRead;
                    callback.setProgress(progress, (int) f.length());
                }
                } finally {
                fileInputStream.close();
                }

                dos.writeBytes(end);
                dos.writeBytes(twoHyphens + boundary + end);
                dos.close();
                } catch (IOException e) {
                    dos.close();
                    throw e;
                }

                InputStream is = conn.getInputStream();
                InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
                BufferedReader br = new BufferedReader(isr);
                String resultStr = br.readLine();
                br.close();
                isr.close();
                is.close();

                conn.disconnect();

                JSONObject body = new JSONObject(resultStr);
                // Only error 0 continues to polling; any other value falls through to the null
                // return.
                int error = body.getInt("error");
                if(error==0) {
                    // Poll until the uploaded media becomes available
                    int waited = 0;
                    while(!existsMediaContent(upload_file_key)) {
                        // existsMediaContent also returns false on IOException, so this loop keeps
                        // waiting through network errors, up to the upload's 600 s expire_time;
                        // then the upload fails with null. An interrupt during sleep is caught
                        // below and returns null.
                        if(++waited > 600) return null;
                        Thread.sleep(1000);
                        Log.d("JJAN_DEBUG", "existsMediaContent: false");
                    }
                    Log.d("JJAN_DEBUG", "existsMediaContent: true");
                    // By this point the media exists on the service, so it can be attached to
                    // channelKey.
                    return requestVideoChannel(upload_file_key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Shared by every video-service request and appended to each URL's query string without
     * encoding. It is static, so the most recent setTokenKey call applies to all callers.
     */
    public static String accessToken;
    private static String categoryKey;
    private static String channelKey;
    /**
     * Stores the credentials and keys used by uploadKollus and its helpers and by
     * createThumbnailBitmap; it must run before any of them.
     */
    public static void setTokenKey(String access_token, String category_key, String channel_key) {
        accessToken = access_token;
        categoryKey = category_key;
        channelKey = channel_key;
    }

    /**
     * POSTs form-encoded parameters asking the video service for an upload URL. It returns the
     * whole parsed JSON body on HTTP 200, and null on any other status or on an I/O or JSON error.
     */
    private static JSONObject requestUploadInfo() {
        try {
            URL url = new URL("https://api.kr.kollus.com/0/media_auth/upload/create_url?access_token=" + accessToken);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            JSONObject jsonParam = new JSONObject();
            jsonParam.put("expire_time", 600);
            jsonParam.put("category_key", categoryKey);
            jsonParam.put("title", "");
            jsonParam.put("is_encryption_upload", 0);
            jsonParam.put("is_audio_upload", 0);

            // Joins the parameters as key=value pairs separated by "&". The values are appended
            // without URL encoding, so they must not contain "&" or "=".
            StringBuilder postDataBuilder = new StringBuilder();
            Iterator<String> iterator = jsonParam.keys();
            while(iterator.hasNext()) {
                if (postDataBuilder.length() > 0) {
                    postDataBuilder.append("&");
                }
                String key = iterator.next();
                postDataBuilder.append(key);
                postDataBuilder.append("=");
                postDataBuilder.append(jsonParam.getString(key));
            }

            OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
            PrintWriter out = new PrintWriter(osw);
            out.write(postDataBuilder.toString());
            out.flush();

            JSONObject body = null;
            // A non-200 status leaves body null, and null is returned after disconnecting.
            if(conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
                BufferedReader br = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();
                String line;
                while((line = br.readLine())!=null) {
                    sb.append(line);
                }
                br.close();
                isr.close();
                is.close();

                body = new JSONObject(sb.toString());
                Log.d("JJAN_DEBUG", body.toString());
            }
            conn.disconnect();
            if(body!=null) return body;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Issues a GET request, the connection's default method, for the media content. It returns
     * true only on HTTP 200, so any other status counts as not yet available, and an IOException
     * also yields false.
     */
    private static boolean existsMediaContent(String media_content_key) {
        try {
            URL url = new URL("https://api-vod-kr.kollus.com/api/v0/vod/media-contents/" + media_content_key + "?access_token=" + accessToken);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            boolean resCode = conn.getResponseCode() == 200;
            conn.disconnect();
            return resCode;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * POSTs channelKey to attach the uploaded file to a channel. On HTTP 200 with error 0 it
     * returns the upload key together with the media_content_key the service assigns, and
     * otherwise null.
     */
    private static Map<String, String> requestVideoChannel(String upload_file_key) {
        try {
            URL url = new URL("https://api.kr.kollus.com/0/media/channel/attach/" + upload_file_key + "?access_token=" + accessToken);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            JSONObject jsonParam = new JSONObject();
            jsonParam.put("channel_key", channelKey);

            StringBuilder postDataBuilder = new StringBuilder();
            Iterator<String> iterator = jsonParam.keys();
            while(iterator.hasNext()) {
                if (postDataBuilder.length() > 0) {
                    postDataBuilder.append("&");
                }
                String key = iterator.next();
                postDataBuilder.append(key);
                postDataBuilder.append("=");
                postDataBuilder.append(jsonParam.getString(key));
            }

            OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
            PrintWriter out = new PrintWriter(osw);
            out.write(postDataBuilder.toString());
            out.flush();

            JSONObject body = null;
            // The body is parsed only on HTTP 200; any other status leaves body null and leads to
            // the null return.
            if(conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
                BufferedReader br = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();
                String line;
                while((line = br.readLine())!=null) {
                    sb.append(line);
                }
                br.close();
                isr.close();
                is.close();

                body = new JSONObject(sb.toString());
                Log.d("JJAN_DEBUG", body.toString());
            }
            conn.disconnect();

            Log.d("JJAN_DEBUG", "requestVideoChannel: " + body);

            if(body!=null) {
                int error = body.getInt("error");
                if(error==0) {
                    JSONObject resultJson = body.getJSONObject("result");
                    String media_content_key = resultJson.getString("media_content_key");
                    Map<String, String> result = new HashMap<>();
                    result.put("uploadFileKey", upload_file_key);
                    result.put("mediaContentKey", media_content_key);
                    return result;
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * POSTs seq as query parameter a with an empty body. On HTTP 200 the response is decoded as an
     * image and discarded, so the method's only effect is the request itself. Errors are logged
     * and nothing is returned.
     */
    public static void createThumbnail(String seq) {
        try {
            URL url = new URL("https://lib.clinic-app.example/api/move/get_thumbnail.php?a=" + seq);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            if(conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                BitmapFactory.decodeStream(is);
                Log.d("JJAN_DEBUG", "createThumbnail - OK");
            }
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries snapshot index x, formatted as two digits, and on any non-200 status recurses with x +
     * 1; once x exceeds 99 it returns null. Starting at 0, this makes at most 100 requests. The
     * key must have at least 8 characters for the substring below. An IOException stops the
     * retries and returns null.
     */
    public static Bitmap getThumbnail(Activity activity, String key, int x) {
        if(x>99) return null;
        Bitmap bitmap = null;
        try {
            // The first 8 characters of the key become a directory level in the URL. For key
            // "abcdefgh1234" and x = 7, the path segments are abcdefgh, 07 and abcdefgh1234.jpg.
            String subkey = key.substring(0, 8);
            String i = String.format(Locale.getDefault(), "%02d", x);
            String url0 = String.format(Locale.getDefault(), "https://vod-snapshots.example/kr/snapshot/sample-account/%s/%s/%s.jpg", subkey, i, key);

            URL url = new URL(url0);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            if(conn.getResponseCode() == 200) {
                Log.d("JJAN_DEBUG", "getThumbnail - OK");
                InputStream is = conn.getInputStream();
                // The image is cached under the key's name in the app cache directory, so a later
                // download for the same key overwrites it.
                File f = new File(activity.getCacheDir().getPath() + "/" + key + ".jpg");
                FileOutputStream os = new FileOutputStream(f);
                try {

                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = is.read(buffer)) != -1) {
                    os.write(buffer, 0, bytesRead);
                }
                } finally {
                os.close();
                is.close();
                }
                conn.disconnect();

                // Decoding from the saved file returns null if the downloaded bytes aren't a
                // decodable image.
                bitmap = BitmapFactory.decodeFile(f.getPath());
            } else {
                Log.d("JJAN_DEBUG", "getThumbnail: 404 not found, retry " + x);
                conn.disconnect();
                bitmap = getThumbnail(activity, key, x+1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Asks the video service to generate a snapshot for the media content, passing a callback URL
     * as a form parameter. It returns the download_uri from the reply, or null on a non-200
     * status, a nonzero error, or any I/O or JSON error.
     */
    public static String createThumbnailBitmap(String media_content_key) {
        try {
            URL url = new URL("https://api-vod-kr.kollus.com/api/v0/vod/media-contents/"+ media_content_key +"/snapshot?access_token=" + accessToken);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            JSONObject jsonParam = new JSONObject();
            jsonParam.put("callback", "https://lib.clinic-app.example/api/move/snapshot.php");

            StringBuilder postDataBuilder = new StringBuilder();
            Iterator<String> iterator = jsonParam.keys();
            while(iterator.hasNext()) {
                if (postDataBuilder.length() > 0) {
                    postDataBuilder.append("&");
                }
                String key = iterator.next();
                postDataBuilder.append(key);
                postDataBuilder.append("=");
                postDataBuilder.append(jsonParam.getString(key));
            }

            OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
            PrintWriter out = new PrintWriter(osw);
            out.write(postDataBuilder.toString());
            out.flush();

            JSONObject body = null;
            if(conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
                BufferedReader br = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();
                String line;
                while((line = br.readLine())!=null) {
                    sb.append(line);
                }
                br.close();
                isr.close();
                is.close();

                body = new JSONObject(sb.toString());
                Log.d("JJAN_DEBUG", body.toString());
            }
            conn.disconnect();

            Log.d("JJAN_DEBUG", "createThumbnailBitmap: " + body);
            if(body != null) {
                // Unlike the other replies, here the error code and result are nested one level
                // down, under data.
                JSONObject resultJson = body.getJSONObject("data");
                int error = resultJson.getInt("error");
                if(error==0) {
                    JSONObject resultJson2 = resultJson.getJSONObject("result");
                    return resultJson2.getString("download_uri");
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
