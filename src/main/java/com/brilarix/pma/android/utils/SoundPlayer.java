/*
 * Plays short raw-resource sounds through one lazily created singleton holding at most one
 * MediaPlayer. play releases the current player before creating the next, and the completion
 * callback frees a player when it finishes. All access goes through the instance lock.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 提示音播放（R.raw 下的声音），同一时间只播放一个，新的声音会停掉上一个
 */
public class SoundPlayer {

	private static SoundPlayer instance;

	private MediaPlayer mediaPlayer;

	private SoundPlayer() {
	}

	public static synchronized SoundPlayer getInstance() {
		if (instance == null) {
			instance = new SoundPlayer();
		}
		return instance;
	}

	/**
	 * 播放一个声音资源
	 *
	 * @param context 上下文
	 * @param resId   R.raw 资源
	 */
	public synchronized void play(Context context, int resId) {
		// Stops and frees any sound still playing, so the new one never overlaps it.
		release();
		mediaPlayer = MediaPlayer.create(context, resId);
		// 资源无法播放时 create 返回 null
		if (mediaPlayer == null) {
			return;
		}
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				// Takes the same lock as play and release, so clearing the field cannot race with
				// a new play call.
				synchronized (SoundPlayer.this) {
					// Clears the field only if it still refers to this player, so a newer player
					// is never dropped.
					if (player == mediaPlayer) {
						mediaPlayer = null;
					}
					player.release();
				}
			}
		});
		mediaPlayer.start();
	}

	/**
	 * 停止并释放当前的播放器
	 */
	public synchronized void release() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
