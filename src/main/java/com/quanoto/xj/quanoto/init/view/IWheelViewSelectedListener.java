package com.quanoto.xj.quanoto.init.view;

import java.util.List;

/**
 * Told when the centred row of a MyWheelView changes.
 */
public interface IWheelViewSelectedListener {
    void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos);
}
