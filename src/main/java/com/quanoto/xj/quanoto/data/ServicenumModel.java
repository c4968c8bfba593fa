/*
 * Carries three role counts inside a single DataBean, each stored and returned unchanged by a
 * plain accessor.
 */
package com.quanoto.xj.quanoto.data;

public class ServicenumModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Neither this bean nor its wrapper implements Serializable, so writing either with Java
     * serialization throws NotSerializableException.
     */
    public static class DataBean {

        /**
         * designer_num : 设计师数量
         * superisor_num : 主理人数量
         * foreman_num : 工长数量
         */

        private int designer_num;
        /**
         * Counts are ints that read 0 until set, so a missing count and a true zero look the same.
         */
        private int superisor_num;
        private int foreman_num;

        public int getDesigner_num() {
            return designer_num;
        }

        public void setDesigner_num(int designer_num) {
            this.designer_num = designer_num;
        }

        public int getSuperisor_num() {
            return superisor_num;
        }

        public void setSuperisor_num(int superisor_num) {
            this.superisor_num = superisor_num;
        }

        public int getForeman_num() {
            return foreman_num;
        }

        public void setForeman_num(int foreman_num) {
            this.foreman_num = foreman_num;
        }
    }
}
