/*
 * Holds one detailed record: a DataBean of text fields and int flags, with nested objects for the
 * designer, the foreman, a back_appoint contact and the bidder. The designer and foreman each
 * carry a contract with plans, comments and comment_images. These are built from parallel but
 * separately declared types, so the same data on each side has a different Java type. Every class
 * in the tree implements Serializable, so the whole record can be written with ObjectOutputStream
 * as one object graph. Apart from the two ImagesBean constructors, nothing in the tree sets a
 * field.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field, or adding a public method, changes it, and previously serialized instances
 * then fail with InvalidClassException when read back.
 */
public class TenderDetailModel implements Serializable {

    /**
     * Serialized along with the outer object; it is null in a model that was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each nested field type also implements Serializable. A field whose runtime value is not
     * serializable makes writeObject throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String created_at;
        private String address;
        private String area;
        private String server_status_name;
        private String status_name;
        private String region_name;
        /**
         * budget, area and start_time are text, so any numeric use requires parsing by the caller.
         */
        private String budget;
        private String decorate_way;
        private String house_type;
        private String design_style;
        private String space_type;
        private String start_time;
        private String requirement;
        /**
         * designer and foreman share field names but use different nested types, ContractBeanX
         * versus ContractBean, so code that reads both must handle each type separately.
         */
        private DesignerBean designer;
        private ForemanBean foreman;
        /**
         * The primitive ints here (supervisor_num, can_bid and status) read as 0 when absent,
         * which callers cannot tell apart from an explicit 0.
         */
        private int supervisor_num;
        private BackAppointBean back_appoint;
        private BidderBean bidder;
        private String completed_at;
        private String company_name;
        private int can_bid;
        private String sn;
        private int status;
        private String customer;

