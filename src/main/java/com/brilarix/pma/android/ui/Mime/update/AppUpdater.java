/*
 * Checks a version endpoint for a newer app build, downloads the package to a fixed path and hands
 * it to the system installer. checkUpdate, downloadApk and extractResource each do their blocking
 * work on a new thread. They report back by posting MSG_* messages to a Handler made in the
 * constructor, and the Handler turns each message into one UpdateListener call on the thread that
 * built the object. The expected order is checkUpdate, then downloadApk with the updateUrl that
 * the check stored, then extractResource on the downloaded file. updateUrl is the state these
 * steps share, together with the flags and text the check writes to PrefsHelper.
 */
package com.brilarix.pma.android.ui.Mime.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App自动升级类
 */

public class AppUpdater {
    /**
     * 更新出错
     */
    private static final int MSG_ERROR = -1;

    /**
     * 检查更新结果
     */
    private static final int MSG_CHECK_RESULT = 0;

    /**
     * 下载结束
     */
    private static final int MSG_DOWNLOAD_DONE = 1;

    /**
     * 更新包处理完成
     */
    private static final int MSG_UPDATE_READY = 2;

    /**
     * 下载进度
     */
    private static final int MSG_PROGRESS = 3;

    /**
     * 有新版本。
     */
    private static final int MSG_NEW_VERSION = 4;

    /**
     * Must be non-null. It is called from the handler, directly on the caller's thread in
     * checkUpdate and downloadApk, and from a worker thread in extractResource.
     */
    private UpdateListener listener;
    private Context context;
    /**
     * Shared by every instance. downloadApk deletes and recreates this whole directory, so nothing
     * else should be kept in it.
     */
    public static final String downloadDir = FileUtils.getApkDir();
    /**
     * The file name is appended with no separator, so the file lies inside downloadDir only when
     * that path ends with one.
     */
    public static final String apkPath = downloadDir + "app_update.apk";
    private Handler messageHandler;
    /**
     * checkUpdate sets this on its worker thread just before posting the result message, so a
     * listener reading it in onCheckResult or onNewVersionFound sees the value from that check. It
     * stays empty until a check returns N or Y.
     */
    public String updateUrl = "";

