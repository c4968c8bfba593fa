/*
 * Scans one code and acts on it. onCreate fixes the decode hints from the ZxingConfig extra.
 * surfaceCreated opens the camera onto the SurfaceView and asks for a single preview frame.
 * onPreviewFrame decodes that frame and asks for the next one only on failure, so one frame is
 * handled at a time. The first text read goes to handleDecode, which routes to payment, asks to
 * confirm a login, or refuses; each path ends in finish(). releaseCamera is the one place the
 * camera is given back.
 */
package com.quanoto.xj.quanoto.scan;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ScanModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * QR scanner (extra "zxingConfig"). The camera preview is decoded with ZXing until a code reads.
 * The app's codes are ".../qrcode/" + Base64(JSON ScanModel): a shop's payment code ("shoppay")
 * opens that shop's pay screen with the amounts and discount of the code; a computer login code
 * ("login") asks for confirmation and answers the login (scan_login). Other codes are refused.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * The marker after which the code carries its payload; the last occurrence in the text is
     * used.
     */
    private static final String QRCODE_PATH = "/qrcode/";
    private ZxingConfig config;
    private Camera camera;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set once a code is read and never cleared, so the activity acts on only one code.
     */
    private boolean decoded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // Without the extra, a default ZxingConfig decides vibration and formats.
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Barcode mode lets every ZXing format through; otherwise only QR codes are tried.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, config.isDecodeBarCode()
                ? EnumSet.allOf(BarcodeFormat.class) : EnumSet.of(BarcodeFormat.QR_CODE));
        // Tells ZXing how to read text bytes that do not state their own encoding.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        surfaceView.getHolder().addCallback(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera and returns null if there is none.
            // That null, like a camera already in use, ends in the catch below.
            camera = Camera.open();
            // Only the on-screen preview is turned; the frame bytes that decoding sees stay in
            // sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is used only where supported; otherwise the default parameters
            // stay.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            // A one-shot callback delivers a single frame, and onPreviewFrame re-arms it after
            // each failed decode.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // The camera is released, but the activity stays open with an empty preview.
            ToastandLog.uiToast(instance, "无法打开相机");
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed before the preview stops. camera becomes null so that a
            // second call, from onPause or surfaceDestroyed, does nothing.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive after a successful read are ignored.
        if (decoded || data == null) {
            return;
        }
        // The preview size comes from the camera passed in, not from the field.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = null;
        try {
            // Only the first width × height bytes, the Y plane of the default NV21 preview format,
            // are read as luminance, and the whole frame is scanned.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            // decodeWithState throws when the frame holds no code, and it uses the hints set in
            // onCreate.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            text = result.getText();
        } catch (Exception e) {
            // no code in this frame
        } finally {
            // The reader's state is cleared between frames, whether the decode worked or not.
            reader.reset();
        }
        if (text != null) {
            handleDecode(text);
        } else {
            // Re-arming only on failure means that a successful read stops further frames.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Acts on the text of a scanned code.
     */
    public void handleDecode(String content) {
        decoded = true;
        if (config.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        ScanModel scanModel = null;
        // Null content gives -1 and falls through to the refusal branch, as does text without the
        // marker.
        int index = content == null ? -1 : content.lastIndexOf(QRCODE_PATH);
        if (index >= 0) {
            try {
                // Everything after the last marker is Base64-decoded and read as UTF-8 JSON. Bad
                // Base64 or bad JSON throws and leaves scanModel null, which is refused below.
                String json = new String(Base64.decode(content.substring(index + QRCODE_PATH.length()), Base64.DEFAULT), "UTF-8");
                scanModel = new Gson().fromJson(json, ScanModel.class);
            } catch (Exception e) {
                scanModel = null;
            }
        }
        // A shop payment needs both the type and the shoppay block. Its fields go to the pay route
        // as strings, and fromactivity names this screen as the caller.
        if (scanModel != null && "shoppay".equals(scanModel.getType()) && scanModel.getShoppay() != null) {
            ScanModel.ShoppayBean shoppay = scanModel.getShoppay();
            ARouter.getInstance().build("/business/pay")
                    .withString("shopid", shoppay.getShopid())
                    .withString("money", shoppay.getMoney())
                    .withString("specialprice", shoppay.getSpecialprice())
                    .withString("discountId", shoppay.getDiscountid())
                    .withString("fromactivity", "CaptureActivity")
                    .navigation();
            // Finishing here means leaving the pay screen does not return to the scanner.
            finish();
        } else if (scanModel != null && "login".equals(scanModel.getType()) && scanModel.getLogin() != null
                && !TextUtils.isEmpty(scanModel.getLogin().getCode())) {
            // The login code is kept final for use in the dialog callback.
            final String code = scanModel.getLogin().getCode();
            ToastlikeiosDialog dialog = new ToastlikeiosDialog(instance, "确认登录电脑端？", new ToastlikeiosDialog.Result() {
                @Override
                public void back_str(String str) {
                    // Any answer other than 确定 is sent as cancel, so both answers end in
                    // scan_login.
                    scanLogin(code, "确定".equals(str) ? "confirm" : "cancel");
                }
            });
            // The dialog cannot be dismissed without an answer, because otherwise no scan_login
            // call and no finish would follow.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // Covers a missing marker, an undecodable payload, an unknown type and a missing
            // block.
            ToastandLog.uiToast(instance, "无法识别的二维码");
            finish();
        }
    }

    private void scanLogin(String code, final String action) {
        showLoading();
        // The request runs on the io scheduler with results on the main thread, and the
        // subscription ends if the activity is destroyed first.
        HttpApi.getInstance(instance, "https://api.shop.example/").init().scan_login(code, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        dismissLoading();
                        // Only a confirmed login gets the success toast; a cancel closes without
                        // one.
                        if ("confirm".equals(action)) {
                            ToastandLog.uiToast(instance, "登录成功");
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        // On error the message is shown and the scanner still closes.
                        ToastandLog.uiToast(instance, error.getMessage());
                        finish();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released only when leaving; otherwise surfaceDestroyed releases it when
        // the surface goes.
        if (isFinishing()) {
            releaseCamera();
        }
    }
}
