/*
 * Runs a Binder service that drives a barcode scan engine attached over a serial port. systemReady
 * reads the enable and transfer settings, opens the serial port and trigger, and starts a looper
 * thread for outgoing commands. It then probes the engine: a polling thread posts a revision
 * request to the main handler every 300 ms while mCurrentState is non-null, and serial replies
 * come back through onSerialPortData. Once createEngine runs, the engine replaces this service as
 * serial listener and most IScannerService calls delegate to it, returning 258 until then. Scan
 * results pass through the command thread to remote callbacks and, by transfer type, to key
 * injection or a broadcast.
 */
package com.ixnevik.industry.services;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.input.InputManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.ixnevik.scanner.scan.ScanEngine;
import com.ixnevik.scanner.scan.ScanEngineTrigger;
import com.ixnevik.scanner.scan.SerialPortDataListener;
import com.ixnevik.scanner.scan.SerialPortManager;
import com.ixnevik.scanner.scan.TestEngineState;
import com.ixnevik.scanner.scan.TestHoneywellEngineState;
import com.ixnevik.scanner.scan.honeywell.HoneywellScanEngineFactory;
import com.ixnevik.scanner.scan.mindeo.MindeoScanEngineFactory;
import com.ixnevik.scanner.scan.moto.MotoScanEngineFactory;

public class ScannerService extends IScannerService.Stub implements SerialPortDataListener {
	
	private final static String TAG = "scanner";
	
	/**
	 * Codes 2, 3, 4 and 7 are handled by mHandle on the constructing thread; 5 and 6 are handled
	 * by mCommandHandler on the command thread.
	 */
	public static final int MESSAGE_WAKE_UP = 1;
	public static final int MESSAGE_START_REQUEST = 2;
	public static final int MESSAGE_REQUEST_REVISION = 3;
	public static final int MESSAGE_REPLY_REVISION = 4;
	public static final int MESSAGE_COMMAND = 5;
	public static final int MESSAGE_SEND_RESULT = 6;
	public static final int MESSAGE_CLOSE_DEVICE = 7;
	
	/**
	 * Mirrors the zltd_scan_enable setting; while false, screen events never reopen the device and
	 * the device is closed one second after engine creation.
	 */
	private boolean mScannerEnable;
	/**
	 * 1 sends results as a broadcast and 2 types them as key events; any other value, including
	 * the default 3, reaches only the registered callbacks.
	 */
	private int mDataTransferType;
	private SerialPortManager mSerialPortManager;
	private ScanEngine mCurrentScanEngine;
	/**
	 * Assigned on CommandLoopThread, so it is null until that thread runs and again after
	 * closeDevice; sendCommand and sendScanResult check for null.
	 */
	public Handler mCommandHandler;
	private Looper mMonitorLooper;
	
	private static ScannerService mInstance;
	
	private Context mContext;
	private Thread mRequestRevThread;
	/**
	 * Clients registered here receive every non-empty scan result from sendResult.
	 */
	final RemoteCallbackList<IScannerCallback> mCallbacks = new RemoteCallbackList<IScannerCallback>();
	
	public ScannerService(Context context) {
		mContext = context;
	}

	/**
	 * requestRev must come after openDevice, because it uses mSerialPortManager, which openDevice
	 * assigns.
	 */
	public void systemReady() {
		mCurrentScanEngine = null;
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		mContext.registerReceiver(mScannerReceiver, filter);
		mScannerEnable = Settings.System.getInt(mContext.getContentResolver(), 
				"zltd_scan_enable", 0) != 0;
		mDataTransferType = Settings.System.getInt(mContext.getContentResolver(), 
				"zltd_scan_trans", 3);
		Log.i(TAG, "Scanner systemReady." + mScannerEnable + " " + mDataTransferType);
		openDevice();
		requestRev();
	}
	
