/*
 * Loads bitmaps from URLs through two cache levels: an in-memory map of soft-referenced bitmaps
 * keyed by URL, and a disk folder whose file names come from DrawableUtil.getFileName.
 * displayImage checks the memory cache and otherwise passes a DrawableAsyncTask to
 * processDrawableTask, which tracks one task per ImageView; that task reads or downloads the disk
 * file, decodes it, then fills the memory cache and the view. prepairImage warms the memory cache
 * under a 20-second timeout run by mCancelHandler, and downloadImage hands a decoded bitmap to a
 * callback. The static maps and the singleton are shared by every caller.
 */
package kr.co.mc365.mobile.hybrid.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.RejectedExecutionException;

import kr.co.mc365.mobile.hybrid.core.ULog;
import kr.co.mc365.mobile.hybrid.core.UString;

public class DrawableLoader {

    /**
     * Soft references let the VM clear bitmaps under memory pressure; a cleared entry keeps its
     * key with a null referent, and displayImage detects and removes it. The overridden remove
     * recycles the bitmap before dropping the entry; a missing key or cleared referent throws
     * inside the try, which is ignored. No eviction is defined, so entries leave only through
     * remove.
     */
    static HashMap<String, SoftReference<Bitmap>> sDrawableCache = new LinkedHashMap<String, SoftReference<Bitmap>>() {
        public SoftReference<Bitmap> remove(Object key) {
            SoftReference<Bitmap> value = super.get(key);
            try {
                value.get().recycle();
            } catch (Exception e) {

            }
            return super.remove(key);
        };
    };
    /**
     * Maps each ImageView to its in-flight DrawableAsyncTask so that a new request for the same
     * view can cancel the old one. Because the reference is weak, get() may return null once the
     * task is collected.
     */
    static HashMap<ImageView, WeakReference<DrawableAsyncTask>> sDrawableTask = new LinkedHashMap<ImageView, WeakReference<DrawableAsyncTask>>();

    /**
     * Creates the instance on the first call and takes the class lock only while sInstance is
     * still null.
     */
    public static DrawableLoader getInstance() {
        if (sInstance == null) {
            synchronized (DrawableLoader.class) {
                if (sInstance == null) {
                    sInstance = new DrawableLoader();
                }
            }
        }

        return sInstance;
    }

    /**
     * Only asks the runtime to collect garbage; no cache entry is removed.
     */
    public void onClearCache() {
        Runtime.getRuntime().gc();
    }

    /**
     * Recycles the bitmap cached under this key and then removes the entry. A missing key makes
     * get(file) return null, so the chained get() throws and is swallowed, yet the removal and GC
     * request still run.
     */
    public void onClearCache(String file) {
        try {
            Bitmap bit = sDrawableCache.get(file).get();
            if (bit != null && !bit.isRecycled()) {
                bit.recycle();
                ULog.e("beksung", "onClearCache : " + file);
            }
        } catch (Exception e) {
        }
        sDrawableCache.remove(file);
        Runtime.getRuntime().gc();
    }

    /**
     * Image 캐시 메모리 해제
     *
     * @param files
     */
    public void onClearCache(ArrayList<String> files) {
        // Applies the same recycle-and-remove step to each key in files and logs failures instead
        // of dropping them silently; an empty list only triggers the GC requests.
        for (int i = 0; i < files.size(); i++) {
            try {
                Bitmap bit = sDrawableCache.get(files.get(i)).get();
                if (bit != null && !bit.isRecycled()) {
                    bit.recycle();
                    ULog.e("beksung", "onClearCache : " + files.get(i));
                }
            } catch (Exception e) {
                ULog.e("beksung", "onClearCache : " + e);
            }
            sDrawableCache.remove(files.get(i));
        }

        System.gc();
        Runtime.getRuntime().gc();
    }