        public String getName() {
            return name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getServer_status_name() {
            return server_status_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getBudget() {
            return budget;
        }

        public String getDecorate_way() {
            return decorate_way;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getDesign_style() {
            return design_style;
        }

        public String getSpace_type() {
            return space_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getRequirement() {
            return requirement;
        }

        public DesignerBean getDesigner() {
            return designer;
        }

        public ForemanBean getForeman() {
            return foreman;
        }

        public int getSupervisor_num() {
            return supervisor_num;
        }

        public BackAppointBean getBack_appoint() {
            return back_appoint;
        }

        public BidderBean getBidder() {
            return bidder;
        }

        public String getCompleted_at() {
            return completed_at;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getCan_bid() {
            return can_bid;
        }

        public String getSn() {
            return sn;
        }

        public int getStatus() {
            return status;
        }

        public String getCustomer() {
            return customer;
        }

        /**
         * Foreman side: need and bid_num are ints, realname is text, and contract holds the nested
         * plan and comment data.
         */
        public static class ForemanBean implements Serializable {

            private int need;
            private int bid_num;
            /**
             * May be null; callers reaching plans, comments or comment_images go through it first.
             */
            private ContractBean contract;
            private String realname;

            public int getNeed() {
                return need;
            }

            public int getBid_num() {
                return bid_num;
            }

            public ContractBean getContract() {
                return contract;
            }

            public String getRealname() {
                return realname;
            }

            /**
             * Holds a plans list, the current plan date and status, two rating strings (level and
             * manner), one comment_images object and a comments list.
             */
            public static class ContractBean implements Serializable {

                private int plan_status;
                private String decoration;
                private String plan_current_date;
                /**
                 * Lists are declared as the List interface, so serializing the model also needs
                 * the runtime list, such as an ArrayList, to be serializable.
                 */
                private List<PlansBean> plans;
                private String level;
                private String manner;
                private CommentImagesBean comment_images;
                private List<CommentsBean> comments;

                public int getPlan_status() {
                    return plan_status;
                }

                public String getDecoration() {
                    return decoration;
                }

                public String getPlan_current_date() {
                    return plan_current_date;
                }

                public List<PlansBean> getPlans() {
                    return plans;
                }

                public String getLevel() {
                    return level;
                }

                public String getManner() {
                    return manner;
                }

                public CommentImagesBean getComment_images() {
                    return comment_images;
                }

                public List<CommentsBean> getComments() {
                    return comments;
                }

                /**
                 * Media attached to the foreman-side comments: an images list, a video string, a
                 * cover string, and the cover's int width and height.
                 */
                public static class CommentImagesBean implements Serializable {

                    private List<ImagesBean> images;
                    private String video;
                    private String cover;
                    /**
                     * These dimensions default to 0 when unset, so a ratio such as cover_width /
                     * cover_height needs a zero check to avoid ArithmeticException in int
                     * division.
                     */
                    private int cover_width;
                    private int cover_height;

                    public List<ImagesBean> getImages() {
                        return images;
                    }

                    public String getVideo() {
                        return video;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public int getCover_width() {
                        return cover_width;
                    }

                    public int getCover_height() {
                        return cover_height;
                    }

                    /**
                     * Entry for one image or video. The only constructor takes url, width, height
                     * and video in that order, which differs from the field order; for example,
                     * new ImagesBean("a.jpg", 640, 480, null) gives width 640 and height 480.
                     */
                    public static class ImagesBean implements Serializable {

                        private int width;
                        private int height;
                        private String video;
                        private String url;

                        public ImagesBean(String url, int width, int height, String video) {
                            this.url = url;
                            this.width = width;
                            this.height = height;
                            this.video = video;
                        }

                        public int getWidth() {
                            return width;
                        }

                        public int getHeight() {
                            return height;
                        }

                        public String getVideo() {
                            return video;
                        }

                        public String getUrl() {
                            return url;
                        }
                    }
                }

                /**
                 * One comment with its text, a type name and a date string; its twin on the
                 * designer side is CommentsBeanX.
                 */
                public static class CommentsBean implements Serializable {

                    private String comment;
                    private String typename;
                    private String date;

                    public String getComment() {
                        return comment;
                    }

                    public String getTypename() {
                        return typename;
                    }

                    public String getDate() {
                        return date;
                    }
                }

                /**
                 * A plan step that holds only a name; it is separate from the PlansBean under
                 * ContractBeanX.
                 */
                public static class PlansBean implements Serializable {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }

        /**
         * Designer side, mirroring ForemanBean field for field but pointing to ContractBeanX.
         */
        public static class DesignerBean implements Serializable {

            private int need;
            private int bid_num;
            /**
             * Null when no contract is attached, so check it before reading plans or comments.
             */
            private ContractBeanX contract;
            private String realname;

            public int getNeed() {
                return need;
            }

            public int getBid_num() {
                return bid_num;
            }

            public ContractBeanX getContract() {
                return contract;
            }

            public String getRealname() {
                return realname;
            }

            /**
             * Has the same fields as ContractBean, with comments typed as CommentsBeanX. Values
             * cannot be assigned across the two without copying field by field.
             */
            public static class ContractBeanX implements Serializable {

                private int plan_status;
                private String decoration;
                private String plan_current_date;
                private List<PlansBean> plans;
                private String level;
                private String manner;
                private List<CommentsBeanX> comments;
                private CommentImagesBean comment_images;

                public int getPlan_status() {
                    return plan_status;
                }

                public String getDecoration() {
                    return decoration;
                }

                public String getPlan_current_date() {
                    return plan_current_date;
                }

                public List<PlansBean> getPlans() {
                    return plans;
                }

                public String getLevel() {
                    return level;
                }

                public String getManner() {
                    return manner;
                }

                public List<CommentsBeanX> getComments() {
                    return comments;
                }

                public CommentImagesBean getComment_images() {
                    return comment_images;
                }

                /**
                 * Same shape as the foreman-side CommentImagesBean but a distinct class, so a list
                 * of one's ImagesBean is not a list of the other's.
                 */
                public static class CommentImagesBean implements Serializable {

                    private String video;
                    private String cover;
                    private int cover_width;
                    private int cover_height;
                    private List<ImagesBean> images;

                    public String getVideo() {
                        return video;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public int getCover_width() {
                        return cover_width;
                    }

                    public int getCover_height() {
                        return cover_height;
                    }

                    public List<ImagesBean> getImages() {
                        return images;
                    }

                    public static class ImagesBean implements Serializable {

                        private int width;
                        private int height;
                        private String video;
                        private String url;

                        /**
                         * Argument order is url, width, height, video, as in the foreman-side
                         * ImagesBean. Swapping width and height still compiles because both are
                         * ints.
                         */
                        public ImagesBean(String url, int width, int height, String video) {
                            this.url = url;
                            this.width = width;
                            this.height = height;
                            this.video = video;
                        }

                        public int getWidth() {
                            return width;
                        }

                        public int getHeight() {
                            return height;
                        }

                        public String getVideo() {
                            return video;
                        }

                        public String getUrl() {
                            return url;
                        }
                    }
                }

                /**
                 * Comment entry for the designer side, holding the same three strings as
                 * CommentsBean.
                 */
                public static class CommentsBeanX implements Serializable {

                    private String typename;
                    private String date;
                    private String comment;

                    public String getTypename() {
                        return typename;
                    }

                    public String getDate() {
                        return date;
                    }

                    public String getComment() {
                        return comment;
                    }
                }

                /**
                 * Holds only a plan step name; it is kept separate from the foreman-side
                 * PlansBean.
                 */
                public static class PlansBean implements Serializable {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }

        /**
         * Contact with avatar, truename and tel. Unlike the class of the same name in
         * ServicefixdetModel, this one is Serializable.
         */
        public static class BackAppointBean implements Serializable {

            private String avatar;
            private String truename;
            private String tel;

            public String getAvatar() {
                return avatar;
            }

            public String getTruename() {
                return truename;
            }

            public String getTel() {
                return tel;
            }
        }

        /**
         * Invitation state: invite_status and is_invite are ints, and datetime and msg are text.
         * All read as defaults when the bidder object exists but the values were never set.
         */
        public static class BidderBean implements Serializable {

            private int invite_status;
            private int is_invite;
            private String datetime;
            private String msg;

            public int getInvite_status() {
                return invite_status;
            }

            public int getIs_invite() {
                return is_invite;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
