/*
 * Singleton helper that checks a set of runtime permissions and reports the outcome through a
 * permiss_result callback, asking the user through XXPermissions only when something is missing. A
 * full grant reports true and a partial grant reports false. A denial never reaches the callback
 * and only shows a toast.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 权限操作类
 */

public class PermissionUtils {


    /**
     * Receives whether every requested permission is held, plus the caller's per_type tag
     * unchanged, so one handler can serve several requests.
     */
    public interface permiss_result {
        void permission_result(boolean is_ok, String per_type);
    }

    private PermissionUtils() {
    }

    /**
     * Created eagerly, and the private constructor keeps it the only instance.
     */
    private static final PermissionUtils ourInstance = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return ourInstance;
    }


    /**
     * 权限操作的核心方法
     *
     * @param context       上下文
     * @param is_handOption 是否提示用户到设置中手动打开
     * @param permissions   权限字符串数组
     * @param permiss_son   权限结果回调
     * @param per_type      权限类型
     */
    public void getPermission(final Context context, final boolean is_handOption, String[] permissions, final permiss_result permiss_son, final String per_type) {
        // Permissions that are already granted short-circuit: the callback fires at once with true
        // and no prompt appears.
        if (XXPermissions.isHasPermission(context, permissions)) {
            permiss_son.permission_result(true, per_type);
        } else {
            // The request path casts context to Activity, so a caller that reaches it must pass an
            // Activity or a ClassCastException follows.
            XXPermissions.with((Activity) context)
                    .permission(permissions)
                    .request(new OnPermission() {
                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (quick) {
//                                是否有不再提示并拒绝权限的选项
                                if (is_handOption) {
                                    // Shows the toast only when the caller asked to steer the user
                                    // to settings; otherwise a permanent denial stays silent.
                                    ToastandLog.uiToast((Activity) context, "权限被拒绝，请到设置里面手动开启权限");
                                }
                            } else {
                                // An ordinary denial shows only a short failure toast.
                                ToastandLog.showtext(context, "获取权限失败");
                            }
                        }

                        @Override
                        public void hasPermission(List<String> grated, boolean isAll) {
                            // isAll false means some but not all permissions were granted, and
                            // that case is reported as false.
                            if (isAll) {
                                permiss_son.permission_result(true, per_type);
                            } else {
                                permiss_son.permission_result(false, per_type);
                            }
                        }
                    });
        }


    }

}