    /**
     * Behaves like the list overload, except that the explicit GC requests run only when
     * isRuntimeOut is true.
     */
    public void onClearCache(ArrayList<String> files, boolean isRuntimeOut) {
        for (int i = 0; i < files.size(); i++) {
            try {
                Bitmap bit = sDrawableCache.get(files.get(i)).get();
                if (bit != null && !bit.isRecycled()) {
                    bit.recycle();
                    ULog.e("beksung", "onClearCache : " + files.get(i));
                }
            } catch (Exception e) {
                ULog.e("beksung", "onClearCache : " + e);
            }
            sDrawableCache.remove(files.get(i));
        }
        if (isRuntimeOut) {
            System.gc();
            Runtime.getRuntime().gc();
        }
    }

    /**
     * 캐시를 사용하는 이미지 로딩
     *
     * @param context
     * @param url
     * @param view
     */
    public void displayImage(Context context, String url, ImageView view) {
        displayImage(context, url, view, true, null);
    }

    public void displayImage(Context context, String url, ImageView view, boolean chache) {
        displayImage(context, url, view, chache, null);
    }

    public void displayImage(Context context, String url, ImageView view, boolean chache,
                             DrawableLoadingListener l) {
        // A null or empty url, or a null view, fails at once through the listener. Otherwise the
        // cache paths are initialised on first use, because APP_CACHE_IMAGE starts empty.
        if (url == null || url.length() <= 0 || view == null) {
            if (l != null) {
                l.onLoadingFailed();
            }
            return;
        } else if (UString.isEmpty(DrawableUtil.APP_CACHE_IMAGE))
            DrawableUtil.getCacheFolder(context);

        // With caching on, a live bitmap is shown synchronously and the listener fires before
        // returning. A cleared or recycled entry is removed so that the task below reloads it.
        // With caching off the memory lookup is skipped, but the task still prefers the disk file.
        if (chache && sDrawableCache.containsKey(url)) {
            Bitmap bit = sDrawableCache.get(url).get();
            if (bit != null && !bit.isRecycled()) {
                view.setImageBitmap(bit);
                if (l != null) {
                    l.onLoadingDone();
                }
                return;
            } else {
                sDrawableCache.remove(url);
            }
        }

        // The task cancels any earlier task registered for the same view before it starts.
        DrawableData data = new DrawableData(view, url, chache, l);
        processDrawableTask(true, data);
    }