	/**
	 * Each call starts a fresh command thread whose looper and handler replace mMonitorLooper and
	 * mCommandHandler.
	 */
	private void openDevice() {
		mSerialPortManager = SerialPortManager.getInstance();
		mSerialPortManager.openSerialPort();
		mScanEngineTrigger = ScanEngineTrigger.getInstance();
		mScanEngineTrigger.openTrigger();
		CommandLoopThread commandLoopThread = new CommandLoopThread();
		commandLoopThread.start();
	}
	
	/**
	 * Quitting the looper ends CommandLoopThread, and nulling the handler makes sendCommand return
	 * 258 and makes sendScanResult drop results until openDevice runs again.
	 */
	private void closeDevice() {
		if (mMonitorLooper != null) {
			mMonitorLooper.quit();
			mCommandHandler = null;
		}
		mSerialPortManager.closeSerialPort();
		mScanEngineTrigger.closeTrigger();
	}
	
	private BroadcastReceiver mScannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (mScannerEnable) {
                	closeDevice();
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            	if (mScannerEnable) {
            		openDevice();
                }
            }
        }
    };
	
	/**
	 * Starts probing the attached scan engine's revision over the serial port.
	 */
	private void requestRev() {
    	// Registers the service itself so raw replies reach onSerialPortData during probing;
    	// createEngine later swaps in the engine as listener.
    	mSerialPortManager.addDataListener(this);
    	// Probing begins with the Honeywell test state; states move on by calling setState, and
    	// setting null stops the polling loop.
    	mCurrentState = new TestHoneywellEngineState(this);
    	// Starts the polling thread 200 ms later on the main handler.
    	mHandle.sendEmptyMessageDelayed(MESSAGE_START_REQUEST, 200);
    }
    
    /**
     * Runs on mRequestRevThread and only posts messages, so requestRev itself always runs on
     * mHandle's looper, about once every 300 ms.
     */
    private Runnable mRequestRevision = new Runnable() {
        @Override
        public void run() {
        	while (mCurrentState != null) {
        		mHandle.sendEmptyMessage(MESSAGE_REQUEST_REVISION);
        		try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
        	}
        	Log.i(TAG, "end test scan engine type.");
        }
    };
    
    @SuppressLint("HandlerLeak")
	private Handler mHandle = new Handler(){
    	@Override
		public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case MESSAGE_START_REQUEST:
    			Log.i(TAG, "start test scan engine type.");
    			mRequestRevThread = new Thread(mRequestRevision);
    			mRequestRevThread.start();
    			break;
    		case MESSAGE_REQUEST_REVISION:
    			// The null check is needed because the polling thread may still post a request
    			// after the state has been cleared.
    			if (mCurrentState != null) {
    				mCurrentState.requestRev();
    			}
    			break;
    		case MESSAGE_REPLY_REVISION:
    			if (mCurrentState != null){
    				mCurrentState.replyRev((String)msg.obj);
    			}
    			break;
			case MESSAGE_CLOSE_DEVICE:
				// Re-checking the flag means that a scannerEnable(true) during the one-second
				// delay cancels this close.
				if (!mScannerEnable) {
            		closeDevice();
            	}
				break;
    		}
    	}
    };
	
	@SuppressLint("HandlerLeak")   
    private class CommandLoopThread extends Thread {
        @Override
        public void run() {
            // prepare must come before the Handler is created so the handler binds to this
            // thread's looper rather than failing for lack of one.
            Looper.prepare();
            // Kept so closeDevice can quit this loop from another thread.
            mMonitorLooper = Looper.myLooper();
            mCommandHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                    case MESSAGE_COMMAND:
                    	// All serial writes run in order on this one thread, so a wake-up queued
                    	// with no delay goes out before a command queued with a delay.
                    	mSerialPortManager.sendCommand((byte[]) msg.obj);
                        break;
                    case MESSAGE_SEND_RESULT:
                    	sendResult((String) msg.obj);
                    	break;
                    }
                }
            };
            Looper.loop();
        }
    }
	
	/**
	 * Returns 257 when queued and 258 when no command thread exists. For example,
	 * sendCommandToEngine sends WAKE_UP at once and the command 20 ms later.
	 */
	public int sendCommand(byte[] command, boolean needWakeup, int delay) {
		if (mCommandHandler != null) {
			if (needWakeup) {
				Message wakeupMessage = mCommandHandler.obtainMessage(
						ScannerService.MESSAGE_COMMAND,
						ScanEngine.WAKE_UP);
				mCommandHandler.sendMessage(wakeupMessage);
			}
			Message serialPortMassage = mCommandHandler.obtainMessage(
					ScannerService.MESSAGE_COMMAND,
					command);
			mCommandHandler.sendMessageDelayed(serialPortMassage, delay);
			return 257;
		}
		return 258;
	}
	
	public int sendScanResult(String result) {
		// A null or empty result is dropped silently, yet 257 is still returned.
		if (result != null && !result.equals("") && mCommandHandler != null) {
			Message scanResultMassage = mCommandHandler.obtainMessage(MESSAGE_SEND_RESULT, result);
			mCommandHandler.sendMessage(scanResultMassage);
		}
		return 257;
	}
	
	private TestEngineState mCurrentState;
	private ScanEngineTrigger mScanEngineTrigger;
	
	/**
	 * 1001 selects Moto, 1002 Honeywell and 1003 Mindeo; any other code falls back to Moto. The
	 * engine is then initialised with the revision and the saved scan mode, which defaults to 1.
	 */
	public void createEngine(int enginetype, String revision) {
		Log.i(TAG, "create engine: " + enginetype);
		switch (enginetype) {
		case 1001:
			mCurrentScanEngine = new MotoScanEngineFactory().createScanEngine(this);
			break;
		case 1002:
			mCurrentScanEngine = new HoneywellScanEngineFactory().createScanEngine(this);
			break;
		case 1003:
			mCurrentScanEngine = new MindeoScanEngineFactory().createScanEngine(this);
			break;
		default:
			mCurrentScanEngine = new MotoScanEngineFactory().createScanEngine(this);
			break;
		}
		int scanmode = Settings.System.getInt(mContext.getContentResolver(), 
				"zltd_scan_mode", 1);
		mCurrentScanEngine.initializeEngine(revision, scanmode);
		// The engine is added before the service is removed, so no serial data arrives with
		// neither listener attached.
		mSerialPortManager.addDataListener(mCurrentScanEngine);
		mSerialPortManager.removeDataListener(this);
		// A disabled scanner is still detected and created first; only then is the device closed,
		// through MESSAGE_CLOSE_DEVICE.
		if (!mScannerEnable) {
			mHandle.sendEmptyMessageDelayed(MESSAGE_CLOSE_DEVICE, 1000);
		}
	}
	
	public void setState(TestEngineState state) {
		mCurrentState = state;
	}
	
	private void sendResult(String result) {
		// beginBroadcast and finishBroadcast must be paired. A RemoteException from a dead client
		// is swallowed so the remaining clients still get the result.
		int N = mCallbacks.beginBroadcast();
		for (int i = 0; i < N; i++) {
			try {
				mCallbacks.getBroadcastItem(i).onScannerResult(result);
			} catch (RemoteException e) {
			}
		}
		mCallbacks.finishBroadcast();
		switch (mDataTransferType) {
		case 2:
			// KeyCharacterMap.getEvents returns null when the text cannot be typed on the virtual
			// keyboard, and in that case nothing is injected. WAIT_FOR_FINISH blocks the command
			// thread until each event has been handled.
			KeyCharacterMap KCM = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
			KeyEvent[] events = KCM.getEvents(result.toCharArray()); 
			for (int i = 0; events != null && i < events.length; i++) {
				InputManager.getInstance().injectInputEvent(events[i], 
	 					InputManager.INJECT_INPUT_EVENT_MODE_WAIT_FOR_FINISH);
			}
			break;
		case 1:
			// Sends the result to any receiver as a broadcast under the SCAN_DATA extra.
			Intent intent = new Intent();
			intent.setAction("android.intent.action.RECEIVE_SCANDATA");
			intent.putExtra("android.intent.extra.SCAN_DATA", result);
			mContext.sendBroadcast(intent);
			break;
		}
	}
	
	@Override
	public void onSerialPortData(String strData) {
		// Filters on the serial thread, then hands the text to the main handler, so replyRev runs
		// on the same thread as requestRev.
		Message msg = mHandle.obtainMessage(ScannerService.MESSAGE_REPLY_REVISION, ScanEngine.StringFilter(strData));
        mHandle.sendMessage(msg);
	}

	@Override
	public int getScanEngineType() throws RemoteException {
		// Like the delegating methods below it, this returns 258 until createEngine has run.
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.getScanEngineType();
	}

	@Override
	public int setScanEngineType(int type) throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.setScanEngineType(type);
	}

	@Override
	public String getScanEngineInfo() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return null;
		}
		return mCurrentScanEngine.getScanEngineInfo();
	}

	@Override
	public int getLaserTimeout() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.getLaserTimeout();
	}

	@Override
	public int setLaserTimeout(int timeous) throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.setLaserTimeout(timeous);
	}

	@Override
	public int resetFactory() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.resetFactory();
	}

	@Override
	public int singleScan() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.singleScan();
	}

	@Override
	public int startContinuousScan() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.startContinuousScan();
	}

	@Override
	public int stopContinuousScan() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.stopContinuousScan();
	}

	@Override
	public int startKeyHoldScan() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.startKeyHoldScan();
	}

	@Override
	public int stopKeyHoldScan() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.stopKeyHoldScan();
	}

	@Override
	public int triggerLevel(int level) throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.triggerLevel(level);
	}

	@Override
	public int sendCommandToEngine(byte[] command) throws RemoteException {
		// Skips the engine object and writes the raw bytes straight to the serial queue, preceded
		// by a wake-up.
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return sendCommand(command, true, 20);
	}

	@Override
	public int getScanMode() throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		return mCurrentScanEngine.getScanMode();
	}

	@Override
	public int setScanMode(int mode) throws RemoteException {
		if (mCurrentScanEngine == null) {
			return 258;
		}
		// The setting and the engine are changed only when the mode differs; the result is 257
		// either way.
		if (mode != mCurrentScanEngine.getScanMode()) {
			Settings.System.putInt(mContext.getContentResolver(), 
					"zltd_scan_mode", mode);
			mCurrentScanEngine.setScanMode(mode);
		}
		return 257;
	}
	
	@Override
	public int getDataTransferType() throws RemoteException {
		return mDataTransferType;
	}

	@Override
	public int setDataTransferType(int type) throws RemoteException {
		// The type is saved to settings so that systemReady restores it after a restart.
		if (mDataTransferType != type) {
			Settings.System.putInt(mContext.getContentResolver(), 
					"zltd_scan_trans", type);
			mDataTransferType = type;
		}
		return 257;
	}
	
	@Override
	public void dispatchScanKeyEvent(KeyEvent event) throws RemoteException {
		if (mCurrentScanEngine == null) {
			return;
		}
		mCurrentScanEngine.handleScanKeyEvent(event);
	}

	@Override
	public void scannerEnable(boolean enable) throws RemoteException {
		// Only a real change acts, so repeated calls never open or close the device twice.
		if (enable && !mScannerEnable) {
			mScannerEnable = true;
			Settings.System.putInt(mContext.getContentResolver(), 
					"zltd_scan_enable", 1);
			openDevice();
		} else if (!enable && mScannerEnable) {
			mScannerEnable = false;
			Settings.System.putInt(mContext.getContentResolver(), 
					"zltd_scan_enable", 0);
			closeDevice();
		}
	}

	@Override
	public boolean getScannerEnable() throws RemoteException {
		return mScannerEnable;
	}
	
	@Override
	public void registerScannerCallback(IScannerCallback cb) throws RemoteException {
		// A null callback is ignored rather than passed to RemoteCallbackList.
		if (cb != null) mCallbacks.register(cb);
	}

	@Override
	public void unregisterScannerCallback(IScannerCallback cb) throws RemoteException {
		if (cb != null) mCallbacks.unregister(cb);
	}
}
