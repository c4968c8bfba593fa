/*
 * Declares an empty class with no fields or methods.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

public class AppointActivityModel {
}
