/*
 * Walks through the account-book screens under Robolectric: the project and budget overview,
 * adding a budget item, recording spending, and choosing and applying packages. Each test
 * registers canned answers on TestServer, builds an activity, uses UiWait to wait for a request or
 * a piece of text, then checks the JSON body sent (parsed with fastjson) and what the screen
 * shows. NONE, HOME and CATEGORIES are shared fixtures: a budget with nothing set, project 9 with
 * two material groups, and a three-level category tree. A flow that moves to another screen
 * captures the started intent and builds that activity from it.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.TestServer;
import com.quanoto.xj.quanoto.UiWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The renovation account book: projects and budget sums, budget items, spending, packages. */
@RunWith(RobolectricTestRunner.class)
public class AccountBookTest {

    /**
     * Budget id 0 with every fee "0" and every list empty. The overview shows "无" as the total for
     * it.
     */
    static final String NONE = "{\"data\":{\"id\":0,\"title\":\"\",\"total\":\"0\",\"design_fee\":\"0\",\"construction_fee\":\"0\","
            + "\"material_fee\":\"0\",\"softoutfit_fee\":\"0\",\"appliance_fee\":\"0\",\"other_fee\":\"0\",\"budgets\":[],\"material\":[],"
            + "\"softoutfit\":[],\"appliance\":[],\"other\":[]}}";
    /**
     * Project 9: total 53000 = 3000 design + 50000 construction. It has material groups 瓷砖 (2
     * records, 500) and 地板 (3 records, 700), and one product with id 11.
     */
    static final String HOME = "{\"data\":{\"id\":9,\"title\":\"我的新家\",\"total\":\"53000\",\"design_fee\":\"3000\","
            + "\"construction_fee\":\"50000\",\"budgets\":[{\"id\":9,\"title\":\"我的新家\"}],\"material\":["
            + "{\"id\":1,\"name\":\"瓷砖\",\"total_price\":500,\"total_count\":2,\"cateories\":[],\"products\":"
            + "[{\"id\":11,\"name\":\"马可波罗\",\"model\":\"A1\",\"price\":\"500\",\"remark\":\"\",\"is_account_book\":0}]},"
            + "{\"id\":2,\"name\":\"地板\",\"total_price\":700,\"total_count\":3,\"cateories\":[],\"products\":[]}],"
            + "\"softoutfit\":[],\"appliance\":[],\"other\":[]}}";
    /**
     * Three top-level categories. Only 主材 (id 3) has a child, 瓷砖 with id 31.
     */
    static final String CATEGORIES = "{\"data\":[{\"id\":1,\"name\":\"设计费\",\"categories\":[]},{\"id\":2,\"name\":\"施工费\",\"categories\":[]},"
            + "{\"id\":3,\"name\":\"主材\",\"categories\":[{\"id\":31,\"name\":\"瓷砖\",\"categories\":[]}]}]}";

