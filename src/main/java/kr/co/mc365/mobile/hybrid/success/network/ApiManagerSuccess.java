/*
 * Wraps the app's server calls for receipts and for before/after "success" photos and videos. Each
 * request method builds a form-style "key=value&..." string, posts it, and parses the JSON reply.
 * Most replies are gated by a boolean "result" flag, and the parsed data comes back as DTOs, list
 * items, row ids or booleans. Failure is signalled by null, -1 or false. Apart from the external
 * delete call, every request goes through a path-based POST helper. The token request uses this
 * class's own helper and hands the keys to FileUploadSuccess.setTokenKey; no other state is kept
 * here.
 */
package kr.co.mc365.mobile.hybrid.success.network;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kr.co.mc365.mobile.hybrid.Const;
import kr.co.mc365.mobile.hybrid.dto.ReceiptDTO;
import kr.co.mc365.mobile.hybrid.dto.ReceiptDetailDTO;
import kr.co.mc365.mobile.hybrid.network.ApiManager;
import kr.co.mc365.mobile.hybrid.success.data.SuccessUploadItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static request methods; every method blocks on network I/O for the duration
 * of its call.
 */
public class ApiManagerSuccess {

    /**
     * 문자열을 웹서버로 전송하는 함수(POST)
     *
     * @param url_param URL 파라미터
     * @param writeContent JSON 형태로 파라미터를 전달
     * @return
     */
    public static String getResponsePost(String url_param, JSONObject writeContent) {

        // Collects the reply line by line; readLine drops line terminators, so a multi-line body
        // is joined with no newlines between lines.
        StringBuilder builder = new StringBuilder();
        HttpURLConnection connection = null;

        try {

            // Const.WEB_URL is used as a format template, and url_param is substituted into it to
            // form the full request address.
            URL url = new URL(String.format(Const.WEB_URL, url_param));
            connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod("POST");

            // When writeContent is null no body is written at all, and the request only goes out
            // when getInputStream is called below; requestTokenKey relies on this path.
            if (writeContent != null ) {

                StringBuilder jsonParam = new StringBuilder();

                // Keys are visited in the JSONObject's own iteration order, and each value is
                // appended exactly as getString returns it. For example, {"a":"1","b":"x"} becomes
                // "a=1&b=x", or "b=x&a=1" if the keys iterate the other way.
                Iterator<String> iterator = writeContent.keys();

                while(iterator.hasNext()) {

                    // Puts an ampersand before every pair except the first, so there is no leading
                    // or trailing separator.
                    if (jsonParam.length() > 0)
                        jsonParam.append("&");

                    String key = iterator.next();

                    jsonParam.append(key);
                    jsonParam.append("=");
                    jsonParam.append(writeContent.getString(key));

                }

                // The writer uses the platform default charset, since none is given here.
                OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());

                PrintWriter writer = new PrintWriter(wr);
                writer.write(jsonParam.toString());
                writer.flush();
                // Closing the PrintWriter also closes the connection's output stream, which
                // completes the body before the response is read.
                writer.close();

            }

            // HttpURLConnection throws an IOException here for error status codes such as 404 or
            // 500. That lands in the catch below, so the method returns null rather than an error
            // body.
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream);

            InputStreamReader isr = new InputStreamReader(bis);
            BufferedReader reader = new BufferedReader(isr);

            String line;
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // The reader is closed only on the success path; the finally block still disconnects
            // in every case.
            reader.close();

