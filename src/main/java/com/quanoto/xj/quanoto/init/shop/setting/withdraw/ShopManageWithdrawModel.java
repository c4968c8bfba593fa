/*
 * Serializable holder mirroring the JSON of a withdraw-info response, as in the sample below: the
 * balance, a notice text, an amount, the fee settings and a bank card, all kept as strings. Being
 * Serializable, it can be passed through Intent extras.
 */
package com.quanoto.xj.quanoto.init.shop.setting.withdraw;

import java.io.Serializable;

/**
 * 提现数据model
 */

public class ShopManageWithdrawModel implements Serializable {
    /**
     * user_balance : 3.95
     * notices : 1、提现将以自助审核方式进行，工作日提现最快当日即可到，最慢3-5工作日到账，休息日或节假日提现最慢一周内到账，请耐心等待！
     2、进到银行账户后提现资金的可用时间因行而异，详情请联系各银行。
     3、第一次的提现，需要有当日审核方可真正进行提现到账。信用待审核账号每日仅可提现一次。
     4、未保留合法凭证的刷单或互刷行为将取消提现资格并永久封号。
     * money : 0
     * pay_charge : {"percent":0.003,"extra":1,"extra_min":1,"limit_money":500,"message":"提现手续费{%s},单笔提现金额低于{%s}元将收取的固定手续费{%s}元"}
     */

    public Bank                bank;
    public String user_balance;
    public String notices;
    public String money;
    /**
     * Fee settings object. Its message is a template with three %s slots for the fee values.
     */
    public Service_ChargeBean pay_charge;

    /**
     * Each fee field is kept as the raw string from the response and must be parsed before any
     * arithmetic.
     */
    public static class Service_ChargeBean implements Serializable {
        /**
         * percent : 0.003
         * extra : 1
         * extra_min : 1
         * limit_money : 500
         * message : 提现手续费{%s},单笔提现金额低于{%s}元将收取的固定手续费{%s}元
         */

        public String percent;
        public String extra;
        public String extra_min;
        public String limit_money;
        public String message;
    }

    /**
     * Card owner, card number and bank logo for the bound account.
     */
    public static class Bank implements Serializable {

        public String truename;
        public String card_no;
        public String id;
        public String member_id;
        public String created_at;
        public String name;
        public String logo;
        public String mobile;
    }

}
