// Stand-in for BGA-QRCode QRCodeView (cn.bingoogolapple.qrcode, JitPack only, not on Maven Central): a camera device, so a plain view that keeps
// the camera/spot/flashlight state; a decoded text reaches the delegate through onPostParseData(String) while spotting, as in the library.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        /** 处理扫描结果 */
        void onScanQRCodeSuccess(String result);

        /** 摄像头环境亮度发生变化 */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** 处理打开相机出错 */
        void onScanQRCodeOpenCameraError();
    }

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    private boolean mPreviewing;
    private boolean mFlashlightOn;
    private boolean mScanBarcodeStyle;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(GONE);
    }

    /**
     * Only sets a flag in this stub, so no camera is opened and no preview frames follow, unlike
     * the library, which opens the camera and starts its preview.
     */
    public void startCamera() {
        mPreviewing = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mPreviewing = false;
        mFlashlightOn = false;
    }

    public void startSpot() {
        startSpotDelay(0);
    }

    /** Starts the camera and the spotting (the delay gave the camera time to focus; nothing to wait for here). */
    public void startSpotDelay(int delay) {
        mSpotAble = true;
        startCamera();
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    /**
     * Only records the flag while previewing; no torch is switched on, unlike the library.
     */
    public void openFlashlight() {
        if (mPreviewing) {
            mFlashlightOn = true;
        }
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public void changeToScanBarcodeStyle() {
        mScanBarcodeStyle = true;
    }

    public void changeToScanQRCodeStyle() {
        mScanBarcodeStyle = false;
    }

    /**
     * A decoded text from the (absent) decoder: while spotting, a non-empty result stops the spotting and goes to the
     * delegate, as the library does; the caller restarts the spotting for the next code.
     */
    public void onPostParseData(String result) {
        if (!mSpotAble || mDelegate == null || TextUtils.isEmpty(result)) {
            return;
        }
        mSpotAble = false;
        mDelegate.onScanQRCodeSuccess(result);
    }
}
