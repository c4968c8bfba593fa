/*
 * Empty reply type of the address add and edit calls.
 */
package com.quanoto.xj.quanoto.init.shopmall.address;

public class AddAddressModel {
}
