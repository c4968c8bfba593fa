/*
 * Describes a leaf row of the expandable list. It implements only MultiItemEntity, not
 * AbstractExpandableItem, so it cannot hold children, and it returns item type 2. Every field is
 * public and is set once in the constructor.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Person implements MultiItemEntity {


    public int id;
    public String name;
    public String model;
    public String price;
    public String remark;
    public int is_account_book;
    public int category_id;
    public String category_name;
    public int personSize;
    public int level0Position;



    /**
     * The argument order differs from the field order: personSize and level0Position come before
     * category_id and category_name. Callers must pass the arguments in this exact order, because
     * swapping the two int pairs compiles without error but fills the wrong fields.
     */
    public Person(int id, String name, String model, String price, String remark, int is_account_book, int personSize,int level0Position,int category_id,String category_name) {
        this.id = id;
        this.name = name;
        this.model=model;
        this.price=price;
        this.remark=remark;
        this.is_account_book = is_account_book;
        this.personSize = personSize;
        this.level0Position = level0Position;
        this.category_id = category_id;
        this.category_name = category_name;
    }

    @Override
    public int getItemType() {
        return 2;
    }

}
