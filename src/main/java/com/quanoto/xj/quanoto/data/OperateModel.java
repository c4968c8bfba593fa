/*
 * Wraps a DataBean of three ints in a single data field. getData() returns null until setData is
 * called, and each int reads 0 until it is set.
 */
package com.quanoto.xj.quanoto.data;

public class OperateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the other wrappers here, so an OperateModel cannot be passed
     * through Java object serialization.
     */
    public static class DataBean {

        private int owner_operate;
        private int serve_operate;
        private int is_download;

        public int getIs_download() {
            return is_download;
        }

        public void setIs_download(int is_download) {
            this.is_download = is_download;
        }

        public int getOwner_operate() {
            return owner_operate;
        }

        public void setOwner_operate(int owner_operate) {
            this.owner_operate = owner_operate;
        }

        public int getServe_operate() {
            return serve_operate;
        }

        public void setServe_operate(int serve_operate) {
            this.serve_operate = serve_operate;
        }
    }
}
