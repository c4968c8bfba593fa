/*
 * Shows the advert picture from the "data" extra and finishes at once when the model or its data
 * is missing. A three-second CountDownTimer updates the skip button each second and finishes the
 * activity when it runs out. The skip button finishes early, and a picture tap may replace the
 * activity with AllwebActivity. onDestroy cancels the timer so it cannot fire after the activity
 * is gone.
 */
package com.quanoto.xj.quanoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.AdBootModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

/**
 * The boot advert GuideActivity opens with the AdBootModel ("data"): its picture for three
 * seconds, or until skipped. Tapping a picture that links to a web page opens that page.
 */
public class AdvertActivity extends BaseActivity {

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert);
        final AdBootModel model = (AdBootModel) getIntent().getSerializableExtra("data");
        ImageView advertImg = findViewById(R.id.advert_img);
        final TextView skipBtn = findViewById(R.id.skip_btn);
        // Checked before any loading, so an intent without data closes the screen without loading
        // an image or starting the timer.
        if (model == null || model.getData() == null) {
            finish();
            return;
        }
        final AdBootModel.DataBean data = model.getData();
        ImageLoad.getInstance().glide_load(this, data.getImage(), advertImg);
        advertImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other urls make the tap do nothing, and the countdown goes on.
                if (data.getUrl() != null && data.getUrl().contains("http")) {
                    Intent intent = new Intent(instance, AllwebActivity.class);
                    intent.putExtra("url", data.getUrl());
                    intent.putExtra("title", data.getName());
                    startActivity(intent);
                    // Finishing after the start means going back from the web page does not return
                    // to the advert.
                    finish();
                }
            }
        });
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so adding one shows the second in progress: 2400
                // ms left displays 3.
                skipBtn.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // timer is still null when onCreate returned early for missing data.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
