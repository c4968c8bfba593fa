/*
 * Covers the shop review screen, opened through BusinessCommentPublishActivity.getIntet with a
 * shop model, order id "21" and paid amount "80". The first case taps publish with no text and
 * expects a 请输入评论内容 toast and no api/shopcomment request. It then enters text and checks that the
 * JSON body carries the shop id, order id, content and the amount as "80.00". The second case sets
 * a fixed image width on the image grid before binding one image, then checks the cell's width and
 * its 5 dp left margin.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanoto.backend.LocalBackend;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.init.shop.Awaits;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** Reviewing a paid shop order (getIntet(ctx, shop, shop_order_id, money_paid)): text is required, the paid amount goes along. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCommentPublishActivityTest {

    @Test
    public void publishesAReviewOfThePaidOrder() throws Exception {
        LocalBackend backend = TestServer.get().answer("api/shopcomment", "{\"message\":\"评价成功\"}");
        NewBusinessModel shop = new NewBusinessModel();
        shop.id = 7;
        shop.name = "Shop Seven";
        BusinessCommentPublishActivity activity = Robolectric.buildActivity(BusinessCommentPublishActivity.class,
                BusinessCommentPublishActivity.getIntet(RuntimeEnvironment.getApplication(), shop, "21", "80")).setup().get();
        assertEquals("Shop Seven", Awaits.text(activity, R.id.tv_name));

        // Taken before either tap, so the unchanged count shows the empty tap sent nothing, and
        // the later lookup finds the request from the second tap.
        int earlier = Awaits.count(backend, "api/shopcomment");
        Awaits.click(activity.findViewById(R.id.tv_right));
        // An extra 10 ms sleep and looper idle give any request from the tap time to be recorded
        // before the count is compared.
        Awaits.idle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(earlier, Awaits.count(backend, "api/shopcomment"));

        ((EditText) activity.findViewById(R.id.et_input_content)).setText("很好");
        Awaits.click(activity.findViewById(R.id.tv_right));
        String body = Awaits.request(backend, "api/shopcomment", earlier).getBody().readUtf8();
        // The amount "80" from the intent is expected as "80.00", and every value, including the
        // numeric shop id, is matched as a JSON string.
        assertTrue(body, body.contains("\"shop_id\":\"7\"") && body.contains("\"amount\":\"80.00\"")
                && body.contains("\"shop_order_id\":\"21\"") && body.contains("\"content\":\"很好\""));
    }

    @Test
    public void aFixedImageWidthSizesEachImageCell() throws Exception {
        NewBusinessModel shop = new NewBusinessModel();
        shop.id = 7;
        BusinessCommentPublishActivity activity = Robolectric.buildActivity(BusinessCommentPublishActivity.class,
                BusinessCommentPublishActivity.getIntet(RuntimeEnvironment.getApplication(), shop, "21", "80")).setup().get();
        PublishCommentImageGridView images = activity.findViewById(R.id.image_list);
        // Set before bind; the assertion reads the first child of the grid's first child, which is
        // the cell for the single image.
        images.setFixedImageWidth(200);
        BusinessImageModel image = new BusinessImageModel();
        image.url = "https://img.example/1.png";
        images.bind(new ArrayList<>(Collections.singletonList(image)));
        LinearLayout.LayoutParams cell = (LinearLayout.LayoutParams) ((ViewGroup) images.getChildAt(0)).getChildAt(0).getLayoutParams();
        assertEquals(200, cell.width);
        // The margin is compared with DensityUtils.dp2px of 5, so the check holds at any test
        // screen density.
        assertEquals(DensityUtils.dp2px(activity, 5), cell.leftMargin);
    }
}