            return builder.toString();

        } catch (MalformedURLException e) {
            // Every caught exception is printed and then falls through to the final return, so
            // callers see null for a bad URL, an I/O failure or a bad parameter value.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after the return on the success path as well, so the connection is released
            // whichever way the method exits.
            if (connection != null)
                connection.disconnect();
        }

        return null;
    }


    /**
     * 성공사진 업로드시 필요한 토큰 및 키를 가져오는 함수
     *
     * @return
     */
    public static boolean requestTokenKey() {

        try {

            // Uses this class's helper with no body, so the request carries only the path.
            String result = getResponsePost("/api/appinfo/picture/pic_token_key", null);

            if (result == null)
                return false;

            // A missing key makes getString throw; the broad catch below turns that into false,
            // just like a malformed reply.
            JSONObject object = new JSONObject(result);

            String accessToken = object.getString("accessToken");
            String categoryKey = object.getString("categoryKey");
            String channelKey = object.getString("channelKey");

            // All three values must be non-empty before anything is stored; a partial set is
            // rejected as a whole and FileUploadSuccess is left untouched.
            if (!accessToken.isEmpty() && !categoryKey.isEmpty() && !channelKey.isEmpty()) {

                // The only place in this class where state outside the method is written.
                FileUploadSuccess.setTokenKey(accessToken, categoryKey, channelKey);

                return true;

            } else {

                return false;
            }

        } catch (Exception e) {

            // Catches every exception, including runtime ones, so this method never throws and
            // reports any problem as false.
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 회원코드로 영수증 목록 가져오는 함수
     *
     * @param userCode
     * @return
     */
    public static List<ReceiptDTO> requestReceiptList(String userCode) {

        // The user code is concatenated as-is into the single parameter.
        String param = "user_code=" + userCode;
        // Calls the ApiManager overload that takes a ready-made parameter string. The path,
        // including its double slash, is passed through unchanged.
        String result = ApiManager.getResponsePost("/api/appinfo//receipt/list_new", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                // A false "result" skips the parsing and ends in the null return. A reply without
                // the "result" key throws instead.
                if (jsonObject.getBoolean("result")) {

                    List<ReceiptDTO> receiptList = new ArrayList<>();
                    // An empty array yields an empty list, not null, so callers can tell "no
                    // receipts" apart from "request failed".
                    JSONArray jsonArray = jsonObject.getJSONArray("list");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objItem = jsonArray.getJSONObject(i);

                        // All thirteen fields are required on every element. One missing key
                        // aborts the whole list through the JSONException handler below.
                        String psentry = objItem.getString("PSENTRY");
                        String setSequen = objItem.getString("SETSEQUEN");
                        String startbran = objItem.getString("STARTBRAN");
                        String branchName = objItem.getString("BRANCHNAME");
                        String payDate = objItem.getString("PAYDATE");
                        String recNumber = objItem.getString("RECNUMBER");
                        String recCheck = objItem.getString("RECCHECK");
                        String recCheckName = objItem.getString("RECCHECK_NAME");
                        String recAmt = objItem.getString("RECAMT");
                        String recCash = objItem.getString("RECCASH");
                        String recCard = objItem.getString("RECCARD");
                        String bankRecAmt = objItem.getString("BANK_RECAMT");
                        String usedPoint = objItem.getString("USED_POINT");

                        ReceiptDTO item = new ReceiptDTO();
                        item.setPsentry(psentry);
                        item.setSetSequen(setSequen);
                        item.setStartbran(startbran);
                        item.setBranchName(branchName);
                        item.setPayDate(payDate);
                        item.setRecNumber(recNumber);
                        item.setRecCheck(recCheck);
                        item.setRecCheckName(recCheckName);
                        item.setRecAmt(recAmt);
                        item.setRecCash(recCash);
                        item.setRecCard(recCard);
                        item.setBankRecAmt(bankRecAmt);
                        item.setUsedPoint(usedPoint);

                        receiptList.add(item);
                    }

                    return receiptList;
                }

            } catch (JSONException e) {
                // Unlike the upload and delete methods, which print and return a sentinel, receipt
                // parsing errors are rethrown unchecked and reach the caller as a
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }

        // Reached when there is no reply, an empty reply, or "result" is false.
        return null;
    }


    /**
     * 선택한 영수증의 상세정보 가져오는 함수
     *
     * @param psentry
     * @param setSequen
     * @param startbran
     * @param recNumber
     * @param recCheck
     * @return
     */
    public static Object requestReceiptDetail(
            String psentry,
            String setSequen,
            String startbran,
            String recNumber,
            String recCheck) {

        // Parameter names are lower-cased versions of the receipt keys, and values are inserted
        // unencoded in a fixed order.
        String param = "psentry=" + psentry +
                "&setsequen=" + setSequen +
                "&startbran=" + startbran +
                "&recnumber=" + recNumber +
                "&reccheck=" + recCheck;

        String result = ApiManager.getResponsePost("/api/appinfo/receipt/detail_new", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                // Only a true "result" leads to parsing; anything else returns null below.
                if (jsonObject.getBoolean("result")) {

                    // The single "detail" object must carry all 23 keys read below. A missing one
                    // throws, and that becomes a RuntimeException.
                    JSONObject objDetail = jsonObject.getJSONObject("detail");

                    String psentryItem = objDetail.getString("PSENTRY");
                    String setSequenItem = objDetail.getString("SETSEQUEN");
                    String startbranItem = objDetail.getString("STARTBRAN");
                    String branchName = objDetail.getString("BRANCHNAME");
                    String payDate = objDetail.getString("PAYDATE");
                    String recNumberItem = objDetail.getString("RECNUMBER");
                    String recCheckItem = objDetail.getString("RECCHECK");
                    String recCheckName = objDetail.getString("RECCHECK_NAME");
                    String recAmt = objDetail.getString("RECAMT");
                    String recCash = objDetail.getString("RECCASH");
                    String recCard = objDetail.getString("RECCARD");
                    String bankRecAmt = objDetail.getString("BANK_RECAMT");
                    String usedPoint = objDetail.getString("USED_POINT");
                    String cardName = objDetail.getString("CARD_NAME");
                    String cardNo = objDetail.getString("CARD_NO");
                    String installment = objDetail.getString("INSTALLMENT");
                    String appDate = objDetail.getString("APP_DATE");
                    String appNo = objDetail.getString("APP_NO");
                    String branName = objDetail.getString("BRAN_NAME");
                    String branNumber = objDetail.getString("BRAN_NUMBER");
                    String branDirector = objDetail.getString("BRAN_DIRECTOR");
                    String telephone = objDetail.getString("TELEPHONE");
                    String address = objDetail.getString("ADDRESS");

                    ReceiptDetailDTO item = new ReceiptDetailDTO();
                    item.setPsentry(psentryItem);
                    item.setSetSequen(setSequenItem);
                    item.setStartbran(startbranItem);
                    item.setBranchName(branchName);
                    item.setPayDate(payDate);
                    item.setRecNumber(recNumberItem);
                    item.setRecCheck(recCheckItem);
                    item.setRecCheckName(recCheckName);
                    item.setRecAMT(recAmt);
                    item.setRecCash(recCash);
                    item.setRecCard(recCard);
                    item.setBankRecAMT(bankRecAmt);
                    item.setUsedPoint(usedPoint);
                    item.setCardName(cardName);
                    item.setCardNo(cardNo);
                    item.setInstallment(installment);
                    item.setAppDate(appDate);
                    item.setAppNo(appNo);
                    item.setBranName(branName);
                    item.setBranNumber(branNumber);
                    item.setBranDirector(branDirector);
                    item.setTelephone(telephone);
                    item.setAddress(address);

                    // Declared as Object, so callers must cast the value to ReceiptDetailDTO. A
                    // null return means no reply or a false "result".
                    return item;
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        return null;
    }


    /**
     * 성공사진 업로드하는 함수
     *
     * @param memIdx        회원키
     * @param bfchgDate     사진업로드 기준 날짜
     * @param bfchgOrdNo    변화순서(depth)
     * @param radioType     이미지 구분
     * @param bfchgImgNm    파일명
     * @param bfchgImgTyp   사진업로드 타입
     * @param num           사진업로드 키값
     * @return img_sn       해당 사진업로드 고유키
     */
    public static long requestInsertPhoto(String memIdx, String bfchgDate, int bfchgOrdNo, int radioType, String bfchgImgNm,
                                         int bfchgImgTyp, long num) {

        // Maps the image name to success_img_nm and the image type to success_img_typ. For
        // example, memIdx "7", date "2020-01-01", order 2 gives
        // "mem_idx=7&bfchg_de=2020-01-01&bfchg_ord=2&...".
        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&bfchg_ord=" + bfchgOrdNo +
                "&radio_typ=" + radioType +
                "&success_img_nm=" + bfchgImgNm +
                "&success_img_typ=" + bfchgImgTyp +
                "&num=" + num;

        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success/file_success_img_upload_insert", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    // On success the server's img_sn is returned as the row key that later update
                    // and delete calls pass as seq.
                    return jsonObject.getLong("img_sn");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // -1 covers no reply, a false "result", and a parse failure alike.
        return -1;
    }


    /**
     * 성공사진 업로드하는 함수(Kollus)
     *
     * @param memIdx
     * @param bfchgDate
     * @param bfchgOrdNo
     * @param radioType
     * @param upload_file_key
     * @param media_content_key
     * @return img_sn : 해당 업로드 고유키
     */
    public static long requestInsertMovie(String memIdx, String bfchgDate, int bfchgOrdNo, int radioType, String upload_file_key,
                                         String media_content_key) {

        // Sends only the two media keys in place of an image name. The server receives neither
        // success_img_typ nor num from this overload.
        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&bfchg_ord=" + bfchgOrdNo +
                "&radio_typ=" + radioType +
                "&upload_file_key=" + upload_file_key +
                "&media_content_key=" + media_content_key;

        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success/file_success_movie_insert", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    // Reads the same img_sn key as the photo insert, even though this is a movie
                    // row.
                    return jsonObject.getLong("img_sn");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return -1;
    }


    /**
     * 성공사진 업로드하는 함수(Kollus)
     *
     * @param memIdx
     * @param bfchgDate
     * @param bfchgOrdNo
     * @param radioType
     * @param upload_file_key
     * @param media_content_key
     * @param bfchgImgTyp
     * @return img_sn : 해당 업로드 고유키
     */
    public static long requestInsertMovie(String memIdx, String bfchgDate, int bfchgOrdNo, int radioType, String upload_file_key,
                                          String media_content_key, int bfchgImgTyp, long num) {

        // Same endpoint as the shorter overload, with success_img_typ and num appended after the
        // media keys.
        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&bfchg_ord=" + bfchgOrdNo +
                "&radio_typ=" + radioType +
                "&upload_file_key=" + upload_file_key +
                "&media_content_key=" + media_content_key +
                "&success_img_typ=" + bfchgImgTyp +
                "&num=" + num;

        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success/file_success_movie_insert", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    return jsonObject.getLong("img_sn");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return -1;
    }


    /**
     * 성공사진 삭제하는 함수
     *
     * @param memIdx
     * @param bfchgDate
     * @param bfchgOrdNo
     * @param radioType
     * @param bfchgImgNm
     * @param seq
     * @return
     */
    public static boolean requestDeletePhoto(String memIdx, String bfchgDate, int bfchgOrdNo, int radioType, String bfchgImgNm, long seq) {

        // The seq value identifies the row to delete, alongside the member, date, order, type and
        // file name.
        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&bfchg_ord=" + bfchgOrdNo +
                "&radio_typ=" + radioType +
                "&success_img_nm=" + bfchgImgNm +
                "&seq=" + seq;

        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success/file_success_img_file_delete", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    // True only when the server explicitly reports success. Parse errors and
                    // missing replies both give false.
                    return true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }
    

    /**
     * 성공사진 삭제하는 함수(Kollus)
     *
     * @param memIdx
     * @param bfchgDate
     * @param bfchgOrdNo
     * @param radioType
     * @param uploadFileKey
     * @param seq
     * @return
     */
    public static boolean requestDeleteMovie(String memIdx, String bfchgDate, int bfchgOrdNo, int radioType, String uploadFileKey, long seq) {

        // Same shape as the photo delete, but it sends upload_file_key instead of an image name.
        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&bfchg_ord=" + bfchgOrdNo +
                "&radio_typ=" + radioType +
                "&upload_file_key=" + uploadFileKey +
                "&seq=" + seq;

        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success/file_success_movie_file_delete", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    return true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }


    /**
     * 콜러스에 업로드한 동영상 삭제하는 함수
     *
     * @param access_token
     * @param file_id
     * @return
     */
    public static boolean requestDeleteMovieKollus(String access_token, String file_id) {

        // The access token travels in the POST body, while file_id is placed in the request path.
        String param = "access_token=" + access_token;

        // Uses ApiManager's full-URL variant because this target is not built from the app's web
        // URL template.
        String result = ApiManager.getResponsePostFullUrl("https://api.kr.kollus.com/0/media/library/delete/" + file_id, param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                // Success here is judged by an integer "error" field, not by "result". A value
                // above zero logs the server message and fails, while zero or a negative value
                // counts as success.
                if (jsonObject.getInt("error") > 0) {

                    Log.d("JJAN_DEBUG", jsonObject.getString("message"));
                    return false;
                }

                return true;

            } catch (JSONException e) {
                // A reply without an "error" key lands here and the method returns false.
                e.printStackTrace();
            }
        }

        return false;
    }


    /**
     * 성공사진 정보수정 함수
     * 
     * @param memIdx
     * @param bfchgDate
     * @param bfchgOrdNo
     * @param radioType
     * @param seq
     * @return
     */
    public static boolean requestUpdatePhoto(String memIdx, String bfchgDate, int bfchgOrdNo, int radioType, long seq) {

        // Changes only the stored date, order and type for the row given by seq; no file name or
        // media key is sent.
        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&bfchg_ord=" + bfchgOrdNo +
                "&radio_typ=" + radioType +
                "&seq=" + seq;

        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success/file_success_img_aftbf_update", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    return true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }


    /**
     * 성공사진 정보수정 함수(Kollus)
     *
     * @param memIdx
     * @param bfchgDate
     * @param bfchgOrdNo
     * @param radioType
     * @param seq
     * @return
     */
    public static boolean requestUpdateMovie(String memIdx, String bfchgDate, int bfchgOrdNo, int radioType, long seq) {

        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&bfchg_ord=" + bfchgOrdNo +
                "&radio_typ=" + radioType +
                "&seq=" + seq;

        // Mirrors requestUpdatePhoto against the movie update endpoint with identical parameters.
        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success/file_success_movie_aftbf_update", param);

        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    return true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }


    /**
     * 등록된 성공사진 리스트 가져오는 함수
     *
     * @param memIdx
     * @param bfchgDate
     * @param imgListType
     * @param tbDietIdx
     * @param bfchgOrdNo
     * @return
     */
    public static List<SuccessUploadItem> requestSelectMediaList(String memIdx, String bfchgDate, int imgListType, long tbDietIdx,
                                                           String bfchgOrdNo) {

        // The String bfchgOrdNo is sent under the name img_seq, and the diet index under
        // tb_diet_idx.
        String param = "mem_idx=" + memIdx +
                "&bfchg_de=" + bfchgDate +
                "&img_list_typ=" + imgListType +
                "&tb_diet_idx=" + tbDietIdx +
                "&img_seq=" + bfchgOrdNo;

        // Posts to the base success-media path with no further suffix.
        String result = ApiManager.getResponsePost("/api/appinfo/Picture_success", param);
        if (result != null && !result.isEmpty()) {

            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.getBoolean("result")) {

                    List<SuccessUploadItem> list = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("list");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objItem = jsonArray.getJSONObject(i);

                        // All eleven keys are required on every element. One missing key aborts
                        // the list, and the method returns null through the handler below.
                        long seq = objItem.getLong("seq");
                        String memIdxItem = objItem.getString("uid_idx");
                        int bfchgOrdItem = objItem.getInt("bfchg_ord");
                        String bfchgDateItem = objItem.getString("bfchg_de");
                        String bfchgNmItem = objItem.getString("bfchg_nm");
                        String bfchgImgNmItem = objItem.getString("bfchg_img_nm");
                        String pathUrlItem = objItem.getString("path_url");
                        String upload_file_key = objItem.getString("upload_file_key");
                        String media_content_key = objItem.getString("media_content_key");
                        int bfchgTypItem = objItem.getInt("bfchg_typ");
                        int typeItem = objItem.getInt("typ");

                        // typ 1, 3 은 사진, 그 외는 동영상
                        SuccessUploadItem.MEDIA_TYPE mediaType;
                        if (typeItem == 1 || typeItem == 3) {

                            mediaType = SuccessUploadItem.MEDIA_TYPE.IMAGE;
                        } else {

                            mediaType = SuccessUploadItem.MEDIA_TYPE.VIDEO;
                        }

                        // Built with an empty second argument; the file name and URL are filled in
                        // by the setters below.
                        SuccessUploadItem item = new SuccessUploadItem(mediaType, "");
                        item.setSeq(seq);
                        item.setMemIdx(memIdxItem);
                        item.setOrder(bfchgOrdItem);
                        item.setDate(bfchgDateItem);

                        // The same typ test as above decides how the name and URL are filled.
                        if (typeItem == 1 || typeItem == 3) {

                            item.setFname(bfchgImgNmItem);
                            // Image URLs are the fixed host followed by path_url and the image
                            // name; for example, path_url "/up/" and name "a.jpg" give host +
                            // "/up/a.jpg". The default locale has no effect here because only %s
                            // is used.
                            item.setFurl(String.format(Locale.getDefault(), "https://clinic.example%s%s", pathUrlItem, bfchgImgNmItem));
                        } else {

                            // Video items reuse the name and URL fields: fname holds
                            // media_content_key and furl holds upload_file_key.
                            item.setFname(media_content_key);
                            item.setFurl(upload_file_key);
                        }

                        item.setAfterType(bfchgTypItem);
                        item.setImgType(typeItem);
                        // Every item built from this reply is flagged ended and web, whatever its
                        // media type.
                        item.setEnded(true);
                        item.setWeb(true);

                        list.add(item);
                    }

                    return list;
                }

            } catch (JSONException e) {
                // Parse failures are printed and the method falls through to return null.
                e.printStackTrace();
            }
        }

        // Null covers no reply, a false "result" and parse errors, while a true "result" with an
        // empty array gives an empty list.
        return null;
    }
}
