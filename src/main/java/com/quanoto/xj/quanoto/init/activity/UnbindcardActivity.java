/*
 * Shows a card-unbinding screen whose views are injected after the layout is set; clicks on back
 * close the activity and clicks on the unbind button only show a toast.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.utils.ToastandLog;

public class UnbindcardActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.unbing_btn)
    TextView unbingBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindcard);
        // Must follow setContentView, since binding searches the window's views for the annotated
        // ids and fails if they are absent.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.unbing_btn})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the OnClick annotation, so the switch picks the
        // action by the clicked view's id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.unbing_btn:
                ToastandLog.showtext(UnbindcardActivity.this,"解除绑定");
                break;
        }
    }
}
