/*
 * The constructor inflates the layout, binds the views and wires the listeners, and setData then
 * fills the dialog from one goods item. Choices in the SKU scroll view drive two display states:
 * showSku for a complete SKU and showUnselected while the choice is partial. Both states report to
 * the callback and both end in setQuantity, which reads selectedSku, so selectedSku must be set or
 * cleared before either runs. Submit passes the SKU and quantity to the callback only when the
 * quantity fits the stock.
 */
package com.quanoto.xj.quanoto.init.shopmall.skuutils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for choosing the SKU and quantity of an ordinary goods item, at shop prices.
 * Like SkillProductSkuDialog, choices and the confirmed amount go to Callback.
 */
public class ProductSkuDialog extends Dialog {

    @BindView(R.id.ib_sku_close)
    ImageView ibSkuClose;
    @BindView(R.id.tv_sku_info)
    TextView tvSkuInfo;
    @BindView(R.id.tv_sku_selling_price)
    TextView tvSkuSellingPrice;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_sku_logo)
    RoundedImageView ivSkuLogo;
    @BindView(R.id.tv_sku_quantity_label)
    TextView tvSkuQuantityLabel;
    @BindView(R.id.tv_sku_quantity)
    TextView tvSkuQuantity;
    @BindView(R.id.btn_sku_quantity_minus)
    ImageView btnSkuQuantityMinus;
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.btn_sku_quantity_plus)
    ImageView btnSkuQuantityPlus;
    @BindView(R.id.full_btn)
    ImageView fullBtn;
    @BindView(R.id.tv_sku_selling_layout)
    LinearLayout tvSkuSellingLayout;
    @BindView(R.id.spec_tv)
    TextView specTv;

    private final Context context;
    private GoodsDetailModel product;
    private SkuModel selectedSku;
    private Callback callback;
    /**
     * Empty until setData runs; the enlarge button opens whatever value this holds at the moment
     * of the click.
     */
    private String imgUrl = "";
    /** Position in the goods' SKU list that opens chosen when it is in stock. */
    protected int preselectIndex = 0;

    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.DialogThemeDefalut);
    }

    public ProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The layout is inflated by hand and set on the window, so ButterKnife can bind against
        // this same view.
        View view = View.inflate(context, R.layout.dialog_skill_sku, null);
        getWindow().setContentView(view);
        // Binding must come before initView, which sets listeners on the bound fields.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        fullBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(imgUrl);
                // Opens the viewer on a one-item list holding the goods image, starting at index
                // 0.
                context.startActivity(VideoToImageActivity.getIntent(context, list, 0, ""));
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
                // quantity() reads the typed text, so the plus and minus buttons work from what
                // the user entered, and setQuantity clamps the result.
                setQuantity(quantity() - 1);
            }
        });
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setQuantity(quantity() + 1);
            }
        });
        scrollSkuList.setOnSkuListener(new OnSkuListener() {
            @Override
            public void onSelect(ValuesModel selectedValue, SkuModel sku) {
                // Clearing selectedSku before showUnselected makes setQuantity treat the stock as
                // 1, so the field shows 1 and is disabled.
                selectedSku = null;
                showUnselected();
            }

            @Override
            public void onUnselected(ValuesModel unselectedValue) {
                selectedSku = null;
                showUnselected();
            }

            @Override
            public void onSkuSelected(SkuModel sku) {
                showSku(sku);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = quantity();
                // Example: with stock 5, a typed 6 fails and shows the toast, while a typed 3
                // passes, calls onAdded with 3 and closes the dialog. A missing SKU or a count of
                // 0 also fails.
                if (selectedSku != null && value > 0 && value <= selectedSku.getStock()) {
                    callback.onAdded(selectedSku, value);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Must be called before the dialog is shown: the goods whose SKUs are offered, and where the
     * choices go. The SKU at preselectIndex opens chosen when it is in stock.
     */
    public void setData(GoodsDetailModel product, Callback callback) {
        this.product = product;
        this.callback = callback;
        // getData() is dereferenced without a check. The image loads even when the goods item has
        // no SKUs.
        imgUrl = product.getData().getImage();
        Glide.with(context).load(imgUrl).into(ivSkuLogo);
        List<SkuModel> skus = product.getData().getSkus();
        if (skus == null || skus.isEmpty()) {
            // With no SKUs the scroll view gets no list and neither display state runs, so the
            // callback receives nothing.
            return;
        }
        scrollSkuList.setSkuList(skus);
        // An index at or past the end falls back to the first SKU; for example, index 4 with three
        // SKUs opens on SKU 0.
        SkuModel first = skus.get(preselectIndex < skus.size() ? preselectIndex : 0);
        if (first.getStock() > 0) {
            // showSku is called directly after marking the SKU in the scroll view, so the labels
            // and the callback update whether or not setSelectedSku also fires the listener.
            scrollSkuList.setSelectedSku(first);
            showSku(first);
        } else {
            showUnselected();
            // Here showUnselected has already sent onSelect with a null SKU, and reUnSelect
            // follows to report that no SKU opened chosen.
            callback.reUnSelect();
        }
    }

    private void showSku(SkuModel sku) {
        // Must be set first, because setQuantity below reads this SKU's stock.
        selectedSku = sku;
        StringBuilder builder = new StringBuilder();
        for (ValuesModel value : sku.getValues()) {
            if (builder.length() > 0) {
                builder.append("　");
            }
            // Each value name is wrapped in double quotes, and the names are joined with a
            // full-width space; for example, values Red and XL show as "Red" and "XL" with that
            // space between them.
            builder.append("\"").append(value.getValueName()).append("\"");
        }
        tvSkuInfo.setText("已选：" + builder);
        tvSkuSellingPrice.setText(sku.getShop_price());
        tvSkuQuantity.setText(String.format(context.getString(R.string.sku_stock), sku.getStock()));
        specTv.setVisibility(View.VISIBLE);
        specTv.setText("规格编号：" + sku.getCode());
        // Zero stock disables submit, and setQuantity then shows 0.
        btnSubmit.setEnabled(sku.getStock() > 0);
        setQuantity(sku.getStock() > 0 ? 1 : 0);
        callback.onSelect(builder.toString(), sku);
    }

    private void showUnselected() {
        StringBuilder builder = new StringBuilder();
        for (ValuesModel value : scrollSkuList.getSelectedAttributeList()) {
            if (builder.length() > 0) {
                builder.append("  ");
            }
            // A slot with no value name shows its attribute name instead.
            builder.append(TextUtils.isEmpty(value.getValueName()) ? value.getAttributeName() : value.getValueName());
        }
        tvSkuInfo.setText("请选择：" + builder);
        GoodsDetailModel.DataBean data = product.getData();
        // Shows one price when min and max match and a range otherwise; for example, 9.90 and
        // 19.90 give 9.90~19.90.
        tvSkuSellingPrice.setText(data.getMin_price().equals(data.getMax_price())
                ? data.getMin_price() : data.getMin_price() + "~" + data.getMax_price());
        // With no SKU chosen, the stock shown is the goods item's total from its data, not any
        // single SKU's stock.
        tvSkuQuantity.setText(String.format(context.getString(R.string.total_sku_stock), data.getStock()));
        specTv.setVisibility(View.GONE);
        btnSubmit.setEnabled(false);
        setQuantity(1);
        callback.onSelect(builder.toString(), null);
    }

    private int quantity() {
        String val = etSkuQuantityInput.getText().toString();
        return NumberUtil.parseInt(val);
    }

    /** Shows quantity kept within 1..stock and greys the buttons that would leave that range. */
    private void setQuantity(int quantity) {
        // Example: with stock 5, a request of 7 gives 5 and a request of 0 gives 1. Stock 0 gives
        // 0 with both buttons off. With no SKU the stock counts as 1, so the field shows 1 and is
        // disabled.
        int stock = selectedSku == null ? 1 : selectedSku.getStock();
        if (quantity > stock) {
            quantity = stock;
        }
        if (quantity < 1 && stock > 0) {
            quantity = 1;
        }
        etSkuQuantityInput.setText(String.valueOf(quantity));
        // Moves the cursor after the digits, so typing continues at the end.
        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().length());
        boolean minus = selectedSku != null && quantity > 1;
        boolean plus = selectedSku != null && quantity < stock;
        etSkuQuantityInput.setEnabled(selectedSku != null);
        btnSkuQuantityMinus.setEnabled(minus);
        btnSkuQuantityPlus.setEnabled(plus);
        // The icon changes with the enabled state, so a disabled button also looks greyed out.
        btnSkuQuantityMinus.setImageResource(minus ? R.mipmap.mall_iv_minus : R.mipmap.mall_iv_minus_false);
        btnSkuQuantityPlus.setImageResource(plus ? R.mipmap.mall_iv_add : R.mipmap.mall_iv_add_false);
    }

    /**
     * onSelect reports the chosen text and the SKU (null while incomplete); reUnSelect tells that
     * no SKU opened chosen; onAdded gets a quantity already checked against stock.
     */
    public interface Callback {
        void onAdded(SkuModel selectedSku, int quantity);

        void onSelect(String selectAttrs, SkuModel selectedSku);

        void reUnSelect();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }
}
