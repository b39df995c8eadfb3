/*
 * Shows toasts that use the app's own pma_toast layout. Each public method gets its text either
 * from a CharSequence or from a string resource read through PMAApplication. Some methods first
 * swap empty text or English exception text for a fixed message. Every path ends in makeToast, and
 * the static enabled flag gates every display.
 */
package com.brilarix.pma.android.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.PMAApplication;

/**
 * 展示消息的工具类.<br>
 */
public class ToastUtils {
  /** 是否可用. */
  public static boolean enabled = true;

  /**
   * 显示异常详情.
   *
   * @param msg
   *            the msg
   */
  public static void showErrorMessage(CharSequence msg) {
    // TextUtils.isEmpty also returns true for null, so both null and "" become the fixed fallback
    // text.
    if (TextUtils.isEmpty(msg)) {
      msg = "后台接口返回错误日志异常,具体请联系123456.";
    }
    // Text mentioning "Exception" with no Chinese characters is treated as raw error output and
    // replaced. For example, "java.io.IOException" is replaced, but a Chinese message containing
    // "Exception" is kept.
    if (msg.toString().contains("Exception") && !PmaTextUtils.containsChinese(msg.toString())) {
      msg = "后台接口异常请稍后再试,具体请联系123456.";
    }
    // The flag is checked after substitution, so setting enabled to false suppresses the toast but
    // not the text rewriting.
    if (enabled) {
      makeToast(PMAApplication.getInstance(), msg, Toast.LENGTH_LONG);
    }
  } 

  /**
   * 展示短时间的提示信息.
   *
   * @param resId
   *            the res id
   */
  public static void showShortResource(int resId) {
    if (enabled) {
      makeToast(PMAApplication.getInstance(), PMAApplication.getInstance().getResources().getText(resId), Toast.LENGTH_SHORT);
    }
  }
  
  /**
   * 展示一个长时间的消息.
   *
   * @param msg
   */
  public static void showLongMessage(CharSequence msg) {
    // Null becomes "" so the toString call below cannot throw, which means an empty toast is still
    // shown.
    if (TextUtils.isEmpty(msg)) {
      msg = "";
    }
    if (msg.toString().contains("Exception") && !PmaTextUtils.containsChinese(msg.toString())) {
      msg = "后台接口异常请稍后再试,具体请联系123456.";
    }
    if (enabled) {
      makeToast(PMAApplication.getInstance(), msg, Toast.LENGTH_LONG);
    }
  }

  /**
   * 展示一个长时间的消息.
   *
   * @param resId  消息的资源id
   */
  public static void showLongResource(int resId) {
    if (enabled) {
      makeToast(PMAApplication.getInstance(), PMAApplication.getInstance().getResources().getText(resId), Toast.LENGTH_LONG);
    }
  }

  /**
   * 展示一个自定义时间的消息内容.
   *
   * @param msg
   *            the msg
   * @param duration
   *            the duration
   */
  public static void showMessage(CharSequence msg, int duration) {
    // Unlike the long-message variant, this method does no exception-text filtering. The duration
    // goes straight to Toast.setDuration.
    if (TextUtils.isEmpty(msg)) {
      msg = "";
    }
    if (enabled) {
      makeToast(PMAApplication.getInstance(), msg, duration);
    }
  }

  /**
   * 展示一个自定义时间的消息内容.
   *
   * @param resId
   *            the res id
   * @param duration
   *            the duration
   */
  public static void showResource(int resId, int duration) {
    if (enabled) {
      makeToast(PMAApplication.getInstance(), PMAApplication.getInstance()
          .getResources().getText(resId), duration);
    }
  }

  /**
   * Show toast on ui thread.
   * 
   * @param activity
   *            the activity
   * @param msg
   *            the msg
   */
  public static void showToastOnUiThread(Activity activity, final String msg) {
    // The UI thread is recognised only by the current thread's name being "main". Any other thread
    // posts the work to the activity's UI thread instead.
    if ("main".equals(Thread.currentThread().getName())) {
      if (enabled) {
        makeToast(activity, msg, Toast.LENGTH_SHORT);
      }
    } else {
      // The activity is copied into a final local so the anonymous Runnable can capture it.
      final Activity finalActivity = activity;
      activity.runOnUiThread(new Runnable() {

        @Override
        public void run() {
          // The flag is read again when the Runnable runs, so disabling toasts after posting still
          // prevents display.
          if (enabled) {
            makeToast(finalActivity, msg, Toast.LENGTH_SHORT);
          }
        }
      });
    }
  }


  /**
   * 弹出Toast.
   *
   * @param context
   *            the context
   * @param msg
   *            the msg
   * @param duration
   *            the duration
   */
  private static void makeToast(Context context, CharSequence msg, int duration) {
    // Each call builds a new Toast with its own inflated view; nothing is reused between calls.
    Toast toast = new Toast(context);
    LayoutInflater inflater= LayoutInflater.from(context);
    View view=inflater.inflate(R.layout.pma_toast, null);
    TextView toastText=(TextView) view.findViewById(R.id.text_toast);
    toastText.setText(msg);
    
    toast.setDuration(duration);
    toast.setView(view);
    // Gravity.BOTTOM with a y offset of 400 pixels raises the toast above the bottom edge of the
    // screen.
    toast.setGravity(Gravity.BOTTOM, 0, 400);//toast(消息)的位置 
    toast.show();
  }

}
