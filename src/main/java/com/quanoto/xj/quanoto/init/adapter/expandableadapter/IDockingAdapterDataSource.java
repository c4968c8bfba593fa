/*
 * Supplies the group and child counts, items and views that a docking grouped list needs to draw
 * its groups and their children.
 */
package com.quanoto.xj.quanoto.init.adapter.expandableadapter;

import android.view.View;
import android.view.ViewGroup;

public interface IDockingAdapterDataSource {

    int getGroupCount();

    int getChildCount(int groupPosition);

    Object getGroup(int groupPosition);

    Object getChild(int groupPosition, int childPosition);

    View getGroupView(int groupPosition, boolean isExpanding, View convertView, ViewGroup parent);

    View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

}
