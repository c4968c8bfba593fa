package com.quanoto.xj.quanoto.init.activity;

/**
 * Binds a phone to the logged-in account that has none (asked for before a tender is published):
 * BindNewPhoneActivity with the stored login's token.
 */
public class BindphoneActivity extends BindNewPhoneActivity {
}
