/*
 * Holds a contract's payment record as plain data: an outer wrapper whose single data field
 * carries a DataBean with contract identifiers, parties, amounts, dates and four prefixed field
 * groups (first_, second_, third_, fourth_) for pay, time, status, name and description. No method
 * computes or checks anything. Each getter returns what the matching setter last stored, or the
 * Java default if it was never set: null for Strings and the bean, 0 for ints. Both classes
 * implement Serializable, so a whole instance can be written and read with Java object
 * serialization.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and previously serialized instances then fail to load with
 * InvalidClassException.
 */
public class ContractpayModel implements Serializable {

    /**
     * Stays null until setData is called, so callers must null-check getData() before reading any
     * DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer instance. It must itself be Serializable,
     * because serializing a ContractpayModel whose data is non-null would otherwise throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Numeric ids are primitive ints, so an id that was never set reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int bid_id;
        private int c_id;
        private String title;
        private int owner_id;
        private int operate_id;
        private int contract_type;
        private String real_name;
        private String b_name;
        /**
         * state and the status field further down are two separate ints; setting one never changes
         * the other.
         */
        private int state;
        /**
         * Money amounts here and in the *_pay fields are kept as text, so any sum or comparison
         * needs parsing first, and the caller must handle a null or non-numeric value. For
         * example, joining first_pay "100" and second_pay "50" as Strings gives "10050", not 150.
         */
        private String total_amount;
        private String first_pay;
        /**
         * Times such as first_at, start_at and completed_at are stored as unparsed Strings; no
         * format is checked here.
         */
        private String first_at;
        /**
         * first_status is a String, while second_status, third_status and fourth_status are ints,
         * so code that checks stage status generically has to treat the first stage separately.
         */
        private String first_status;
        private String first_name;
        private String second_pay;
        private String second_at;
        private int second_status;
        private String second_name;
        private String third_pay;
        private String third_at;
        private int third_status;
        private String third_name;
        private String fourth_pay;
        private String fourth_at;
        private int fourth_status;
        private String fourth_name;
        private int status;
        /**
         * need_pay_count is an independent value; nothing in this class keeps it consistent with
         * how many of the four stage groups are filled in.
         */
        private int need_pay_count;
        /**
         * finish_type, contract_type, template and the other int codes accept any int value; the
         * class enforces no range.
         */
        private int finish_type;
        private String start_at;
        private String completed_at;
        private String floor_area;
        private int prov_finish;
        /**
         * is_complete and prov_finish are ints rather than booleans, so callers decide which
         * values count as true; an unset field reads as 0.
         */
        private int is_complete;
        private String remark;
        /**
         * template holds a numeric code while template_name holds text; they are set separately
         * and nothing ties one to the other.
         */
        private int template;
        private String template_name;
        /**
         * quality, quality_time, quality_pay and quality_ct are all Strings and independent of one
         * another; none is derived from the others.
         */
        private String quality;
        private String completed_time;
        private String quality_time;
        private String evaluate_name;
        private String quality_pay;
        private String evaluate_ct;
        private String quality_ct;
        /**
         * The first description pair is unprefixed (describe, describe_url), while later stages
         * use the second_, third_ and fourth_ prefixes, so code walking the four stages must map
         * stage one to these names.
         */
        private String describe;
        private String describe_url;
        private String second_describe;
        private String second_describe_url;
        private String third_describe;
        private String third_describe_url;
        private String fourth_describe;
        private String fourth_describe_url;
        /**
         * designer_name and foreman_name are plain text fields that stay null until set.
         */
        private String designer_name;
        private String foreman_name;
        /**
         * completion_yfk is an int like the ids, so it reads 0 when it was never set.
         */
        private int completion_yfk;

        /**
         * The accessors below are plain field reads and writes with no validation, so a setter
         * accepts null Strings and any int.
         */
        public int getCompletion_yfk() {
            return completion_yfk;
        }

        public void setCompletion_yfk(int completion_yfk) {
            this.completion_yfk = completion_yfk;
        }

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBid_id() {
            return bid_id;
        }

        public void setBid_id(int bid_id) {
            this.bid_id = bid_id;
        }

        public int getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(int owner_id) {
            this.owner_id = owner_id;
        }

        public int getOperate_id() {
            return operate_id;
        }

        public void setOperate_id(int operate_id) {
            this.operate_id = operate_id;
        }

        public int getContract_type() {
            return contract_type;
        }