    /**
     * Makes sure url's bitmap is in the memory cache and then calls onLoadingDone. A null url also
     * reports done, and on that path and the already-cached path l must be non-null, because it is
     * called without a check.
     */
    public void prepairImage(Context context, String url, boolean chache,
                             DrawableLoadingListener l) {
        if (url == null) {
            l.onLoadingDone();
            return;
        } else if (UString.isEmpty(DrawableUtil.APP_CACHE_IMAGE))
            DrawableUtil.getCacheFolder(context);

        // containsKey is also true for a cleared soft reference, so such an entry counts as
        // prepared.
        if (sDrawableCache.containsKey(url)) {
            l.onLoadingDone();
            return;
        }

        // Tries the disk file synchronously on the calling thread first; any exception falls
        // through to downloading in the background.
        try {
            File bitmapFile = new File(DrawableUtil.getCacheDirectory(),
                    DrawableUtil.getFileName(url));
            if (bitmapFile != null && bitmapFile.exists()) {
                FileInputStream is = new FileInputStream(bitmapFile);
                Bitmap bit = BitmapFactory.decodeStream(is);
                is.close();
                sDrawableCache.put(url, new SoftReference<Bitmap>(
                        bit));
                if (l != null) {
                    l.onLoadingDone();
                }
                return;
            }
        } catch (Exception e) {
        }

        PrepareAsyncTask task = new PrepareAsyncTask(context, url, chache, l);
        task.execute();
        // The message carries the task as obj, so each task can remove exactly its own timeout.
        // After 20000 ms (20 s), a task that has not finished is cancelled.
        mCancelHandler.sendMessageDelayed(mCancelHandler.obtainMessage(0, task), 20000);
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * loader, and the timeout cancellation runs on that thread.
     */
    final Handler mCancelHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            ((PrepareAsyncTask) msg.obj).cancel(true);
        }
    };

    /**
     * Runs the background part of prepairImage. It downloads url into the disk cache, decodes it,
     * and on the main thread stores the result in the memory cache before notifying the listener.
     */
    class PrepareAsyncTask extends AsyncTask<Void, Void, Boolean> {
        String url;
        DrawableLoadingListener listener;
        SoftReference<Bitmap> cached;

        public PrepareAsyncTask(Context context, String url, boolean chache,
                                DrawableLoadingListener l) {
            this.url = url;
            listener = l;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // An exception leaves cached null and the method always returns null; the listener
            // still gets onLoadingDone in onPostExecute, and only cancellation leads to
            // onLoadingFailed.
            try {
                File bitmapFile = new File(DrawableUtil.getCacheDirectory(),
                        DrawableUtil.getFileName(url));
                DrawableUtil.saveImageOnDisc(url, bitmapFile);
                FileInputStream is = new FileInputStream(bitmapFile);
                Bitmap bit = BitmapFactory.decodeStream(is);
                is.close();
                cached = new SoftReference<Bitmap>(
                        bit);
            } catch (Exception e) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (isCancelled()) {
                return;
            }

            if (cached != null)
                sDrawableCache.put(url, cached);
            // Drops this task's pending timeout message so a finished task is not cancelled later.
            mCancelHandler.removeMessages(0, this);
            if (listener != null)
                listener.onLoadingDone();
        }

        @Override
        protected void onCancelled() {
            mCancelHandler.removeMessages(0, this);
            if (listener != null)
                listener.onLoadingFailed();
        }

    }

    /**
     * 파일 Download
     *
     * @param context
     * @param url
     */
    public void downloadImage(Context context, String url,
                              DrawableDownloadListener listener) {
        // For a null url, listener must be non-null because it is called without a check.
        if (url == null) {
            listener.onLoadingFailed();
            return;
        } else if (UString.isEmpty(DrawableUtil.APP_CACHE_IMAGE))
            DrawableUtil.getCacheFolder(context);

        // Each call starts its own untracked task. It always downloads again, overwriting any disk
        // copy, and hands the decoded bitmap to the listener without adding it to the memory
        // cache.
        AsyncTask<String, Void, Bitmap> asyncTask = new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... arg0) {
                Bitmap bitmap = null;
                try {
                    File bitmapFile = new File(
                            DrawableUtil.getCacheDirectory(),
                            DrawableUtil.getFileName(arg0[0]));
                    DrawableUtil.saveImageOnDisc(arg0[0], bitmapFile);
                    FileInputStream is = new FileInputStream(bitmapFile);
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (Exception e) {
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                super.onPostExecute(result);
                if (listener != null) {
                    // A null result covers both a failed download and a failed decode.
                    if (result != null) {
                        listener.onLoadingDone(result);
                    } else {
                        listener.onLoadingFailed();
                    }
                }
            }
        };

        asyncTask.execute(url);
    }

    /**
     * Synchronized on the loader instance. When isAdd is true, it cancels and drops any task
     * tracked for the same view, then registers and starts the new one; when isAdd is false,
     * called from onPostExecute, it removes the view's entry.
     */
    private synchronized void processDrawableTask(boolean isAdd,
                                                  DrawableData data) {
        if (isAdd) {
            if (sDrawableTask.containsKey(data.imageview)) {
                // If the old weak reference was cleared, the NullPointerException skips the
                // remove, but the put below replaces the entry anyway.
                try {
                    sDrawableTask.get(data.imageview).get().cancel(true);
                    sDrawableTask.remove(data.imageview);
                } catch (Exception e) {
                }
            }

            try {
                DrawableAsyncTask task = new DrawableAsyncTask(data);
                WeakReference<DrawableAsyncTask> ref = new WeakReference<DrawableAsyncTask>(
                        task);
                sDrawableTask.put(data.imageview, ref);
                task.execute();
            } catch (RejectedExecutionException e) {
                int n = sDrawableTask.size();
                int i = 0;
                Iterator<ImageView> keys = sDrawableTask.keySet().iterator();

                // cancel and drop every pending task before retrying
                while (keys.hasNext() && i < n) {
                    i++;
                    try {
                        // Removing through the iterator lets the loop modify the map without a
                        // ConcurrentModificationException; a cleared reference throws before the
                        // remove, so that entry stays.
                        ImageView key = keys.next();
                        sDrawableTask.get(key).get().cancel(true);
                        keys.remove();
                    } catch (Exception ee) {
                    }
                }
                DrawableAsyncTask task = new DrawableAsyncTask(data);
                WeakReference<DrawableAsyncTask> ref = new WeakReference<DrawableAsyncTask>(
                        task);
                sDrawableTask.put(data.imageview, ref);
                task.execute();
            }
        } else {
            if (sDrawableTask.containsKey(data.imageview)) {
                sDrawableTask.remove(data.imageview);
            }
        }
    }

    /**
     * Loads one DrawableData. It first blanks the view; in the background it decodes the disk
     * cache file if one exists, otherwise it downloads to that file and decodes it. On the main
     * thread the result updates the memory cache, the view and the listener.
     */
    class DrawableAsyncTask extends AsyncTask<Void, Void, Bitmap> {
        DrawableData data;

        public DrawableAsyncTask(DrawableData _data) {
            data = _data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Leaves the view empty, rather than showing its previous image, while this load runs.
            data.imageview.setImageDrawable(null);

        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            // The path is built by concatenation, so it depends on APP_CACHE_IMAGE ending in "/",
            // as getCacheFolder sets it; it names the same file that PrepareAsyncTask reaches
            // through getCacheDirectory.
            File file = new File(DrawableUtil.APP_CACHE_IMAGE
                    + DrawableUtil.getFileName(data.url));
            if (file.exists()) {
                FileInputStream is = null;
                BufferedInputStream bis = null;
                try {
                    is = new FileInputStream(file);
                    bis = new BufferedInputStream(is);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inPurgeable requests purgeable pixel memory on older Android releases; newer
                    // releases ignore the flag.
                    options.inPurgeable = true;
                    Bitmap con = BitmapFactory.decodeStream(bis, null, options);
                    is.close();
                    bis.close();
                    // Setting bis to null stops the finally block from closing it again; closing
                    // is a second time is a no-op for a FileInputStream.
                    bis = null;
                    // A null decode does not delete the file; it falls through to the download
                    // path below, which overwrites the file.
                    if (con != null && !con.isRecycled()) {
                        return con;
                    }
                } catch (Exception e) {
                    // unreadable cache file: drop it and download again
                    file.delete();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (bis != null) {
                        try {
                            bis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            File bitmapFile = new File(
                    DrawableUtil.APP_CACHE_IMAGE
                            + DrawableUtil.getFileName(data.url));
            FileInputStream is = null;
            BufferedInputStream bis = null;
            try {
                // Any download or decode failure ends in the null return after finally closes the
                // streams. A file left behind by a failed download is downloaded again the next
                // time, because its null decode falls through to this path.
                DrawableUtil.saveImageOnDisc(data.url, bitmapFile);
                is = new FileInputStream(bitmapFile);
                bis = new BufferedInputStream(is);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;

                Bitmap con = BitmapFactory.decodeStream(bis, null, options);
                if (con != null) {
                    return con;
                }
            } catch (Exception e) {
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Caches the bitmap only when requested, shows it and notifies the listener. Whether
            // the load succeeded or failed, it then removes the view's entry from sDrawableTask.
            super.onPostExecute(result);
            if (result != null) {
                if (data.isCache)// SoftReference 이미지 캐시
                    sDrawableCache.put(data.url, new SoftReference<Bitmap>(result));
                data.imageview.setImageBitmap(result);
                if (data.listener != null) {
                    data.listener.onLoadingDone();
                }
            } else {
                if (data.listener != null) {
                    data.listener.onLoadingFailed();
                }
            }
            processDrawableTask(false, data);
        }

    }

    /**
     * Written only by getInstance.
     */
    public static DrawableLoader sInstance = null;

}
