/*
 * Callback interface that hands a MetaData object to its listener.
 */
package com.quanoto.xj.quanoto.init.fragment.service;

import com.quanoto.common.network.entity.MetaData;

public interface OnCallBackMeta {
    void onCallBackMeta(MetaData meta);
}
