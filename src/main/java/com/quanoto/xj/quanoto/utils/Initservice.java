/*
 * Opens the service detail screen for a service id, taking the intent from
 * ServiceDetailActivity.getIntent. The shorter overloads pass an empty string as the name
 * argument. The _result forms start the screen for a result from the activity that
 * ContextUtil.getActivity returns for the context, and use the int argument as the request code.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;

import com.quanoto.common.util.ContextUtil;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;

public class Initservice {

    /**
     * 跳转详情
     *
     * @param context
     * @param service_info_id
     */
    public static void init_service_show(Context context, String service_info_id) {
        init_service_show(context, "", service_info_id);
    }

    /**
     * 跳转详情
     *
     * @param context
     * @param service_info_id
     */
    public static void init_service_show(Context context, String fragment_name, String service_info_id) {
        context.startActivity(ServiceDetailActivity.getIntent(context, fragment_name, service_info_id));
    }


    /**
     * fragment_name here is the request code that is handed to startActivityForResult.
     */
    public static void init_service_show_result(Context context, String service_info_id, int fragment_name) {
        init_service_show_result(context, "", service_info_id, fragment_name);
    }

    public static void init_service_show_result(Context context, String intent_name, String service_info_id, int fragment_name) {
        ContextUtil.getActivity(context).startActivityForResult(ServiceDetailActivity.getIntent(context, intent_name, service_info_id), fragment_name);
    }
}
