/*
 * Shared base for scanner drivers. It listens for a driver-specific broadcast action, turns each
 * matching intent into text through a DataParser, and re-broadcasts that text under
 * Scanner.BROADCAST_ACTION. Subclasses call registerReceiver from start and unregisterReceiver
 * from stop, and both calls use the single receiver field. Results are forwarded only while the
 * context given to the constructor is the top activity reported by ActivityStackManager.
 */
package com.brilarix.pma.android.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brilarix.pma.android.app.ActivityStackManager;
import com.brilarix.pma.android.utils.LogUtils;

import java.io.Serializable;

/**
 * 扫描基类
 */
public class BaseScanner implements Serializable {

	private static final String TAG = "c";

	protected Context context;

	private BroadcastReceiver receiver;

	public BaseScanner(Context context){
		this.context = context;
	}

	/**
	 * 监听广播
	 * 
	 * @param action
	 * @param dataParser
	 * @return
	 * @throws ScanException
	 */
	protected BroadcastReceiver registerReceiver(final String action, final DataParser dataParser)
			throws ScanException {

		// Precondition for every driver: a null context fails here before anything is registered.
		if (context == null) {
			throw new ScanException("mContext 不能为空!");
		}

		IntentFilter filter = new IntentFilter();
		filter.addAction(action);
		// The receiver comes from createReceiver's cache, so registering again reuses the same
		// object.
		context.registerReceiver(createReceiver(action, dataParser), filter);

		return receiver;
	}

	protected BroadcastReceiver unregisterReceiver() throws ScanException {

		if (context == null) {
			throw new ScanException("mContext 不能为空!");
		}

		// Relies on registerReceiver having run first, because only that call fills the receiver
		// field.
		return unregister(context, receiver);

	}

	protected BroadcastReceiver unregister(Context context, BroadcastReceiver broadcastReceiver)
			throws ScanException {
		context.unregisterReceiver(broadcastReceiver);
		return broadcastReceiver;
	}

	protected BroadcastReceiver createReceiver(final String action, final DataParser parser) {
		// The lock is on a class object, not on this instance, so receiver creation is serialised
		// across all scanner instances.
		synchronized (BroadcastReceiver.class) {
			// Only the first call builds the receiver. Later calls ignore their action and parser
			// arguments and return the existing one.
			if (receiver == null) {
				receiver = new BroadcastReceiver() {
					public void onReceive(Context receiverContext, Intent intent) {
						// Intents are dropped silently when their action differs or when another
						// activity is on top of the stack.
						if ((intent.getAction().equals(action))
								&& (ActivityStackManager.getInstance().getTopActivity() == context)) {
							String str = parser.parse(receiverContext, intent);
							LogUtils.debug(TAG, str);
							sendResult(receiverContext, str);
						}
					}
				};
			}
		}

		return receiver;
	}

	/**
	 * 发送扫码结果
	 * 
	 * @param context
	 * @param result
	 */
	protected void sendResult(Context context, String result) {
		// Consumers listen for Scanner.BROADCAST_ACTION and read the barcode text from the
		// "pmamsg" extra.
		Intent intent = new Intent(Scanner.BROADCAST_ACTION);
		intent.putExtra("pmamsg", result);
		context.sendBroadcast(intent);
	}

	/**
	 * 扫描解析器
	 */
	public static interface DataParser {
		/**
		 * Returns the barcode text taken from the device intent. It is logged and re-broadcast
		 * unchanged.
		 */
		public String parse(Context context, Intent intent);
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing BaseScanner (implicitly
	 * this inside subclasses).
	 */
	public class ScanException extends Exception {

		public ScanException(String message) {
			super(message);
		}
	}

}
