/*
 * Shows the signed-in user's profile and first submitted decoration work, and the work's review
 * status decides which actions are offered. Each onResume reloads the saved user: without one it
 * opens the login prompt, otherwise initView fills the profile and requests the work list again.
 * bindUI stores the first work's id and whether it passed review. The click handler reads these,
 * together with the user type, to open the edit or detail screen for designers or foremen.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BeautDecorMyWorkModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.NewservicesettingActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer.DesignerBeautifulDecoratorDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer.DesignerPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanBeautifulDecoratorDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//美裝--個人中心
public class BeautifulDecoratorPersonalCenterActivity extends BaseActivity {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_vote_num_value)
    TextView tvVoteNumValue;
    @BindView(R.id.cl_work_info)
    ConstraintLayout clWorkInfo;
    @BindView(R.id.cl_empty_layout)
    ConstraintLayout clEmptyLayout;
    @BindView(R.id.tv_failed_reason)
    TextView tvFailedReason;
    @BindView(R.id.tv_edit_works)
    TextView tvEditWorks;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Reloaded in every onResume; null means the screen asked for login and loaded nothing else.
     */
    private UserModel userModel;
    /**
     * Last successful response, kept so the edit button can check that a work exists and read its
     * id.
     */
    private BeautDecorMyWorkModel beautDecorMyWorkModel;
    /**
     * Set true when the first work has status 1 and never set back to false, so after one approved
     * result a later refresh with another status still allows opening the detail.
     */
    private boolean canJumpToDetail = false;
    /**
     * Id of the first work, which is what the detail screens receive; it stays 0 until a non-empty
     * list arrives.
     */
    private int workId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beaut_decor_personal_center);
        // Nothing is loaded here; onResume, which follows onCreate, starts the first load.
        ButterKnife.bind(this);
    }

    private void initView() {
        initData();
        getMyWork();
    }

    /**
     * Runs on every resume, so the work is fetched again whenever a screen opened from here
     * closes. A failure only shows a toast and leaves the earlier content in place.
     */
    private void getMyWork() {
        HttpApi.getInstance(instance,"https://api.decor-app.example/").init()
                .getMyWork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<BeautDecorMyWorkModel>() {
                    @Override
                    public void onSuccess(BeautDecorMyWorkModel beautDecorMyWorkModel) {
                        BeautifulDecoratorPersonalCenterActivity.this.beautDecorMyWorkModel = beautDecorMyWorkModel;
                        bindUI(beautDecorMyWorkModel);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "加载失败");
                    }
                });
    }

    private void bindUI(BeautDecorMyWorkModel beautDecorMyWorkModel) {
        // Only the first entry of the list is shown, and getData() is assumed non-null. Status 2
        // shows the remark and the edit button; status 1 hides both and enables the detail jump;
        // any other value hides both without enabling it.
        if (beautDecorMyWorkModel!=null&&beautDecorMyWorkModel.getData().size()>0) {
            workId = beautDecorMyWorkModel.getData().get(0).getId();
            clWorkInfo.setVisibility(View.VISIBLE);
            clEmptyLayout.setVisibility(View.GONE);
            if (beautDecorMyWorkModel.getData().get(0).getStatus()==2){//审核未通过
                tvFailedReason.setVisibility(View.VISIBLE);
                tvEditWorks.setVisibility(View.VISIBLE);
                tvFailedReason.setText("未通过审核原因："+beautDecorMyWorkModel.getData().get(0).getRemark());
            }else{
                if (beautDecorMyWorkModel.getData().get(0).getStatus()==1){//审核通过
                    canJumpToDetail = true;
                }
                tvFailedReason.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the edit button's space in the layout.
                tvEditWorks.setVisibility(View.INVISIBLE);
            }
            ImageLoad.getInstance().glide_load_top_conr(instance, beautDecorMyWorkModel.getData().get(0).getImage(), ivCover,5);
            tvTitle.setText(beautDecorMyWorkModel.getData().get(0).getTitle());
            tvNum.setText("作品编号："+beautDecorMyWorkModel.getData().get(0).getNumber());
            tvVoteNumValue.setText(beautDecorMyWorkModel.getData().get(0).getVote()+"");
        }else{
            clWorkInfo.setVisibility(View.GONE);
            tvFailedReason.setVisibility(View.GONE);
            clEmptyLayout.setVisibility(View.VISIBLE);

        }
    }

    private void initData() {
        if (userModel != null){
            ImageLoad.getInstance().glide_load(this, userModel.getData().getMember().getAvatar(), ivUserHead);
            tvName.setText(userModel.getData().getMember().getUsername());
            // Type 2 gets the designer badge and type 4 the foreman badge; any other type hides
            // the badge.
            if (userModel.getData().getMember().getType() == 2){//设计师
                ivType.setVisibility(View.VISIBLE);
                ImageLoad.getInstance().glide_load(instance,R.mipmap.beaut_decor_designer_bg,ivType);
            }else if (userModel.getData().getMember().getType() == 4){//工长
                ivType.setVisibility(View.VISIBLE);
                ImageLoad.getInstance().glide_load(instance,R.mipmap.beaut_decor_foreman_bg,ivType);
            }else{
                ivType.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_edit_works, R.id.view_cancel, R.id.cl_work_info,R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_works:
                // The edit button needs a loaded work. userModel is assumed non-null because the
                // list only loads after onResume found a user, and types other than 2 and 4 open
                // nothing.
                if (beautDecorMyWorkModel==null||beautDecorMyWorkModel.getData().size()==0){
                    return;
                }
                if (userModel.getData().getMember().getType() == 2){//设计师
                    startActivity(new Intent(instance,DesignerPublishBeautifulDecoratorActivity.class)
                            .putExtra("publish_type",1)
                            .putExtra("work_id",beautDecorMyWorkModel.getData().get(0).getId()));
                }else if (userModel.getData().getMember().getType() == 4){//工长
                    startActivity(new Intent(instance,ForemanPublishBeautifulDecoratorActivity.class)
                            .putExtra("publish_type",1)
                            .putExtra("work_id",beautDecorMyWorkModel.getData().get(0).getId()));
                }
                break;
            case R.id.view_cancel:
                finish();
                break;
            case R.id.tv_edit://跳转到个人信息界面进行修改
                if (userModel!=null&&userModel.getData()!=null){
                    startActivity(new Intent(instance, NewservicesettingActivity.class));
                }
                break;
            case R.id.cl_work_info://查看作品详情
                // The card opens a detail screen only after an approved status was seen, using
                // workId from bindUI; the user type picks the designer or foreman screen, and
                // other types do nothing.
                if (canJumpToDetail){
                    if (userModel.getData().getMember().getType() == 2){//设计师
                        startActivity(new Intent(instance, DesignerBeautifulDecoratorDetailActivity.class).putExtra("work_id",workId));
                    }else if (userModel.getData().getMember().getType() == 4){//工长
                        startActivity(new Intent(instance, ForemanBeautifulDecoratorDetailActivity.class).putExtra("work_id",workId));
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the user here rather than in onCreate means a login made from the prompt is
        // picked up when this screen returns to the front.
        userModel = (UserModel) SpUtils.getAsObject(this,"u_inf");
        if (userModel == null){
            new NocheckView(instance).initLogin();
        }else{
            initView();
        }
    }
}
