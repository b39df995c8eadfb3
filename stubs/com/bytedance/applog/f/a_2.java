// Stand-in for ByteDance AppLog auto-track hook com.bytedance.applog.f.a_2 (vendor repository only, not on Maven Central; the name is kept as the callers write it): static no-op hooks.
package com.bytedance.applog.f;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

public class a_2 {

    /** onClick */
    public static void a(View view) {
    }

    /** onFocusChange */
    public static void a(View view, boolean hasFocus) {
    }

    /** onCheckedChanged (CompoundButton) */
    public static void a(CompoundButton button, boolean isChecked) {
    }

    /** onCheckedChanged (RadioGroup) */
    public static void a(RadioGroup group, int checkedId) {
    }

    /** DialogInterface.OnClickListener */
    public static void a(DialogInterface dialog, int which) {
    }

    /** onItemClick */
    public static void a(AdapterView<?> parent, View view, int position, long id) {
    }

    /** onGroupClick */
    public static void a(ExpandableListView parent, View view, int groupPosition, long id) {
    }

    /** onChildClick */
    public static void a(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
    }

    /** dispatchTouchEvent */
    public static void a(MotionEvent event) {
    }

    /** onPageFinished */
    public static void a(WebViewClient client, WebView view, String url) {
    }

    /** onPageStarted */
    public static void a(WebViewClient client, WebView view, String url, Bitmap favicon) {
    }

    /** Fragment.onHiddenChanged */
    public static void a(Fragment fragment, boolean hidden) {
    }

    /** Fragment.onResume */
    public static void a(Fragment fragment) {
    }

    /** Fragment.onPause */
    public static void b(Fragment fragment) {
    }

    /** Fragment.setUserVisibleHint */
    public static void b(Fragment fragment, boolean isVisibleToUser) {
    }
}
