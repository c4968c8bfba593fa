/*
 * Describes one record as a Serializable tree. The outer object wraps a DataBean holding labels,
 * an amount kept as text, int codes, a list of NodesBean entries and single ServerContractBean,
 * CommentBean and DepositBean parts. Every class here implements Serializable, which Java
 * serialization requires of each non-null object it reaches from the root, so the whole tree can
 * be written to an ObjectOutputStream in one piece. None declares serialVersionUID, so the JVM
 * derives one from each class's structure. Adding or renaming a field then makes earlier
 * serialized copies fail to load with InvalidClassException.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

public class NodeManagerModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String type_label;
        /**
         * total_amount is a String, so any sum or comparison needs parsing first, for example new
         * BigDecimal("1200.50"); null or non-numeric text throws.
         */
        private String total_amount;
        private List<NodesBean> nodes;
        private ServerContractBean server_contract;
        private int template;
        private String server_name;
        private int contract_type;
        private String owner_name;
        private String template_name;
        private CommentBean comment;
        private String node_description;
        private DepositBean deposit;
        /**
         * is_show_complaint is an int read as it is stored, and an unset value reads 0, the same
         * as an explicit 0.
         */
        private int is_show_complaint;
        private int complaint_count;

        public String getTitle() {
            return title;
        }

        public String getType_label() {
            return type_label;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public ServerContractBean getServer_contract() {
            return server_contract;
        }

        public int getTemplate() {
            return template;
        }

        public String getServer_name() {
            return server_name;
        }

        public int getContract_type() {
            return contract_type;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public CommentBean getComment() {
            return comment;
        }

        public String getNode_description() {
            return node_description;
        }

        public DepositBean getDeposit() {
            return deposit;
        }

        public int getIs_show_complaint() {
            return is_show_complaint;
        }

        public int getComplaint_count() {
            return complaint_count;
        }

        /**
         * Each nested type must stay Serializable; if one did not, writing a DataBean that holds a
         * non-null instance of it would throw NotSerializableException.
         */
        public static class NodesBean implements Serializable {

            private String ratio;
            private String name;
            private String description;
            private String description_link;
            private String status_label;

            public String getRatio() {
                return ratio;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getDescription_link() {
                return description_link;
            }

            public String getStatus_label() {
                return status_label;
            }
        }

        /**
         * ServerContractBean carries only two name strings, and either may be null when not
         * supplied.
         */
        public static class ServerContractBean implements Serializable {

            private String foreman_name;
            private String designer_name;

            public String getForeman_name() {
                return foreman_name;
            }

            public String getDesigner_name() {
                return designer_name;
            }
        }

        public static class CommentBean implements Serializable {

            private String description;
            private String status_label;

            public String getDescription() {
                return description;
            }

            public String getStatus_label() {
                return status_label;
            }
        }

        public static class DepositBean implements Serializable {

            private String name;
            private String ration;
            /**
             * money is text like the other amounts, so converting it is left to callers, and null
             * must be handled before parsing.
             */
            private String money;
            private String status_label;
            private String description;

            public String getName() {
                return name;
            }

            public String getRation() {
                return ration;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus_label() {
                return status_label;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
