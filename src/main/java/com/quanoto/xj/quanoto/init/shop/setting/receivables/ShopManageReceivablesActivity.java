/*
 * Shows the amount to collect and a QR code built from the extras that ARouter injected.
 * initQRCode serialises a "shoppay" ScanModel to JSON with Gson, Base64-encodes it and appends it
 * to a fixed base address. Glide then loads the image at url. On success the image is cropped to a
 * square and drawn as the QR logo; on failure the code is drawn without a logo.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ScanModel;
import com.yzq.zxinglibrary.encode.CodeCreator;

@Route(path = "/shop/receivables")
public class ShopManageReceivablesActivity extends BaseActivity {


    @Autowired
    public String money;
    @Autowired
    public String specialprice;
    @Autowired
    public String toatalmoney;
    @Autowired
    public String url;
    @Autowired
    public String des;
    @Autowired
    public String shopid;
    @Autowired
    public String discountid;

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.type_tv)
    TextView typeTv;

    /**
     * The full QR content. It is set before the image load starts, and both Glide callbacks read
     * it.
     */
    String strBase64;
    /**
     * A one-slot holder for the cropped logo, filled in the success callback.
     */
    Bitmap[] logos = new Bitmap[1];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorPrimary);
        setContentView(R.layout.activity_shop_manage_receivables);
        ButterKnife.bind(this);
        // Prefers the discounted total and falls back to the raw amount when no total was passed.
        tv_money.setText(TextUtils.isEmpty(toatalmoney) ? money : toatalmoney);
        // The note is hidden when des is empty, although its text is still set.
        tv_des.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
        tv_des.setText("备注 :  " + des);
        typeTv.setText("支持支付方式");

        initQRCode();
    }

    private void initQRCode() {
        ScanModel.LoginBean loginBean = new ScanModel.LoginBean();
        // The payload carries the raw amount, the special amount and the discount id, not the
        // displayed total.
        ScanModel.ShoppayBean shoppayBean = new ScanModel.ShoppayBean(shopid, money, specialprice, discountid);
        ScanModel scanModel = new ScanModel("shoppay", loginBean, shoppayBean);
        String dataJson = new Gson().toJson(scanModel);
        // NO_WRAP keeps the Base64 text on one line so that the address contains no line breaks;
        // getBytes uses the platform default charset.
        strBase64 = "https://api.shop.example/qrcode/" + Base64.encodeToString(dataJson.getBytes(), Base64.NO_WRAP);
        // The QR code is drawn inside these callbacks, with the logo when the image at url has loaded.
        Glide.with(instance)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        logos[0] = changeBitmapSize(resource);
                        // The QR bitmap is drawn at 400 by 400 with the cropped image as its logo.
                        Bitmap bitmap = CodeCreator.createQRCode(strBase64, 400, 400, logos[0]);
                        iv_qrcode.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // If the image fails to load, or url is null, the same code is drawn
                        // without a logo.
                        Bitmap bitmap = CodeCreator.createQRCode(strBase64, 400, 400, null);
                        iv_qrcode.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * Both scale factors work out to 1, because each value is divided by itself, so the matrix
     * leaves the size unchanged. The method therefore only crops to the top-left square whose side
     * is the shorter edge; for example, a 300×200 image becomes the 200×200 area at its left.
     */
    private Bitmap changeBitmapSize(Bitmap bitmap) {

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float width = bitmapWidth;
        float height = bitmapHeight;
        Matrix matrix = new Matrix();
        float scaleWidth = width / width;
        float scaleHeight = height / height;
        matrix.postScale(scaleWidth, scaleHeight);
        //裁成以短边为边长的正方形
        if (width > height) {
            width = height;
        } else {
            height = width;
        }
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        return bitmap;
    }

}
