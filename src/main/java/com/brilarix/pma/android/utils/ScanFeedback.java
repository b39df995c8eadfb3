/*
 * Plays scan feedback sounds and a short vibration, following the bell and vibrate settings stored
 * through PrefsHelper. A lazily created singleton holds the Context and Vibrator, and playFeedback
 * picks a sound by type. The two static methods play fixed sounds without checking the settings.
 * Every MediaPlayer releases itself when playback completes.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.brilarix.pma.android.R;

/**
 * 扫描反馈，控制提示声音和震动
 *
 */
public class ScanFeedback {

	/**
	 * 单例实例
	 */
	private static ScanFeedback instance;

	/**
	 * 全音量
	 */
	private static final float FULL_VOLUME = 1.0f;

	/**
	 * 震动时长
	 */
	private static final long VIBRATE_MS = 200;

	/**
	 * 上下文
	 */
	private Context context;

	/**
	 * 震动器
	 */
	private Vibrator vibrator;

	/**
	 * 是否启用了声音
	 */
	private boolean soundEnabled;
	
	/**
	 * 是否启用了震动
	 */
	private boolean vibrateEnabled;

	/**
	 * 获取单例
	 *
	 * @param context 上下文
	 * @return 对象单例
	 */
	public static ScanFeedback getInstance(Context context) {
		// The first caller's Context is kept for the life of the instance; later arguments are
		// ignored.
		if (instance == null) {
			instance = new ScanFeedback(context);
		}
		return instance;
	}

	/**
	 * 构造函数
	 *
	 * @param context 上下文
	 */
	private ScanFeedback(Context context) {
		this.context = context;
		initVibrator();
	}

	/**
	 * 初始化震动器
	 */
	private void initVibrator() {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	/**
	 * 播放声音和震动
	 *
	 * @param type the type
	 */
	public void playFeedback(int type) {
		// Both settings are re-read on each call, so a change applies at once; either one defaults
		// to on if never saved.
		soundEnabled = PrefsHelper.getBoolean3(context, PrefsHelper.bellMenuKey , true);
		vibrateEnabled = PrefsHelper.getBoolean3(context, PrefsHelper.shockMenuKey , true);
		if (soundEnabled) {
			playSound(context, type);
		}
		if (vibrateEnabled) {
			vibrator.vibrate(VIBRATE_MS);
		}
	}

	/**
	 * 播放错误的提示声
	 *
	 * @param context 上下文
	 */
	public final static void playErrorSound(Context context) {
		/** 播放提示声 */
		final MediaPlayer mp = MediaPlayer.create(context, R.raw.scan_dealwith_err);
		mp.setVolume(FULL_VOLUME, FULL_VOLUME);
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mp.start();
	}

	/**
	 * 播放打断的提示声
	 *
	 * @param context 上下文
	 */
	public final static void playInterruptSound(Context context) {
		/** 播放提示声 */
		final MediaPlayer mp = MediaPlayer.create(context, R.raw.scan_interrupt);
		mp.setVolume(FULL_VOLUME, FULL_VOLUME);
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mp.start();
	}
	
	/**
	 * 播放声音
	 *
	 * @param context 上下文
	 */
	private final void playSound(Context context, int type) {
	    int resource ;
	    // Type 1 plays scan_err_two, 2 plays scan_force, 7 plays scan_fresh, and any other value
	    // plays the plain beep.
	    if (type == 1) {
	        resource = R.raw.scan_err_two;
	    } else if (type == 2) {
	        resource = R.raw.scan_force;
	    } else if (type == 7) {
	        resource = R.raw.scan_fresh;
	    } else {
	        resource = R.raw.beep;
	    }
		
		/** 播放提示声 */
		final MediaPlayer mp = MediaPlayer.create(context, resource);
		mp.setVolume(FULL_VOLUME, FULL_VOLUME);
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				// Releasing on completion frees the player without the caller keeping a reference.
				player.release();
			}
		});

		mp.start();
	}



}
