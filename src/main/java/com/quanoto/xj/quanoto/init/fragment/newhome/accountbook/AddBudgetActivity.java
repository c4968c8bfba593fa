/*
 * Lets the user add one product to a budget. It reads the budget, category and group position from
 * the launching intent, loads a three-level category tree from the server for a picker, and posts
 * the entered price, brand, model, remark and chosen category as JSON. The category request starts
 * in initView, and the picker has choices to offer only after its callback fills the three option
 * lists. A picker result sets category_id, which addBudgetProduct requires to be non-zero. After a
 * successful save it sends an event carrying lv0Pos and closes itself.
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

public class AddBudgetActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface {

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
    /**
     * Group code from the intent, expected 1 to 4 and defaulting to 1; it is only used to choose
     * the prefix of the category label.
     */
    private int type = 1;
    private int budget_id;
    /**
     * Leaf category id sent with the product; 0 means nothing has been chosen yet and blocks
     * saving.
     */
    private int category_id;
    private String category_name = "";
    //提交需要布局位置
    private int lv0Pos;

    //三级结构选择列表
    private List<CategoryBean> options1Items;
    /**
     * Second- and third-level option names for the picker, built in getCategoryList together with
     * options1Items and indexed by the same first and second positions.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_budget);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Every extra here has a default except category_name, which is null when absent.
        type = getIntent().getIntExtra("type", 1);
        budget_id = getIntent().getIntExtra("budget_id", 0);
        category_id = getIntent().getIntExtra("category_id", 0);
        category_name = getIntent().getStringExtra("category_name");
        lv0Pos = getIntent().getIntExtra("level0Position", 0);
        // Starts the asynchronous category load first, so the picker data can arrive while the
        // label below is being set.
        getCategoryList();
        // The label gets a prefix only for types 1 to 4; any other type leaves the layout's text
        // in place.
        if (!StringUtil.isEmpty(category_name)) {
            if (type == 1) {
                tvType.setText("主材-" + category_name);
            } else if (type == 2) {
                tvType.setText("软装-" + category_name);
            } else if (type == 3) {
                tvType.setText("家电-" + category_name);
            } else if (type == 4) {
                tvType.setText("其他-" + category_name);
            }
        }


    }

    @OnClick({R.id.tv_type, R.id.view_cancel, R.id.view_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Hides the keyboard before the picker opens; the request tag passed here is the
                // one pick_result checks for.
                WindowUtils.hideInput(this);
                PickUtils.add_pickview_category(AddBudgetActivity.this,
                        "选择品类", options1Items, options2Items, options3Items, this, 100009302);

                break;
            case R.id.view_cancel:
                finish();
                break;
            case R.id.view_save:
                addBudgetProduct();
                break;
        }
    }

    @Override
    public void pick_result(int firstPosition, int secondPosition, int thirdPosition, int type) {
        // Handles only results tagged with the code this activity passed to the picker.
        if (type == 100009302) {
            // Any failure, such as option lists not loaded yet or an out-of-range position, leaves
            // the label and category_id unchanged.
            try {
                String catename = options1Items.get(firstPosition).getName();
                catename = catename + "-" + options1Items.get(firstPosition).getCategories().get(secondPosition).getName();
                // When the chosen second-level category has children, the id comes from the third
                // level; otherwise the second level is the leaf. For example, picking A, then B,
                // then C under B gives C's id and the label "A-B-C"; if B has no children, the
                // result is B's id and "A-B".
                if (options1Items.get(firstPosition).getCategories().get(secondPosition).getCategories().size() > 0) {
                    catename = catename + "-" + options1Items.get(firstPosition).getCategories().get(secondPosition).getCategories().get(thirdPosition).getName();
                    category_id = options1Items.get(firstPosition).getCategories().get(secondPosition).getCategories().get(thirdPosition).getId();
                } else {
                    category_id = options1Items.get(firstPosition).getCategories().get(secondPosition).getId();
                }
                tvType.setText(catename);
            } catch (Exception e) {

            }
        }
    }



    private void getCategoryList() {
        HttpApi.getInstance(this, "https://api.homebudget.example/").init()
                .getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<CategoryListModel>bindOnDestroy())
                .subscribe(new HttpCallback<CategoryListModel>() {
                    @Override
                    public void onSuccess(CategoryListModel categoryListModel) {
                        List<CategoryBean> categoriesBeans = categoryListModel.getData();
                        List<CategoryBean> temp = new ArrayList<>();
                        temp.clear();
                        // Drops the first two top-level categories and keeps the rest in order.
                        // From five categories only indices 2, 3 and 4 reach the picker; with two
                        // or fewer, the picker lists are built from an empty list.
                        if (categoriesBeans.size() > 2) {
                            for (int i = 2; i < categoriesBeans.size(); i++) {
                                temp.add(categoriesBeans.get(i));
                            }
                        }
                        CategorypickUtils cUtils = new CategorypickUtils();
                        HashMap<String, Object> datas = cUtils.initJsonData(instance, temp);
                        // The helper returns the three picker levels under three fixed keys, whose
                        // values must match the types cast to here.
                        options1Items = (List<CategoryBean>) datas.get("sheng");
                        options2Items = (ArrayList<ArrayList<String>>) datas.get("shi");
                        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) datas.get("qu");
                    }

                    @Override
                    public void onFailure(HttpError error) {


                    }
                });
    }


    private void addBudgetProduct() {
        // Checks run in the order price, brand, category, then number format. The first failure
        // shows a message and stops, so nothing is sent until all of them pass.
        if (StringUtil.isEmpty(etMoney.getText().toString().trim())) {
            ToastandLog.uiToast(instance, "价格不能为空");
            return;
        }
        if (StringUtil.isEmpty(etBrand.getText().toString().trim())) {
            ToastandLog.uiToast(instance, "品牌名称不能为空");
            return;
        }
        if (category_id == 0) {
            ToastandLog.uiToast(instance, "请选择类型");
            return;
        }
        String name = etBrand.getText().toString().trim();
        String model = etModel.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        float price;
        try {
            // Text such as "12.5" becomes 12.5f; text such as "1,5" or "." throws and is reported
            // instead of being sent.
            price = Float.parseFloat(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastandLog.uiToast(instance, "价格格式不正确");
            return;
        }


        HashMap<String, Object> map = new HashMap<>();
        map.put("budget_id", budget_id);
        map.put("name", name);
        map.put("model", model);
        map.put("remark", remark);
        map.put("category_id", category_id);
        map.put("price", price);
        // Serializes the six fields into a JSON body sent as utf-8 application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        HttpApi.getInstance(instance, "https://api.homebudget.example/").init()
                .addBudgetProduct(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel phonecodeModel) {
                        ToastUtils.showShort(instance, phonecodeModel.getMessage());
                        // The save is announced on the event bus under this tag, with lv0Pos
                        // wrapped as the level-0 position of an ExpandedPosition.
                        EventResult result = new EventResult("");
                        result.setTag("account_book_add_budget");
                        ExpandedPosition expandedPosition=new ExpandedPosition();
                        expandedPosition.setLevel0Position(lv0Pos);
                        result.setResult(expandedPosition);
                        EventbusCtrUtils.getInstance().seed_event(result);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }


    /**
     * Incoming events are not acted on by this screen.
     */
    @Override
    public void reBackToActivity(EventResult result) {

    }
}
