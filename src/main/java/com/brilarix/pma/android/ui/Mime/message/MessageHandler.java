/*
 * Turns Message objects posted to this Handler into calls on a MessageListener, keyed by msg.what.
 * The no-argument Handler constructor binds it to the looper of the thread that creates it, so the
 * listener is called on that thread.
 */
package com.brilarix.pma.android.ui.Mime.message;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
    private MessageListener listener;

    public MessageHandler(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes not listed here fall through to default and are ignored.
        switch (msg.what) {
            case 2:
                listener.onLoadSuccess();
                break;
            case 4:
                listener.onEmpty();
                break;
            case 5:
                listener.onLoadFailed();
                break;
            case 102:
                listener.hideProgress();
                break;
            case 105:
                listener.showProgress();
                break;
            case 104:
                // msg.obj must be an Integer. Any other type throws ClassCastException, and null
                // throws NullPointerException when unboxed.
                listener.onStatusChanged((int) msg.obj);
                break;
            case 3:
                // The obj for codes 3 and 103 is cast to String, and a null obj is passed on as
                // null.
                listener.showWarning((String) msg.obj);
                break;
            case 120:
                listener.initView();
                break;
            case 103:
                listener.showMessage((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
