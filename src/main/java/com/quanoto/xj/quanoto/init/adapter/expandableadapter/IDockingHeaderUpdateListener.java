/*
 * Called to refresh the docked header view for a group.
 */
package com.quanoto.xj.quanoto.init.adapter.expandableadapter;

import android.view.View;

public interface IDockingHeaderUpdateListener {

	public void onUpdate(final View headerView, int groupPosition, boolean isExpand);
}
