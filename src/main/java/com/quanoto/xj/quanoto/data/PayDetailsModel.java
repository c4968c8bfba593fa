/*
 * Declares no fields in the outer class or in DataBean. Both serve only as enclosing scopes for
 * PaymentsArrayBean, whose three read-only strings are reached as
 * PayDetailsModel.DataBean.PaymentsArrayBean.
 */
package com.quanoto.xj.quanoto.data;

public class PayDetailsModel {

    public static class DataBean {

        public static class PaymentsArrayBean {

            private String explain;
            private String out_trade_no;
            private String created_at;

            public String getExplain() {
                return explain;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
