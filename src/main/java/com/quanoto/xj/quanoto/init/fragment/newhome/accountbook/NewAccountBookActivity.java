/*
 * Drives an account-book screen with two panes: a budget pane with a four-tab tree of budget
 * items, and a bookkeeping pane with a bill list. The budget side loads through
 * getAccountBookDetail; the add and edit project calls also return a full AccountBookModel. Each
 * of these responses goes into accountBookModel and then bindUI, which fills the header and fee
 * fields and calls setListData to build the tree for the current tab in type. The bill side loads
 * through getAccountBookList into bindBillList. The shared state is budget_id (0 while no project
 * is shown), type, category_id and expandedPosition, and reBackToActivity triggers reloads on
 * events from other screens. Each request calls showLoading first; the success path ends in
 * dismissLoading inside bindUI or bindBillList, and onFailure calls it directly.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dhh.rxlifecycle.RxLifecycle;
import com.gyf.immersionbar.ImmersionBar;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AccountBookListModel;
import com.quanoto.xj.quanoto.data.AccountBookModel;
import com.quanoto.xj.quanoto.data.ExpandedPosition;
import com.quanoto.xj.quanoto.data.ProjectModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter.BillListAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.adapter.ExpandableItemAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity.Level0Item;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity.Level1Item;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity.Person;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.AddProjectDialog;
import com.quanoto.xj.quanoto.init.view.dialog.DeleteProjectDialog;
import com.quanoto.xj.quanoto.utils.OwnerHouseShareProgramDialog;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements Pickviewinterface so that PickUtils reports picker choices back through pick_result,
 * which tells the project picker from the category picker by the request code passed to
 * add_pickview.
 */
