package com.quanoto.xj.quanoto.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets the push alias (the member id after login).
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;

    /** Sequence number passed to JPush with each alias call. */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null || !bean.isAliasAction || bean.action != ACTION_SET) {
            return;
        }
        JPushInterface.setAlias(context, sequence, bean.alias);
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
