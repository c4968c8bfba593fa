/*
 * Supplies a guideview step that inflates layer_simple_2 and reports anchor code 4 and fit code
 * 32, with an x offset of -70 and no y offset.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.quanoto.xj.quanoto.R;

public class SimpleComponent2 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layer_simple_2,null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return  32;
    }

    @Override
    public int getXOffset() {
        return -70;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

}
