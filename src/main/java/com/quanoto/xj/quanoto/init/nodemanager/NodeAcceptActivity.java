/*
 * Shows the completion-acceptance form for one contract and sends the owner's ratings, comments
 * and warranty percentage to the contract_complete endpoint. initData reads the contract id and
 * NodeManagerModel from the launching intent and fills the price and deposit texts. It also shows
 * the foreman section, the designer section or both, depending on which names the service contract
 * carries. Star bars write doubled scores into text views; the commit button checks those texts
 * for the visible sections and asks for confirmation, and then initComment posts every field as
 * JSON. The warranty percentage and amount arrive through reBackToActivity as one formatted
 * string.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.NodeManagerModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.comment.publish.PublishCommentImageGridView2;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.QualityratentinmoneyDialog;
import com.quanoto.xj.quanoto.init.view.dialog.NodeCompleteDialog;
import com.quanoto.xj.quanoto.utils.Mathutils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.ljg.ratingbar.RatingBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 验收节点界面
 */
public class NodeAcceptActivity extends BaseeventbusActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_list_line2)
    View imageListLine2;
    @BindView(R.id.priject_name)
    TextView prijectName;
    @BindView(R.id.project_type)
    TextView projectType;
    @BindView(R.id.worker_layout)
    LinearLayout workerLayout;
    @BindView(R.id.foreman_level_layout)
    LinearLayout foremanLevelLayout;
    @BindView(R.id.foreman_level_star)
    RatingBar foremanLevelStar;
    @BindView(R.id.foreman_level)
    TextView foremanLevel;
    @BindView(R.id.foreman_manner_layout)
    LinearLayout foremanMannerLayout;
    @BindView(R.id.foreman_manner_star)
    RatingBar foremanMannerStar;
    @BindView(R.id.foreman_manner)
    TextView foremanManner;
    @BindView(R.id.complete_text_length)
    TextView completeTextLength;
    @BindView(R.id.complete_edit)
    MyEditText completeEdit;
    @BindView(R.id.image_list2)
    PublishCommentImageGridView2 imageList2;
    @BindView(R.id.publish_camera2)
    LinearLayout publishCamera2;
    @BindView(R.id.publish_video2)
    LinearLayout publishVideo2;
    @BindView(R.id.zbj_setting)
    View zbjSetting;
    @BindView(R.id.qa_money_layout)
    LinearLayout qaMoneyLayout;
    @BindView(R.id.zbj_text_1)
    TextView zbjText1;
    @BindView(R.id.zbj_text_2)
    TextView zbjText2;
    @BindView(R.id.zbj_text_3)
    TextView zbjText3;
    @BindView(R.id.yuan_text)
    TextView yuanText;
    @BindView(R.id.js_text)
    TextView jsText;
    @BindView(R.id.jiesuan_result)
    TextView jiesuanResult;
    @BindView(R.id.complete_evaluate_btn)
    TextView completeEvaluateBtn;
    @BindView(R.id.complete_layout)
    LinearLayout completeLayout;
    @BindView(R.id.design_level_layout)
    LinearLayout designLevelLayout;
    @BindView(R.id.design_name)
    TextView designName;
    @BindView(R.id.designer_level)
    TextView designerLevel;
    @BindView(R.id.designer_level_star)
    RatingBar designerLevelStar;
    @BindView(R.id.designer_manner)
    TextView designerManner;
    @BindView(R.id.designer_manner_layout)
    LinearLayout designerMannerLayout;
    @BindView(R.id.designer_manner_star)
    RatingBar designerMannerStar;
    @BindView(R.id.designer_text_length)
    TextView designerTextLength;
    @BindView(R.id.designer_content_edit)
    MyEditText designerContentEdit;
    @BindView(R.id.designer_evaluate_btn)
    TextView designerEvaluateBtn;
    @BindView(R.id.designer_layout)
    LinearLayout designerLayout;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.toast_tv)
    TextView toastTv;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.construction_layout)
    RelativeLayout constructionLayout;
    @BindView(R.id.design_project_type)
    TextView designProjectType;
    @BindView(R.id.total_money_toast)
    TextView totalMoneyToast;
    @BindView(R.id.deposit_money)
    TextView depositMoney;

    /**
     * Set once in initData from the intent's data extra, and read again for the contract total
     * when the warranty dialog opens or an event updates the settlement text.
     */
    private NodeManagerModel managerModel;
    private String cid;
    /**
     * These hold the values sent by initComment; each is re-read from its text view right before
     * the request, so values from an earlier attempt do not carry over.
     */
    private String foreman_level = "", foreman_manner = "", comment = "", percent = "";//提交参数
    private String designer_level = "", designer_manner = "", designer_comment = "";//提交参数
    private int isCheck = 1;


    private LoadingDialog loadingDialod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_accept);
        ButterKnife.bind(this);

        // Not cancelable, so the user cannot dismiss it while the completion request runs; both
        // request callbacks dismiss it.
        loadingDialod = new LoadingDialog(instance);
        loadingDialod.setCancelable(false);

        initData();
    }

    /**
     * Expects the launching intent to carry a cid string and a data extra whose node list is
     * non-empty, with a percentage ratio on the first node; nothing here checks these for null.
     */
    private void initData() {
        cid = getIntent().getStringExtra("cid");
        managerModel = (NodeManagerModel) getIntent().getSerializableExtra("data");
        completeEvaluateBtn.setText("待评价");
        completeEvaluateBtn.setTextColor(Color.parseColor("#41C97E"));
        commitBtn.setText("确认竣工");
        zbjText1.setText("质保金=" + managerModel.getData().getTotal_amount() + " ×");
        totalMoneyToast.setText("合同总价：" + managerModel.getData().getTotal_amount() + "元, 担保金：");
        // The first node's ratio, such as "10%", becomes "10", and moving the decimal point two
        // places gives "0.10"; the deposit text is then the contract total times 0.10 as computed
        // by Mathutils.multiply.
        String ad = new BigDecimal(managerModel.getData().getNodes().get(0).getRatio().replace("%", "").trim()).movePointLeft(2).toPlainString();
        depositMoney.setText("" + Mathutils.multiply(managerModel.getData().getTotal_amount(), ad));


        if (managerModel.getData().getServer_contract() != null) {
            Log.e("getForeman_name", "getForeman_name " + managerModel.getData().getServer_contract().getForeman_name());
            Log.e("getForeman_name", "getDesigner_name " + managerModel.getData().getServer_contract().getDesigner_name());
        }
        // A non-empty foreman name marks a decoration contract, so the worker ratings,
        // warranty-money and completion sections are shown; otherwise they keep their layout
        // visibility, except that the design-only case below hides the worker section.
        if (managerModel.getData().getServer_contract() != null && !TextUtils.isEmpty(managerModel.getData().getServer_contract().getForeman_name())) {
            serviceName.setText(managerModel.getData().getServer_contract().getForeman_name());
            workerLayout.setVisibility(View.VISIBLE);
            qaMoneyLayout.setVisibility(View.VISIBLE);
            completeLayout.setVisibility(View.VISIBLE);

        }


        prijectName.setText("项目名称：" + managerModel.getData().getTitle());
        projectType.setText(managerModel.getData().getType_label());

        // The designer section is visible exactly when the contract names a designer.
        if (managerModel.getData().getServer_contract() != null && !TextUtils.isEmpty(managerModel.getData().getServer_contract().getDesigner_name())) {
            designerLayout.setVisibility(View.VISIBLE);
            designName.setText(managerModel.getData().getServer_contract().getDesigner_name());
        } else {
            designerLayout.setVisibility(View.GONE);
        }
        // Design-only contract, with no foreman but a designer: the worker ratings are hidden and
        // both the title and the button switch to 确认完工.
        if (managerModel.getData().getServer_contract() != null && TextUtils.isEmpty(managerModel.getData().getServer_contract().getForeman_name())
                && !TextUtils.isEmpty(managerModel.getData().getServer_contract().getDesigner_name())) {
            workerLayout.setVisibility(View.GONE);
            title.setText("确认完工");
            commitBtn.setText("确认完工");

        }

        completeEdit.addTextChangedListener(completeTextWatcher);
        designerContentEdit.addTextChangedListener(designerTextWatcher);

        // Each star listener writes twice the star count as float text, so 3.5 stars shows "7.0"
        // and zero stars shows "0.0", the value the commit check rejects.
        foremanLevelStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                foremanLevel.setText("" + RatingCount * 2);
            }
        });
        foremanMannerStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                foremanManner.setText("" + RatingCount * 2);
            }
        });
        designerLevelStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                designerLevel.setText("" + RatingCount * 2);
            }
        });
        designerMannerStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                designerManner.setText("" + RatingCount * 2);
            }
        });

    }


    @OnClick({R.id.back, R.id.zbj_setting, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The section visibility set in initData decides which ratings are checked; a visible
            // section with either score at "0.0" stops the commit with a toast and no dialog.
            case R.id.commit_btn:
                //todo：如果是装修服务
                if (workerLayout.getVisibility() == View.VISIBLE) {
                    foreman_level = foremanLevel.getText().toString();
                    foreman_manner = foremanManner.getText().toString();
                    if ("0.0".equals(foreman_level) || "0.0".equals(foreman_manner)) {
                        ToastandLog.uiToast(instance, "工长评分不能为0,请重新确认");
                        return;


                    }
                }
                //todo：如果是设计服务
                if (designerLayout.getVisibility() == View.VISIBLE) {
                    designer_level = designerLevel.getText().toString();
                    designer_manner = designerManner.getText().toString();
                    Log.e("designer_level", "designer_level " + designer_level);
                    Log.e("designer_level", "designer_manner " + designer_manner);
                    if ("0.0".equals(designer_level) || "0.0".equals(designer_manner)) {
                        ToastandLog.uiToast(instance, "设计师评分不能为0,请重新确认");
                        return;


                    }
                }
                //todo:如果是设计服务时不评价，添加点击提示
                if (designerLayout.getVisibility() == View.VISIBLE && workerLayout.getVisibility() == View.GONE) {
                    // Reached only when the designer section is visible and the worker section is
                    // gone; every other combination, including both sections shown, goes to the
                    // warranty prompt below.
                    commentDialog("提醒", "确认完工后，您的 室内设计 合同将交易完成，在项目中支付的担保金，将由平台结算给设计师。", "确认", "4");
                }
                //todo:如果是装修服务时不评价，添加点击提示
                else {
                    // zbjText3 holds the warranty amount written by reBackToActivity; "0.00" gets
                    // a prompt confirming that no warranty is withheld, and any other value gets a
                    // prompt quoting the percentage and amount.
                    if (zbjText3.getText().toString().equals("0.00")) {
                        commentDialog("提醒", "您设置的质保金比例为 0%  ，是否确认不收取质保金，继续确认竣工？", "确认", "4");

                    } else {
                        commentDialog("提醒", "您设置的质保金比例为 " + zbjText2.getText().toString() + "  ，质保金额为¥" + zbjText3.getText().toString() + "，是否确认竣工？", "确认", "4");
                    }
                }
                break;
            case R.id.zbj_setting:
                new QualityratentinmoneyDialog(instance, managerModel.getData().getTotal_amount(), cid).show();
                break;
        }
    }

    /**
     * Confirming through the right button shows the loading dialog and then starts initComment, so
     * the request is sent only after the user confirms.
     */
    private void commentDialog(String title, String s, String right, String type) {
        NodeCompleteDialog.create(instance).
                setTitle(title).
                setContent(s).
                setRightButtonTitle(right).
                        setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDialod.show();

                        initComment(); //确认完工接口
                    }
                }).
                show();

    }

    //todo:接口 确认完工请求
    private void initComment() {
        // Every field is read fresh from the views, hidden sections included, so the body always
        // carries all seven keys; the percentage loses its % sign, e.g. "5%" becomes "5".
        percent = zbjText2.getText().toString().replace("%", "");
        comment = completeEdit.getText().toString();
        designer_comment = designerContentEdit.getText().toString();
        foreman_level = foremanLevel.getText().toString();
        foreman_manner = foremanManner.getText().toString();
        designer_level = designerLevel.getText().toString();
        designer_manner = designerManner.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("foreman_level", foreman_level);
        map.put("foreman_manner", foreman_manner);
        map.put("foreman_comment", comment);
        map.put("percent", percent);
        map.put("designer_level", designer_level);
        map.put("designer_manner", designer_manner);
        map.put("designer_comment", designer_comment);
        // The map is serialized with fastjson and posted as a UTF-8 JSON body, alongside the
        // contract id in the call below.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");//数据类型为json格式，
        RequestBody body = RequestBody.create(mediaType, JSON.toJSONString(map));//json为String类型的json数据

        //拿到Observable
        Observable<ResultEntity> observable = HttpApi.getInstance(this, "https://api.app.example/").init()
                .contract_complete(cid, body);
        observable
                //http请求放在IO线程
                .subscribeOn(Schedulers.io())
                //回调线程在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //取消订阅
                .compose(RxLifecycle.with(this).bindOnDestroy())
                //发起订阅
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {


                        // On success the server message is shown and the screen closes; on failure
                        // the form stays open for another attempt, and both paths dismiss the
                        // loading dialog.
                        loadingDialod.dismiss();
                        ToastandLog.uiToast(instance, resultEntity.getMessage());
                        finish();

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        loadingDialod.dismiss();

                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    /**
     * Rewrites the counter as "n/500" after every change; n is the UTF-16 length of the whole
     * text, so a character outside the basic plane counts as two.
     */
    TextWatcher completeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            completeTextLength.setText(editable.toString().length() + "/" + 500);

        }
    };
    TextWatcher designerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            designerTextLength.setText(editable.toString().length() + "/" + 500);

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        completeEdit.removeTextChangedListener(completeTextWatcher);
        designerContentEdit.removeTextChangedListener(designerTextWatcher);
    }

    /**
     * Only events with this exact tag are handled. The message is split as "<total>元 × <percent>
     * %= <amount>元": for "10000元 × 5 %= 500元" the first split leaves "5 %= 500元", bs becomes "5"
     * and mon becomes "500". A message lacking either separator throws
     * ArrayIndexOutOfBoundsException, and a non-integer bs throws NumberFormatException.
     */
    @Override
    public void reBackToActivity(EventResult event) {
        if ("232244".equals(event.getTag())) {
            String content = event.getMessage();
            String string[] = content.split("元 × ");
            String string1[] = string[1].split(" %= ");
            String string2[] = content.split(" %= ");
            String bs = string1[0];
            String mon = string2[1].replace("元", "");
            zbjText2.setText(bs + "%");
            zbjText3.setText(mon);
            // The settlement factor is built as text: with bs "5" it is "0." + 15 = "0.15", so the
            // result is the contract total times 0.15.
            jiesuanResult.setText(Mathutils.multiply(managerModel.getData().getTotal_amount(), ("0." + (20 - Integer.parseInt(bs)))).toString());


        }
    }

    /**
     * On each finger-down, a focused EditText loses focus and the soft keyboard is hidden when the
     * touch lands outside it; the event is still passed on to super in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the view's rectangle in window coordinates; the bounds are
     * exclusive, so a touch exactly on an edge counts as outside. Returns false for a null or
     * non-EditText focus, and clears focus before returning true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */

    public void hideKeyboard(IBinder token) {
        // A null token, which a view not attached to a window returns, leaves the keyboard
        // untouched.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
