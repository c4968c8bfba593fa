package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class UsercardModel implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
