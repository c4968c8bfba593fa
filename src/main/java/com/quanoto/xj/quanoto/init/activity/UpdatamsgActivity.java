/*
 * Lets the user edit a text tied to a record and send it to the server. The record id, time and
 * current text arrive as intent extras and are shown in onCreate; a watcher keeps a live character
 * count of the edit field. Commit sends the id and the typed text on a background thread and
 * closes the screen when the call ends with a value or an error. The watcher is attached in
 * onCreate and removed in onDestroy, and the request is tied to the activity's destruction.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatamsgActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.zijian_text)
    TextView zijianText;
    @BindView(R.id.updata_zijian_text)
    EditText updataZijianText;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * All three come from the starting intent and are read once in onCreate.
     */
    private String id, time, msg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatamsg);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        msg = getIntent().getStringExtra("msg");
        // An empty message shows a placeholder text instead of a blank field.
        zijianText.setText(msg.length() == 0 ? "暂无" : msg);
        timeText.setText("竞标时间：" + time);

        updataZijianText.addTextChangedListener(textWatcher);
    }

    /**
     * Only onTextChanged does work; the other two callbacks are required by the interface and left
     * empty.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Shows the String length, which counts UTF-16 units: typing "abc" shows 3, while
                // a character outside the basic plane counts as 2.
                textNum.setText(s.toString().length()+"");
            } catch (Exception e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the same watcher instance added in onCreate.
        updataZijianText.removeTextChangedListener(textWatcher);
    }

    // the middle id is bound too but has no action of its own
    @OnClick({R.id.back, 2131297927, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // Sends the record id with the edit field's current text, even when that text is
                // empty; the work runs on the IO scheduler and results return on the main thread.
                HttpApi.getInstance(instance, "https://api.app-server.example/").init().
                        updata_zijian(id, updataZijianText.getText().toString()).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                            @Override
                            public void onError_(Throwable e) {
                                // Both the error hook and the value hook close the screen, so the
                                // reply model is never read here.
                                finish();
                            }

                            @Override
                            public void onNext_(ChangebindphoneModel model) {
                                finish();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
        }
    }
}
