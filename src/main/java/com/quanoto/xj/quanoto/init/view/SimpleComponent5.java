/*
 * Supplies a guideview step that inflates layer_simple_5 and uses the same placement values as
 * SimpleComponent: anchor 2, fit 32 and zero offsets.
 */
package com.quanoto.xj.quanoto.init.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.quanoto.xj.quanoto.R;

public class SimpleComponent5 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layer_simple_5,null);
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
