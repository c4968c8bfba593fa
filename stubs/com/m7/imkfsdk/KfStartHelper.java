package com.m7.imkfsdk;
// Stand-in for the 7moor chat starter: created by MainActivity; no chat service here.

import android.app.Activity;

public class KfStartHelper {

    public KfStartHelper(Activity activity) {
    }
}
