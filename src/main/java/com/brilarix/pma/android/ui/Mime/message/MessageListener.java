/*
 * Callbacks that MessageHandler invokes by message code: view setup, load outcome, progress,
 * warnings, messages and status.
 */
package com.brilarix.pma.android.ui.Mime.message;

public interface MessageListener {

    void initView();

    void onLoadSuccess();

    void onLoadFailed();

    void onEmpty();

    void showWarning(String warning);

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void onStatusChanged(int status);
}
