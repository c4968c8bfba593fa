/*
 * Adapter for followable member rows. Each row shows a name, an avatar, a shadowed card and a
 * follow button whose background, text colour and label follow whether the item has a collect
 * marker. A button click checks for a stored user and a repeated click, then either deletes the
 * item's collect record or adds one with category member. A successful request changes only the
 * item's marker and rebinds the whole list with notifyDataSetChanged, which redraws the button.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.FocusDarenModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusAdapter extends BaseItemDraggableAdapter<FocusDarenModel.DataBean, BaseViewHolder> {

    /**
     * Set only by the two-argument constructor; the no-argument one leaves it null, yet image
     * loading, the user lookup and both requests use it.
     */
    private Context mContext;

    public FocusAdapter() {
        super(R.layout.item_home_focus, null);
    }

    public FocusAdapter(Context context, List<FocusDarenModel.DataBean> data) {
        super(R.layout.item_home_focus, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FocusDarenModel.DataBean item) {
        RoundedImageView authorHead = helper.getView(R.id.author_head);
        TextView focusBtn = helper.getView(R.id.focus_btn);
        View leftView = helper.getView(R.id.left_view);
        ShadowDrawable.setShadowDrawable((LinearLayout)helper.getView(R.id.ll_layout), Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5),
                Color.parseColor("#0F000000"), DimensionUtil.dpToPx(5), 0, 0);

        helper.setText(R.id.author_name, item.getName());  //名字
        ImageLoad.getInstance().glide_load(mContext, item.getAvatar(), authorHead);

        // Visible only for the row at adapter position 0.
        leftView.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        // All three button attributes use the same marker test, so the button is wholly in its
        // followed style or wholly in its unfollowed one.
        focusBtn.setBackgroundResource(item.getCollect() != null ? R.drawable.home_talent_bt_bg2 : R.drawable.home_talent_bt_bg1);
        focusBtn.setTextColor(Color.parseColor(item.getCollect() != null ? "#B4B4B4" : "#FFFFFF"));
        focusBtn.setText(item.getCollect() != null ? "已关注" : "关注");
        // A fresh listener is set on each bind so the click acts on the item now bound to this
        // recycled holder.
        focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModel user = (UserModel) SpUtils.getAsObject(mContext, "u_inf");

                // Without a stored user no request is sent; NocheckView.initLogin is called
                // instead.
                if (user == null) {
                    NocheckView nocheckView = new NocheckView(mContext);
                    nocheckView.initLogin();
                    return;
                }

                // Clicks for which isOnDoubleClick(300) reports true are dropped without a
                // request.
                if (!DoubleClickHelper.isOnDoubleClick(300)) {
                    if (item.getCollect() != null) {
                        cancelFocus(item);
                    } else {
                        addFocus(item);
                    }
                }
            }
        });
    }


    private void cancelFocus(FocusDarenModel.DataBean item){
        // Deletion is keyed by the collect record's id, not the member id; the reply arrives on
        // the main thread and the subscription is tied to mContext's lifecycle.
        HttpApi.getInstance(mContext, "https://api.shop.example/")
                .init()
                .delete_collect(String.valueOf(item.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        // Clearing the marker and rebinding makes the button show its unfollowed
                        // style.
                        item.setCollect(null);
                        notifyDataSetChanged();
                    }

                    // On failure the item keeps its marker, so the button stays as it was.
                    @Override
                    public void onFailure(HttpError e) {

                    }
                });
    }

    private void addFocus(FocusDarenModel.DataBean item){
        FormBody formBody = new FormBody.Builder()
                .add("category", "member")
                .add("relate_id", String.valueOf(item.getId()))
                .build();

        HttpApi.getInstance(mContext, "https://api.shop.example/").init()
                .add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        // Stores the id of the new collect record so a later cancel can delete it.
                        item.setCollect(new FocusDarenModel.DataBean.CollectBean(String.valueOf(model.getData().getCollect().getId())));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // The item is unchanged; only the error message is shown.
                        ToastandLog.showtext(mContext,e.getMessage());
                    }
                });
    }
}
