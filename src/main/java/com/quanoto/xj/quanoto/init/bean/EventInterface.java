/*
 * Marker type shared by the event classes, with no members of its own.
 */
package com.quanoto.xj.quanoto.init.bean;

public interface EventInterface {

}
