package com.quanoto.xj.quanoto.data;

import java.util.List;

public class NodeManagerModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String type_label;
        private int total_amount;
        private List<NodesBean> nodes;
        private Server_contractBean server_contract;
        private int template;
        private String server_name;
        private int contract_type;
        private String owner_name;
        private String template_name;
        private CommentBean comment;
        private String node_description;
        private DepositBean deposit;
        private int is_show_complaint;
        private int complaint_count;

        public String getTitle() {
            return title;
        }

        public String getType_label() {
            return type_label;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public Server_contractBean getServer_contract() {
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

        public static class NodesBean {

            private String ratio;

            public String getRatio() {
                return ratio;
            }
        }

        public static class Server_contractBean {

            private String foreman_name;
            private String designer_name;

            public String getForeman_name() {
                return foreman_name;
            }

            public String getDesigner_name() {
                return designer_name;
            }
        }

        public static class CommentBean {

            private String description;
            private String status_label;

            public String getDescription() {
                return description;
            }

            public String getStatus_label() {
                return status_label;
            }
        }

        public static class DepositBean {

            private String name;
            private String ration;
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
