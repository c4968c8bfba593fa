/*
 * Offers five static helpers that each share one piece of content through the share library: a web
 * link with a thumbnail, or an image built from a Bitmap or from a path or URL string. Each helper
 * builds a UMWeb or UMImage, hands it to a ShareAction for the caller's chosen SHARE_MEDIA
 * platform, and starts the share. The outcome comes back through an anonymous UMShareListener
 * whose callbacks post their work to the Activity with runOnUiThread, so Toasts are shown on the
 * UI thread whatever thread the callback arrives on. The class keeps no state, so calls do not
 * depend on each other.
 */
package com.quanoto.xj.quanoto.utils.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quanoto.xj.quanoto.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Has no fields and only static methods, so callers need no instance; the Activity passed in is
 * captured by the listener and must stay usable until a callback fires.
 */
public class ShareutilsbyUmeng {

    // 分享网页
    public static void shareWeb(final Activity activity, String webUrl,
                                String title, String descriptionString,
                                String webImgUrl, int PicId,
                                SHARE_MEDIA share_media) {

        // The title and description set here are what the target platform shows on the link card.
        UMWeb mWeb = new UMWeb(webUrl);
        mWeb.setTitle(title);// 标题
        mWeb.setDescription(descriptionString);
        // TextUtils.isEmpty is true for both null and "", so with webImgUrl null the thumbnail
        // comes from the local resource PicId, while any non-empty string is loaded as a remote
        // image and PicId is ignored.
        if (TextUtils.isEmpty(webImgUrl)) {
            mWeb.setThumb(new UMImage(activity, PicId)); // 缩略图
        } else {
            mWeb.setThumb(new UMImage(activity, webImgUrl)); // 缩略图
        }

        // The chain sets platform, media and callback first and calls share() last, because
        // share() launches with whatever has been configured up to that point.
        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(mWeb)
                .setCallback(new UMShareListener() {
                    // Nothing is done when the share begins; feedback is given only on cancel,
                    // here and in the other helpers.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                share_media.name().equals("WEIXIN_FAVORITE");
                            }
                        });
                    }

                    // The throwable is null-checked before getMessage() so that logging cannot
                    // itself throw inside the error callback.
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    // String concatenation calls toString on the platform value, so the Toast
                    // reads as the platform followed by the cancel text.
                    @Override
                    public void onCancel(final SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .share();

    }

    // 分享bitmap
    public static void sharebitmap(final Activity context, String show_img, SHARE_MEDIA share_media, Bitmap bitmap) {
        // 分享图片（微信，微信朋友圈，qq，qq空间等）
        final UMImage image = new UMImage(context, bitmap);
        // The thumbnail is always the same bundled mipmap resource, whatever the shared bitmap
        // looks like.
        image.setThumb(new UMImage(context, R.mipmap.write_bg));

        // Same order as the web share: media, platform, callback, then share() to launch.
        new ShareAction(context).withMedia(image)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // Comparing name() with "WEIXIN_FAVORITE" picks the message: that
                                // platform value shows the saved-to-favourites text, and every
                                // other value shows the generic share-success text.
                                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(context, share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only the message is logged; the user sees the generic failure Toast
                        // below, not the error text.
                        if (throwable != null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // The failure Toast names the platform that reported the error,
                                // taken from the callback argument rather than from the caller's
                                // parameter.
                                Toast.makeText(context, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // Cancel is reported in the same form as success and failure:
                                // platform name plus a fixed suffix.
                                Toast.makeText(context, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }).share();
    }

    //网络图片分享
    public static void shareImgUrl(final Activity context, String img_Path, SHARE_MEDIA share_media) {


        // 分享图片（微信，微信朋友圈，qq，qq空间等）
        final UMImage image = new UMImage(context, img_Path);
        // The image is set as its own thumbnail, so the preview is loaded from the same img_Path
        // string as the full image.
        image.setThumb(image);

        // No check is made on img_Path before building the share, so an empty or unreachable path
        // surfaces only through the listener below.
        new ShareAction(context).withMedia(image)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // The favourites platform gets the saved message; any other
                                // platform gets the share-success message.
                                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(context, share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null) {
                            // Logged under the same tag as the other helpers, so all share
                            // failures can be filtered together.
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // Shown after the log line, on the UI thread.
                                Toast.makeText(context, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // Shown on the UI thread, like every other Toast in this class.
                                Toast.makeText(context, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }).share();
    }

    // 分享bitmap
    public static void sharebitmap(final Activity context, Bitmap bitmap, SHARE_MEDIA share_media) {
        // 分享图片（微信，微信朋友圈，qq，qq空间等）
        final UMImage image = new UMImage(context, bitmap);
        // Unlike the other bitmap overload, this one uses the bitmap itself as the thumbnail
        // instead of the bundled resource; the two overloads differ by parameter order (Bitmap
        // before SHARE_MEDIA here).
        image.setThumb(image);

        // Builds and launches the share in one chain; the listener below is the only feedback
        // path.
        new ShareAction(context).withMedia(image)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // Same branch as the other image helpers: the favourites platform
                                // gets the saved text, every other platform the success text.
                                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(context, share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null) {
                            // Only logs when a throwable is present; the Toast below is shown in
                            // either case.
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // The failure message names the platform that reported the error.
                                Toast.makeText(context, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // Cancel gives the same platform-named Toast as the other image
                                // helpers.
                                Toast.makeText(context, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }).share();
    }

    // 分享图片
    public static void shareimagetoweixin(final Activity context, String show_img, SHARE_MEDIA share_media) {
        // 分享图片（微信，微信朋友圈，qq，qq空间等）
        final UMImage image = new UMImage(context, show_img);
        // The image comes from the show_img string while the thumbnail is the fixed bundled
        // resource, matching the first bitmap overload.
        image.setThumb(new UMImage(context, R.mipmap.write_bg));

        // Launches the share for the single platform given; sharing to several platforms takes one
        // call per platform.
        new ShareAction(context).withMedia(image)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // The string comparison depends on the enum constant's exact name,
                                // so a platform value with a different name falls through to the
                                // success text.
                                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(context, share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null) {
                            // The log carries only the message text, not the stack trace.
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // The UI-thread post keeps Toast creation off whatever thread
                                // delivered the error.
                                Toast.makeText(context, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        context.runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void run() {
                                // Shows the platform name followed by the cancel text.
                                Toast.makeText(context, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }).share();
    }
}
