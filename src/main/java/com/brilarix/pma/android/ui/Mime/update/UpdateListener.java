package com.brilarix.pma.android.ui.Mime.update;

/**
 * 检查更新的回调接口
 */

public interface UpdateListener {

    /**
     * 在检查更新开始的时候调用
     */
    void onCheckStart();

    /**
     *
     * @param aResult 检查结果，是否有新版本
     */
    void onCheckResult(boolean aResult);

    /**
     * 开始下载更新包
     */
    void onDownloadStart();

    /**
     * 更新下载进度
     * @param aProgress 从0-100的下载进度
     */
    void onDownloadProgress(int aProgress);

    /**
     * 下载完成
     */
    void onDownloadFinish();

    /**
     * 最新代码下载完成，解压完成，已经准备好升级
     */
    void onUpdateReady();

    /**
     * 安装apk
     */
    void onInstallRequested(String aPackagePath);

    /**
     * 出错
     */
    void onError(String error);

    /**
     * 发现新版本
     */
    void onNewVersionFound();
}
