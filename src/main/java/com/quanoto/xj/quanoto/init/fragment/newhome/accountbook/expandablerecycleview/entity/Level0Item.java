/*
 * Describes a top-level group row in a three-level expandable list built on
 * BaseRecyclerViewAdapterHelper entities. It holds Level1Item children through
 * AbstractExpandableItem and returns 0 for both item type and level. The adapter uses these values
 * to pick this row's layout and its expansion depth.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public int id;
    public String name;
    public int total_price;
    public int total_count;
    public int categoriesSize;
    public int level0Position;


    public Level0Item(int id, String name, int total_price, int total_count,int categoriesSize,int level0Position) {
        this.id = id;
        this.name = name;
        this.total_price = total_price;
        this.total_count = total_count;
        this.categoriesSize=categoriesSize;
        this.level0Position = level0Position;
    }

    @Override
    public int getItemType() {
        // The type 0 here matches level 0; Level1Item returns 1 and Person returns 2, so each
        // level gets its own view type.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
