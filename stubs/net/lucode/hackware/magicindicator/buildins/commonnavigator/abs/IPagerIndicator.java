package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;
// Stand-in for MagicIndicator: marks the current tab among the navigator's title views.

import android.view.ViewGroup;

public interface IPagerIndicator {
    void onPageScrolled(ViewGroup titles, int position, float positionOffset);
}
