/*
 * Shows a read-only evaluation of a project node. One network request fills a header with the
 * project, person and role. It shows two scores both as numbers and as half-scaled star ratings, a
 * vertical list of comments, and a three-column grid of images that may start with a video.
 * initData runs once from onCreate after the views are bound: it wires both adapters to lists held
 * in fields, then sends the request, whose success callback updates those lists on the main
 * thread. Tapping a grid cell opens a video or image preview that scales up from the tapped cell.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.NodeEvaluationModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.ViewEvaluationAdapter;
import com.quanoto.xj.quanoto.init.adapter.ViewImgAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.ljg.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewEvaluationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.role_name)
    TextView roleName;
    @BindView(R.id.role_type)
    TextView roleType;
    @BindView(R.id.fwpf_text)
    TextView fwpfText;
    @BindView(R.id.manner_star)
    RatingBar mannerStar;
    @BindView(R.id.zypf_title)
    TextView zypfTitle;
    @BindView(R.id.zypf_text)
    TextView zypfText;
    @BindView(R.id.level_star)
    RatingBar levelStar;
    @BindView(R.id.sore_layout)
    LinearLayout soreLayout;
    @BindView(R.id.list_view)
    RecyclerView listView;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    @BindView(R.id.project_name)
    TextView projectName;
    private int userType;
    /**
     * Rows shown by evaluationAdapter; the response's comments are appended to this list rather
     * than replacing it.
     */
    private List<NodeEvaluationModel.DataBean.CommentsBean> commentsList = new ArrayList<>();

    private ViewEvaluationAdapter evaluationAdapter;
    @BindView(R.id.img_lis)
    RecyclerView imgList;
    private ViewImgAdapter viewImgAdapter;
    /**
     * Node id read from the "cid" extra and sent as the only argument of the evaluation request.
     */
    private String id;
    /**
     * Holds the "designer" extra, which picks the screen title; any value other than "designer" or
     * "worker", including a missing extra, gives the generic title.
     */
    private String designer = "";
    /**
     * Backing list for the image grid. It is replaced by the response's image list on success, and
     * the click listener reads this field, so taps index into whichever list the grid currently
     * shows.
     */
    private List<NodeEvaluationModel.DataBean.CommentImagesBean.ImagesBean> imagesBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_evaluation);
        // Binding must come before initData, since every view used there is a bound field.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Reads the cached user object under key "u_inf"; the call chain expects a stored user
        // whose data and member are present.
        userType = ((UserModel) SpUtils.getAsObject(instance, "u_inf")).getData().getMember().getType();
        designer = getIntent().getStringExtra("designer");
        if ("designer".equals(designer)) {
            this.title.setText("设计师节点评价");
        } else if ("worker".equals(designer)) {
            this.title.setText("工长节点评价");
        } else {
            this.title.setText("查看评价");
            // The generic case also makes toastTv visible; the two node-evaluation titles leave it
            // as the layout sets it.
            toastTv.setVisibility(View.VISIBLE);
        }
        id = getIntent().getStringExtra("cid");
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        evaluationAdapter = new ViewEvaluationAdapter(instance, commentsList);
        listView.setAdapter(evaluationAdapter);

        imgList.setLayoutManager(new GridLayoutManager(this, 3));
        viewImgAdapter = new ViewImgAdapter(instance, imagesBeans);
        imgList.setAdapter(viewImgAdapter);

        viewImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A non-empty video field marks the entry inserted for the video, which opens the
                // video preview; every other cell opens the image gallery at the same position.
                if (!TextUtils.isEmpty(imagesBeans.get(position).getVideo())) {
                    toPreviewVideo(view, imagesBeans.get(position));
                }else {
                    toPreviewImage(view, imagesBeans, position);
                }
            }
        });

        //节点评价
        HttpApi.getInstance(this, "https://api.backend.example/")
                .init()
                .get_complete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<NodeEvaluationModel>bindOnDestroy())
                .subscribe(new HttpCallback<NodeEvaluationModel>() {
                    @Override
                    public void onSuccess(NodeEvaluationModel contractpayModel) {
                        // With no data in the response the screen keeps its initial state: empty
                        // lists and the layout's defaults.
                        if (contractpayModel.getData() == null) {
                            return;
                        }
                        projectName.setText(contractpayModel.getData().getTitle());
                        roleName.setText(contractpayModel.getData().getUsername());
                        roleType.setText(contractpayModel.getData().getDecoration());
                        fwpfText.setText(String.valueOf(contractpayModel.getData().getManner()));
                        zypfText.setText(String.valueOf(contractpayModel.getData().getLevel()));

                        // The text fields show the raw score, while the stars get half of it; for
                        // example, a manner of 7 gives 3.5 stars. A score of zero or below leaves
                        // the stars at 0.
                        float manner = 0;
                        if (contractpayModel.getData().getManner() > 0) {
                            manner = contractpayModel.getData().getManner() / 2.0f;
                        }

                        float level = 0;
                        if (contractpayModel.getData().getLevel() > 0) {
                            level = contractpayModel.getData().getLevel() / 2.0f;
                        }

                        // The score block is made visible only when at least one star value is
                        // positive; otherwise its visibility stays as the layout sets it.
                        if (manner > 0 || level > 0) {
                            soreLayout.setVisibility(View.VISIBLE);
                        }

                        levelStar.setStar(level);
                        mannerStar.setStar(manner);
                        Log.e("contractpayModel", "contractpayModel " + contractpayModel.getData());
                        if (contractpayModel.getData() != null && contractpayModel.getData().getComments() != null) {
                            // Appends to the existing list, then hands it to the adapter's
                            // onNotify to refresh the comment rows.
                            commentsList.addAll(contractpayModel.getData().getComments());
                            evaluationAdapter.onNotify(commentsList);
                        }

                        NodeEvaluationModel.DataBean.CommentImagesBean commentImages = contractpayModel.getData().getComment_images();
                        // Without a comment_images object the grid stays empty; the header, stars
                        // and comments are already set by this point.
                        if (commentImages == null) {
                            return;
                        }
                        imagesBeans = commentImages.getImages();
                        if(!TextUtils.isEmpty(commentImages.getVideo())){
                            // The video entry goes in at index 0, using the cover as its url plus
                            // the video link and cover size. It becomes the first grid cell, and
                            // preview indexes still match grid positions.
                            imagesBeans.add(0 , new NodeEvaluationModel.DataBean.CommentImagesBean.ImagesBean(
                                    commentImages.getCover(), commentImages.getVideo() , commentImages.getCover_width(), commentImages.getCover_height()
                            ));
                        }
                        // setNewData gives the adapter the new list, which the click listener also
                        // reaches through the field.
                        viewImgAdapter.setNewData(imagesBeans);
                    }


                    @Override
                    public void onFailure(HttpError error) {
                        // A failure only shows the error message as a toast; the views keep their
                        // initial state.
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    /**
     * jump to preview image activity to preview image.
     *
     * @param view         used to start a scale animation
     * @param images       image list
     * @param clickedIndex clicked index
     */
    public void toPreviewImage(final View view, List<NodeEvaluationModel.DataBean.CommentImagesBean.ImagesBean> images, int clickedIndex) {
        // Returns without opening anything when the count is zero or less.
        final int imageCount = ListUtil.sizeOf(images);
        if (imageCount <= 0) {
            return;
        }

        // Collects each entry's url, including the cover url of a leading video entry, so
        // clickedIndex points to the same item in the preview as in the grid.
        final ArrayList<String> realImages = new ArrayList<String>(imageCount);
        for (int i = 0; i < imageCount; i++) {
            realImages.add(images.get(i).getUrl());
        }

        // The preview scales up from the center of the tapped view, starting from zero width and
        // height.
        final ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), PreviewImageActivity.getIntent(view.getContext(), realImages, clickedIndex), optionsCompat.toBundle());
    }


    public void toPreviewVideo(final View view, NodeEvaluationModel.DataBean.CommentImagesBean.ImagesBean imageInfo){
        // A null entry is ignored; otherwise the preview gets the video link and its cover url.
        if(imageInfo == null){
            return;
        }

        final ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), PreviewVideoActivity.getIntent(view.getContext(), imageInfo.getVideo() , imageInfo.getUrl()), optionsCompat.toBundle());
    }

    /**
     * Clicks on back and role_name both arrive here; back closes the screen.
     */
    @OnClick({R.id.back, R.id.role_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
