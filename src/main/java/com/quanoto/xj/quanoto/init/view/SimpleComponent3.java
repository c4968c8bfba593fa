/*
 * Supplies a guideview step that inflates layer_simple_3 and reports anchor code 4 and fit code
 * 16, with an x offset of -76 and no y offset.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.quanoto.xj.quanoto.R;

public class SimpleComponent3 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layer_simple_3,null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return  -76;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

}
