/*
 * Holds a three-level chain of data, seckill and goods: DataBean wraps one SeckillBean, which
 * carries a goods list, a long remaining and a start_at string. Reaching a product means calling
 * getData().getSeckill().getGoods(), and any link in that chain may be null when not filled.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class SkillGoodsListModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SeckillBean seckill;

        public SeckillBean getSeckill() {
            return seckill;
        }

        public static class SeckillBean {

            private List<GoodsBean> goods;
            /**
             * A long, so it holds values beyond the int range; it reads 0 when unset.
             */
            private long remaining;
            private String start_at;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public long getRemaining() {
                return remaining;
            }

            public String getStart_at() {
                return start_at;
            }

            public static class GoodsBean {

                /**
                 * Prices are text, so a value such as "9.9" must be parsed before it is compared
                 * with seckill_price.
                 */
                private String min_market_price;
                private String short_name;
                private String seckill_price;
                private String image;
                private int id;

                public String getMin_market_price() {
                    return min_market_price;
                }

                public String getShort_name() {
                    return short_name;
                }

                public String getSeckill_price() {
                    return seckill_price;
                }

                public String getImage() {
                    return image;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