        public void setContract_type(int contract_type) {
            this.contract_type = contract_type;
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        /**
         * Stores the text exactly as given, without trimming or parsing it.
         */
        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getFirst_pay() {
            return first_pay;
        }

        public void setFirst_pay(String first_pay) {
            this.first_pay = first_pay;
        }

        public String getFirst_at() {
            return first_at;
        }

        public void setFirst_at(String first_at) {
            this.first_at = first_at;
        }

        /**
         * Returns a String that may be null, unlike getSecond_status, which returns 0 when unset.
         */
        public String getFirst_status() {
            return first_status;
        }

        public void setFirst_status(String first_status) {
            this.first_status = first_status;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getSecond_pay() {
            return second_pay;
        }

        public void setSecond_pay(String second_pay) {
            this.second_pay = second_pay;
        }

        public int getSecond_status() {
            return second_status;
        }

        public void setSecond_status(int second_status) {
            this.second_status = second_status;
        }

        public String getSecond_at() {
            return second_at;
        }

        public void setSecond_at(String second_at) {
            this.second_at = second_at;
        }

        public String getSecond_name() {
            return second_name;
        }

        public void setSecond_name(String second_name) {
            this.second_name = second_name;
        }

        public String getThird_pay() {
            return third_pay;
        }

        public void setThird_pay(String third_pay) {
            this.third_pay = third_pay;
        }

        public int getThird_status() {
            return third_status;
        }

        public void setThird_status(int third_status) {
            this.third_status = third_status;
        }

        public String getThird_at() {
            return third_at;
        }

        public void setThird_at(String third_at) {
            this.third_at = third_at;
        }

        public String getThird_name() {
            return third_name;
        }

        public void setThird_name(String third_name) {
            this.third_name = third_name;
        }

        public String getFourth_pay() {
            return fourth_pay;
        }

        public void setFourth_pay(String fourth_pay) {
            this.fourth_pay = fourth_pay;
        }

        public int getFourth_status() {
            return fourth_status;
        }

        public void setFourth_status(int fourth_status) {
            this.fourth_status = fourth_status;
        }

        public String getFourth_at() {
            return fourth_at;
        }

        public void setFourth_at(String fourth_at) {
            this.fourth_at = fourth_at;
        }

        public String getFourth_name() {
            return fourth_name;
        }

        public void setFourth_name(String fourth_name) {
            this.fourth_name = fourth_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns 0 both when the count was set to 0 and when it was never set.
         */
        public int getNeed_pay_count() {
            return need_pay_count;
        }

        public void setNeed_pay_count(int need_pay_count) {
            this.need_pay_count = need_pay_count;
        }

        public int getFinish_type() {
            return finish_type;
        }

        public void setFinish_type(int finish_type) {
            this.finish_type = finish_type;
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

        public int getProv_finish() {
            return prov_finish;
        }

        public void setProv_finish(int prov_finish) {
            this.prov_finish = prov_finish;
        }

        public int getIs_complete() {
            return is_complete;
        }

        public void setIs_complete(int is_complete) {
            this.is_complete = is_complete;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getTemplate() {
            return template;
        }

        public void setTemplate(int template) {
            this.template = template;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public void setTemplate_name(String template_name) {
            this.template_name = template_name;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getCompleted_time() {
            return completed_time;
        }

        public void setCompleted_time(String completed_time) {
            this.completed_time = completed_time;
        }

        public String getQuality_time() {
            return quality_time;
        }

        public void setQuality_time(String quality_time) {
            this.quality_time = quality_time;
        }

        public String getEvaluate_name() {
            return evaluate_name;
        }

        public void setEvaluate_name(String evaluate_name) {
            this.evaluate_name = evaluate_name;
        }

        public String getQuality_pay() {
            return quality_pay;
        }

        public void setQuality_pay(String quality_pay) {
            this.quality_pay = quality_pay;
        }

        public String getEvaluate_ct() {
            return evaluate_ct;
        }

        public void setEvaluate_ct(String evaluate_ct) {
            this.evaluate_ct = evaluate_ct;
        }

        public String getQuality_ct() {
            return quality_ct;
        }

        public void setQuality_ct(String quality_ct) {
            this.quality_ct = quality_ct;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDescribe_url() {
            return describe_url;
        }

        public void setDescribe_url(String describe_url) {
            this.describe_url = describe_url;
        }

        public String getSecond_describe() {
            return second_describe;
        }

        public void setSecond_describe(String second_describe) {
            this.second_describe = second_describe;
        }

        public String getSecond_describe_url() {
            return second_describe_url;
        }

        public void setSecond_describe_url(String second_describe_url) {
            this.second_describe_url = second_describe_url;
        }

        public String getThird_describe() {
            return third_describe;
        }

        public void setThird_describe(String third_describe) {
            this.third_describe = third_describe;
        }

        public String getThird_describe_url() {
            return third_describe_url;
        }

        public void setThird_describe_url(String third_describe_url) {
            this.third_describe_url = third_describe_url;
        }

        public String getFourth_describe() {
            return fourth_describe;
        }

        public void setFourth_describe(String fourth_describe) {
            this.fourth_describe = fourth_describe;
        }

        public String getFourth_describe_url() {
            return fourth_describe_url;
        }

        public void setFourth_describe_url(String fourth_describe_url) {
            this.fourth_describe_url = fourth_describe_url;
        }

        public String getDesigner_name() {
            return designer_name;
        }

        public void setDesigner_name(String designer_name) {
            this.designer_name = designer_name;
        }

        public String getForeman_name() {
            return foreman_name;
        }

        public void setForeman_name(String foreman_name) {
            this.foreman_name = foreman_name;
        }
    }
}
