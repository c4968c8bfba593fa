/*
 * Stores a pair of int positions, one per level, for the expanded item; both start at 0, so an
 * unset position looks like position 0.
 */
package com.quanoto.xj.quanoto.data;

/**
 * 记住打开的position
 *
 */
public class ExpandedPosition {
    private int level0Position;
    private int level1Position;

    public int getLevel0Position() {
        return level0Position;
    }

    public void setLevel0Position(int level0Position) {
        this.level0Position = level0Position;
    }

    public int getLevel1Position() {
        return level1Position;
    }

    public void setLevel1Position(int level1Position) {
        this.level1Position = level1Position;
    }

}