public class NewAccountBookActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {
    /**
     * Points at the most recently created instance; it is assigned in onCreate and cleared in
     * onDestroy while it still points at that instance.
     */
    public static NewAccountBookActivity mActivity;

    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_edit_pro)
    TextView tvEditPro;
    @BindView(R.id.tv_del_pro)
    TextView tvDelPro;
    /**
     * Design fee input. Losing focus saves it through editProInfo, and the add-project dialog also
     * reads it; bindUI overwrites it with the server value after every reload.
     */
    @BindView(R.id.et_design_fee_value)
    EditText etDesignFeeValue;
    /**
     * Construction fee input, handled exactly like the design fee field: saved on focus loss, read
     * when a project is added, overwritten by bindUI.
     */
    @BindView(R.id.et_construction_cost_vaule)
    EditText etConstructionCostVaule;
    @BindView(R.id.tv_main_material_value)
    TextView tvMainMaterialValue;
    @BindView(R.id.tv_soft_outfit_vaule)
    TextView tvSoftOutfitVaule;
    @BindView(R.id.tv_electric_appliance_value)
    TextView tvElectricApplianceValue;
    @BindView(R.id.tv_other_vaule)
    TextView tvOtherVaule;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bill_recycleview)
    RecyclerView billRecycleview;
    @BindView(R.id.tv_main_material)
    TextView tvMainMaterial;
    @BindView(R.id.view_main_material)
    View viewMainMaterial;
    @BindView(R.id.tv_records_num)
    TextView tvRecordsNum;
    @BindView(R.id.tv_all_value)
    TextView tvAllValue;
    @BindView(R.id.tv_all_key)
    TextView tvAllKey;
    /**
     * Holds a placeholder in grey at size 15 when the model lists no budgets, otherwise the
     * model's total at size 22; tapping it also toggles clMoney.
     */
    @BindView(R.id.tv_all_budget_value) //新清单总额
    TextView tvAllBudgetValue;
    @BindView(R.id.tv_bill_total_value) //每日账单总金额
    TextView tvBillTotalValue;
    @BindView(R.id.iv_budget)
    ImageView ivBudget;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.iv_bookkeeping)
    ImageView ivBookkeeping;
    @BindView(R.id.tv_bookkeeping)
    TextView tvBookkeeping;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_soft_outfit)
    TextView tvSoftOutfit;
    @BindView(R.id.tv_electric_appliance)
    TextView tvElectricAppliance;
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * Only one of the two scroll panes is visible at a time: setDefaultView shows this budget
     * pane, and the ll_bookkeeping click swaps to the bookkeeping pane.
     */
    @BindView(R.id.budget_scroll_layout)
    NestedScrollView budgetScrollLayout;
    @BindView(R.id.bookkeeping_scroll_layout)
    NestedScrollView bookkeepingScrollLayout;
    @BindView(R.id.cl_add_budget)
    ConstraintLayout clAddBudget;
    @BindView(R.id.cl_bill)
    ConstraintLayout clBill;
    @BindView(R.id.cl_money_bill)
    ConstraintLayout clMoneyBill; //全部按钮点开账本显示
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.cl_pro_info)
    ConstraintLayout clProInfo;
    @BindView(R.id.cl_pro_money)
    ConstraintLayout clProMoney;
    @BindView(R.id.cl_money)
    ConstraintLayout clMoney; //全部按钮点开显示
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.view_bottom_divider2)
    View viewBottomDivider2;
    @BindView(R.id.view_soft_outfit)
    View viewSoftOutfit;
    @BindView(R.id.view_electric_appliance)
    View viewElectricAppliance;
    @BindView(R.id.view_other)
    View viewOther;
    /**
     * Filled in bindBillList from the bill-list totals, each value prefixed with a yuan sign.
     */
    @BindView(R.id.et_design_fee_value_bill)
    TextView etDesignFeeValueBill;
    @BindView(R.id.et_construction_cost_vaule_bill)
    TextView etConstructionCostVauleBill;
    @BindView(R.id.tv_main_material_value_bill)
    TextView tvMainMaterialValueBill;
    @BindView(R.id.tv_soft_outfit_vaule_bill)
    TextView tvSoftOutfitVauleBill;
    @BindView(R.id.tv_electric_appliance_value_bill)
    TextView tvElectricApplianceValueBill;
    @BindView(R.id.tv_other_vaule_bill)
    TextView tvOtherVauleBill;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_add_bill)
    TextView tvAddBill;


    /**
     * Tracks whether clMoney is showing; the tv_all_budget_value click flips it together with the
     * view's visibility and arrow icon, so the two must stay in step.
     */
    private boolean isClMoneyOpen = true;
    /**
     * Same toggle as isClMoneyOpen, but for clMoneyBill and the tv_bill_total_value arrow on the
     * bookkeeping pane.
     */
    private boolean isBillClMoneyOpen = true;
    /**
     * Built anew by setListData when expandedPosition is null and reused through replaceData when
     * it is set, so the reuse path depends on an earlier pass having created it.
     */
    private ExpandableItemAdapter adapter;
    /**
     * Latest full account-book response. It is null until the first detail, add or edit reply
     * arrives. The delete reply is not stored; it triggers a fresh load instead.
     */
    private AccountBookModel accountBookModel = null;
    private AccountBookListModel accountBookListModel = null;
    /**
     * Selected budget tab: 1 main material, 2 soft outfit, 3 appliance, 4 other. It picks which
     * list setListData reads, and setListData does nothing for any other value.
     */
    private int type = 1;
    /**
     * Snapshot of the model's budgets, taken when the project picker opens, so that the index
     * pick_result receives points at the same entry as in projectList.
     */
    List<AccountBookModel.DataBean.BudgetsBean> budgetsBeanList = new ArrayList<>();
    /**
     * Project titles shown in the project picker, in the same order as budgetsBeanList.
     */
    private List projectList = new ArrayList<>();
    private BillListAdapter billListAdapter = null;
    /**
     * Set by bindUI from each response's id. While it is 0, sharing, bookkeeping, adding budgets
     * or bills and opening the project picker stop with a toast, and the fee fields do not save.
     */
    private int budget_id;//项目id
    /**
     * Index picked in the category picker, sent unchanged to getAccountBook; it starts at 0, the
     * first label in screenDataList.
     */
    private int category_id;//品类id
    /**
     * Seven category labels rebuilt by bindUI. A label's position in this list is the category_id
     * sent to the server.
     */
    private List screenDataList = new ArrayList<>();
    /**
     * Inflated anew on each bindBillList and handed to the new bill adapter as its empty view.
     */
    private View emptyView;
    private TextView empty_tv;
    private AddProjectDialog addProjectDialog;
    EditText editText = null;
    /**
     * Set by the "account_book_add_budget" and "delete_product" events so the reloaded list
     * reopens the same group. It stays set for later reloads until a category tab click or
     * initView clears it.
     */
    private ExpandedPosition expandedPosition;
    private UserModel userModel;
    /**
     * Last category index picked, passed back to the category picker so it opens on that entry.
     */
    private int choosedPosition;

    /**
     * Each of these four fields is assigned only when setListData builds a new adapter for its
     * tab; the replaceData path leaves them unchanged.
     */
    private ArrayList<MultiItemEntity> appliancesList;
    private ArrayList<MultiItemEntity> softOutfitList;
    private ArrayList<MultiItemEntity> mainMaterialList;
    private ArrayList<MultiItemEntity> otherList;


    /**
     * The order matters: the layout must be set before ButterKnife binds the views, and initView
     * needs the bound views. initView(0) starts the first detail load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_book);
        ButterKnife.bind(this);
        mActivity = this;
        initView(0);
    }

    /**
     * Clears the static reference only if it still points at this instance, so destroying an older
     * instance never wipes the reference to a newer one.
     */
    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Handles events posted by other screens. Each tag reloads the detail, the bill list or both
     * for the current budget_id. getTag() is compared with equals, so every event must carry a
     * non-null tag.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        if (eventResult.getTag().equals("choose_project")) {
            // A null result is ignored. Otherwise the chosen project is added with its own id as
            // bid_proj_id and zero design and construction fees.
            ProjectModel.DataBean result = (ProjectModel.DataBean) eventResult.getResult();
            if (result != null) {
                addProject(result.getTitle(), result.getId(), 0, 0);
            }
        } else if (eventResult.getTag().equals("account_book_add_budget")) {
            // Keeping the group position makes the coming setListData reuse the adapter and reopen
            // that group instead of building a collapsed list.
            expandedPosition = (ExpandedPosition) eventResult.getResult();
            getAccountBookDetail(budget_id);
        } else if (eventResult.getTag().equals("choose_template")) {
            getAccountBookDetail(budget_id);
        } else if (eventResult.getTag().equals("delete_product")) {
            expandedPosition = (ExpandedPosition) eventResult.getResult();
            getAccountBookDetail(budget_id);
        } else if (eventResult.getTag().equals("account_book_add_budget_product")) {
            // The two requests run concurrently, each with its own showLoading, and nothing fixes
            // which response is bound first.
            getAccountBookDetail(budget_id);
            getAccountBookList(budget_id, category_id);
        } else if (eventResult.getTag().equals("delete_account_book_product")) {
            getAccountBookList(budget_id, category_id);
            getAccountBookDetail(budget_id);
        }
    }


    /**
     * Resets the screen for the project with the given id: budget pane, main material tab, no
     * remembered group. It then fetches that project's detail. It runs on create, after a delete
     * (with 0) and when a project is picked. The parameter shadows the budget_id field.
     */
    private void initView(int budget_id) {
        // Status and navigation bars get a dark font and the same colour on every call, with
        // keyboard handling turned off in ImmersionBar.
        ImmersionBar.with(instance).keyboardEnable(false).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.green_7e).navigationBarColor(R.color.green_7e).init();
        //阴影
        ShadowDrawable.setShadowDrawable(clProInfo, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);
        // The same white card shadow, with 5 dp radius and 5 dp spread, is applied to all four
        // card layouts.
        ShadowDrawable.setShadowDrawable(clProMoney, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(clTop, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(clBill, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);
        setDefaultView();
        typeDefault();
        // Cleared before the fetch so the result builds a new adapter rather than replacing data
        // in one left from a previous project.
        expandedPosition = null;
        getAccountBookDetail(budget_id);
        // Saves the fees when the field loses focus, which dispatchTouchEvent causes on a tap
        // outside it. setOnFocusChangeListener replaces the listener from any earlier initView
        // call, so these listeners do not pile up.
        etDesignFeeValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //在这里判断项目是否存在 如若不存在 不做编辑处理
                    if (NewAccountBookActivity.this.budget_id == 0) {
                        return;
                    }
                    //在这里做空判断 如为空 不做编辑
                    if (StringUtil.isEmpty(etDesignFeeValue.getText().toString())) {
                        return;
                    }
                    // Sends the title shown now together with both fee fields, so a reply rebinds
                    // everything, including this field's text.
                    editProInfo(tvProName.getText().toString().trim());
                }
            }
        });
        // Same save-on-blur rule as the design fee field: no save while no project is loaded or
        // while the field is empty.
        etConstructionCostVaule.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //在这里判断项目是否存在 如若不存在 不做编辑处理
                    if (NewAccountBookActivity.this.budget_id == 0) {
                        return;
                    }
                    //在这里做空判断 如为空 不做编辑
                    if (StringUtil.isEmpty(etConstructionCostVaule.getText().toString())) {
                        return;
                    }
                    editProInfo(tvProName.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Copies the current model into the views and rebuilds the budget tree for the current tab.
     * budget_id is taken from the response, so whichever reply was bound last decides the current
     * project. It returns early, without dismissing the loading indicator, while no model is
     * stored.
     */
    private void bindUI() {
        if (accountBookModel == null) {
            return;
        }
        budget_id = accountBookModel.getData().getId();
        tvProName.setText(accountBookModel.getData().getTitle());
        // With an empty budgets list the edit and delete buttons are hidden, so both can only be
        // reached after a bind that lists budgets.
        tvEditPro.setVisibility(accountBookModel.getData().getBudgets().size() == 0 ? View.GONE : View.VISIBLE);
        tvDelPro.setVisibility(accountBookModel.getData().getBudgets().size() == 0 ? View.GONE : View.VISIBLE);
        if (accountBookModel.getData().getBudgets().size() == 0) {
            tvAllBudgetValue.setText("无");
            tvDollar.setVisibility(View.GONE);
            tvAllBudgetValue.setTextColor(Color.parseColor("#B4B4B4"));
            tvAllBudgetValue.setTextSize(15);
        } else {
            // The numeric total is turned into text by concatenation, e.g. 35000 becomes "35000".
            tvAllBudgetValue.setText(accountBookModel.getData().getTotal() + "");
            tvDollar.setVisibility(View.VISIBLE);
            tvAllBudgetValue.setTextColor(Color.parseColor("#505050"));
            tvAllBudgetValue.setTextSize(22);
        }
        // Fees come back as values the server returns and are written into the editable fields as
        // text, replacing whatever the user had typed.
        etDesignFeeValue.setText(accountBookModel.getData().getDesign_fee() + "");
        etConstructionCostVaule.setText(accountBookModel.getData().getConstruction_fee() + "");
        tvMainMaterialValue.setText(accountBookModel.getData().getMaterial_fee() + "");
        tvSoftOutfitVaule.setText(accountBookModel.getData().getSoftoutfit_fee() + "");
        tvElectricApplianceValue.setText(accountBookModel.getData().getAppliance_fee() + "");
        tvOtherVaule.setText(accountBookModel.getData().getOther_fee() + "");
        // Uses the type currently set. Event reloads therefore keep the chosen tab, while initView
        // has already reset it to 1 before its fetch.
        setListData(accountBookModel);
        tvProjectName.setText(accountBookModel.getData().getTitle());
        // Cleared first so repeated binds do not append a second set of labels; the list always
        // ends with exactly seven entries.
        if (screenDataList.size() > 0) {
            screenDataList.clear();
        }
        screenDataList.add("全部");
        screenDataList.add("设计费");
        screenDataList.add("施工费");
        screenDataList.add("主材");
        screenDataList.add("软装");
        screenDataList.add("家电");
        screenDataList.add("其他");
        dismissLoading();

    }

    /**
     * Turns one category of the model into the three-level tree shown by ExpandableItemAdapter: a
     * Level0Item for each group, Level1Items below it and Person rows for products. It also sets
     * the summary row for that category. The four cases repeat one pattern over different lists.
     */
    private void setListData(AccountBookModel accountBookModel) {
        if (accountBookModel == null) {
            return;
        }
        // Case 1 reads the material lists; cases 2, 3 and 4 repeat the same steps over the soft
        // outfit, appliance and other lists.
        switch (type) {
            case 1:
                ArrayList<MultiItemEntity> mainMaterialList = new ArrayList<>();
                // A null getData() leaves the tree empty, and an empty material list gives an
                // empty tree.
                if (accountBookModel.getData() != null && accountBookModel.getData().getMaterial().size() > 0) {
                    for (int i = 0; i < accountBookModel.getData().getMaterial().size(); i++) {
                        int level0_id = accountBookModel.getData().getMaterial().get(i).getId();
                        String level0_title = accountBookModel.getData().getMaterial().get(i).getName();
                        int level0_total_price = accountBookModel.getData().getMaterial().get(i).getTotal_price();
                        int level0_total_count = accountBookModel.getData().getMaterial().get(i).getTotal_count();
                        // Counts the group's subcategories, not its products.
                        int level0_p_count = accountBookModel.getData().getMaterial().get(i).getCateories().size();
                        Level0Item item = new Level0Item(level0_id, level0_title, level0_total_price, level0_total_count, level0_p_count, i);
                        // A group with no subcategories puts its products under one synthetic
                        // Level1Item with id 0, an empty title and 0 as the third argument; real
                        // subcategories pass 1. For example, group "Tiles" with 2 direct products
                        // gives one untitled Level1Item holding two Person rows.
                        if (accountBookModel.getData().getMaterial().get(i).getCateories().size() == 0) {
                            if (accountBookModel.getData().getMaterial().get(i).getProducts().size() > 0) {
                                // Created only when there are products, so a group with neither
                                // subcategories nor products ends up with no children.
                                Level1Item level1Item = new Level1Item(0, "", 0, level0_title, i);
                                for (int b = 0; b < accountBookModel.getData().getMaterial().get(i).getProducts().size(); b++) {
                                    int p_id = accountBookModel.getData().getMaterial().get(i).getProducts().get(b).getId();
                                    String p_name = accountBookModel.getData().getMaterial().get(i).getProducts().get(b).getName();
                                    String p_model = accountBookModel.getData().getMaterial().get(i).getProducts().get(b).getModel();
                                    String p_price = accountBookModel.getData().getMaterial().get(i).getProducts().get(b).getPrice();
                                    String p_remark = accountBookModel.getData().getMaterial().get(i).getProducts().get(b).getRemark();
                                    int p_is_account_book = accountBookModel.getData().getMaterial().get(i).getProducts().get(b).getIs_account_book();
                                    // The same value, the size of the product list, goes to every
                                    // Person in it; with 3 products each gets 3.
                                    int grade = accountBookModel.getData().getMaterial().get(i).getProducts().size();
                                    // Direct products record the group id and the group title as
                                    // their parent, since there is no subcategory.
                                    level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level0_id, level0_title));
                                    // Marks the Level1Item expanded so its Person rows show as
                                    // soon as the group is opened.
                                    level1Item.setExpanded(true);
                                }
                                item.addSubItem(level1Item);
                            }
                        } else {
                            // Each subcategory becomes its own Level1Item, even one with no
                            // products, which is then added with no children.
                            for (int s = 0; s < accountBookModel.getData().getMaterial().get(i).getCateories().size(); s++) {
                                int level1_id = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getId();
                                String level1_title = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getName();
                                Level1Item level1Item = new Level1Item(level1_id, level1_title, 1, level0_title, i);
                                if (accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().size() > 0) {
                                    for (int j = 0; j < accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().size(); j++) {
                                        int p_id = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().get(j).getId();
                                        String p_name = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().get(j).getName();
                                        String p_model = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().get(j).getModel();
                                        String p_price = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().get(j).getPrice();
                                        String p_remark = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().get(j).getRemark();
                                        int p_is_account_book = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().get(j).getIs_account_book();
                                        int grade = accountBookModel.getData().getMaterial().get(i).getCateories().get(s).getProducts().size();
                                        // Products under a subcategory record the subcategory id
                                        // and a joined label, e.g. "Tiles-Floor" for subcategory
                                        // "Floor" in group "Tiles".
                                        level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level1_id, level0_title + "-" + level1_title));
                                        level1Item.setExpanded(true);
                                    }
                                }
                                item.addSubItem(level1Item);

                            }

                        }
                        // Every group is added whether or not it has children.
                        mainMaterialList.add(item);
                    }
                }
                // With a remembered group the existing adapter gets the new tree, then the row at
                // the stored level-0 position is expanded with animation and notification and
                // scrolled into view. Without one, a fresh adapter is built carrying the current
                // budget_id and type.
                if (expandedPosition != null) {
                    adapter.replaceData(mainMaterialList);
                    adapter.expand(expandedPosition.getLevel0Position(), true, true);
                    recyclerView.scrollToPosition(expandedPosition.getLevel0Position());
                } else {
                    this.mainMaterialList = mainMaterialList;
                    adapter = new ExpandableItemAdapter(instance, this.mainMaterialList, budget_id, type);
                    recyclerView.setAdapter(adapter);
                }
                // Totals add up every non-null group's count and price as int. For example, groups
                // with counts 2 and 3 and prices 100 and 250 give 5 records and ￥350.
                int total_count = 0;
                int total_price = 0;
                for (AccountBookModel.DataBean.MaterialBean materialBean : accountBookModel.getData().getMaterial()) {
                    if (materialBean != null) {
                        total_count += materialBean.getTotal_count();
                        total_price += materialBean.getTotal_price();
                    }
                }
                setCountViewValue(total_count, total_price);
                break;
            // Soft outfit tab: the same tree building as case 1, over getSoftoutfit, with its own
            // locals and totals.
            case 2:
                ArrayList<MultiItemEntity> softOutfitList = new ArrayList<>();
                if (accountBookModel.getData() != null && accountBookModel.getData().getSoftoutfit().size() > 0) {
                    for (int i = 0; i < accountBookModel.getData().getSoftoutfit().size(); i++) {
                        int level0_id = accountBookModel.getData().getSoftoutfit().get(i).getId();
                        String level0_title = accountBookModel.getData().getSoftoutfit().get(i).getName();
                        int level0_total_price = accountBookModel.getData().getSoftoutfit().get(i).getTotal_price();
                        int level0_total_count = accountBookModel.getData().getSoftoutfit().get(i).getTotal_count();
                        int level0_p_count = accountBookModel.getData().getSoftoutfit().get(i).getCateories().size();
                        Level0Item item = new Level0Item(level0_id, level0_title, level0_total_price, level0_total_count, level0_p_count, i);
                        // Soft outfit groups without subcategories get the same synthetic id-0
                        // Level1Item as in case 1.
                        if (accountBookModel.getData().getSoftoutfit().get(i).getCateories().size() == 0) {
                            if (accountBookModel.getData().getSoftoutfit().get(i).getProducts().size() > 0) {
                                Level1Item level1Item = new Level1Item(0, "", 0, level0_title, i);
                                for (int b = 0; b < accountBookModel.getData().getSoftoutfit().get(i).getProducts().size(); b++) {
                                    int p_id = accountBookModel.getData().getSoftoutfit().get(i).getProducts().get(b).getId();
                                    String p_name = accountBookModel.getData().getSoftoutfit().get(i).getProducts().get(b).getName();
                                    String p_model = accountBookModel.getData().getSoftoutfit().get(i).getProducts().get(b).getModel();
                                    String p_price = accountBookModel.getData().getSoftoutfit().get(i).getProducts().get(b).getPrice();
                                    String p_remark = accountBookModel.getData().getSoftoutfit().get(i).getProducts().get(b).getRemark();
                                    int p_is_account_book = accountBookModel.getData().getSoftoutfit().get(i).getProducts().get(b).getIs_account_book();
                                    int grade = accountBookModel.getData().getSoftoutfit().get(i).getProducts().size();
                                    level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level0_id, level0_title));
                                    level1Item.setExpanded(true);
                                }
                                item.addSubItem(level1Item);
                            }
                        } else {
                            for (int s = 0; s < accountBookModel.getData().getSoftoutfit().get(i).getCateories().size(); s++) {
                                int level1_id = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getId();
                                String level1_title = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getName();
                                Level1Item level1Item = new Level1Item(level1_id, level1_title, 1, level0_title, i);
                                if (accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().size() > 0) {
                                    for (int j = 0; j < accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().size(); j++) {
                                        int p_id = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().get(j).getId();
                                        String p_name = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().get(j).getName();
                                        String p_model = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().get(j).getModel();
                                        String p_price = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().get(j).getPrice();
                                        String p_remark = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().get(j).getRemark();
                                        int p_is_account_book = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().get(j).getIs_account_book();
                                        int grade = accountBookModel.getData().getSoftoutfit().get(i).getCateories().get(s).getProducts().size();
                                        level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level1_id, level0_title + "-" + level1_title));
                                        level1Item.setExpanded(true);
                                    }
                                }
                                item.addSubItem(level1Item);
                            }

                        }
                        softOutfitList.add(item);
                    }
                }
                // Same reuse rule as case 1: a remembered group reuses the adapter; otherwise
                // softOutfitList is stored and a new adapter is made.
                if (expandedPosition != null) {
                    adapter.replaceData(softOutfitList);
                    adapter.expand(expandedPosition.getLevel0Position(), true, true);
                    recyclerView.scrollToPosition(expandedPosition.getLevel0Position());
                } else {
                    this.softOutfitList = softOutfitList;
                    adapter = new ExpandableItemAdapter(instance, this.softOutfitList, budget_id, type);
                    recyclerView.setAdapter(adapter);
                }
                // Suffixed names keep these totals apart from the other cases' locals inside the
                // one switch body.
                int total_count2 = 0;
                int total_price2 = 0;
                for (AccountBookModel.DataBean.SoftoutfitBean softoutfitBean : accountBookModel.getData().getSoftoutfit()) {
                    if (softoutfitBean != null) {
                        total_count2 += softoutfitBean.getTotal_count();
                        total_price2 += softoutfitBean.getTotal_price();
                    }
                }
                setCountViewValue(total_count2, total_price2);
                break;
            // Appliance tab: the same tree building as case 1, over getAppliance.
            case 3:
                ArrayList<MultiItemEntity> appliancesList = new ArrayList<>();
                if (accountBookModel.getData() != null && accountBookModel.getData().getAppliance().size() > 0) {
                    for (int i = 0; i < accountBookModel.getData().getAppliance().size(); i++) {
                        int level0_id = accountBookModel.getData().getAppliance().get(i).getId();
                        String level0_title = accountBookModel.getData().getAppliance().get(i).getName();
                        int level0_total_price = accountBookModel.getData().getAppliance().get(i).getTotal_price();
                        int level0_total_count = accountBookModel.getData().getAppliance().get(i).getTotal_count();
                        int level0_p_count = accountBookModel.getData().getAppliance().get(i).getCateories().size();
                        Level0Item item = new Level0Item(level0_id, level0_title, level0_total_price, level0_total_count, level0_p_count, i);
                        if (accountBookModel.getData().getAppliance().get(i).getCateories().size() == 0) {
                            if (accountBookModel.getData().getAppliance().get(i).getProducts().size() > 0) {
                                Level1Item level1Item = new Level1Item(0, "", 0, level0_title, i);
                                for (int b = 0; b < accountBookModel.getData().getAppliance().get(i).getProducts().size(); b++) {
                                    int p_id = accountBookModel.getData().getAppliance().get(i).getProducts().get(b).getId();
                                    String p_name = accountBookModel.getData().getAppliance().get(i).getProducts().get(b).getName();
                                    String p_model = accountBookModel.getData().getAppliance().get(i).getProducts().get(b).getModel();
                                    String p_price = accountBookModel.getData().getAppliance().get(i).getProducts().get(b).getPrice();
                                    String p_remark = accountBookModel.getData().getAppliance().get(i).getProducts().get(b).getRemark();
                                    int p_is_account_book = accountBookModel.getData().getAppliance().get(i).getProducts().get(b).getIs_account_book();
                                    int grade = accountBookModel.getData().getAppliance().get(i).getProducts().size();
                                    level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level0_id, level0_title));
                                    level1Item.setExpanded(true);
                                }
                                item.addSubItem(level1Item);
                            }
                        } else {
                            for (int s = 0; s < accountBookModel.getData().getAppliance().get(i).getCateories().size(); s++) {
                                int level1_id = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getId();
                                String level1_title = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getName();
                                Level1Item level1Item = new Level1Item(level1_id, level1_title, 1, level0_title, i);
                                if (accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().size() > 0) {
                                    for (int j = 0; j < accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().size(); j++) {
                                        int p_id = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().get(j).getId();
                                        String p_name = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().get(j).getName();
                                        String p_model = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().get(j).getModel();
                                        String p_price = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().get(j).getPrice();
                                        String p_remark = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().get(j).getRemark();
                                        int p_is_account_book = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().get(j).getIs_account_book();
                                        int grade = accountBookModel.getData().getAppliance().get(i).getCateories().get(s).getProducts().size();
                                        level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level1_id, level0_title + "-" + level1_title));
                                        level1Item.setExpanded(true);
                                    }
                                }
                                item.addSubItem(level1Item);
                            }

                        }
                        appliancesList.add(item);
                    }
                }
                // Same reuse rule as case 1; a new adapter also stores appliancesList.
                if (expandedPosition != null) {
                    adapter.replaceData(appliancesList);
                    adapter.expand(expandedPosition.getLevel0Position(), true, true);
                    recyclerView.scrollToPosition(expandedPosition.getLevel0Position());
                } else {
                    this.appliancesList = appliancesList;
                    adapter = new ExpandableItemAdapter(instance, this.appliancesList, budget_id, type);
                    recyclerView.setAdapter(adapter);
                }
                int total_count3 = 0;
                int total_price3 = 0;
                for (AccountBookModel.DataBean.ApplianceBean applianceBean : accountBookModel.getData().getAppliance()) {
                    if (applianceBean != null) {
                        total_count3 += applianceBean.getTotal_count();
                        total_price3 += applianceBean.getTotal_price();
                    }
                }
                setCountViewValue(total_count3, total_price3);
                break;
            // Other tab: the same tree building as case 1, over getOther.
            case 4:
                ArrayList<MultiItemEntity> otherList = new ArrayList<>();
                if (accountBookModel.getData() != null && accountBookModel.getData().getOther().size() > 0) {
                    for (int i = 0; i < accountBookModel.getData().getOther().size(); i++) {
                        int level0_id = accountBookModel.getData().getOther().get(i).getId();
                        String level0_title = accountBookModel.getData().getOther().get(i).getName();
                        int level0_total_price = accountBookModel.getData().getOther().get(i).getTotal_price();
                        int level0_total_count = accountBookModel.getData().getOther().get(i).getTotal_count();
                        int level0_p_count = accountBookModel.getData().getOther().get(i).getCateories().size();
                        Level0Item item = new Level0Item(level0_id, level0_title, level0_total_price, level0_total_count, level0_p_count, i);
                        if (accountBookModel.getData().getOther().get(i).getCateories().size() == 0) {
                            if (accountBookModel.getData().getOther().get(i).getProducts().size() > 0) {
                                Level1Item level1Item = new Level1Item(0, "", 0, level0_title, i);
                                for (int b = 0; b < accountBookModel.getData().getOther().get(i).getProducts().size(); b++) {
                                    int p_id = accountBookModel.getData().getOther().get(i).getProducts().get(b).getId();
                                    String p_name = accountBookModel.getData().getOther().get(i).getProducts().get(b).getName();
                                    String p_model = accountBookModel.getData().getOther().get(i).getProducts().get(b).getModel();
                                    String p_price = accountBookModel.getData().getOther().get(i).getProducts().get(b).getPrice();
                                    String p_remark = accountBookModel.getData().getOther().get(i).getProducts().get(b).getRemark();
                                    int p_is_account_book = accountBookModel.getData().getOther().get(i).getProducts().get(b).getIs_account_book();
                                    int grade = accountBookModel.getData().getOther().get(i).getProducts().size();
                                    level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level0_id, level0_title));
                                    level1Item.setExpanded(true);
                                }
                                item.addSubItem(level1Item);
                            }
                        } else {
                            for (int s = 0; s < accountBookModel.getData().getOther().get(i).getCateories().size(); s++) {
                                int level1_id = accountBookModel.getData().getOther().get(i).getCateories().get(s).getId();
                                String level1_title = accountBookModel.getData().getOther().get(i).getCateories().get(s).getName();
                                Level1Item level1Item = new Level1Item(level1_id, level1_title, 1, level0_title, i);
                                if (accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().size() > 0) {
                                    for (int j = 0; j < accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().size(); j++) {
                                        int p_id = accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().get(j).getId();
                                        String p_name = accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().get(j).getName();
                                        String p_model = accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().get(j).getModel();
                                        String p_price = accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().get(j).getPrice();
                                        String p_remark = accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().get(j).getRemark();
                                        int p_is_account_book = accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().get(j).getIs_account_book();
                                        int grade = accountBookModel.getData().getOther().get(i).getCateories().get(s).getProducts().size();
                                        level1Item.addSubItem(new Person(p_id, p_name, p_model, p_price, p_remark, p_is_account_book, grade, i, level1_id, level0_title + "-" + level1_title));
                                        level1Item.setExpanded(true);
                                    }
                                }
                                item.addSubItem(level1Item);
                            }

                        }
                        otherList.add(item);
                    }
                }
                // Same reuse rule as case 1; a new adapter also stores otherList.
                if (expandedPosition != null) {
                    adapter.replaceData(otherList);
                    adapter.expand(expandedPosition.getLevel0Position(), true, true);
                    recyclerView.scrollToPosition(expandedPosition.getLevel0Position());
                } else {
                    this.otherList = otherList;
                    adapter = new ExpandableItemAdapter(instance, this.otherList, budget_id, type);
                    recyclerView.setAdapter(adapter);
                }
                int total_count4 = 0;
                int total_price4 = 0;
                for (AccountBookModel.DataBean.OtherBean otherBean : accountBookModel.getData().getOther()) {
                    if (otherBean != null) {
                        total_count4 += otherBean.getTotal_count();
                        total_price4 += otherBean.getTotal_price();
                    }
                }
                setCountViewValue(total_count4, total_price4);
                break;
            // Any type outside 1 to 4 leaves the list, the adapter and the summary row as they
            // were.
            default:
                break;

        }
    }

    /**
     * Hides the whole summary row (label, count, total and divider) when the count is 0, but
     * always sets the texts. For example, 3 and 1200 show "3条记录" and "￥1200".
     */
    private void setCountViewValue(int total_count, int total_price) {
        //记录条目显示和隐藏
        if (total_count == 0) {
            tvAllKey.setVisibility(View.GONE);
            tvRecordsNum.setVisibility(View.GONE);
            tvAllValue.setVisibility(View.GONE);
            viewBottomDivider2.setVisibility(View.GONE);
        } else {
            tvAllKey.setVisibility(View.VISIBLE);
            tvRecordsNum.setVisibility(View.VISIBLE);
            tvAllValue.setVisibility(View.VISIBLE);
            viewBottomDivider2.setVisibility(View.VISIBLE);
        }
        tvRecordsNum.setText(total_count + "条记录");
        tvAllValue.setText("￥" + total_price);
    }

    /**
     * ButterKnife sends clicks on exactly the listed ids here; a view id left out of this list
     * never reaches the switch.
     */
    @OnClick({R.id.back, R.id.tv_add_pro, R.id.iv_et_design_fee, R.id.iv_et_construction_fee, R.id.tv_all_budget_value, R.id.tv_edit_pro, R.id.tv_del_pro,
            R.id.tv_main_material, R.id.tv_add_budget, R.id.ll_budget, R.id.ll_bookkeeping, R.id.tv_imp_pro, R.id.tv_soft_outfit, R.id.tv_electric_appliance, R.id.tv_other,
            R.id.tv_pro_name, R.id.view_share, R.id.tv_bill_total_value, R.id.tv_type, R.id.iv_recommended_package, R.id.tv_add_bill
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Sharing needs a stored user object under "u_inf"; without one it opens the login
            // prompt, and with one it still needs a loaded project.
            case R.id.view_share:
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                } else {
                    if (budget_id == 0) {
                        ToastandLog.uiToast(instance, "请先创建项目");
                        return;
                    }
                    // The share title is built from the stored member's username; the budget id is
                    // passed as text for the share target.
                    OwnerHouseShareProgramDialog.SharedAccountBook(instance, String.valueOf(budget_id), "https://www.qq.com", userModel.getData().getMember().getUsername() + "的考拉账本", "https://img.app.example/shares/account_book/friend.jpg", "/pages/accountBookBudget/index?id=", "", "v3/share/accountbookbudget/");
                }
                break;
            case R.id.back:
                finish();
                break;
            //账本预算按钮
            case R.id.ll_budget:
                setDefaultView();
                break;
            //账本记账按钮
            case R.id.ll_bookkeeping:
                // Needs a loaded project. It swaps the tab highlight and panes, then loads bills
                // filtered by the last category_id picked, which survives pane switches.
                if (budget_id == 0) {
                    ToastandLog.uiToast(instance, "请先创建项目");
                    return;
                }
                ivBudget.setBackgroundResource(R.mipmap.btn_budget_uncheck);
                tvBudget.setTextColor(Color.parseColor("#6E6E6E"));
                ivBookkeeping.setBackgroundResource(R.mipmap.btn_bookkeeping_check);
                tvBookkeeping.setTextColor(Color.parseColor("#41C97E"));
                budgetScrollLayout.setVisibility(View.GONE);
                bookkeepingScrollLayout.setVisibility(View.VISIBLE);
                bookkeepingScrollLayout.scrollTo(0, 0);//跳转到顶部
                getAccountBookList(budget_id, category_id);
                break;
            case R.id.tv_add_pro:
                // Opens the project dialog with an empty name.
                addProjectDialog = AddProjectDialog.create(instance, "");
                addProjectDialog.setOnSubmitBtnClick(str -> {
                    WindowUtils.hideInput(instance);
                    if (StringUtil.isEmpty(str)) {
                        ToastandLog.uiToast(instance, "请输入项目名称");
                    } else {
                        // Creates the project with whatever is in the two fee fields, where empty
                        // means 0. bid_proj_id is 0 here, whereas a project chosen through the
                        // "choose_project" event passes its own id. On an empty name the dialog
                        // stays open. A fee that is no whole number is not sent and shows a message.
                        try {
                            addProject(str, 0, StringUtil.isEmpty(etDesignFeeValue.getText().toString().trim()) ? 0 : Integer.parseInt(etDesignFeeValue.getText().toString().trim()), StringUtil.isEmpty(etConstructionCostVaule.getText().toString().trim()) ? 0 : Integer.parseInt(etConstructionCostVaule.getText().toString().trim()));
                        } catch (NumberFormatException e) {
                            ToastandLog.uiToast(instance, "费用格式不正确");
                        }
                        addProjectDialog.dismiss();
                    }
                });
                // The dialog is shown with setCancelable(false); here only the submit path
                // dismisses it, and only after a non-empty name.
                addProjectDialog.setCancelable(false).show();
                break;
            case R.id.iv_et_design_fee:
                // Tapping the icon focuses the design fee field and asks the window to show the
                // keyboard.
                showSoftInputFromWindow(instance, etDesignFeeValue);
                break;
            case R.id.iv_et_construction_fee:
                showSoftInputFromWindow(instance, etConstructionCostVaule);
                break;
            //账本预算全部按钮
            case R.id.tv_all_budget_value:
                // Collapses or expands the budget breakdown and swaps the arrow icon, keeping
                // isClMoneyOpen in step.
                if (isClMoneyOpen) {
                    clMoney.setVisibility(View.GONE);
                    isClMoneyOpen = false;
                    tvAllBudgetValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.btn_budget_arrow_bottom, 0);
                } else {
                    clMoney.setVisibility(View.VISIBLE);
                    isClMoneyOpen = true;
                    tvAllBudgetValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.btn_budget_arrow_top, 0);
                }
                break;
            //账本记账全部按钮
            case R.id.tv_bill_total_value:
                // Same toggle for the bill breakdown on the bookkeeping pane.
                if (isBillClMoneyOpen) {
                    clMoneyBill.setVisibility(View.GONE);
                    isBillClMoneyOpen = false;
                    tvBillTotalValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.btn_budget_arrow_bottom, 0);
                } else {
                    clMoneyBill.setVisibility(View.VISIBLE);
                    isBillClMoneyOpen = true;
                    tvBillTotalValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.btn_budget_arrow_top, 0);
                }
                break;
            //编辑项目
            case R.id.tv_edit_pro:
                // Opens the dialog with the current title. A non-empty name is saved with both
                // current fee fields, and the dialog closes after either outcome.
                addProjectDialog = AddProjectDialog.create(instance, tvProName.getText().toString().trim());
                addProjectDialog.setOnSubmitBtnClick(str -> {
                    WindowUtils.hideInput(instance);
                    if (StringUtil.isEmpty(str)) {
                        ToastandLog.uiToast(instance, "请输入项目名称");
                    } else {
                        editProInfo(str);
                    }
                    addProjectDialog.dismiss();
                });
                addProjectDialog.setCancelable(false).show();
                break;
            //删除项目
            case R.id.tv_del_pro:
                // Reads the id from accountBookModel, which is non-null here because bindUI shows
                // this button only after binding a model that lists budgets.
                DeleteProjectDialog dialog = DeleteProjectDialog.create(this, accountBookModel.getData().getId());
                // After confirmation the book is deleted; on success initView(0) resets the screen
                // and reloads.
                dialog.setOnSubmitBtnClick(() -> deleteProject(accountBookModel.getData().getId()));
                dialog.setCancelable(false).show();
                break;
            //主材标签
            case R.id.tv_main_material:
                // Clearing the remembered group makes setListData build a new adapter for tab 1
                // from the model already held, with no network call.
                expandedPosition = null;
                typeDefault();
                setListData(accountBookModel);
                break;
            //添加预算按钮
            case R.id.tv_add_budget:
                if (budget_id == 0) {
                    ToastandLog.uiToast(instance, "请先创建项目");
                    return;
                }
                // Opens the add-budget screen for the current project and tab, with category 0 and
                // an empty category name.
                startActivity(new Intent(instance, AddBudgetActivity.class).putExtra("budget_id", budget_id).putExtra("category_id", 0).putExtra("type", type).putExtra("category_name", ""));
                break;
            //添加账单按钮
            case R.id.tv_add_bill:
                if (budget_id == 0) {
                    ToastandLog.uiToast(instance, "请先创建项目");
                    return;
                }
                // Opens the add-bill screen for the current project with category 0 and an empty
                // category name.
                startActivity(new Intent(instance, AddAccountBookProductActivity.class).putExtra("budget_id", budget_id).putExtra("category_id", 0).putExtra("category_name", ""));
                break;
            case R.id.tv_imp_pro:
                // Saves the current title and fees first when a title is shown; the save request
                // and the new screen start without waiting for each other.
                if (!StringUtil.isEmpty(tvProName.getText().toString())) {
                    editProInfo(tvProName.getText().toString());
                }
                startActivity(new Intent(instance, ImportProjectActivity.class));
                break;
            // Switches to tab 2: clears the remembered group, highlights only soft outfit and
            // rebuilds from the held model; tabs 3 and 4 below follow the same steps.
            case R.id.tv_soft_outfit:
                expandedPosition = null;
                tvMainMaterial.setTextColor(Color.parseColor("#505050"));
                viewMainMaterial.setVisibility(View.INVISIBLE);
                tvSoftOutfit.setTextColor(Color.parseColor("#41C97E"));
                viewSoftOutfit.setVisibility(View.VISIBLE);
                tvElectricAppliance.setTextColor(Color.parseColor("#505050"));
                viewElectricAppliance.setVisibility(View.INVISIBLE);
                tvOther.setTextColor(Color.parseColor("#505050"));
                viewOther.setVisibility(View.INVISIBLE);
                type = 2;
                setListData(accountBookModel);
                break;
            case R.id.tv_electric_appliance:
                expandedPosition = null;
                tvMainMaterial.setTextColor(Color.parseColor("#505050"));
                viewMainMaterial.setVisibility(View.INVISIBLE);
                tvSoftOutfit.setTextColor(Color.parseColor("#505050"));
                viewSoftOutfit.setVisibility(View.INVISIBLE);
                tvElectricAppliance.setTextColor(Color.parseColor("#41C97E"));
                viewElectricAppliance.setVisibility(View.VISIBLE);
                tvOther.setTextColor(Color.parseColor("#505050"));
                viewOther.setVisibility(View.INVISIBLE);
                type = 3;
                setListData(accountBookModel);
                break;
            case R.id.tv_other:
                expandedPosition = null;
                tvMainMaterial.setTextColor(Color.parseColor("#505050"));
                viewMainMaterial.setVisibility(View.INVISIBLE);
                tvSoftOutfit.setTextColor(Color.parseColor("#505050"));
                viewSoftOutfit.setVisibility(View.INVISIBLE);
                tvElectricAppliance.setTextColor(Color.parseColor("#505050"));
                viewElectricAppliance.setVisibility(View.INVISIBLE);
                tvOther.setTextColor(Color.parseColor("#41C97E"));
                viewOther.setVisibility(View.VISIBLE);
                type = 4;
                setListData(accountBookModel);
                break;
            //选择项目
            case R.id.tv_pro_name:
                // Rebuilds the picker lists from the held model each time, so titles and ids match
                // by index in pick_result; 100009300 is the code pick_result checks for this
                // picker.
                if (budget_id == 0) {
                    ToastandLog.uiToast(instance, "请先添加一个项目");
                    return;
                }
                budgetsBeanList.clear();
                projectList.clear();
                if (accountBookModel != null && accountBookModel.getData().getBudgets().size() > 0) {
                    for (int i = 0; i < accountBookModel.getData().getBudgets().size(); i++) {
                        projectList.add(accountBookModel.getData().getBudgets().get(i).getTitle());
                    }
                    budgetsBeanList.addAll(accountBookModel.getData().getBudgets());
                }
                PickUtils.add_pickview(this, "选择项目", projectList, null, null, this, 100009300);
                break;
            //商品类型筛选
            case R.id.tv_type:
                // Opens the category picker at the last chosen index; 100009301 routes the result
                // to the category branch.
                PickUtils.add_pickview(this, "选择品类", screenDataList, null, null, this, 100009301, choosedPosition);
                break;
            case R.id.iv_recommended_package:
                // Opens the package screen with the current tab under "Position" and the current
                // project id.
                startActivity(new Intent(instance, BudgetPackageActivity.class).putExtra("Position", type).putExtra("budget_id", budget_id));
                break;
            default:
                break;
        }
    }

    /**
     * Empty fee fields are sent as 0; the title is whatever the caller passes. A fee that is no
     * whole number is not sent and shows a message.
     */
    private void editProInfo(String str) {
        // For example, design "12000" and construction "" send editProject(title, 12000, 0), while
        // "12.5" throws in parseInt and only the toast appears.
        try {
            editProject(str, StringUtil.isEmpty(etDesignFeeValue.getText().toString().trim()) ? 0 : Integer.parseInt(etDesignFeeValue.getText().toString().trim()), StringUtil.isEmpty(etConstructionCostVaule.getText().toString().trim()) ? 0 : Integer.parseInt(etConstructionCostVaule.getText().toString().trim()));
        } catch (NumberFormatException e) {
            ToastandLog.uiToast(instance, "费用格式不正确");
        }
    }

    /**
     * Selects the budget tab button, shows the budget pane, hides the bookkeeping pane and scrolls
     * to the top. It reloads nothing.
     */
    private void setDefaultView() {
        ivBudget.setBackgroundResource(R.mipmap.btn_budget_check);
        tvBudget.setTextColor(Color.parseColor("#41C97E"));
        ivBookkeeping.setBackgroundResource(R.mipmap.btn_bookkeeping_uncheck);
        tvBookkeeping.setTextColor(Color.parseColor("#6E6E6E"));
        budgetScrollLayout.setVisibility(View.VISIBLE);
        bookkeepingScrollLayout.setVisibility(View.GONE);
        budgetScrollLayout.scrollTo(0, 0);//跳转到顶部
    }

    /**
     * Sets type to 1 and highlights only the main material tab; it does not rebuild the list, so
     * callers follow it with setListData or a fetch.
     */
    private void typeDefault() {
        type = 1;
        tvMainMaterial.setTextColor(Color.parseColor("#41C97E"));
        viewMainMaterial.setVisibility(View.VISIBLE);
        tvSoftOutfit.setTextColor(Color.parseColor("#505050"));
        viewSoftOutfit.setVisibility(View.INVISIBLE);
        tvElectricAppliance.setTextColor(Color.parseColor("#505050"));
        viewElectricAppliance.setVisibility(View.INVISIBLE);
        tvOther.setTextColor(Color.parseColor("#505050"));
        viewOther.setVisibility(View.INVISIBLE);
    }

    /**
     * 整个账本详情
     */
    private void getAccountBookDetail(int budget_id) {
        // Work runs on the io scheduler and callbacks on the main thread, so they can touch views;
        // bindOnDestroy ends the subscription on destroy, so no callback runs after that. A
        // success replaces the model and rebinds everything.
        showLoading();
        HttpApi.getInstance(this, "https://api.app.example/").init()
                .getAccountBookDetail(budget_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AccountBookModel>() {
                    @Override
                    public void onSuccess(AccountBookModel accountBookModel) {
                        NewAccountBookActivity.this.accountBookModel = accountBookModel;
                        bindUI();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 添加项目
     */
    private void addProject(String title, int bid_proj_id, int design_fee, int construction_fee) {
        // Posts the title, bid_proj_id and both fees as a JSON object; the reply is the new book's
        // model, which becomes the current one.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("bid_proj_id", bid_proj_id);
        map.put("design_fee", design_fee);
        map.put("construction_fee", construction_fee);
        // The map is serialized with fastjson and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));
        HttpApi.getInstance(this, "https://api.app.example/").init()
                .addProject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AccountBookModel>() {
                    @Override
                    public void onSuccess(AccountBookModel accountBookModel) {
                        NewAccountBookActivity.this.accountBookModel = accountBookModel;
                        bindUI();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 编辑项目
     */
    private void editProject(String title, int design_fee, int construction_fee) {
        // The project id comes from the held model, so a model must be loaded. The callers either
        // check budget_id, which bindUI sets from that model, or go through a button bindUI shows
        // only after binding one.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("design_fee", design_fee);
        map.put("construction_fee", construction_fee);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));
        HttpApi.getInstance(this, "https://api.app.example/").init()
                .editProject(accountBookModel.getData().getId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AccountBookModel>() {
                    @Override
                    public void onSuccess(AccountBookModel accountBookModel) {
                        NewAccountBookActivity.this.accountBookModel = accountBookModel;
                        bindUI();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 删除账本
     */
    private void deleteProject(int accountbook_id) {
        // The reply body is not used; a success resets the screen through initView(0).
        showLoading();
        HttpApi.getInstance(this, "https://api.app.example/").init()
                .delAccountBook(accountbook_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AccountBookModel>() {
                    @Override
                    public void onSuccess(AccountBookModel accountBookModel) {
                        initView(0);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }


    /**
     * 弹出输入法
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable in touch mode, gives it focus and sets the window's soft input
        // state to always visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * options1 is the index picked in the list handed to add_pickview; options2 and options3 are
     * not read here.
     */
    @Override
    public void pick_result(int options1, int options2, int options3, int resultCode) {
        switch (resultCode) {
            case 100009300://选择项目
                // Indexes the snapshot taken when the picker opened, then reloads the screen for
                // that project on the budget pane and main material tab.
                initView(budgetsBeanList.get(options1).getId());
                break;
            case 100009301://选择类型
                // Shows the picked label, stores the index both as the filter id and as the
                // picker's preselection, then reloads the bill list.
                tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.btn_budget_arrow_bottom, 0);
                tvType.setText(screenDataList.get(options1).toString());
                tvType.setTextColor(Color.parseColor("#141414"));
                category_id = options1;
                choosedPosition = options1;
                getAccountBookList(budget_id, category_id);
                break;
            default:
                break;
        }
    }

    /**
     * 记账列表
     */
    private void getAccountBookList(int budget_id, int category_id) {
        // Same threading and lifecycle binding as getAccountBookDetail; the bill list goes to
        // bindBillList, which dismisses the loading indicator.
        showLoading();
        HttpApi.getInstance(this, "https://api.app.example/").init()
                .getAccountBook(budget_id, category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AccountBookListModel>() {
                    @Override
                    public void onSuccess(AccountBookListModel accountBookListModel) {
                        bindBillList(accountBookListModel);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Stores the reply, writes the totals and replaces the bill list. Each call creates a new
     * empty view, adapter and LinearLayoutManager. The empty view is set on the adapter, which
     * shows it when the list has no rows.
     */
    private void bindBillList(AccountBookListModel accountBookListModel) {
        this.accountBookListModel = accountBookListModel;
        // The overall total is set as it comes from getTotal(); the category totals below get a
        // yuan prefix.
        tvBillTotalValue.setText(this.accountBookListModel.getData().getTotal().getTotal());
        etDesignFeeValueBill.setText("￥" + this.accountBookListModel.getData().getTotal().getDesign_fee());
        etConstructionCostVauleBill.setText("￥" + this.accountBookListModel.getData().getTotal().getConstruction_fee());
        tvMainMaterialValueBill.setText("￥" + this.accountBookListModel.getData().getTotal().getMaterial_fee());
        tvSoftOutfitVauleBill.setText("￥" + this.accountBookListModel.getData().getTotal().getSoftoutfit_fee());
        tvElectricApplianceValueBill.setText("￥" + this.accountBookListModel.getData().getTotal().getAppliance_fee());
        tvOtherVauleBill.setText("￥" + this.accountBookListModel.getData().getTotal().getOther_fee());
        emptyView = getLayoutInflater().inflate(R.layout.view_account_book_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The inflated view has no parent, so getRootView returns the view itself and the lookup
        // searches the empty layout.
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        billListAdapter = new BillListAdapter(instance, this.accountBookListModel.getData().getList());
        billRecycleview.setLayoutManager(new LinearLayoutManager(instance));
        billRecycleview.setAdapter(billListAdapter);
        billListAdapter.setEmptyView(emptyView);
        dismissLoading();
    }

    /**
     * On each ACTION_DOWN, a touch outside either fee field hides the keyboard and clears that
     * field's focus, which makes its focus listener save the fees. The event is always passed on
     * to super, so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both fields are checked on every touch, whichever of them has focus.
                if (isShouldHideInput(etDesignFeeValue, ev)) {
                    WindowUtils.hideInput(instance);
                    if (etDesignFeeValue != null) {
                        etDesignFeeValue.clearFocus();
                    }
                }
                if (isShouldHideInput(etConstructionCostVaule, ev)) {
                    WindowUtils.hideInput(instance);
                    if (etConstructionCostVaule != null) {
                        etConstructionCostVaule.clearFocus();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the touch falls outside v's rectangle in window coordinates, and false for
     * null or a non-EditText. The bounds are strict, so a touch on an edge counts as outside. For
     * example, a field at left 40 and top 300, 600 wide and 100 high, contains x between 40 and
     * 640 and y between 300 and 400, so a touch at (700, 350) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The event's x and y are compared with getLocationInWindow, which assumes both are
            // measured from the same window origin.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
