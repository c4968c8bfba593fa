/*
 * Plain data holder for a response whose payload sits under data: profile fields, several integer
 * flags, text hints and amounts, and two lists of entries that share the same five text fields. It
 * has getters only and no constructor or setters, so nothing here assigns a field, and values stay
 * null or 0 unless filled from outside, for example by a reflection-based JSON mapper or by Java
 * deserialization. Every class in it implements Serializable, which lets the whole tree be passed
 * where a Serializable is required.
 */
package com.quanoto.xj.quanoto.init.usermanager.models;

import java.io.Serializable;
import java.util.List;

public class CertificationDetailModel implements Serializable {

    /**
     * Null until filled from outside; callers must check it before reading DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Integer fields read 0 and strings and lists read null when never set, so a 0 flag cannot be
     * told apart from a missing one.
     */
    public static class DataBean implements Serializable {

        /**
         * Either list may be null; the list object held at runtime must itself be serializable for
         * the enclosing object to serialize.
         */
        private List<VipServerBean> vip_server;
        /**
         * is_vip, is_reserve, name_auth and type are plain ints whose meaning is not defined here;
         * any value is passed through unchecked.
         */
        private int is_vip;
        private List<CoreMasterBean> core_master;
        private int is_reserve;
        private int name_auth;
        private int type;
        private String avatar;
        private String username;
        private String core_message;
        private String generalize_hint;
        private String generalize_detail;
        private String cautions_hint;
        private String kernel_open_tip;
        /**
         * Amounts are kept as strings; nothing here parses them or computes with them.
         */
        private String core_money;
        private String reserve_money;
        private String money;
        private String message;
        private String open_tip;
        private String hint;
        private String kernel_hint;
        private String service_phone;

        public List<VipServerBean> getVip_server() {
            return vip_server;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public List<CoreMasterBean> getCore_master() {
            return core_master;
        }

        public int getIs_reserve() {
            return is_reserve;
        }

        public int getName_auth() {
            return name_auth;
        }

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getCore_message() {
            return core_message;
        }

        public String getGeneralize_hint() {
            return generalize_hint;
        }

        public String getGeneralize_detail() {
            return generalize_detail;
        }

        public String getCautions_hint() {
            return cautions_hint;
        }

        public String getKernel_open_tip() {
            return kernel_open_tip;
        }

        public String getCore_money() {
            return core_money;
        }

        public String getReserve_money() {
            return reserve_money;
        }

        public String getMoney() {
            return money;
        }

        public String getMessage() {
            return message;
        }

        public String getOpen_tip() {
            return open_tip;
        }

        public String getHint() {
            return hint;
        }

        public String getKernel_hint() {
            return kernel_hint;
        }

        public String getService_phone() {
            return service_phone;
        }

        /**
         * Entry of core_master; it has the same five fields as VipServerBean but is kept as a
         * separate type.
         */
        public static class CoreMasterBean implements Serializable {

            private String name;
            private String icon;
            private String title;
            private String img_url;
            private String power_explain;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getPower_explain() {
                return power_explain;
            }
        }

        /**
         * Entry of vip_server, with the same shape as CoreMasterBean.
         */
        public static class VipServerBean implements Serializable {

            private String name;
            private String icon;
            private String title;
            private String img_url;
            private String power_explain;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getPower_explain() {
                return power_explain;
            }
        }
    }
}
