// Stand-in for BGA-QRCode ScanBoxView (cn.bingoogolapple.qrcode, JitPack only, not on Maven Central): the scan box with its tip text and decode-area switch.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

/**
 * Draws nothing, unlike the library's view, so neither the box nor the tip text appears.
 */
public class ScanBoxView extends View {

    private String mTipText = "";
    private boolean mOnlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        postInvalidate();
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }
}
