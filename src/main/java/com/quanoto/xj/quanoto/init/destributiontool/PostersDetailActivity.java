/*
 * Shows a poster page in a web view and lets the user share it or save it as an image. initView
 * reads share_url and id from the launching intent, loads share_url into the web view, and
 * downloads the same URL as a bitmap on a background thread. The click handler shares that bitmap
 * with the id or saves it to the gallery, so both actions depend on the download having finished.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.view.BottomWebView;
import com.quanoto.xj.quanoto.utils.PhotoUtils;
import com.quanoto.xj.quanoto.utils.ShareImgDialog;
import com.m7.imkfsdk.utils.ImageUtils;
import com.m7.imkfsdk.utils.ToastUtils;

public class PostersDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.save_img_btn)
    TextView saveImgBtn;
    @BindView(R.id.web_views)
    BottomWebView webViews;
    private String dynamic_id;
    private String share_url;
    private Bitmap bitmaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_posters_detail);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        share_url = getIntent().getStringExtra("share_url");
        dynamic_id = getIntent().getStringExtra("id");

        // When no id is passed, the share and save buttons are hidden and the title is replaced
        // with a fixed text.
        if (TextUtils.isEmpty(dynamic_id)) {
            sharedBtn.setVisibility(View.GONE);
            saveImgBtn.setVisibility(View.GONE);
            title.setText("查看管家");
        }

        // LOAD_NO_CACHE fetches the page from the network rather than from the HTTP cache.
        webViews.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Uses the platform's default HTTP user agent string.
        webViews.getSettings().setUserAgentString(System.getProperty("http.agent"));
        webViews.getSettings().setAppCacheEnabled(true);
        //启动db
        webViews.getSettings().setDomStorageEnabled(true);
        String dir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webViews.getSettings().setAppCachePath(dir);
        webViews.getSettings().setAllowFileAccess(true);

        // Wide viewport together with overview mode scales the page to fit the screen width.
        webViews.getSettings().setUseWideViewPort(true);
        webViews.getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片
        webViews.getSettings().setLoadWithOverviewMode(true);

        webViews.loadUrl(share_url);
        // download the poster image in the background for sharing and saving
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmaps = PhotoUtils.downloadImage(share_url);
            }
        }).start();

    }


    @OnClick({R.id.back, R.id.save_img_btn, R.id.shared_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shared_btn:
                Log.e("bitmaps", "bitmaps " + bitmaps);
                if (bitmaps != null) {
                    // Passes this activity, a fixed type argument, the id from the intent and the
                    // downloaded bitmap to the share dialog.
                    ShareImgDialog.Shared(instance, "2", dynamic_id, bitmaps);
                } else {
                    // While the image is still loading, a toast asks the user to try again later.
                    ToastUtils.showShort(instance, "正在加载图片,请稍后重试！");
                }

                break;
            case R.id.save_img_btn:
                // The boolean from saveImageToGallery chooses between the success and failure
                // toasts.
                if (ImageUtils.saveImageToGallery(this, bitmaps)) {
                    Toast.makeText(this, getString(R.string.ykf_save_pic_ok), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.ykf_save_pic_fail), Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }
}
