/*
 * Shows a centered popup with a label and a QR code image, dimming the activity until it closes.
 * showForLogin derives the label, a cache key and a URL from the employee code and delegates to
 * showQrCode. showQrCode either generates and caches a QR bitmap for the URL or shows a bitmap the
 * caller supplies. Tapping the back row dismisses, and the dismiss listener restores the window
 * alpha.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.BitmapCache;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.utils.BarcodeUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

public class QrCodePopup extends PopupBase{

    public QrCodePopup(Activity activity){
        this.activity = activity;
    }

    public boolean showForLogin(LoginVo loginVo){
        String code = loginVo.getUserEntity().getEmpCode();
        // The employee code is both the query value and the cache-key suffix, so each employee has
        // one cached image.
        String url = "http://www.courier.example/otherlogin/autnQrCodeWeixin.action?pickupManId="+code;
        return showQrCode(loginVo.getUserEntity().getEmpName().concat(" ")
                .concat(code), "Key_Order_BitMap_".concat(code),url,null);
    }

    /**
     * A non-empty url takes precedence and the bitmap argument is ignored; with no url and a null
     * bitmap the image view keeps its layout default.
     */
    public boolean showQrCode(String userName,String bitKey,String url,Bitmap bitmap){

        // 一个自定义的虚拟的View组件，将PopupWindow的父布局设置为这个View。
        View vShow = new View(activity);

        // 弹窗内容布局
        View pop = LayoutInflater.from(activity).inflate(R.layout.popupwindow_me_order, null, false);
        TextView user = (TextView)pop.findViewById(R.id.text_pop_me_user);
        ImageView imageView = (ImageView)pop.findViewById(R.id.img_pop_me_order);
        LinearLayout linearLayout = (LinearLayout)pop.findViewById(R.id.llt_pop_order_back);

        // 设置二维码显示员工姓名
        user.setText(userName);
        if(!PmaTextUtils.isEmpty(url)){
            // 设置二维码
            BitmapCache cache = BitmapCache.getInstance(activity);
            // A cached bitmap is reused without checking the url, so bitKey must change whenever
            // the URL content does.
            Bitmap bm = cache.getBitmap(bitKey);
            if(bm == null){
                // Generates a square code sized to the image view's layout height in pixels, then
                // caches it under bitKey.
                bm = BarcodeUtils.createQrCodeWithMargin(url, imageView.getLayoutParams().height,
                        imageView.getLayoutParams().height);
                cache.putBitmap(bitKey,bm);
            }
            imageView.setImageBitmap(bm);
        }else if(bitmap != null){
            imageView.setImageBitmap(bitmap);
        }

        // 实例化一个PopupWindow并设置宽高
        popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置pop透明效果
        ColorDrawable cd = new ColorDrawable(0x0000);
        // A transparent background so only the inflated layout is visible around the content.
        popupWindow.setBackgroundDrawable(cd);

        setWindowAlpha(activity,0.80f);

        // 设置PopupWindow退出监听
        linearLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                com.bytedance.applog.f.a_2.a(v);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss(){
                setWindowAlpha(activity,1);
            }
        });

        // 设置PopupWindow显示的位置
        popupWindow.showAtLocation(vShow, Gravity.CENTER, 0, 0);
        // Every path reaches here, so the result is always true.
        return true;
    }
}
