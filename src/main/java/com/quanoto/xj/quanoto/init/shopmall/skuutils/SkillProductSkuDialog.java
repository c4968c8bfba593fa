/*
 * Shows a bottom-sheet dialog where the user picks one SKU of a seckill product and a quantity,
 * then hands the choice to a caller. setData stores the product and the Callback, starts a
 * background fetch of the product image for use as a placeholder, and preselects the first SKU
 * through updateSkuData if it has stock. The SkuSelectScrollView reports selection changes through
 * OnSkuListener; each handler refreshes the price, stock text, spec code, thumbnail and info line,
 * and forwards the change to Callback.onSelect. updateQuantityOperator enables the plus and minus
 * buttons by quantity and stock, and submit calls onAdded and then dismisses. setData must run
 * before any selection event or click, because the handlers read product and callback.
 */
package com.quanoto.xj.quanoto.init.shopmall.skuutils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.GoodsDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SkuModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.ValuesModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SkillProductSkuDialog extends Dialog{

    @BindView(R.id.iv_sku_logo)
    RoundedImageView ivSkuLogo;

    @BindView(R.id.tv_sku_selling_price)
    TextView tvSkuSellingPrice;
    @BindView(R.id.tv_sku_info)
    TextView tvSkuInfo;
    @BindView(R.id.tv_sku_quantity)
    TextView tvSkuQuantity;
    @BindView(R.id.ib_sku_close)
    ImageView ibSkuClose;
    @BindView(R.id.tv_sku_selling_layout)
    LinearLayout tvSkuSellingLayout;
    @BindView(R.id.tv_sku_quantity_label)
    TextView tvSkuQuantityLabel;
    @BindView(R.id.btn_sku_quantity_minus)
    ImageView btnSkuQuantityMinus;
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.btn_sku_quantity_plus)
    ImageView btnSkuQuantityPlus;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.spec_tv)
    TextView specTv;
    @BindView(R.id.skill_toast)
    TextView skillToast;
    @BindView(R.id.full_btn)
    ImageView fullBtn;
    @BindView(R.id.number_layout)
    RelativeLayout numberLayout;
    /**
     * Filled from the product in setData; updateSkuData reads it for the attribute name in its
     * prompt when nothing is preselected.
     */
    private List<SkuModel> skuList;
    private GoodsDetailModel product;
    /**
     * The SKU that is fully chosen, or null after a value is unselected; the quantity limits, the
     * submit check and updateQuantityOperator all read it.
     */
    private SkuModel selectedSku;
    private Callback callback;

    /**
     * True once a complete SKU or at least one attribute value is chosen; getSelected recomputes
     * it from the scroll view each time it runs.
     */
    public boolean isHaveSelect;


    private Context context;
    /**
     * The three format strings are loaded from resources in setData and filled with String.format
     * for price, SKU stock and total stock.
     */
    private String priceFormat;
    private String stockQuantityFormat;
    private String totalStockQuantityFormat;
    /**
     * Assigned by the thread started in setData and passed to Glide as the placeholder; it holds
     * whatever value that thread has written when a load starts.
     */
    private Drawable defaultIcon;
    /**
     * The URL currently loaded into ivSkuLogo, and the single image that toVideoImage opens.
     */
    private String imgUrl = "";

    /**
     * Opens VideoToImageActivity on a one-item list holding imgUrl at index 0, with a scale-up
     * animation that starts at zero size from the centre of the tapped view.
     */
    public void toVideoImage(View view) {
        ArrayList<String> list = new ArrayList<>();
        list.add(imgUrl);
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeScaleUpAnimation(view,
                        view.getWidth() / 2,
                        view.getHeight() / 2,
                        0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(),list,0,""),options.toBundle());
    }

    public SkillProductSkuDialog(@NonNull Context context) {
        this(context, R.style.DialogThemeDefalut);
    }

    /**
     * The view is inflated and bound inside the constructor, so every bound field exists before
     * setData fills it.
     */
    public SkillProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * ButterKnife binds against the inflated view after it becomes the window content; the
     * listeners below are attached to those bound fields, so binding must come first.
     */
    private void initView() {
        View view = View.inflate(context, R.layout.dialog_skill_sku, null);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);

        fullBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVideoImage(v);
            }
        });

        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowers the quantity only while it is above 1, for example "3" becomes "2". At 1
                // or less it only greys the minus icon, and the caret is kept at the end of the
                // text.
                String val = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(val)) {
                    return;
                }
                int count = NumberUtil.parseInt(val);
                if (count > 1) {
                    String result = String.valueOf(--count);
                    etSkuQuantityInput.setText(result);
                    etSkuQuantityInput.setSelection(result.length());
                    updateQuantityOperator(count);
                }else{
                    btnSkuQuantityMinus.setImageResource(R.mipmap.mall_iv_minus_false);
                }
            }
        });

        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs selectedSku for the upper bound. With stock 5, "4" becomes "5", while "5"
                // stays and only greys the plus icon.
                String val = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(val) || selectedSku == null) {
                    return;
                }
                int count = NumberUtil.parseInt(val);
                if (count < selectedSku.getStock()) {
                    String result = String.valueOf(++count);
                    etSkuQuantityInput.setText(result);
                    etSkuQuantityInput.setSelection(result.length());
                    updateQuantityOperator(count);
                }else{
                    btnSkuQuantityPlus.setImageResource(R.mipmap.mall_iv_add_false);
                }
            }
        });

        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the IME Done action the typed value is clamped: "0" becomes "1", "9" with
                // stock 5 becomes "5", and anything in between is kept. Returning false leaves the
                // event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                    String val = etSkuQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(val)) {
                        return false;
                    }
                    int value = NumberUtil.parseInt(val);
                    if (value <= 1) {
                        etSkuQuantityInput.setText("1");
                        etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (value >= selectedSku.getStock()) {
                        String result = String.valueOf(selectedSku.getStock());
                        etSkuQuantityInput.setText(result);
                        etSkuQuantityInput.setSelection(result.length());
                        updateQuantityOperator(selectedSku.getStock());
                    } else {
                        etSkuQuantityInput.setSelection(val.length());
                        updateQuantityOperator(value);
                    }
                }
                return false;
            }
        });

        scrollSkuList.setOnSkuListener(new OnSkuListener() {
            // The parameter selectedSku hides the field, which is why the field is passed to the
            // callback through SkillProductSkuDialog.this. getSelected runs first because it also
            // updates isHaveSelect, which the branch below reads.
            @Override
            public void onSelect(ValuesModel selectedModel, SkuModel selectedSku) {
                String selected = getSelected();

                Log.e("sku", "selected " + selected);

                // Every spec value that has an image and whose name occurs anywhere in the
                // selection text, as a substring, loads its image. Later matches overwrite imgUrl,
                // so the last match in spec order stays on screen.
                for(int i = 0; i <product.getData().getSpec().size(); i++) {
                    for (int j = 0; j < product.getData().getSpec().get(i).getValue().size(); j++) {
                        if ((!TextUtils.isEmpty(product.getData().getSpec().get(i).getValue().get(j).getImage()))
                        &&
                                selected.contains(product.getData().getSpec().get(i).getValue().get(j).getName())) {
                            imgUrl = product.getData().getSpec().get(i).getValue().get(j).getImage();
                            Glide.with(context)
                                    .load(imgUrl)
                                    .placeholder(defaultIcon)
                                    .into(ivSkuLogo);
                        }
                    }
                }

                callback.onSelect(selected, SkillProductSkuDialog.this.selectedSku);
                String skuInfo = "";
                // The promotion price is restored only when no value is chosen; in both cases the
                // quantity is reset to 1.
                if (isHaveSelect()) {
                    skuInfo = "已选择： " + selected;
                } else {
                    skuInfo = "请选择： " + selected;
                    tvSkuSellingPrice.setText(String.format(priceFormat, product.getData().getPromotion().getPrice()));
                }
                tvSkuInfo.setText(skuInfo);
                etSkuQuantityInput.setText("1");
                updateQuantityOperator(1);
            }

            // Clearing selectedSku makes the updateQuantityOperator(1) call below disable all
            // quantity controls. The thumbnail goes back to the product image and the stock line
            // shows the product total.
            @Override
            public void onUnselected(ValuesModel selectableValue) {
                // 展示商品总库存
                selectedSku = null;

                imgUrl = product.getData().getImage();
                Log.e("sku", "imgUrl " + imgUrl);
                Glide.with(context)
                        .load(imgUrl)
                        .into(ivSkuLogo);

                tvSkuQuantity.setText(String.format(totalStockQuantityFormat, product.getData().getStock()));
                specTv.setVisibility(View.GONE);
                String selected = getSelected();
                callback.onSelect(selected, selectedSku);

                Log.e("isHaveSelect()", "isHaveSelect()1111 "+isHaveSelect());
                String skuInfo = isHaveSelect() ? "已选： " + selected : "请选择： " + selected;

                skillToast.setVisibility(View.GONE);

                // Prices are compared as strings, so one price appears when min and max are equal
                // and a "min~max" range appears otherwise.
                if (product.getData().getMin_price().equals(product.getData().getMax_price())) {
                    tvSkuSellingPrice.setText(product.getData().getMin_price());
                } else {
                    tvSkuSellingPrice.setText(product.getData().getMin_price()+"~"+product.getData().getMax_price());
                }

                tvSkuInfo.setText(skuInfo);
                btnSubmit.setEnabled(false);
                etSkuQuantityInput.setText("1");
                updateQuantityOperator(1);
            }

            // The toast view is shown before the null check, so a null sku still makes it visible.
            @Override
            public void onSkuSelected(SkuModel sku) {
                // 已经选择某一个SKU，显示其库存
                selectedSku = sku;
                Log.e("sku", "sku "+selectedSku);

                skillToast.setVisibility(View.VISIBLE);

                if (selectedSku == null) {
                    return;
                }
                List<ValuesModel> selectedAttr = sku.getValues();
                StringBuilder builder = new StringBuilder();
                for (int i = 0, size = selectedAttr.size(); i < size; i++) {
                    if (i != 0) {
                        builder.append("　");
                    }
                    // 在文字前后加半角引号
                    builder.append("\""+selectedAttr.get(i).getValueName()+"\"");
                }
                tvSkuInfo.setText("已选：" + builder.toString());
                setHaveSelect(true);

                tvSkuSellingPrice.setText(sku.getSeckill_price());
                callback.onSelect(builder.toString(), selectedSku);
                tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStock()));

                specTv.setVisibility(View.VISIBLE);
                specTv.setText("规格编号：" + selectedSku.getCode());

                btnSubmit.setEnabled(true);

                // A SKU with no stock gets quantity 0; updateQuantityOperator(0) then falls into
                // its quantity <= 1 branch.
                if (sku.getStock() >= 1) {
                    etSkuQuantityInput.setText("1");
                    updateQuantityOperator(1);
                } else {
                    etSkuQuantityInput.setText("0");
                    updateQuantityOperator(0);
                }

                // For each spec value that has an image, imgUrl takes that image when its name
                // equals one of the chosen SKU's value names, and then a load is started. Loads
                // also run for imaged values that do not match, reusing the previous imgUrl, so
                // the image from the last match is the one that ends up shown.
                for(int i = 0; i <product.getData().getSpec().size(); i++) {
                    for (int j = 0; j < product.getData().getSpec().get(i).getValue().size(); j++) {
                        if ((!TextUtils.isEmpty(product.getData().getSpec().get(i).getValue().get(j).getImage()))) {
                            for(int k=0;k<selectedSku.getValues().size();k++){

                                if(product.getData().getSpec().get(i).getValue().get(j).getName().equals(selectedSku.getValues().get(k).getValueName())){
                                    imgUrl = product.getData().getSpec().get(i).getValue().get(j).getImage();
                                }

                            }
                            Glide.with(context)
                                    .load(imgUrl)
                                    .placeholder(defaultIcon)
                                    .into(ivSkuLogo);
                        }
                    }
                }


            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only a quantity from 1 up to the selected SKU's stock; any other value
                // shows a toast and keeps the dialog open.
                String val = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(val)) {
                    return;
                }
                int value = NumberUtil.parseInt(val);
                if (value > 0 && value <= selectedSku.getStock()) {
                    callback.onAdded(selectedSku, value);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * 展示商品详细，需要传递参数：商品实体，回调
     *
     * @param product
     * @param callback
     */
    public void setData(final GoodsDetailModel product, Callback callback) {
        // The format strings have to be set before updateSkuData, whose out-of-stock branch
        // formats the price and total stock with them.
        this.product = product;
        skuList = product.getData().getSkus();
        this.callback = callback;
        this.priceFormat = context.getString(R.string.comm_price_format);
        this.stockQuantityFormat = context.getString(R.string.sku_stock);
        this.totalStockQuantityFormat = context.getString(R.string.total_sku_stock);
        Log.e("skuList", "skuList "+skuList.size());

        final String urls = product.getData().getImage();
        // The image download runs off the main thread, because loadImageFromNetwork opens a
        // network stream.
        new Thread(new Runnable() {
            @Override
            public void run() {
                defaultIcon = loadImageFromNetwork(urls);
            }
        }).start();

        updateSkuData();
        updateQuantityOperator(1);
    }

    /**
     * With an empty SKU list it returns and leaves the views as inflated. Only the first SKU is
     * tested: with stock it is preselected and shown the same way onSkuSelected shows a choice;
     * without stock the product price and total stock are shown and reUnSelect is called.
     */
    private void updateSkuData() {
        if (product.getData().getSkus().size() <= 0) {
            return;
        }
        scrollSkuList.setSkuList(product.getData().getSkus());

        List<SkuModel> skuModels = product.getData().getSkus();

        SkuModel skuModel = skuModels.get(0);

        if (skuModel.getStock() > 0) {
            selectedSku = skuModel;

            scrollSkuList.setSelectedSku(selectedSku);

            imgUrl = product.getData().getImage();
            Glide.with(context)
                    .load(imgUrl)
                    .into(ivSkuLogo);

            tvSkuSellingPrice.setText(selectedSku.getSeckill_price());
            tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStock()));
            specTv.setVisibility(View.VISIBLE);
            specTv.setText("规格编号：" + selectedSku.getCode());
            btnSubmit.setEnabled(selectedSku.getStock() <= 0 ? false : true);

            List<ValuesModel> selectedAttr = selectedSku.getValues();
            StringBuilder builder = new StringBuilder();
            for (int i = 0, size = selectedAttr.size(); i < size; i++) {
                if (i != 0) {
                    builder.append("　");
                }
                // 在文字前后加半角引号
                builder.append("\""+selectedAttr.get(i).getValueName()+"\"");
            }
            tvSkuInfo.setText("已选：" + builder.toString());
            setHaveSelect(true);

            callback.onSelect(builder.toString(), selectedSku);
        } else {
            imgUrl = product.getData().getImage();
            Glide.with(context)
                    .load(imgUrl)
                    .into(ivSkuLogo);

            tvSkuSellingPrice.setText(String.format(priceFormat, product.getData().getPromotion().getPrice()));
            tvSkuQuantity.setText(String.format(totalStockQuantityFormat, product.getData().getStock()));
            specTv.setVisibility(View.GONE);
            btnSubmit.setEnabled(false);
            // The prompt uses the attribute name of the first value of the first SKU, so that SKU
            // must have at least one value.
            tvSkuInfo.setText("请选择：" + skuList.get(0).getValues().get(0).getAttributeName());
            setHaveSelect(false);
            callback.reUnSelect();
        }
    }

    public boolean isHaveSelect() {
        return isHaveSelect;
    }

    public void setHaveSelect(boolean isHaveSelect) {
        this.isHaveSelect = isHaveSelect;
    }

    /**
     * Builds the selection text from the scroll view's attribute list, joined by two spaces: a
     * chosen value contributes its value name, an unchosen one its attribute name. For example, a
     * chosen "Red" followed by an unchosen "Size" gives "Red  Size", and the flag ends up true.
     * Returns null when the scroll view gives no list.
     */
    private String getSelected() {
        List<ValuesModel> sku = scrollSkuList.getSelectedAttributeList();
        if (sku != null) {
            setHaveSelect(false);
            StringBuilder builder = new StringBuilder();
            ValuesModel model;
            for (int i = 0, size = sku.size(); i < size; i++) {
                model = sku.get(i);
                if (i != 0) {
                    builder.append("  ");
                }
                if (TextUtils.isEmpty(model.getValueName())) {
                    builder.append(model.getAttributeName());
                } else {
                    builder.append(model.getValueName());
                    setHaveSelect(true);
                }
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * With no SKU everything is disabled. Otherwise quantity <= 1 is tested first, then quantity
     * >= stock, so with stock 1 and quantity 1 the plus button stays enabled; its click handler
     * then refuses the change and greys the icon.
     */
    private void updateQuantityOperator(int quantity) {
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            etSkuQuantityInput.setEnabled(false);

            btnSkuQuantityMinus.setImageResource(R.mipmap.mall_iv_minus_false);
            btnSkuQuantityPlus.setImageResource(R.mipmap.mall_iv_add_false);
        } else {
            if (quantity <= 1) {
                btnSkuQuantityMinus.setEnabled(false);
                btnSkuQuantityPlus.setEnabled(true);

                btnSkuQuantityMinus.setImageResource(R.mipmap.mall_iv_minus_false);
                btnSkuQuantityPlus.setImageResource(R.mipmap.mall_iv_add);
            } else if (quantity >= selectedSku.getStock()) {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(false);

                btnSkuQuantityMinus.setImageResource(R.mipmap.mall_iv_minus);
                btnSkuQuantityPlus.setImageResource(R.mipmap.mall_iv_add_false);
            } else {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(true);
                btnSkuQuantityMinus.setImageResource(R.mipmap.mall_iv_minus);
                btnSkuQuantityPlus.setImageResource(R.mipmap.mall_iv_add);
            }

            etSkuQuantityInput.setEnabled(true);
        }
    }

    /**
     * onSelect runs on every selection change and receives the display text, onAdded runs on a
     * valid submit before dismiss, and reUnSelect runs when the first SKU cannot be preselected.
     */
    public interface Callback {
        void onAdded(SkuModel selectedSku, int quantity);
        void onSelect(String selectAttrs, SkuModel selectedSku);
        void reUnSelect();
    }

    /**
     * The window settings are applied when the dialog attaches: pan instead of resize when the
     * keyboard opens, pinned to the bottom, full width, and no decor padding.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // 软键盘顶起
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置Dialog的位置，需要为得window的gravity
        window.setGravity(Gravity.BOTTOM);
        // 让对话框全屏，要想达到效果，需要给dialog设置一个LayoutParams
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 如果不设置，可能看不到效果
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Returns null when opening or reading the URL throws an IOException or when the stream cannot
     * be decoded; try-with-resources closes the stream in both cases. "image.jpg" is only the
     * source name handed to the decoder.
     */
    private Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        try (InputStream in = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(
                    in, "image.jpg");
        } catch (IOException e) {
            Log.d("test", String.valueOf(e.getMessage()));
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }
        return drawable;
    }
}
