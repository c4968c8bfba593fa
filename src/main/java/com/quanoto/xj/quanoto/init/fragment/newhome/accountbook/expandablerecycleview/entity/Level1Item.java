/*
 * Describes the middle row of the expandable list. It is expandable over Person children and
 * returns 1 for both its item type and its level. It also stores a level0Name and a level0Position
 * that the caller supplies with its own id, name and isVisiable.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Item extends AbstractExpandableItem<Person> implements MultiItemEntity {

    public int id;
    public String name;
    public int isVisiable;
    public String level0Name;
    public int level0Position;

    public Level1Item(int id, String name, int isVisiable,String level0Name,int level0Position) {
        this.id = id;
        this.name = name;
        this.isVisiable = isVisiable;
        this.level0Name=level0Name;
        this.level0Position=level0Position;
    }


    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
