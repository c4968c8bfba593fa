/*
 * Supplies a guideview step that inflates layer_simple_6 and reports anchor 2 and fit 16. It is
 * the only component here with a nonzero y offset, at -5, and its x offset is -72.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.quanoto.xj.quanoto.R;

public class SimpleComponent6 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layer_simple_6,null);
    }

    @Override
    public int getAnchor() {
        return  2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return -72;
    }

    @Override
    public int getYOffset() {
        return -5;
    }

}