    public AppUpdater(Context aContext, UpdateListener aListener) {
        // The no-argument Handler binds to the looper of the thread running the constructor. Every
        // listener call below therefore runs on that thread, which is the main thread when an
        // activity creates the updater.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message aMsg) {
                super.handleMessage(aMsg);

                // Each case unboxes aMsg.obj as the sender packed it: MSG_ERROR needs a non-null
                // object, MSG_CHECK_RESULT a Boolean and MSG_PROGRESS an Integer.
                switch (aMsg.what) {
                    case MSG_ERROR:
                        listener.onError(aMsg.obj.toString());
                        break;
                    case MSG_CHECK_RESULT:

                        listener.onCheckResult((boolean) aMsg.obj);
                        break;
                    case MSG_DOWNLOAD_DONE:
                         listener.onDownloadFinish();
                        break;
                    case MSG_UPDATE_READY:
                        listener.onUpdateReady();
                        break;
                    case MSG_PROGRESS:
                        listener.onDownloadProgress((int) aMsg.obj);
                        break;
                    case MSG_NEW_VERSION:
                        listener.onNewVersionFound();
                    default:
                        break;
                }
            }
        };
        context = aContext;
        listener = aListener;
    }

    /**
     * Reports onCheckStart on the caller's thread, then sends the version request and parses its
     * reply on a new thread. The outcome arrives later as one of onCheckResult, onNewVersionFound
     * or onError.
     */
    public void checkUpdate() {
        listener.onCheckStart();
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Gives this worker its own message queue. Looper.loop at the end then runs that
                // queue on this thread.
                Looper.prepare();
                String versionName = AppUpdater.getVersionName(context);
                HttpURLConnection conn = null;
                try {
                    // The body is built before the connection opens, so a JSONException lands in
                    // the catch below as a plain check failure.
                    String requestBody = buildRequestBody(versionName);
                    LogUtils.log("okhttp", EndpointUrls.versionInfoUrl());
                    LogUtils.debug("okhttp", requestBody);
                    URL url = new URL(EndpointUrls.versionInfoUrl());
                    conn = (HttpURLConnection) url.openConnection();
                    // Only the connect phase has a limit, 30 seconds; no read timeout is set.
                    conn.setConnectTimeout(30000);
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setRequestMethod("POST");

                    conn.setRequestProperty("Content-Type", "application/json");

                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    out.writeBytes(requestBody);
                    out.flush();
                    out.close();

                    int code = conn.getResponseCode();
                    // Any status other than 200 is reported with the same generic failure text as
                    // an exception.
                    if (code == 200) {
                        InputStream is = conn.getInputStream();

                        ByteArrayOutputStream out2 = new ByteArrayOutputStream();

                        byte[] buf = new byte[1024];

                        int len = -1;

                        // Reads the whole reply into memory in 1024-byte chunks, then decodes it
                        // as UTF-8.
                        while ((len = is.read(buf)) != -1) {

                            out2.write(buf, 0, len);
                        }

                        is.close();

                        byte[] datas = out2.toByteArray();

                        String json = new String(datas, "utf-8");

                        JSONObject body = new JSONObject(json);
                        LogUtils.debug("okhttp", body.toString());
                        // The reply must hold success. When success is true, pmaResult must hold
                        // updateVersion and isUpdate, and for N or Y also updateAddress and
                        // updateWords. A missing key makes getString throw, and the catch reports
                        // a failure.
                        if (body.getBoolean("success")) {
                            JSONObject resultObj = body.getJSONObject("pmaResult");
                            //保存最新版本号
                            PrefsHelper.putString(context, PrefsHelper.newestVersionsKey, resultObj.getString("updateVersion"));
                            // isUpdate selects the flow. N sends onCheckResult(true) so the
                            // listener can download at once. Y sends onNewVersionFound so the
                            // listener can ask the user first. F sends onCheckResult(false). Any
                            // other value becomes an error.
                            String code2 = resultObj.getString("isUpdate");
                            if ("N".equals(code2)) {
                                // Stored before the message is posted, so the listener reads the
                                // new URL.
                                AppUpdater.this.updateUrl = resultObj.getString("updateAddress");
                                PrefsHelper.putBoolean(context, PrefsHelper.isShowUpdateNowKey, true);//显示立即更新
                                //获取更新内容
                                PrefsHelper.putString(context, PrefsHelper.showUpdateContentKey, resultObj.getString("updateWords"));
                                messageHandler.obtainMessage(MSG_CHECK_RESULT, true).sendToTarget();
                            } else if ("Y".equals(code2)) {
                                AppUpdater.this.updateUrl = resultObj.getString("updateAddress");
                                //只弹出更新对话框，如果取消，就显示原本操作
                                PrefsHelper.putBoolean(context, PrefsHelper.isShowUpdateNowKey, true);//显示立即更新
                                //获取更新内容
                                PrefsHelper.putString(context, PrefsHelper.showUpdateContentKey, resultObj.getString("updateWords"));
                                messageHandler.obtainMessage(MSG_NEW_VERSION).sendToTarget();
                            } else if ("F".equals(code2)) {
                                messageHandler.obtainMessage(MSG_CHECK_RESULT, false).sendToTarget();
                            } else {//异常情况
                                messageHandler.obtainMessage(MSG_ERROR, "检查更新失败").sendToTarget();
                            }
                        } else {
                            // When success is false, the server's message text becomes the error
                            // passed to the listener.
                            String message = body.getString("message");
                            messageHandler.obtainMessage(MSG_ERROR, message).sendToTarget();
                        }
                    } else {
                        messageHandler.obtainMessage(MSG_ERROR, "检查更新失败").sendToTarget();
                    }
                } catch (Exception e) {
                    // Network, parse and missing-key failures all end here with one fixed message.
                    messageHandler.obtainMessage(MSG_ERROR, "检查更新失败").sendToTarget();
                }

                // Runs after both the success and the failure paths, so the connection is released
                // either way.
                if (conn != null) {
                    conn.disconnect();
                }

                Looper.loop();
            }
        }.start();
    }

    /**
     * Clears downloadDir and reports onDownloadStart on the caller's thread. A worker then streams
     * aUrl into aStorePath, posting a percentage after every chunk and finishing with
     * onDownloadFinish, or onError on failure. The parent of aStorePath must exist; the shown
     * caller passes apkPath, whose directory is the one recreated here.
     */
    public void downloadApk(final String aUrl, final String aStorePath) {
        File APKdir = new File(downloadDir);
        if (APKdir.exists()) {
            // Removes any earlier package, so every download starts in an empty directory.
            com.brilarix.pma.android.ui.Mime.update.file.FileUtils.deleteRecursively(APKdir);
        }
        APKdir.mkdirs();

        listener.onDownloadStart();

        new Thread() {
            @Override
            public void run() {
                super.run();
                Looper.prepare();

                HttpURLConnection connection = null;
                try {
                    URL url = new URL(aUrl);
                    connection = (HttpURLConnection) url.openConnection();

                    // One-minute connect timeout for the package request.
                    connection.setConnectTimeout(1000 * 60);
                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        InputStream inputStream = connection.getInputStream();
                        File file = new File(aStorePath);
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // FileOutputStream truncates an existing file, so createNewFile above only
                        // matters when no file exists.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        long total = 0;
                        byte[] b = new byte[1024];
                        int charb = -1;
                        long contentLength = connection.getContentLength();

                        while ((charb = inputStream.read(b)) != -1) {
                            fileOutputStream.write(b, 0, charb);
                            total += charb;
                            // Percent of the Content-Length received so far, by integer division.
                            // For example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
                            long percent = total * 100 / contentLength;
                            messageHandler.obtainMessage(MSG_PROGRESS, (int) percent).sendToTarget();
                        }

                        inputStream.close();
                        fileOutputStream.close();
                        // Posted only after both streams are closed, so the listener may open the
                        // file right away.
                        messageHandler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                    } else {
                        messageHandler.obtainMessage(MSG_ERROR, "下载资源失败").sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    messageHandler.obtainMessage(MSG_ERROR, "下载资源失败").sendToTarget();
                }

                if (connection != null) {
                    connection.disconnect();
                }

                Looper.loop();
            }
        }.start();
    }

    /**
     * Sets the package to mode 755, then calls onInstallRequested with the path on a new worker
     * thread rather than through the handler. An exception thrown by the listener becomes an
     * onError message.
     */
    public void extractResource(final String aPackagePath) {
        grantExecutePermission(aPackagePath);

        new Thread() {
            @Override
            public void run() {
                super.run();
                Looper.prepare();

                try {
                    listener.onInstallRequested(aPackagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    messageHandler.obtainMessage(MSG_ERROR, "解压资源失败").sendToTarget();
                }

                Looper.loop();
            }
        }.start();
    }

    /**
     * Wraps the device fields in an outer object under the key body, e.g.
     * {"body":{"mobileSystem":"Android","appVersion":"1.2.0","appId":"PMA-APP",...}}. It returns
     * that text with chars from 0x4E00 upward escaped.
     */
    private String buildRequestBody(String versionName) throws JSONException {
        try {
            JSONObject requestBody = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("mobileSystem", "Android");
            body.put("appVersion", versionName);
            body.put("appId", "PMA-APP");
            body.put("appName", "合伙人营运app");
            // userCode is left out entirely when no username is stored, rather than sent empty.
            String userCode = PrefsHelper.getString2(context, PrefsHelper.usernameKey, "");
            if (!PmaTextUtils.isEmpty((CharSequence) userCode)) {
                body.put("userCode", userCode);
            }
            requestBody.put("body", body);
            return escapeUnicode(requestBody.toString());
        } catch (JSONException e) {
            // Rethrown with a fixed message; checkUpdate's catch turns it into the generic
            // failure.
            throw new JSONException("json封装出错");
        }
    }

    /**
     * 将中文字符转义为Unicode形式
     */
    public static String escapeUnicode(String s) {
        int i = 0;
        int len = s.length();
        StringBuffer buf = new StringBuffer();
        while (i < len) {
            char ch = s.charAt(i);
            if (ch >= 0x4E00 && ch <= 0x29FA5) {
                // toHexString gives lowercase digits without zero padding. No padding is needed,
                // because every value from 0x4E00 up has four hex digits.
                String chCode = Integer.toHexString(ch & 0xFFFF);
                buf.append("\\u" + chCode);
            } else {
                buf.append(s.charAt(i));
            }
            i++;
        }
        return buf.toString();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = packInfo.versionName;
            String code = packInfo.versionCode + "";
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "0.0.0.1";
        }
    }

    /**
     * Starts chmod 755 on the path as a separate process and returns without waiting for it. A
     * failure to start the process is only printed.
     */
    public static void grantExecutePermission(final String aPackagePath) {
        String cmd = "chmod 755 " + aPackagePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void installApk(Context aContext, String aPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N a file URI may not be passed to another app. The package therefore goes
        // through FileProvider with a read grant, and the authority string must match the provider
        // declared for this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File apkFile = new File(aPath);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(aContext, "com.brilarix.pma.android", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Older releases accept a plain file URI.
            intent.setDataAndType(Uri.fromFile(new File(aPath)), "application/vnd.android.package-archive");
        }
        aContext.startActivity(intent);
    }

}
