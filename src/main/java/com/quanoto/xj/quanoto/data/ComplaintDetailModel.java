/*
 * Holds one complaint's detail: server name, content, status label, a list of talks, a refund
 * record and member values. DataBean and all its nested types implement Serializable, so the
 * detail can be passed whole as a serialized object. The outer ComplaintDetailModel does not, so
 * only the object from getData() can be serialized that way. TalksBean sits in the outer class
 * rather than in DataBean, so its type name is ComplaintDetailModel.TalksBean.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class ComplaintDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Declares no serialVersionUID, so the JVM computes one from the class shape and adding or
     * removing fields changes it.
     */
    public static class DataBean implements Serializable {

        private String server_name;
        private String content;
        private String status_label;
        private List<TalksBean> talks;
        private RefundBean refund;
        private MemberBean member;

        public String getServer_name() {
            return server_name;
        }

        public String getContent() {
            return content;
        }

        public String getStatus_label() {
            return status_label;
        }

        public List<TalksBean> getTalks() {
            return talks;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public MemberBean getMember() {
            return member;
        }

        public static class RefundBean implements Serializable {

            private int id;
            /**
             * The three audit values are ints with no checks here; owner and server audits each
             * have a timestamp string, hq_audit has none.
             */
            private int hq_audit;
            private int owner_audit;
            private int server_audit;
            private String owner_audit_at;
            private String server_audit_at;
            /**
             * Money amounts are strings; parse before arithmetic, e.g. new
             * BigDecimal(refund_owner_money).
             */
            private String refund_owner_money;
            private String refund_server_money;

            public int getId() {
                return id;
            }

            public int getHq_audit() {
                return hq_audit;
            }

            public int getOwner_audit() {
                return owner_audit;
            }

            public int getServer_audit() {
                return server_audit;
            }

            public String getOwner_audit_at() {
                return owner_audit_at;
            }

            public String getServer_audit_at() {
                return server_audit_at;
            }

            public String getRefund_owner_money() {
                return refund_owner_money;
            }

            public String getRefund_server_money() {
                return refund_server_money;
            }
        }

        public static class MemberBean implements Serializable {

            /**
             * Both values are plain ints and read as 0 when the key is absent.
             */
            private int is_bank;
            private int name_auth;

            public int getIs_bank() {
                return is_bank;
            }

            public int getName_auth() {
                return name_auth;
            }
        }
    }

    /**
     * DataBean's talks list holds these, so this type must stay Serializable for DataBean to
     * serialize.
     */
    public static class TalksBean implements Serializable {

        private String content;
        private String created_at;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
