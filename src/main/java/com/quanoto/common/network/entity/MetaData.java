/*
 * Empty marker interface grouping response metadata types.
 */
package com.quanoto.common.network.entity;

public interface MetaData {
}
