/*
 * Holds contract data for editing as plain data: a wrapper whose data field carries a DataBean
 * with contract identifiers, title, amount, parties, template, district, address, finish type,
 * dates and floor area. The DataBean also nests a ContractDesignerBean with designer terms such as
 * draft days, response time, penalty ratios and timestamps. Nothing is computed; each getter
 * returns what its setter stored, or null or 0 if it was never set. All three classes implement
 * Serializable, so the whole tree can go through Java object serialization together.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, changing any field in this class or its nested beans alters
 * the derived id and breaks reading instances serialized before the change.
 */
public class EditcontractModel implements Serializable {

    /**
     * Stays null until setData is called, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This DataBean is a different type from ContractpayModel.DataBean despite the shared simple
     * name, so code using both must qualify the outer class.
     */
    public static class DataBean implements Serializable{

        /**
         * c_id and bid_id default to 0 when unset, which cannot be told apart from a real 0.
         */
        private int c_id;
        private int bid_id;
        private String title;
        /**
         * total_amount is text, so any arithmetic needs a null check and parsing first.
         */
        private String total_amount;
        private String real_name;
        private String b_name;
        private int template;
        /**
         * district is an int code paired with district_name text, and the two are set
         * independently. PublishOwnerHouseModel keeps its district as a String, so values do not
         * pass between them without conversion.
         */
        private int district;
        private String district_name;
        private String address;
        /**
         * finish_type and finish_type_name follow the same pattern, a code and a label, with no
         * link enforced here.
         */
        private int finish_type;
        private String finish_type_name;
        private String start_at;
        private String completed_at;
        private String floor_area;
        /**
         * Stays null until setContract_designer is called, so reading designer terms needs two
         * null checks: first getData(), then getContract_designer().
         */
        private ContractDesignerBean contract_designer;

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public int getBid_id() {
            return bid_id;
        }

        public void setBid_id(int bid_id) {
            this.bid_id = bid_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getB_name() {
            return b_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }

        public int getTemplate() {
            return template;
        }

        public void setTemplate(int template) {
            this.template = template;
        }

        public int getDistrict() {
            return district;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getFinish_type() {
            return finish_type;
        }

        public void setFinish_type(int finish_type) {
            this.finish_type = finish_type;
        }

        public String getFinish_type_name() {
            return finish_type_name;
        }

        public void setFinish_type_name(String finish_type_name) {
            this.finish_type_name = finish_type_name;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getCompleted_at() {
            return completed_at;
        }

        public void setCompleted_at(String completed_at) {
            this.completed_at = completed_at;
        }

        public String getFloor_area() {
            return floor_area;
        }

        public void setFloor_area(String floor_area) {
            this.floor_area = floor_area;
        }

        public ContractDesignerBean getContract_designer() {
            return contract_designer;
        }

        public void setContract_designer(ContractDesignerBean contract_designer) {
            this.contract_designer = contract_designer;
        }

        /**
         * Must be Serializable as well, since it is reachable from the serialized DataBean;
         * otherwise serialization throws NotSerializableException whenever contract_designer is
         * non-null.
         */
        public static class ContractDesignerBean implements Serializable{

            /**
             * id and contract_id are separate ints; nothing here checks that contract_id matches
             * the outer c_id.
             */
            private int id;
            private int contract_id;
            /**
             * plan_design, production_design and effect_design are stored as unparsed Strings.
             */
            private String plan_design;
            private String production_design;
            private String effect_design;
            private int site_num;
            private String door_at;
            /**
             * Day, count and time limits such as first_draft_days, exemption_num and response_time
             * are ints with no range check, so negative values are accepted.
             */
            private int first_draft_days;
            private int exemption_num;
            private int response_time;
            /**
             * The penalty ratios are whole ints, so a fractional ratio cannot be represented and
             * must be rounded by whoever sets it.
             */
            private int first_penal_sum_ratio;
            private int first_penal_total_ratio;
            /**
             * anew_pay is text while the penalty fields around it are ints, so it needs parsing
             * before it can be combined with them.
             */
            private String anew_pay;
            private int second_penal;
            private int second_penal_two;
            private int second_penal_everyday;
            /**
             * created_at and updated_at are unparsed Strings, and nothing here updates updated_at
             * when a setter runs.
             */
            private String created_at;
            private String updated_at;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getContract_id() {
                return contract_id;
            }

            public void setContract_id(int contract_id) {
                this.contract_id = contract_id;
            }

            public String getPlan_design() {
                return plan_design;
            }

            public void setPlan_design(String plan_design) {
                this.plan_design = plan_design;
            }

            public String getProduction_design() {
                return production_design;
            }

            public void setProduction_design(String production_design) {
                this.production_design = production_design;
            }

            public String getEffect_design() {
                return effect_design;
            }

            public void setEffect_design(String effect_design) {
                this.effect_design = effect_design;
            }

            public int getSite_num() {
                return site_num;
            }

            public void setSite_num(int site_num) {
                this.site_num = site_num;
            }

            public String getDoor_at() {
                return door_at;
            }

            public void setDoor_at(String door_at) {
                this.door_at = door_at;
            }

            public int getFirst_draft_days() {
                return first_draft_days;
            }

            public void setFirst_draft_days(int first_draft_days) {
                this.first_draft_days = first_draft_days;
            }

            public int getExemption_num() {
                return exemption_num;
            }

            public void setExemption_num(int exemption_num) {
                this.exemption_num = exemption_num;
            }

            public int getResponse_time() {
                return response_time;
            }

            public void setResponse_time(int response_time) {
                this.response_time = response_time;
            }

            public int getFirst_penal_sum_ratio() {
                return first_penal_sum_ratio;
            }

            public void setFirst_penal_sum_ratio(int first_penal_sum_ratio) {
                this.first_penal_sum_ratio = first_penal_sum_ratio;
            }

            public int getFirst_penal_total_ratio() {
                return first_penal_total_ratio;
            }

            public void setFirst_penal_total_ratio(int first_penal_total_ratio) {
                this.first_penal_total_ratio = first_penal_total_ratio;
            }

            public String getAnew_pay() {
                return anew_pay;
            }

            public void setAnew_pay(String anew_pay) {
                this.anew_pay = anew_pay;
            }

            public int getSecond_penal() {
                return second_penal;
            }

            public void setSecond_penal(int second_penal) {
                this.second_penal = second_penal;
            }

            public int getSecond_penal_two() {
                return second_penal_two;
            }

            public void setSecond_penal_two(int second_penal_two) {
                this.second_penal_two = second_penal_two;
            }

            public int getSecond_penal_everyday() {
                return second_penal_everyday;
            }

            public void setSecond_penal_everyday(int second_penal_everyday) {
                this.second_penal_everyday = second_penal_everyday;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
