/*
 * Paging fields of a list response, held as public ints.
 */
package com.quanoto.common.network.entity;

public class BasePageMeta implements PageMetaData {
    public int current_page;
    public int total;
    public int page;
    public int per_page;
    public int last_page;
}
