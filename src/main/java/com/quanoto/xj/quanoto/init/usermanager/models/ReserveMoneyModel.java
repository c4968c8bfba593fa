/*
 * Data holder for a JSON response whose data object carries a member id, a reserve flag, a hint
 * text, an already-reserved amount text and mix_money. The field names match the JSON keys in the
 * sample, so a mapper that binds by field name can fill them without annotations. Callers read
 * everything through getData() and then DataBean's getters.
 */
package com.quanoto.xj.quanoto.init.usermanager.models;

public class ReserveMoneyModel {

    /**
     * data : {"member_id":1,"is_reserve":1,"reserve_hint":"xx，是否需要预留？","reserve_money":"本月已预留：0.00元"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner payload for the data key; it is static so it can be created without an outer
     * ReserveMoneyModel instance.
     */
    public static class DataBean {
        /**
         * member_id : 1
         * is_reserve : 1  1显示预留按钮 2不显示
         * reserve_hint : xx，是否需要预留？
         * reserve_money : 本月已预留：0.00元
         * 新增预留金额
         * mix_money    string
         */

        private String mix_money;
        /**
         * Primitive int, so a response missing this key leaves 0 rather than null.
         */
        private int member_id;
        /**
         * Also 0 when the key is absent, which matches neither documented value.
         */
        private int is_reserve;
        private String reserve_hint;
        /**
         * Holds display text with the amount already embedded, as in the sample, so it is not a
         * number and can't be parsed as one without extracting the digits.
         */
        private String reserve_money;

        public String getMix_money() {
            return mix_money;
        }

        public void setMix_money(String mix_money) {
            this.mix_money = mix_money;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public int getIs_reserve() {
            return is_reserve;
        }

        public void setIs_reserve(int is_reserve) {
            this.is_reserve = is_reserve;
        }

        public String getReserve_hint() {
            return reserve_hint;
        }

        public void setReserve_hint(String reserve_hint) {
            this.reserve_hint = reserve_hint;
        }

        public String getReserve_money() {
            return reserve_money;
        }

        public void setReserve_money(String reserve_money) {
            this.reserve_money = reserve_money;
        }
    }
}
