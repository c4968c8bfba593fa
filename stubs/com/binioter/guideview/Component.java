package com.binioter.guideview;
// Stand-in for GuideView: a view shown beside the highlighted target; anchor is the side (1 left, 2 top, 3 right, 4 bottom, 5 over), fit the alignment along it (16 start, 32 end, 48 centre), offsets in px.

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
