/*
 * Lets the user pick labels grouped by category and hands the choice back to the caller. The
 * caller's current choice arrives as the serializable "label" extra. Once the groups load, labels
 * with matching ids are flagged selected, the adapter shows them and the confirm button counts
 * them. Each chip tap in AboutLabelAdapter posts a "label_select" event, and reBackToActivity
 * rebuilds the chosen list from the adapter's flags. Confirm returns that list under the same key
 * with RESULT_OK; back finishes with no result.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.LabelsModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutLabelActivity extends BaseeventbusActivity {


    @BindView(R.id.back)
    View back;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.label_list)
    RecyclerView labelList;
    /**
     * Groups from the server; the response replaces this list as a whole rather than filling it in
     * place.
     */
    private List<LabelsModel.DataBean> models = new ArrayList<>();
    private AboutLabelAdapter labelAdapter;
    /**
     * Chosen labels, shared by the load callback, the event handler and the confirm button;
     * initView swaps this empty list for the one passed in the intent.
     */
    private List<LabelsModel.DataBean.LabelsBean> labels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_label);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Must run before initData, because the success callback walks this list to preselect
        // matching labels.
        labels = (List<LabelsModel.DataBean.LabelsBean>) getIntent().getSerializableExtra("label");
        labelList.setLayoutManager(new LinearLayoutManager(this));
        labelAdapter = new AboutLabelAdapter(this, models);
        labelList.setAdapter(labelAdapter);
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Only selection events are handled. The list is rebuilt from scratch on every tap rather
        // than patched, so it follows the adapter's select flags.
        if ("label_select".equals(result.getTag())){
            labels.clear();
            for (int i = 0; i < labelAdapter.getData().size(); i++) {
                for (int j = 0; j < labelAdapter.getData().get(i).getLabels().size(); j++) {
                    if (labelAdapter.getData().get(i).getLabels().get(j).getSelect()){
                        labels.add(labelAdapter.getData().get(i).getLabels().get(j));
                    }
                    // Feeds the count the adapter checks against its limit of ten. It is set after
                    // every label visited, so once both loops end it holds the full selected
                    // total.
                    labelAdapter.setSelectedLabelSize(labels.size());
                }
            }
            // Example: three selected labels give 确认(3); with none selected the text is plain 确认.
            confirmBtn.setText(labels.size()>0?"确认("+labels.size() +")":"确认");
        }
    }

    private void initData() {
        HttpApi.getInstance(this,"https://api.shopapp.example/")
                .init().label_url()
                .subscribeOn( Schedulers.io()).observeOn( AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<LabelsModel>() {
                    @Override
                    public void onSuccess(LabelsModel labelsModel) {
                        models = labelsModel.getData();
                        // For each passed label, every label in every group is scanned; labels
                        // with an equal id get their select flag set, so the adapter draws them
                        // highlighted.
                        for (int i = 0; i < labels.size(); i++) {
                            for (int j = 0; j < models.size(); j++) {
                                for (int k = 0; k < models.get(j).getLabels().size(); k++) {
                                    if (labels.get(i).getId() == models.get(j).getLabels().get(k).getId()){
                                        models.get(j).getLabels().get(k).setSelect(true);
                                        labelAdapter.setSelectedLabelSize(labels.size());
                                    }
                                }
                            }
                        }
                        confirmBtn.setText(labels.size()>0?"确认("+labels.size() +")":"确认");
                        // The adapter now holds these same flagged objects, so later reads through
                        // labelAdapter.getData() see the flags set here and by taps.
                        labelAdapter.setNewData(models);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                    }
                });
    }


    @OnClick({R.id.back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm_btn:
                Intent intent = new Intent();
                // The list goes back under the same key it arrived on, so the caller reads it the
                // same way it sent it.
                intent.putExtra("label",(Serializable) labels);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
