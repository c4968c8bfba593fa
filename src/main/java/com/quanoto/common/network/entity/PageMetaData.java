/*
 * Metadata marker for paged responses, with two page-size constants.
 */
package com.quanoto.common.network.entity;

public interface PageMetaData extends MetaData {

    int PAGE_COUNT_NORMAL = 15;
    int PAGE_COUNT_SMALL = 10;

}
