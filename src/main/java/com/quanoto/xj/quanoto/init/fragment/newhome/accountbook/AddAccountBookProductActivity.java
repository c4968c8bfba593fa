/*
 * Lets the user record a spending entry: either adding an item to a budget or editing an existing
 * account-book entry, with a category chosen from a three-level picker. initView reads the entry's
 * values from the launching intent, starts loading the category tree and, when a category name was
 * passed, pre-fills the form. The save button validates price, category and name, then sends JSON
 * to one of two endpoints, chosen by whether a budget id was passed. On success it posts a tagged
 * event and closes. The first segment of the category name decides the name field's hint and
 * whether the model field shows.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CategoryBean;
import com.quanoto.xj.quanoto.data.CategoryListModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.CategorypickUtils;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAccountBookProductActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_model_divider)
    View viewModelDivider;

    /**
     * Ids taken from the intent, where 0 means absent. budget_id selects the save path and
     * account_book_id names the entry to edit. category_id stays 0 until a category is passed or
     * picked.
     */
    private int account_book_id, budget_id, category_id;
    /**
     * Values read from the intent only for pre-filling. The save methods read the form views
     * instead, through local variables with the same names.
     */
    private String category_name = "", price = "", model = "", brand = "", remark = "";

    /**
     * Picker data for the three levels. It is filled only when the category request succeeds and
     * is null until then.
     */
    private List<CategoryBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_book_product);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("记一笔");
        // A missing int extra defaults to 0. For budget_id this sends save to the edit path; for
        // category_id it makes validation reject the category.
        budget_id = getIntent().getIntExtra("budget_id",0);
        category_id = getIntent().getIntExtra("category_id",0);
        category_name = getIntent().getStringExtra("category_name");
        account_book_id = getIntent().getIntExtra("account_book_id",0);
        price = getIntent().getStringExtra("price");
        model = getIntent().getStringExtra("model");
        brand = getIntent().getStringExtra("brand_name");
        remark = getIntent().getStringExtra("remark");

        // The request runs asynchronously, so the form below is filled before the picker data
        // arrives.
        getCategoryList();

        if(!StringUtil.isEmpty(category_name)){
            tvType.setText(category_name);

            // Only the text before the first dash counts, so a passed name of the form A-B-C is
            // matched on A. pick_result and the save methods use the same rule. The two named
            // categories ask for a person's name and hide the model field and its divider.
            if(category_name.split("-")[0].equals("设计费")){
                etBrand.setHint("设计师姓名，必填");
                etModel.setVisibility(View.GONE);
                viewModelDivider.setVisibility(View.GONE);
            }else if(category_name.split("-")[0].equals("施工费")){
                etBrand.setHint("工长姓名，必填");
                etModel.setVisibility(View.GONE);
                viewModelDivider.setVisibility(View.GONE);
            }else{
                etBrand.setHint("品牌名称，必填");
                etModel.setVisibility(View.VISIBLE);
                viewModelDivider.setVisibility(View.VISIBLE);
            }

            // These fields are pre-filled only when a category name was passed; otherwise they
            // start empty.
            etMoney.setText(price);
            etBrand.setText(brand);
            etModel.setText(model);
            etRemark.setText(remark);
        }
    }

    /**
     * Bound to three views: the category field, cancel and save.
     */
    @OnClick({R.id.tv_type, R.id.view_cancel, R.id.view_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                AddAccountBookProductActivity.this.finish();
                break;
            case R.id.view_save:
                // A budget id of 0 means the screen edits an existing account-book entry. Any
                // other value adds a product to that budget.
                if(budget_id == 0){
                    editAccountBookProduct();
                }else{
                    addBudgetProduct();
                }


                break;
            case R.id.tv_type:
                // The keyboard is hidden first so it does not cover the picker. The tag passed
                // here is matched in pick_result.
                WindowUtils.hideInput(AddAccountBookProductActivity.this);
                PickUtils.add_pickview_category(AddAccountBookProductActivity.this, "选择品类", options1Items, options2Items, options3Items, this, 100009302);
                break;
        }
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {

    }

    @Override
    public void pick_result(int options1, int options2, int options3, int tag) {
        // Results with any other tag are ignored.
        if (tag == 100009302) {
            try {
                String opt1tx = options1Items.get(options1).getName();

                String opt2tx = "";
                String opt3tx = "";
                // The deepest selected level supplies category_id, and the names are joined with
                // dashes. A top level with no children gives its own id and name. A pick two
                // levels deep gives "A-B" and the second level's id.
                if (options1Items.get(options1).getCategories().size() > 0) {
                    opt2tx = "-" + options1Items.get(options1).getCategories().get(options2).getName();
                    if (options1Items.get(options1).getCategories().get(options2).getCategories().size() > 0) {
                        opt3tx = "-" + options1Items.get(options1).getCategories().get(options2).getCategories().get(options3).getName();

                        category_id = options1Items.get(options1).getCategories().get(options2).getCategories().get(options3).getId();
                    } else {
                        category_id = options1Items.get(options1).getCategories().get(options2).getId();
                    }
                } else {
                    category_id = options1Items.get(options1).getId();
                }
                String optionstx = opt1tx + opt2tx + opt3tx;
                tvType.setText(optionstx);

                // Applies the same hint and model-field rule as initView, this time to the newly
                // picked top-level name.
                if (options1Items.get(options1).getName().equals("设计费")) {
                    etBrand.setHint("设计师姓名，必填");
                    etModel.setVisibility(View.GONE);
                    viewModelDivider.setVisibility(View.GONE);
                } else if (options1Items.get(options1).getName().equals("施工费")) {
                    etBrand.setHint("工长姓名，必填");
                    etModel.setVisibility(View.GONE);
                    viewModelDivider.setVisibility(View.GONE);
                } else {
                    etBrand.setHint("品牌名称，必填");
                    etModel.setVisibility(View.VISIBLE);
                    viewModelDivider.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {

            }
        }
    }

    //获取分类
    private void getCategoryList() {
        HttpApi.getInstance(this, "https://api.home-app.example/").init()
                .getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<CategoryListModel>() {
                    @Override
                    public void onSuccess(CategoryListModel params) {
                        // initJsonData splits the category list into the three picker levels and
                        // stores them under the keys read below.
                        List<CategoryBean> data = params.getData();
                        CategorypickUtils categorypickUtils = new CategorypickUtils();
                        HashMap<String, Object> add_select_object = categorypickUtils.initJsonData(instance, data);
                        options1Items = (List<CategoryBean>) add_select_object.get("sheng");
                        options2Items = (ArrayList<ArrayList<String>>) add_select_object.get("shi");
                        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) add_select_object.get("qu");
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure the picker lists keep whatever they held before.
                        ToastandLog.uiToast(instance, "获取分类失败");
                    }
                });
    }


    /*
     * 添加预算商品
     * */
    private void addBudgetProduct() {

        // The checks run in order and stop at the first failure: price present, category chosen,
        // name present, then a parsable price.
        if (StringUtil.isEmpty(etMoney.getText().toString().trim())){
            ToastandLog.uiToast(instance, "价格不能为空");
            return;
        }
        if(category_id == 0){
            ToastandLog.uiToast(instance, "请选择类型");
            return;
        }
        if (StringUtil.isEmpty(etBrand.getText().toString().trim())){

            // The message is chosen by the category's top-level name, as the hint is.
            if(tvType.getText().toString().split("-")[0].equals("设计费")){
                ToastandLog.uiToast(instance, "设计师姓名不能为空");
            }else if(tvType.getText().toString().split("-")[0].equals("施工费")){
                ToastandLog.uiToast(instance, "工长姓名不能为空");
            }else{
                ToastandLog.uiToast(instance, "品牌名称不能为空");
            }
            return;
        }

        String name = etBrand.getText().toString().trim();
        String model = etModel.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        float price;
        try {
            // Float.parseFloat reads "12.5" as 12.5. Text such as "12,5" throws, and the error is
            // shown to the user instead of being sent.
            price = Float.parseFloat(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastandLog.uiToast(instance, "价格格式不正确");
            return;
        }

        // The request body carries the budget id so the server can attach the product to that
        // budget.
        HashMap<String,Object> map = new HashMap<>();
        map.put("budget_id",budget_id);
        map.put("category_id",category_id);
        map.put("price",price);
        map.put("name",name);
        map.put("model",model);
        map.put("remark",remark);
        // fastjson serialises the map into a body such as {"category_id":5,"price":12.5,...}. A
        // HashMap gives no fixed key order.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

        // The subscription is tied to the activity's destroy event, so the callbacks stop once the
        // screen is gone.
        HttpApi.getInstance(instance, "https://api.home-app.example/").init()
                .addAccountBook(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel params) {

                        // Listeners of this tag are told before the screen closes. A message is
                        // shown on failure.
                        ToastUtils.showShort(instance, params.getMessage());
                        EventResult eventResult = new EventResult("");
                        eventResult.setTag("account_book_add_budget_product");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                        AddAccountBookProductActivity.this.finish();

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "添加失败");
                    }
                });
    }

    /*
     * 修改账本商品
     * */
    private void editAccountBookProduct() {

        // Runs the same checks as addBudgetProduct, in the same order.
        if (StringUtil.isEmpty(etMoney.getText().toString().trim())){
            ToastandLog.uiToast(instance, "价格不能为空");
            return;
        }
        if(category_id == 0){
            ToastandLog.uiToast(instance, "请选择类型");
            return;
        }
        if (StringUtil.isEmpty(etBrand.getText().toString().trim())){

            if(tvType.getText().toString().split("-")[0].equals("设计费")){
                ToastandLog.uiToast(instance, "设计师姓名不能为空");
            }else if(tvType.getText().toString().split("-")[0].equals("施工费")){
                ToastandLog.uiToast(instance, "工长姓名不能为空");
            }else{
                ToastandLog.uiToast(instance, "品牌名称不能为空");
            }
            return;
        }

        String name = etBrand.getText().toString().trim();
        String model = etModel.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        float price;
        try {
            price = Float.parseFloat(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastandLog.uiToast(instance, "价格格式不正确");
            return;
        }

        // Unlike the add request, this body has no budget id; the entry is named by
        // account_book_id in the call instead.
        HashMap<String,Object> map = new HashMap<>();
        map.put("category_id",category_id);
        map.put("price",price);
        map.put("name",name);
        map.put("model",model);
        map.put("remark",remark);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

        HttpApi.getInstance(instance, "https://api.home-app.example/").init()
                .editAccountBook(account_book_id,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel params) {

                        ToastUtils.showShort(instance, params.getMessage());
                        EventResult eventResult = new EventResult("");
                        // Success posts the same tag as adding, so listeners of that tag are
                        // notified after either path.
                        eventResult.setTag("account_book_add_budget_product");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                        AddAccountBookProductActivity.this.finish();

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "修改失败");
                    }
                });
    }
}
