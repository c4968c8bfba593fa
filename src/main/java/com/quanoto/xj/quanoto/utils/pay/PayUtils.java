/*
 * Singleton helper for Alipay payments. ali runs PayTask.payV2 on a new background thread and
 * posts the result map to mHandler. The handler first forwards the map to the Result callback
 * saved by ali, then shows a toast for known status codes. ali2 takes a different path: it checks
 * that the Alipay app is installed, then opens PayCommActivity with the given URL, or else offers
 * a download dialog. The callback and activity are shared fields, so each ali call replaces the
 * ones stored by the previous call.
 */
package com.quanoto.xj.quanoto.utils.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayCommActivity;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;

import java.util.List;
import java.util.Map;

/**
 * 支持支付宝单例工具类
 */

public class PayUtils {

    private boolean ispaysuccess;

    /**
     * Context for the toasts shown in mHandler. It is static and overwritten on every ali call.
     */
    private static BaseActivity mbaseActivity;

    /**
     * Receives the raw payV2 result map. ali sets it before starting the payment thread.
     */
    private Result mresult_obj;

    /**
     * Eager singleton, created when the class loads; it also constructs mHandler at that point.
     */
    private static final PayUtils ourInstance = new PayUtils();
    public static PayUtils getInstance() {
        return ourInstance;
    }
    private PayUtils() {
    }


    /**
     * 支付宝分线程请求数据
     */
    public void ali(final  String sign, final BaseActivity baseActivity, Result result) {

        // Both fields are stored before the thread starts, so they are set when the handler later
        // receives the result.
        mresult_obj=result;

        mbaseActivity=baseActivity;

        try {

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(baseActivity);
                    // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                    // thread. The true argument asks the SDK to show its loading indicator.
                    Map<String, String> result = alipay.payV2(sign, true);

                    Message msg = new Message();
                    // handleMessage never checks what, so every message sent to mHandler is
                    // treated as a payment result map.
                    msg.what = 2;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            Map<String,String> result=(Map<String,String> )msg.obj;

            // The callback runs before any toast and gets the full map, including codes not
            // handled below. A result with resultStatus "9000" triggers back(result) first and
            // then the "支付成功" toast; an unlisted code such as "5000" triggers only back.
            mresult_obj.back(result);

            String resultStatus = result.get("resultStatus");
            // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toast.makeText(mbaseActivity, "支付成功", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(mbaseActivity, "支付结果确认中", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.equals(resultStatus, "4000")) {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(mbaseActivity, "支付失败", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultStatus, "6001")) {

                Toast.makeText(mbaseActivity, "用户中途取消", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.equals(resultStatus, "6002")) {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(mbaseActivity, "网络连接出错", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * 已安装支付宝时打开支付页面完成支付，否则提示安装支付宝
     * @param url
     * @param baseActivity
     */
    public void ali2(String url, BaseActivity baseActivity, PayModel model) {

        // The check is a lookup by Alipay's package name among the installed packages.
        if (isAPPAvilible(baseActivity, "com.eg.android.AlipayGphone")) {

            Intent intent = new Intent(baseActivity, PayCommActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "支付宝支付");
            intent.putExtra("PayModel", model);
            baseActivity.startActivity(intent);

        } else {

            new AlertDialog.Builder(baseActivity)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                            // Opens the download page through a generic ACTION_VIEW intent, which
                            // is usually handled by a browser.
                            Uri alipayUrl = Uri.parse("https://d.alipay.com");

                            baseActivity.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                        }
                    }).setNegativeButton("取消", null).show();

        }

    }


    /**
     * 判断应用是否已安装
     *
     * @param context
     * @param packageName
     * @return true 已安装，false 未安装
     */
    public static boolean isAPPAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 requests basic package info only, which is enough to read packageName.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // A null or empty list falls through to false.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;

    }


    /**
     * Caller-supplied sink for the payV2 result map. It is invoked on the handler's thread.
     */
    public interface  Result{
        void back(Map<String,String> result_obj);
    }




}
