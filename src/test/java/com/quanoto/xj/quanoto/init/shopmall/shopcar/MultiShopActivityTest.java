package com.quanoto.xj.quanoto.init.shopmall.shopcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shopmall.order.NewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cart: checking all counts only what can be bought, and checkout sends those cart ids on. */
@RunWith(RobolectricTestRunner.class)
public class MultiShopActivityTest {

    @Test
    public void totalsAndChecksOutOnlyBuyableCarts() throws Exception {
        TestServer.get().answer("api/cart", "{\"data\":{\"cart_groups\":[{\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},\"carts\":["
                + "{\"id\":11,\"goods_id\":5,\"name\":\"Oak floor\",\"number\":2,\"shop_price\":\"10\",\"goods_sku\":{\"shop_price\":\"12.5\"},\"tip\":{\"buy\":1},\"is_on_sale\":1},"
                + "{\"id\":12,\"goods_id\":6,\"name\":\"Tile\",\"number\":1,\"shop_price\":\"50\",\"tip\":{\"buy\":0,\"message\":\"无法配送\"},\"is_on_sale\":1}]}]}}");
        MultiShopActivity activity = Robolectric.buildActivity(MultiShopActivity.class).setup().get();
        Awaits.text(activity, R.id.total_price, "¥0.00");
        for (int i = 0; i < 1000 && activity.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE; i++) {
            Awaits.idle();
        }

        Awaits.click(activity.findViewById(R.id.all_check));
        assertEquals("¥25.00", Awaits.text(activity, R.id.total_price));
        Awaits.click(activity.findViewById(R.id.settle_btn));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("11", order.getStringExtra("id"));
    }

    @Test
    public void inEditModeOneCheckedItemOfAShopIsDeleted() throws Exception {
        TestServer.get().answer("api/cart", "{\"data\":{\"cart_groups\":[{\"shop\":{\"id\":4,\"name\":\"Oak Shop\",\"img\":\"\"},\"carts\":["
                + "{\"id\":11,\"goods_id\":5,\"name\":\"Oak floor\",\"number\":2,\"shop_price\":\"10\",\"tip\":{\"buy\":1},\"is_on_sale\":1},"
                + "{\"id\":12,\"goods_id\":6,\"name\":\"Tile\",\"number\":1,\"shop_price\":\"50\",\"tip\":{\"buy\":1},\"is_on_sale\":1}]}]}}")
                .answer("api/cart/11", "{\"message\":\"ok\"}");
        int earlier = Awaits.count(TestServer.get(), "api/cart/11");
        MultiShopActivity activity = Robolectric.buildActivity(MultiShopActivity.class).setup().get();
        for (int i = 0; i < 1000 && activity.findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE; i++) {
            Awaits.idle();
        }
        Awaits.click(activity.findViewById(R.id.edit_btn));
        ExpandableListView list = activity.findViewById(R.id.shop_list);
        Awaits.click(laidOut(list).getChildAt(1).findViewById(R.id.single_check_box));
        laidOut(list);
        Awaits.click(activity.findViewById(R.id.settle_btn));
        Awaits.request(TestServer.get(), "api/cart/11", earlier);
    }

    private static ExpandableListView laidOut(ExpandableListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
