package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;

import com.quanoto.xj.quanoto.init.mydynamic.DynamicTopicListAdapter;

/**
 * Topic cards of the home and topic-tab grids: the same two-column card as the user's own posts.
 */
public class TopicListAdapter extends DynamicTopicListAdapter {
    public TopicListAdapter(Context context) {
        super(context);
    }
}
