/*
 * Shows a list of article videos: each row gets a player set to the item's video URL, a
 * Glide-loaded thumbnail, the title and a view count. When a row's playback starts, the article id
 * goes to a browse request on an io thread. The reply is handled on the main thread and tied to
 * the context's destroy. A successful reply is passed to dataUpdate and, if the holder still shows
 * the same position, refreshes its view count.
 */
package com.quanoto.xj.quanoto.init.view.jzplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.comm.RequestInterface;
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MJzvdListAdapter extends RecyclerViewBaseAdapter<ArticlelistModel.DataBean, SimpleViewHolder> {

    private Context context;

    public MJzvdListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videoview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, ArticlelistModel.DataBean data, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.jz_video.setUp(data.getVideo()
                , ""
                , 0);

        vh.jz_video.setOnVideoListener(new MyJzvdStd.OnVideoListener() {
            @Override
            public void startVideo() {
                HttpApi.getInstance(context, "https://api.shop.example/").init().browseArticle(data.getId() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(context).bindOnDestroy()).
                        subscribe(new HttpCallback<RequestInterface.ArticleBrowseEntity>() {

                            @Override
                            public void onSuccess(RequestInterface.ArticleBrowseEntity response) {
                                ArticlelistModel.DataBean datatwo = response.getData();
                                if (null != datatwo) {
                                    dataUpdate(datatwo);
                                    // Holders are reused while the request is in flight;
                                    // positionInList, set at the end of binding, tells whether
                                    // this holder still shows the row the request was made for.
                                    if (vh.jz_video.positionInList == position) {
                                        vh.look_num.setText("浏览数 " + datatwo.getVisits());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpError error) {

                            }
                        });

            }
        });
        Glide.with(context).load(data.getPic()).into(vh.jz_video.thumbImageView);
        vh.title.setText(data.getTitle());
        // Label prefix before the visits value; the success callback writes the same format.
        vh.look_num.setText("浏览数 " + data.getVisits());

        vh.jz_video.positionInList = position;

    }


    /**
     * ButterKnife.bind fills these fields through MJzvdListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends SimpleViewHolder{

        @BindView(R.id.jz_video)
        MyJzvdStd jz_video;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.look_num)
        TextView look_num;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
