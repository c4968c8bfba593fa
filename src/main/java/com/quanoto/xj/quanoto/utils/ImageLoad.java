/*
 * Holds an eagerly created singleton whose methods load an image from a string URI or a resource
 * id into an ImageView through Glide. Every method caches with DiskCacheStrategy.ALL and turns off
 * the animation. All but glide_load_nodefate also set the loading placeholder and the error image.
 * The roundpx methods additionally apply one transform, each built from roundpx:
 * GlideRoundTransform, GlideRoundNoCropTransform or GlideTopRoundTransform.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanoto.xj.quanoto.R;

public class ImageLoad {

    public static ImageLoad getInstance() {
        return ourInstance;
    }

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private final static ImageLoad ourInstance = new ImageLoad();


    private ImageLoad() {
    }

    /**
     * Loads with no placeholder and no error drawable; only disk caching and the disabled
     * animation apply.
     */
    public void glide_load_nodefate(Context context,String uri, ImageView imageView){
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    //默认加载方法
    public void glide_load(Context context,String uri, ImageView imageView){
        Glide.with(context)
                .load(uri)
                .placeholder(R.mipmap.loading__)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.error_bg_c)
                .dontAnimate()
                .into(imageView);
    }
    /**
     * Same request as the string overload, but the parameter named uri is an int and is passed to
     * Glide's load as such.
     */
    public void glide_load(Context context,int uri, ImageView imageView){
        Glide.with(context)
                .load(uri)
                .placeholder(R.mipmap.loading__)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.error_bg_c)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * @param uri
     * @param imageView
     * @param roundpx   圆角弧度
     */
    public void glide_load(Context context, String uri, ImageView imageView, int roundpx) {
        Glide.with(context)
                .load(uri)
                .placeholder(R.mipmap.loading__)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.error_bg_c)
                .dontAnimate()
                .transform(new GlideRoundTransform(roundpx))
                .into(imageView);
    }

    /**
     * 图片不裁剪
     * @param context
     * @param uri
     * @param imageView
     * @param roundpx
     */
    public void glide_load_no_crop(Context context, String uri, ImageView imageView, int roundpx)  {
        Glide.with(context)
				.load(uri)
				.placeholder(R.mipmap.loading__)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.error(R.mipmap.error_bg_c)
				.dontAnimate()
				.transform(new GlideRoundNoCropTransform(roundpx))
				.into(imageView);
    }
    /**
     * Rounds only the top corners. roundpx is treated as dp, because GlideTopRoundTransform
     * multiplies it by the display density.
     */
    public void glide_load_top_conr(Context context, String uri, ImageView imageView, int roundpx) {
        Glide.with(context)
                .load(uri)
                .placeholder(R.mipmap.loading__)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.error_bg_c)
                .dontAnimate()
                .transform(new GlideTopRoundTransform(roundpx))
                .into(imageView);
    }

}
