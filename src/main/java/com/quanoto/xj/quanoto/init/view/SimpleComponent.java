/*
 * Supplies one step of a com.binioter.guideview guide: it inflates layer_simple_1 and reports
 * anchor code 2 and fit code 32, with no x or y offset.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.quanoto.xj.quanoto.R;

public class SimpleComponent implements Component  {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layer_simple_1,null);
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

}
