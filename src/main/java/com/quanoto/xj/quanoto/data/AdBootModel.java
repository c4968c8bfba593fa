package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

public class AdBootModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
