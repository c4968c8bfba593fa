package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;
// Stand-in for MagicIndicator: a tab title that follows its page being selected, entered and left.

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
