/*
 * Manages the on-disk cache that the image loader uses. getCacheFolder fills the two static path
 * fields under the app cache directory, getFileName maps a URL to a hash-code file name, and
 * saveImageOnDisc streams an HTTP response into a given file. The static paths start empty, so
 * getCacheFolder must run before getCacheDirectory, getBitmapFile or the loader's path
 * concatenation point inside the app cache. The loader and getCacheFile call it when the path they
 * need is empty.
 */
package kr.co.mc365.mobile.hybrid.util.image;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import kr.co.mc365.mobile.hybrid.core.UString;

public class DrawableUtil {

    public DrawableUtil() {

    }

    /**
     * Copies the response body in chunks of DEFAULT_BUFFER_SIZE. The output file is closed even on
     * a write error, and the input stream is closed after it; the connection is disconnected only
     * when no exception occurs.
     */
    public static void saveImageOnDisc(String URLName, File bitmapFile)
            throws MalformedURLException, IOException {
        URL url = new URL(URLName);

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.connect();
        InputStream inputStream = connection.getInputStream();
        try {
            OutputStream output = new FileOutputStream(bitmapFile);
            try {
                byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                int bytesRead = -1;
                while ((bytesRead = inputStream.read(buffer, 0,
                        DEFAULT_BUFFER_SIZE)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
                output.flush();

            } finally {
                output.close();
            }

        } finally {
            inputStream.close();
        }
        connection.disconnect();
    }

    /**
     * Returns the cached file if it exists, otherwise downloads into it. On failure the file is
     * deleted, so the returned File may not exist and callers must check exists().
     */
    public static File getBitmapFile(String URLName) {
        File cacheDir = new File(APP_CACHE_IMAGE);
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        File bitmapFile = new File(cacheDir, getFileName(URLName));
        if (bitmapFile != null && bitmapFile.exists()) {
            return bitmapFile;
        }

        try {
            saveImageOnDisc(URLName, bitmapFile);
        } catch (Exception e) {
            bitmapFile.delete();
        }
        return bitmapFile;
    }

    public static File getCacheDirectory() {
        File cacheDir = new File(APP_CACHE_IMAGE);
        if (!cacheDir.exists())
            cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * Uses String.hashCode, so different URLs can share a file name, and a negative hash gives a
     * name such as "-5".
     */
    public static String getFileName(String url) {
        String filename = String.valueOf(url.hashCode());
        return filename;
    }

    /**
     * mkdir is enough here because the app cache directory returned by getCacheDir already exists,
     * so only the last level needs creating.
     */
    public static void getCacheFolder(Context context) {
        APP_CACHE_IMAGE = context.getCacheDir().getAbsolutePath() + "/image/";
        File cacheDir = new File(APP_CACHE_IMAGE);
        if (!cacheDir.isDirectory())
            cacheDir.mkdir();

        APP_CACHE_DIR = context.getCacheDir().getAbsolutePath() + "/file/";
        cacheDir = new File(APP_CACHE_DIR);
        if (!cacheDir.isDirectory())
            cacheDir.mkdir();
    }

    public static boolean isExistCacheFile(Context con, String url) {
        String filename = getCacheFile(con, url);
        File file = new File(filename);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    public static String getCacheFile(Context con, String url) {
        String cache = APP_CACHE_DIR;
        if (UString.isEmpty(cache)) {
            getCacheFolder(con);
            cache = APP_CACHE_DIR;
        }
        // Drops the text from the last "." onward and then the first character: "/docs/a.pdf"
        // gives "/docs/a", then "docs/a", so the result is APP_CACHE_DIR + "docs/a". A url without
        // "." makes lastIndexOf return -1, and substring then throws.
        String ext = url.substring(0, url.lastIndexOf("."));
        String filename = cache + ext.substring(1);

        return filename;
    }

    static public String APP_CACHE_IMAGE = "";
    static public String APP_CACHE_DIR = "";

    /**
     * 16 * 1024 = 16384 bytes per read in saveImageOnDisc.
     */
    private static final int DEFAULT_BUFFER_SIZE = 16 * 1024;

}
