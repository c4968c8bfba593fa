/*
 * Lets the user change one budget item in an account book. The starting intent fills the form, a
 * category list fetched from the server feeds a three-level picker, and Save posts the edited item
 * as JSON. initView reads the extras and starts the category request; the request's callback fills
 * the three picker lists, which stay null until it answers. pick_result turns the picker's three
 * indices into a label and a category_id, and switches the brand hint and the model field by the
 * first-level name. editBudgetProduct checks the form and sends it; on success it posts an event
 * with the level-0 position and then closes the screen.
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
import com.quanoto.xj.quanoto.data.ExpandedPosition;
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

public class EditBudgetProductActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {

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
     * Picker data built by CategorypickUtils from the fetched list: the first-level beans (whose
     * nested categories pick_result walks for names and ids) and the second- and third-level name
     * lists. All three stay null until the category request succeeds.
     */
    private List<CategoryBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    /**
     * Id of the chosen category, where 0 means none and blocks saving. It starts from the intent
     * and is overwritten by each handled pick.
     */
    private int category_id;
    private String category_name = "";
    private int account_book_id;
    private String price = "";
    private String remark = "";
    private String model = "";
    private String brand = "";
    private int budget_id;
    /**
     * Level-0 position from the intent, handed back unchanged in the success event.
     */
    private int lv0Pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_book_product);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Reads the item to edit from the intent. The form is pre-filled only when a category name
     * came in; otherwise every field keeps its layout default. The category request starts here so
     * the picker has data by the time tv_type is tapped.
     */
    private void initView() {
        tvTitle.setText("编辑预算");
        budget_id = getIntent().getIntExtra("budget_id", 0);
        category_id = getIntent().getIntExtra("category_id", 0);
        category_name = getIntent().getStringExtra("category_name");
        account_book_id = getIntent().getIntExtra("account_book_id", 0);
        price = getIntent().getStringExtra("price");
        model = getIntent().getStringExtra("model");
        brand = getIntent().getStringExtra("brand_name");
        remark = getIntent().getStringExtra("remark");
        lv0Pos = getIntent().getIntExtra("level0Position", 0);
        getCategoryList();
        // Uses the same three-way rule as pick_result. "设计费" and "施工费" hide the model field and
        // its divider and ask for a person's name in the brand field, while any other name shows
        // the model field. The two places must change together.
        if(!StringUtil.isEmpty(category_name)) {
            tvType.setText(category_name);
            if (category_name.equals("设计费")){
                etBrand.setHint("设计师姓名，必填");
                etModel.setVisibility(View.GONE);
                viewModelDivider.setVisibility(View.GONE);
            }else if(category_name.equals("施工费")){
                etBrand.setHint("工长姓名，必填");
                etModel.setVisibility(View.GONE);
                viewModelDivider.setVisibility(View.GONE);
            }else{
                etBrand.setHint("品牌名称，必填");
                etModel.setVisibility(View.VISIBLE);
                viewModelDivider.setVisibility(View.VISIBLE);
            }
            // price is set as the raw string extra, so the money field shows it exactly as it was
            // sent.
            etMoney.setText(price);
            etBrand.setText(brand);
            etModel.setText(model);
            etRemark.setText(remark);
        }
    }

    @OnClick({R.id.view_save, R.id.tv_type, R.id.view_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Hides the keyboard before the picker opens so it does not cover it. The picker
                // reports back through pick_result with the same tag.
                WindowUtils.hideInput(this);
                // 100009302 is the request code for the category picker
                PickUtils.add_pickview_category(this, "选择品类", options1Items, options2Items, options3Items, this, 100009302);
                break;
            case R.id.view_cancel:
                finish();
                break;
            case R.id.view_save:
                editBudgetProduct();
                break;
        }
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {

    }

    /**
     * Runs for every picker this activity opens, but only the call whose tag matches the value
     * used in onClick is handled.
     */
    @Override
    public void pick_result(int options1, int option2, int options3, int tag) {
        int func = 100009302;
        if (tag == func) {
            try {
                String type;
                String type1 = "";
                String type2 = "";
                String type3 = "";

                type1 = options1Items.get(options1).getName();
                // The label is built from the levels that exist. With children at both levels,
                // picking A, then B, then C gives "A-B-C" and the id of C. A first level with no
                // children gives "A" and its own id. The id always comes from the deepest level
                // reached.
                if (options1Items.get(options1).getCategories().size() > 0) {

                    type2 = options1Items.get(options1).getCategories().get(
                            option2).getName();
                    type2 = "-" + type2;
                    if (options1Items.get(options1).getCategories().get(option2).getCategories().size() > 0) {
                        type3 = options1Items.get(options1).getCategories().get(
                                option2).getCategories().get(options3).getName();
                        type3 = "-" + type3;
                        category_id = options1Items.get(options1).getCategories().get(option2).getCategories().get(options3).getId();
                    } else {
                        category_id = options1Items.get(options1).getCategories().get(option2).getId();
                    }
                } else {
                    category_id = options1Items.get(options1).getId();
                }
                type = type1 + type2 + type3;
                tvType.setText(type);
                // The hint depends on the first-level name only, so a pick under "施工费" that
                // produces the label "施工费-X" still hides the model field.
                if (options1Items.get(options1).getName().equals("设计费")){
                    etBrand.setHint("设计师姓名，必填");
                    etModel.setVisibility(View.GONE);
                    viewModelDivider.setVisibility(View.GONE);
                }else if(options1Items.get(options1).getName().equals("施工费")){
                    etBrand.setHint("工长姓名，必填");
                    etModel.setVisibility(View.GONE);
                    viewModelDivider.setVisibility(View.GONE);
                }else{
                    etBrand.setHint("品牌名称，必填");
                    etModel.setVisibility(View.VISIBLE);
                    viewModelDivider.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {

            }

        }
    }

    /**
     * Fetches categories off the main thread and delivers them on it. The subscription is tied to
     * this activity's onDestroy, so no callback runs after the screen is gone.
     */
    private void getCategoryList() {
        HttpApi.getInstance(this, "https://api.homebudget.example/")
                .init()
                .getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<CategoryListModel>bindOnDestroy())
                .subscribe(httpCallback);
    }

    /**
     * Receives the category list. On failure nothing changes and the picker lists stay null.
     */
    private HttpCallback<CategoryListModel> httpCallback = new HttpCallback<CategoryListModel>() {
        @Override
        public void onSuccess(CategoryListModel model) {
            List<CategoryBean> categoryList = model.getData();
            List<CategoryBean> categoryLists = new ArrayList<>();
            categoryLists.clear();
            // The first two categories are left out of the picker
            if (categoryList.size() > 2) {
                // With five categories the loop copies indices 2 to 4, which is three items. Two
                // or fewer categories leave the picker with an empty list.
                for (int i = 2; i < categoryList.size(); i++) {
                    categoryLists.add(categoryList.get(i));
                }
            }
            CategorypickUtils pickUtils = new CategorypickUtils();
            // The map's "sheng", "shi" and "qu" entries hold the first, second and third picker
            // levels. The casts are unchecked and depend on CategorypickUtils storing those types.
            HashMap<String, Object> map = pickUtils.initJsonData(instance, categoryLists);
            options1Items = (List<CategoryBean>) map.get("sheng");
            options2Items = (ArrayList<ArrayList<String>>) map.get("shi");
            options3Items = (ArrayList<ArrayList<ArrayList<String>>>) map.get("qu");

        }

        @Override
        public void onFailure(HttpError error) {

        }
    };

    /**
     * Validates in a fixed order and stops at the first failure with a toast: empty price, then no
     * category (id 0), then empty brand, then a price that is not a float. The request is sent
     * only after all four checks pass, so nothing goes out for a half-filled form.
     */
    private void editBudgetProduct() {
        if (StringUtil.isEmpty(etMoney.getText().toString().trim())) {
            ToastandLog.uiToast(instance, "价格不能为空");
            return;
        }
        if (category_id == 0) {
            ToastandLog.uiToast(instance, "请选择类型");
            return;
        }
        if (StringUtil.isEmpty(etBrand.getText().toString().trim())) {
            // The message follows the label text by exact match, so a label such as "设计费-X" from a
            // deeper pick gets the brand-name message.
            if (tvType.getText().toString().equals("设计费")){
                ToastandLog.uiToast(instance, "设计师姓名不能为空");
            }else if(tvType.getText().toString().equals("施工费")){
                ToastandLog.uiToast(instance, "工长姓名不能为空");
            }else{
                ToastandLog.uiToast(instance, "品牌名称不能为空");
            }
            return;
        }
        String brandName = etBrand.getText().toString().trim();
        String modelName = etModel.getText().toString().trim();
        String remarkName = etRemark.getText().toString().trim();
        float fprice;
        try {
            // Float.parseFloat accepts forms such as "12.5" or "1e3". "12,5" throws and is
            // reported as a bad format.
            fprice = Float.parseFloat(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastandLog.uiToast(instance, "价格格式不正确");
            return;
        }

        // The brand text is sent under the key "name". For example, a price of 12.5 in category 7
        // gives a JSON object with category_id 7, price 12.5 and the trimmed name, model and
        // remark strings. Model is sent even when its field is hidden, carrying whatever text that
        // field still holds.
        HashMap<String, Object> mapObj = new HashMap<>();
        mapObj.put("category_id", category_id);
        mapObj.put("price", fprice);
        mapObj.put("name", brandName);
        mapObj.put("model", modelName);
        mapObj.put("remark", remarkName);
        RequestBody jsonObj = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(mapObj));


        // The item is addressed by account_book_id in the call, and the body carries the new
        // values. The callback runs on the main thread and is dropped once the activity is
        // destroyed.
        HttpApi.getInstance(instance, "https://api.homebudget.example/")
                .init()
                .editBudgetProduct(account_book_id, jsonObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtils.showShort(instance, model.getMessage());
                        // The "account_book_add_budget" event carries an ExpandedPosition holding
                        // the level-0 position received in the intent, so listeners get that
                        // position back along with the signal.
                        EventResult eventResult = new EventResult("");
                        eventResult.setTag("account_book_add_budget");
                        ExpandedPosition position = new ExpandedPosition();
                        position.setLevel0Position(lv0Pos);
                        eventResult.setResult(position);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                        // The screen closes only on success. On failure it stays open and shows a
                        // message.
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "保存失败");
                    }
                });
    }

}
