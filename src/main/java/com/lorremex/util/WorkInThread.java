/*
 * Runs a subclass's doWork on a new background thread and reports the result to an
 * OnResultListener on the main looper. Callers configure the task with the chained setters and
 * then call start. start optionally shows a progress dialog, checks connectivity, runs doWork,
 * pads the run to a minimum duration and posts a SUCCESS or FAIL message. The handler for that
 * message calls the listener and then dismisses the dialog.
 */
package com.lorremex.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorremex.network.http.BHttpException;

import java.io.IOException;

import kr.co.mc365.mobile.hybrid.common.CommonProgressDialog;
import kr.co.mc365.mobile.hybrid.util.UNetwork;

import org.json.JSONException;

public abstract class WorkInThread {
	/**
	 * Message what values are these ordinals, SUCCESS 0 and FAIL 1; valueOf maps them back and
	 * throws on any other value.
	 */
	private enum WHAT {
		SUCCESS, FAIL;

		public static WHAT valueOf(int ordinal) {
			for (WHAT w : WHAT.values())
				if (w.ordinal() == ordinal)
					return w;
			throw new IllegalArgumentException("illegal ordinal - " + ordinal);
		}

	}

	/**
	 * Failure codes carried in arg1: IO_ERROR for no network or an IOException, JSON_ERROR for a
	 * JSONException; a BHttpException supplies its own code instead.
	 */
	public final static int IO_ERROR = 151;
	public final static int JSON_ERROR = 152;

	private Handler mHandler;
	private OnResultListener mOnResultListener;
	private CommonProgressDialog mCommonProgressDialog;
	private Context mContext;
	private Bundle data;
	private int identifier;
	private boolean mIsProgress = false;
	/**
	 * Minimum time from start to SUCCESS, in milliseconds; only successful runs are padded, and
	 * padding is skipped when the value is null.
	 */
	private Long mMinTime = 500L; // 0.5초
	private String mTitle;
	private String mMessage;

	public static interface OnResultListener {
		abstract boolean onSuccess(int identifier, Bundle data);

		abstract void onFail(int identifier, int code, String message);
	}

	protected WorkInThread(Context context, int identifier,
			OnResultListener onResultListener) {
		this.mContext = context;
		this.identifier = identifier;
		this.mOnResultListener = onResultListener;
	}

	/**
	 * The setters return this for chaining and only affect a run if called before start; data goes
	 * to doWork and back to onSuccess.
	 */
	public WorkInThread setData(Bundle data) {
		this.data = data;
		return this;
	}

	public WorkInThread setProgress(boolean isProgress) {
		this.mIsProgress = isProgress;
		return this;
	}

	public WorkInThread setTitle(String title) {
		this.mTitle = title;
		return this;
	}

	public WorkInThread setMessage(String message) {
		this.mMessage = message;
		return this;
	}

	/**
	 * @param minTime
	 *            최소 로딩시간
	 */
	public WorkInThread setMinTime(long minTime) {
		this.mMinTime = minTime;
		return this;
	}

	public void start() {
		if (mIsProgress) {
			mCommonProgressDialog = new CommonProgressDialog(mContext);
			// 1000: show the progress dialog
			mCommonProgressDialog
					.sendEmptyMessage(1000);
		}
		// Bound to the main looper, so the listener runs on the UI thread whichever thread called
		// start.
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(final Message msg) {
				switch (WHAT.valueOf(msg.what)) {
				case SUCCESS:
					onSuccess();
					break;
				case FAIL:
					onFail(msg.arg1, msg.obj != null ? msg.obj.toString() : null);
					break;
				}

				if (mIsProgress) {
					if (mCommonProgressDialog != null) {
						// 1001: dismiss the progress dialog
						mCommonProgressDialog
								.sendEmptyMessage(1001);
					}
				}

				super.handleMessage(msg);
			}
		};
		// Taken before the worker thread starts, so thread startup counts toward the minimum time.
		final long start = System.currentTimeMillis();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// When there is no network, FAIL is posted with IO_ERROR and doWork is never
					// called.
					if (!UNetwork.isConnectedNetwork(mContext))
						mHandler.sendMessage(mHandler.obtainMessage(WHAT.FAIL
								.ordinal(), IO_ERROR, 0,
								"네트워크가 연결되지 않았습니다.\n확인후 다시 시도해 주세요."));
					else {
						doWork(data);
						if (mMinTime != null) {
							final long end = System.currentTimeMillis();
							// Example: with a 500 ms minimum and doWork finishing after 120 ms,
							// the thread sleeps 380 ms before posting SUCCESS.
							if (end - start < mMinTime) {
								try {
									Thread.sleep(mMinTime - (end - start));
								} catch (InterruptedException e) {

									e.printStackTrace();
								}
							}
						}
						mHandler.sendEmptyMessage(WHAT.SUCCESS.ordinal());
					}
				} catch (BHttpException e) {
					e.printStackTrace();
					mHandler.sendMessage(mHandler.obtainMessage(WHAT.FAIL
							.ordinal(), e.getCode(), 0, e.getMessage()));
				} catch (IOException e) {
					e.printStackTrace();
					mHandler.sendMessage(mHandler.obtainMessage(WHAT.FAIL
							.ordinal(), IO_ERROR, 0, e.getMessage()));
				} catch (JSONException e) {
					e.printStackTrace();
					mHandler.sendMessage(mHandler.obtainMessage(WHAT.FAIL
							.ordinal(), JSON_ERROR, 0, e.getMessage()));
				} finally {
					// A runtime exception from doWork posts no message, so the listener is never
					// called, but this block still sends the dismiss request.
					if (mIsProgress) {
						if (mCommonProgressDialog != null) {
							mCommonProgressDialog
									.sendEmptyMessage(1001);
						}
					}
				}
			}
		}).start();
	}

	/**
	 * Runs on the background thread; throwing one of the declared exceptions reports a failure
	 * with the matching code.
	 */
	public abstract void doWork(Bundle data) throws BHttpException,
			IOException, JSONException;

	private boolean onSuccess() {
		return mOnResultListener.onSuccess(identifier, data);
	}

	private void onFail(int code, String msg) {
		mOnResultListener.onFail(identifier, code, msg);
	}
}