    /**
     * Reads a view's text. It throws if the id is not a TextView on that activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewProjectIsCreatedAndItsBudgetSummed() throws Exception {
        // v3/accountbookbudget/0 answers the first load, when there is no project yet.
        // v3/accountbookbudget answers the create call with HOME.
        TestServer.get().answer("v3/accountbookbudget/0", NONE).answer("v3/accountbookbudget", HOME);
        final NewAccountBookActivity book = Robolectric.buildActivity(NewAccountBookActivity.class).setup().get();
        // Waits for the empty state before anything is touched.
        UiWait.until(() -> "无".equals(text(book, R.id.tv_all_budget_value)));
        assertEquals(View.GONE, book.findViewById(R.id.tv_edit_pro).getVisibility());
        // Adding a budget item before a project exists only shows a toast.
        UiWait.click(book.findViewById(R.id.tv_add_budget));
        ShadowLooper.idleMainLooper();
        assertEquals("请先创建项目", ShadowToast.getTextOfLatestToast());

        ((EditText) book.findViewById(R.id.et_design_fee_value)).setText("3000");
        // The fee typed on the overview goes into the create request, together with the name typed
        // in the dialog.
        UiWait.click(book.findViewById(R.id.tv_add_pro));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("我的新家");
        int seen = UiWait.seen();
        UiWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        // Waits for the first create call after seen and parses its body.
        JSONObject sent = JSON.parseObject(UiWait.request("v3/accountbookbudget", seen).getBody().readUtf8());
        assertEquals("我的新家", sent.getString("title"));
        assertEquals(3000, sent.getIntValue("design_fee"));
        // A fee field left blank is sent as 0.
        assertEquals(0, sent.getIntValue("construction_fee"));

        // The total comes from the HOME reply, not from the 3000 typed in.
        UiWait.until(() -> "53000".equals(text(book, R.id.tv_all_budget_value)));
        assertEquals("我的新家", text(book, R.id.tv_pro_name));
        // The main-material groups' own totals add up: 2 + 3 records, 500 + 700 yuan.
        assertEquals("5条记录", text(book, R.id.tv_records_num));
        assertEquals("￥1200", text(book, R.id.tv_all_value));
    }

    @Test
    public void aFeeThatIsNoWholeNumberIsRefusedWithAMessage() throws Exception {
        TestServer.get().answer("v3/accountbookbudget/0", NONE);
        final NewAccountBookActivity book = Robolectric.buildActivity(NewAccountBookActivity.class).setup().get();
        UiWait.until(() -> "无".equals(text(book, R.id.tv_all_budget_value)));
        ((EditText) book.findViewById(R.id.et_design_fee_value)).setText(".");
        UiWait.click(book.findViewById(R.id.tv_add_pro));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("我的新家");
        UiWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertEquals("费用格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBudgetItemIsPlannedUnderAMaterialCategory() throws Exception {
        // The category tree and a success message for the save.
        TestServer.get().answer("v3/accountbookcategory", CATEGORIES).answer("v3/accountbookbudgetproduct", "{\"message\":\"添加成功\"}");
        int seen = UiWait.seen();
        // category_id 0 with an empty name means no type is chosen yet, so the first save is
        // refused.
        Intent intent = new Intent().putExtra("budget_id", 9).putExtra("category_id", 0).putExtra("type", 1).putExtra("category_name", "");
        final AddBudgetActivity add = Robolectric.buildActivity(AddBudgetActivity.class,
                intent.setClassName("com.quanoto.xj.quanoto", AddBudgetActivity.class.getName())).setup().get();
        UiWait.request("v3/accountbookcategory", seen);
        ((EditText) add.findViewById(R.id.et_money)).setText("500");
        ((EditText) add.findViewById(R.id.et_brand)).setText("马可波罗");
        UiWait.click(add.findViewById(R.id.view_save));
        ShadowLooper.idleMainLooper();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());

        // Design and construction fees are kept out of the budget picker: its first row is 主材.
        UiWait.click(add.findViewById(R.id.tv_type));
        // Takes the first child of the dialog's content, and in it the first NumberPicker of the
        // second child. Its first value is 主材, even though CATEGORIES lists 设计费 and 施工费 first.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("主材", ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).getDisplayedValues()[0]);
        // Column 0 picks 主材 and column 1 picks 瓷砖, which gives category_id 31.
        UiWait.pick(0, 0);
        assertEquals("主材-瓷砖", text(add, R.id.tv_type));
        UiWait.click(add.findViewById(R.id.view_save));
        // Reuses seen from before launch. The wait is by path, so the earlier categories request
        // does not satisfy it.
        JSONObject sent = JSON.parseObject(UiWait.request("v3/accountbookbudgetproduct", seen).getBody().readUtf8());
        assertEquals(9, sent.getIntValue("budget_id"));
        assertEquals(31, sent.getIntValue("category_id"));
        assertEquals(500f, sent.getFloatValue("price"), 0f);
        // A successful save closes the screen.
        UiWait.until(add::isFinishing);
    }

    @Test
    public void aPriceThatIsNoNumberIsRefusedWithAMessage() throws Exception {
        TestServer.get().answer("v3/accountbookcategory", CATEGORIES);
        // The category is already set, so only the price check can fail.
        Intent intent = new Intent().putExtra("budget_id", 9).putExtra("category_id", 31).putExtra("type", 1).putExtra("category_name", "瓷砖");
        final AddBudgetActivity add = Robolectric.buildActivity(AddBudgetActivity.class,
                intent.setClassName("com.quanoto.xj.quanoto", AddBudgetActivity.class.getName())).setup().get();
        ((EditText) add.findViewById(R.id.et_money)).setText(".");
        ((EditText) add.findViewById(R.id.et_brand)).setText("马可波罗");
        UiWait.click(add.findViewById(R.id.view_save));
        assertEquals("价格格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spendingIsShownOnTheBookkeepingTabAndRecorded() throws Exception {
        UiWait.logIn(1);
        // HOME as the first load gives project 9. The v3/accountbook answer feeds the bookkeeping
        // tab's totals.
        TestServer.get().answer("v3/accountbookbudget/0", HOME).answer("v3/accountbookcategory", CATEGORIES)
                .answer("v3/accountbook", "{\"data\":{\"total\":{\"total\":\"3500\",\"design_fee\":\"3000\","
                        + "\"construction_fee\":\"0\",\"material_fee\":\"500\",\"softoutfit_fee\":\"0\",\"appliance_fee\":\"0\","
                        + "\"other_fee\":\"0\"},\"list\":[]}}");
        final NewAccountBookActivity book = Robolectric.buildActivity(NewAccountBookActivity.class).setup().get();
        UiWait.until(() -> "我的新家".equals(text(book, R.id.tv_pro_name)));
        int seen = UiWait.seen();
        UiWait.click(book.findViewById(R.id.ll_bookkeeping));
        // The bill list is asked for with project 9's id as the query parameter.
        assertEquals("9", UiWait.request("v3/accountbook", seen).getRequestUrl().queryParameter("budget_id"));
        UiWait.until(() -> "3500".equals(text(book, R.id.tv_bill_total_value)));
        // material_fee "500" is shown with a yuan sign.
        assertEquals("￥500", text(book, R.id.tv_main_material_value_bill));

        UiWait.click(book.findViewById(R.id.tv_add_bill));
        Intent open = shadowOf(book).getNextStartedActivity();
        // v3/accountbook is re-answered with a success message before the add screen saves.
        TestServer.get().answer("v3/accountbook", "{\"message\":\"记账成功\"}");
        // Built from the captured intent, so the extras set by the overview carry over.
        final AddAccountBookProductActivity bill = Robolectric.buildActivity(AddAccountBookProductActivity.class, open).setup().get();
        UiWait.request("v3/accountbookcategory", seen);
        ((EditText) bill.findViewById(R.id.et_money)).setText("3000");
        UiWait.click(bill.findViewById(R.id.tv_type));
        // The first entry of this picker is 设计费 (id 1). Unlike the budget picker, this one keeps
        // the design fee.
        UiWait.pick(0);
        UiWait.click(bill.findViewById(R.id.view_save));
        ShadowLooper.idleMainLooper();
        // A design-fee bill needs a designer name in et_brand.
        assertEquals("设计师姓名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) bill.findViewById(R.id.et_brand)).setText("李设计");
        // A new mark is needed because v3/accountbook was already requested after seen, when the
        // tab opened. Reusing seen would match that earlier request.
        int before = UiWait.seen();
        UiWait.click(bill.findViewById(R.id.view_save));
        JSONObject sent = JSON.parseObject(UiWait.request("v3/accountbook", before).getBody().readUtf8());
        assertEquals(9, sent.getIntValue("budget_id"));
        assertEquals(1, sent.getIntValue("category_id"));
        assertEquals("李设计", sent.getString("name"));
        UiWait.until(bill::isFinishing);
    }

    @Test
    public void aRecommendedPackageIsAppliedToTheBudget() throws Exception {
        UiWait.logIn(1);
        // The package list, the detail of package 5, and the call that applies package 5 to budget
        // 9, which answers with HOME.
        TestServer.get().answer("v3/accountbooktemplate", "{\"data\":[{\"id\":5,\"title\":\"90平现代简约\",\"price\":\"42000\","
                + "\"category_count\":6,\"company_name\":\"长宁中心\"}]}")
                .answer("v3/accountbooktemplate/5", "{\"data\":{\"title\":\"90平现代简约\",\"price\":\"42000\",\"true_price\":\"39000\","
                        + "\"company_mobile\":\"02100000000\",\"products\":[{\"id\":1,\"name\":\"马可波罗\",\"price\":\"500\"}]}}")
                .answer("v3/accountbookbudget/9/template/5", HOME);
        int seen = UiWait.seen();
        // Position and budget_id are the extras that the recreate test later expects to be passed
        // on.
        Intent intent = new Intent().setClassName("com.quanoto.xj.quanoto", BudgetPackageActivity.class.getName())
                .putExtra("Position", 1).putExtra("budget_id", 9);
        BudgetPackageActivity packages = Robolectric.buildActivity(BudgetPackageActivity.class, intent).setup().get();
        UiWait.request("v3/accountbooktemplate", seen);
        final RecyclerView list = packages.findViewById(R.id.recommend_list);
        UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        UiWait.click(UiWait.row(list, 0));
        Intent open = shadowOf(packages).getNextStartedActivity();
        // The tapped package passes its id 5 to the detail screen.
        assertEquals(5, open.getIntExtra("id", 0));

        final BudgetPackageDetailActivity detail = Robolectric.buildActivity(BudgetPackageDetailActivity.class, open).setup().get();
        UiWait.until(() -> "90平现代简约".equals(text(detail, R.id.tv_house_space)));
        assertEquals("主材", text(detail, R.id.tv_category));
        // Publishing applies the package to the budget and then closes the detail screen.
        UiWait.click(detail.findViewById(R.id.tv_publish));
        UiWait.request("v3/accountbookbudget/9/template/5", seen);
        UiWait.until(detail::isFinishing);
    }

    @Test
    public void aRecreatedPackageListKeepsItsCategoryAndBudget() throws Exception {
        TestServer.get().answer("v3/accountbooktemplate", "{\"data\":[{\"id\":5,\"title\":\"90平现代简约\",\"price\":\"42000\","
                + "\"category_count\":6,\"company_name\":\"长宁中心\"}]}");
        Intent intent = new Intent().setClassName("com.quanoto.xj.quanoto", BudgetPackageActivity.class.getName())
                .putExtra("Position", 3).putExtra("budget_id", 9);
        // recreate() destroys and rebuilds the activity, so the list must come back from the same
        // extras.
        BudgetPackageActivity packages = Robolectric.buildActivity(BudgetPackageActivity.class, intent).setup().recreate().get();
        // The fragment at page 2 is found by the tag that FragmentPagerAdapter gives it. The test
        // expects Position 3 to show that page.
        final RecyclerView list = packages.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":2").getView().findViewById(R.id.recommend_list);
        UiWait.until(() -> list.getAdapter().getItemCount() > 0);
        UiWait.click(UiWait.row(list, 0));
        Intent open = shadowOf(packages).getNextStartedActivity();
        // Both the category and the budget survive the rebuild and reach the detail intent.
        assertEquals(3, open.getIntExtra("category", 0));
        assertEquals(9, open.getIntExtra("budget_id", 0));
    }

    @Test
    public void aCategoryTabTappedBeforeAnyBudgetHasLoadedKeepsTheScreen() throws Exception {
        int seen = UiWait.seen();
        // The first load fails with a 500 status, so no budget is ever set.
        TestServer.get().fail("v3/accountbookbudget/0", 500, "服务器错误");
        final NewAccountBookActivity book = Robolectric.buildActivity(NewAccountBookActivity.class).setup().get();
        UiWait.request("v3/accountbookbudget/0", seen);
        // Switching the tab must still show its view without a budget.
        UiWait.click(book.findViewById(R.id.tv_soft_outfit));
        assertEquals(View.VISIBLE, book.findViewById(R.id.view_soft_outfit).getVisibility());
    }

    @Test
    public void aBillWithoutCategoryLevelsIsListed() throws Exception {
        UiWait.logIn(1);
        // One bill with an empty category_level list.
        TestServer.get().answer("v3/accountbookbudget/0", HOME).answer("v3/accountbook", "{\"data\":{\"total\":{\"total\":\"80\"},"
                + "\"list\":[{\"id\":7,\"category_id\":5,\"name\":\"吸顶灯\",\"price\":\"80\",\"created_at\":\"2026-05-01\",\"category_level\":[]}]}}");
        final NewAccountBookActivity book = Robolectric.buildActivity(NewAccountBookActivity.class).setup().get();
        UiWait.until(() -> "我的新家".equals(text(book, R.id.tv_pro_name)));
        UiWait.click(book.findViewById(R.id.ll_bookkeeping));
        final RecyclerView bills = book.findViewById(R.id.bill_recycleview);
        UiWait.until(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 1);
        // The bill's name is shown in tv_model.
        assertEquals("吸顶灯", ((TextView) UiWait.row(bills, 0).findViewById(R.id.tv_model)).getText().toString());
    }

    @Test
    public void aBillTheServerFailsToDeleteSaysSo() throws Exception {
        UiWait.logIn(1);
        TestServer.get().answer("v3/accountbookbudget/0", HOME).answer("v3/accountbook", "{\"data\":{\"total\":{\"total\":\"80\"},"
                + "\"list\":[{\"id\":8,\"category_id\":5,\"name\":\"吸顶灯\",\"price\":\"80\",\"created_at\":\"2026-05-01\",\"category_level\":[]}]}}")
                .fail("v3/accountbook/8", 500, "服务器错误");
        final NewAccountBookActivity book = Robolectric.buildActivity(NewAccountBookActivity.class).setup().get();
        UiWait.until(() -> "我的新家".equals(text(book, R.id.tv_pro_name)));
        UiWait.click(book.findViewById(R.id.ll_bookkeeping));
        final RecyclerView bills = book.findViewById(R.id.bill_recycleview);
        UiWait.until(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 1);
        // The edit button opens the dialog that holds the delete action.
        UiWait.click(UiWait.row(bills, 0).findViewById(R.id.view_edit));
        UiWait.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        // Waits with until, because the toast only follows the failed reply.
        UiWait.until(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
