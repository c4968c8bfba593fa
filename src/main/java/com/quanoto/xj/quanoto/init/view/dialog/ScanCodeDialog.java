/*
 * Shows a dialog holding a 400×400 QR code. Depending on flag, the code encodes either a fixed app
 * download address or a JSON description of a shop. The centre logo is loaded asynchronously with
 * Glide and cropped to a square by changeBitmapSize. The code itself is built only in the Glide
 * callback, so the image view stays empty until that callback runs.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.shop.setting.receivables.ReceivablesModel;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ScanCodeDialog extends DialogView {

    protected ScanCodeDialog(Context context, int themeResId, int contentLayoutId) {
        super(context, themeResId, contentLayoutId);
    }

    protected ScanCodeDialog(Context context, int themeResId, View contentLayoutView) {
        super(context, themeResId, contentLayoutView);
    }

    public static ScanCodeDialog create(Context context, View view) {
        ScanCodeDialog dialog = new ScanCodeDialog(context, R.style.DialogThemeDefalut, view);
        dialog.setAnimation(R.style.CenterFadeAnim);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Unlike the view-based factory, this one sets only the animation, leaving gravity to the
     * theme default.
     */
    public static ScanCodeDialog create(Context context, int contentLayoutId) {
        ScanCodeDialog dialog = new ScanCodeDialog(context, R.style.DialogThemeDefalut, contentLayoutId);
        dialog.setAnimation(R.style.CenterFadeAnim);
        return dialog;
    }

    /**
     * The model is read only in the non-"0" branch, so with flag "0" it is never dereferenced.
     */
    public static ScanCodeDialog create(Context context, NewBusinessModel model, String flag) {
        final ScanCodeDialog alertDialog = new ScanCodeDialog(context, R.style.DialogThemeDefalut, R.layout.scan_dialog_layout);
        ImageView close_dialog = alertDialog.getView().findViewById(R.id.close_dialog);
        ImageView scan_code_iv = alertDialog.getView().findViewById(R.id.scan_code_iv);
        TextView title_tv = alertDialog.getView().findViewById(R.id.title_name);
        TextView shop_name = alertDialog.getView().findViewById(R.id.shop_name);
        TextView toast_tv = alertDialog.getView().findViewById(R.id.toast_tv);
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        // The comparison is a string equality on "0". Any other value, including null, takes the
        // shop coupon branch.
        if ("0".equals(flag)) {
            //            分享下载二维码
            title_tv.setText("示例APP");
            toast_tv.setText("用示例APP扫一扫");
            String text = "https://api.shop-host.example/api/app/download";
            // Uses a one-element array so the anonymous Glide target can store the cropped logo,
            // since a local captured by an anonymous class must be effectively final.
            final Bitmap[] logo = new Bitmap[1];
            Glide.with(context)
                    .asBitmap()
                    .load(R.mipmap.business_logo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            //调用Create的创建二维码方法生成二维码，其中logo为二维码中间的图片
                            logo[0] = changeBitmapSize(resource);
                            // Encodes the download address at 400×400 pixels with the cropped logo
                            // in the middle.
                            Bitmap QRcode = CodeCreator.createQRCode(text, 400, 400, logo[0]);
                            scan_code_iv.setImageBitmap(QRcode);
                        }
                    });
        } else {
            //            分享获取领券二维码
            shop_name.setText(model.name);
            shop_name.setVisibility(View.VISIBLE);
            title_tv.setText("进店领券");
            toast_tv.setText("用浏览器扫一扫，即可下载");
            // Builds the payload with empty price, specialprice and des, a fixed shop scheme url,
            // and shopid taken from model.id. Gson then serialises it, and that JSON string is
            // what the QR encodes.
            ReceivablesModel receivablesModel = new ReceivablesModel();
            receivablesModel.price = "";
            receivablesModel.specialprice = "";
            receivablesModel.des = "";
            receivablesModel.url = "shopapp://api.shop-host.example/shop/show";
            receivablesModel.shopid = String.valueOf(model.id);
            Gson gson = new Gson();
            String shop_info = gson.toJson(receivablesModel);
            final Bitmap[] logo = new Bitmap[1];
            Glide.with(context)
                    .asBitmap()
                    .load(model.img)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            //调用Create的创建二维码方法生成二维码，其中logo为二维码中间的图片
                            logo[0] = changeBitmapSize(resource);
                            Bitmap QRcode = CodeCreator.createQRCode(shop_info, 400, 400, logo[0]);
                            scan_code_iv.setImageBitmap(QRcode);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // If the shop image fails to load, the same payload is still encoded,
                            // but with no centre logo.
                            scan_code_iv.setImageBitmap(CodeCreator.createQRCode(shop_info, 400, 400, null));
                        }
                    });
        }
        alertDialog.setAnimation(R.style.CenterFadeAnim);
        alertDialog.setGravity(Gravity.CENTER);
        return alertDialog;
    }

    // 修改Bitmap的大小
    private static Bitmap changeBitmapSize(Bitmap bitmap) {

        //获取原始图片大小
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        //定义预转换成的图片的宽度和高度
        float newWidth = width;
        float newHeight = height;
        Matrix matrix = new Matrix();
        //缩放方法1
        float scaleWight = newWidth / width;
        float scaleHeight = newHeight / height;
        matrix.postScale(scaleWight, scaleHeight);
        // Takes the smaller side and copies a square of that size from the top-left corner. For
        // example, a 300×200 image yields a 200×200 bitmap covering x 0–199 and y 0–199.
        int cutaway_wh = width > height ? height : width;

        //缩放后新图片大小 是原始图片的宽或高里较小的
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, cutaway_wh, cutaway_wh, matrix, true);
        int resize_wight = resizeBmp.getWidth();
        int resize_height = resizeBmp.getHeight();
        return resizeBmp;
    }
}
