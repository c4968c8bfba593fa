/*
 * Bottom-anchored dialog for picking one variant (SKU) of a flash-sale product, showing its
 * seckill price, stock, code and image, and choosing a quantity before reporting the choice
 * through Callback. The constructor inflates the layout, binds the views and wires every listener.
 * setData must then be called to supply the product and callback, load the format strings, start a
 * background image download and preselect the SKU at position indexs. Choices made in
 * SkuSelectScrollView arrive through OnSkuListener, which updates selectedSku, the labels and
 * Callback.onSelect. updateQuantityOperator keeps the minus, plus and input controls in step with
 * selectedSku and its stock.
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
import android.view.ViewGroup;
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

public class CartSkillProductSkuDialog extends Dialog{

    /**
     * Position of the SKU to preselect, kept as text and parsed in updateSkuData; only the
     * two-argument constructor sets it.
     */
    private String indexs;
    @BindView(R.id.ib_sku_close)
    ImageView ibSkuClose;
    @BindView(R.id.tv_sku_selling_layout)
    LinearLayout tvSkuSellingLayout;
    @BindView(R.id.tv_sku_selling_price)
    TextView tvSkuSellingPrice;
    @BindView(R.id.tv_sku_quantity)
    TextView tvSkuQuantity;
    @BindView(R.id.tv_sku_quantity_label)
    TextView tvSkuQuantityLabel;
    @BindView(R.id.tv_sku_info)
    TextView tvSkuInfo;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.btn_sku_quantity_minus)
    ImageView btnSkuQuantityMinus;
    @BindView(R.id.btn_sku_quantity_plus)
    ImageView btnSkuQuantityPlus;
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_sku_logo)
    RoundedImageView ivSkuLogo;
    @BindView(R.id.full_btn)
    ImageView fullBtn;
    @BindView(R.id.spec_tv)
    TextView specTv;

    @BindView(R.id.number_layout)
    RelativeLayout numberLayout;

    @BindView(R.id.skill_toast)
    TextView skillToast;

    /**
     * These three format strings are loaded in setData, so the listeners that format price or
     * stock text rely on setData having run first.
     */
    private String priceFormat;
    private String stockQuantityFormat;
    private String totalStockQuantityFormat;

    private Context context;

    private GoodsDetailModel product;
    /**
     * Null while no complete attribute combination is chosen; the plus button, the Done handler,
     * submit and updateQuantityOperator all read their stock ceiling from it.
     */
    private SkuModel selectedSku;
    private List<SkuModel> skuList;

    public boolean isHaveSelect() {
        return isHaveSelect;
    }

    public void setHaveSelect(boolean haveSelect) {
        isHaveSelect = haveSelect;
    }

    /**
     * Set by getSelected, onSkuSelected and updateSkuData; picks between the "selected" and
     * "please choose" label prefixes.
     */
    public boolean isHaveSelect;

    private Callback callback;

    /**
     * Image currently shown in ivSkuLogo; toVideoImage hands this same URL to the full-screen
     * viewer.
     */
    private String imgUrl = "";

    /**
     * initView runs inside the constructor, so views are bound and listeners attached before
     * setData is called.
     */
    public CartSkillProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * Delegates first, so initView has already run by the time indexs is stored; initView does not
     * read indexs.
     */
    public CartSkillProductSkuDialog(@NonNull Context context, String indexs) {
        this(context, R.style.DialogThemeDefalut);
        this.indexs = indexs;
    }

    /**
     * Opens the viewer on a one-element list holding imgUrl at position 0, scaling up from the
     * view's centre, e.g. a 200x100 view starts the animation at (100, 50) with zero size.
     */
    public void toVideoImage(final View view) {
        ArrayList<String> imgData = new ArrayList<>();
        imgData.add(imgUrl);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), imgData, 0, ""), options.toBundle());
    }

    private void initView() {
        View dialog = View.inflate(context, R.layout.dialog_skill_sku, null);
        getWindow().setContentView(dialog);
        // Binding fills every @BindView field from the inflated view; each field use below depends
        // on this having run.
        ButterKnife.bind(this, dialog);

        // The quantity row is hidden from the start, and nothing in this class makes it visible
        // again.
        numberLayout.setVisibility(View.GONE);
        fullBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVideoImage(v);
            }
        });

        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quantityStr = etSkuQuantityInput.getText().toString();

                // An empty field is ignored rather than parsed, since parsing "" would throw.
                if (TextUtils.isEmpty(quantityStr)) return;

                int quantity = Integer.parseInt(quantityStr);
                // 1 is the floor, e.g. 3 becomes 2 and the buttons are refreshed for 2; at 1 only
                // the minus icon is greyed.
                if (quantity > 1) {
                    quantity -= 1;

                    quantityStr = String.valueOf(quantity);
                    etSkuQuantityInput.setText(quantityStr);
                    etSkuQuantityInput.setSelection(quantityStr.length());
                    updateQuantityOperator(quantity);
                }else{
                    btnSkuQuantityMinus.setImageResource(R.mipmap.mall_iv_minus_false);
                }
            }
        });

        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quantityStr = etSkuQuantityInput.getText().toString();

                // The stock ceiling comes from selectedSku, so nothing happens until a full SKU is
                // chosen.
                if (TextUtils.isEmpty(quantityStr) || selectedSku == null) return;

                int quantity = Integer.parseInt(quantityStr);
                // Stock is the ceiling, e.g. with stock 5 an input of 4 becomes 5, while an input
                // of 5 just greys the plus icon.
                if (quantity < selectedSku.getStock()) {
                    quantity += 1;
                    quantityStr = String.valueOf(quantity);
                    etSkuQuantityInput.setText(quantityStr);
                    etSkuQuantityInput.setSelection(quantityStr.length());

                    updateQuantityOperator(quantity);
                }else{
                    btnSkuQuantityPlus.setImageResource(R.mipmap.mall_iv_add_false);
                }
            }
        });

        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action is handled, and only once a SKU is chosen, because the
                // clamp needs its stock.
                if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                    String quantityStr = etSkuQuantityInput.getText().toString();

                    if (TextUtils.isEmpty(quantityStr)) return false;

                    int quantity = Integer.parseInt(quantityStr);
                    // Clamps the typed value into 1..stock, e.g. with stock 5 an entry of 8
                    // becomes 5 and an entry of 0 becomes 1; values in between are kept as typed.
                    if (quantity <= 1) {
                        quantity = 1;
                        etSkuQuantityInput.setText(String.valueOf(quantity));
                        etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(quantity);
                    } else if (quantity >= selectedSku.getStock()) {
                        quantity = selectedSku.getStock();
                        quantityStr = String.valueOf(quantity);
                        etSkuQuantityInput.setText(quantityStr);
                        etSkuQuantityInput.setSelection(quantityStr.length());

                        updateQuantityOperator(quantity);
                    } else {
                        etSkuQuantityInput.setSelection(quantityStr.length());
                        updateQuantityOperator(quantity);
                    }
                }
                // Returning false leaves the event unconsumed, so the IME's default Done handling
                // still happens.
                return false;
            }
        });

        scrollSkuList.setOnSkuListener(new OnSkuListener() {
            @Override
            public void onUnselected(ValuesModel valuesModel) {
                // Clearing the SKU also makes updateQuantityOperator below disable every quantity
                // control.
                selectedSku = null;

                imgUrl = product.getData().getImage();
                Log.e("sku", "imgUrl " + imgUrl);
                Glide.with(context).load(imgUrl).into(ivSkuLogo);
                tvSkuQuantity.setText(String.format(totalStockQuantityFormat, product.getData().getStock()));
                specTv.setVisibility(View.GONE);

                // getSelected is called before the label is built because it also refreshes
                // isHaveSelect, which the next lines read.
                String selected = getSelected();
                callback.onSelect(selected, selectedSku);

                String skuInfo = isHaveSelect() ? "已选： " + selected : "请选择： "+selected;
                skillToast.setVisibility(View.GONE);
                // Equal bounds show a single price; otherwise a range, e.g. "9.90" and "19.90"
                // give "9.90~19.90".
                if (product.getData().getMin_price().equals(product.getData().getMax_price())) {
                    tvSkuSellingPrice.setText(product.getData().getMin_price());
                } else {
                    tvSkuSellingPrice.setText(product.getData().getMin_price() + "~" + product.getData().getMax_price());
                }
                tvSkuInfo.setText(skuInfo);

                btnSubmit.setEnabled(false);
                etSkuQuantityInput.setText("1");
                updateQuantityOperator(1);
            }

            @Override
            public void onSelect(final ValuesModel valuesModel, SkuModel sku) {
                //默认选中的属性名 规格
                String selected = getSelected();
                Log.e("sku", "selected " + selected);
                for (int i = 0; i < product.getData().getSpec().size(); i++) {
                    for (int j = 0; j < product.getData().getSpec().get(i).getValue().size(); j++) {
                        if (!TextUtils.isEmpty(product.getData().getSpec().get(i).getValue().get(j).getImage())) {
                            // Matching is by substring of the joined selection text, so a value
                            // named "Red" matches "Red  L"; when several values match, the last
                            // one scanned wins.
                            if (selected.contains(product.getData().getSpec().get(i).getValue().get(j).getName())) {
                                imgUrl = product.getData().getSpec().get(i).getValue().get(j).getImage();
                                Glide.with(context).load(imgUrl).placeholder(defaultIcon).into(ivSkuLogo);
                            }
                        }
                    }
                }
                callback.onSelect(selected, selectedSku);

                //已选 还是请选择
                String skuInfo = isHaveSelect() ? "已选： " + selected : "请选择： "+selected;
                // With no value chosen, the price falls back to the promotion price formatted
                // through priceFormat.
                if (!isHaveSelect()) {
                    tvSkuSellingPrice.setText(String.format(priceFormat, product.getData().getPromotion().getPrice()));
                }
                tvSkuInfo.setText(skuInfo);
                etSkuQuantityInput.setText("1");
                updateQuantityOperator(1);
            }

            @Override
            public void onSkuSelected(SkuModel sku) {
                selectedSku = sku;

                Log.e("sku", "sku " + sku);

                // The seckill notice is shown before the null check, so it also appears when the
                // view reports no SKU.
                skillToast.setVisibility(View.VISIBLE);

                if(selectedSku == null)
                    return;

                List<ValuesModel> selectedValuesList = selectedSku.getValues();
                StringBuilder sb = new StringBuilder();
                int i = 0;
                // Joins value names in quotes, separated by a full-width space, e.g. values Red
                // and L give "Red" "L" with that space between them.
                for (i=0; i<selectedValuesList.size(); i++) {
                    if(i!=0)
                        sb.append("　");
                    sb.append("\"" + selectedValuesList.get(i).getValueName() + "\"");
                }
                tvSkuInfo.setText("已选：" + sb.toString());
                setHaveSelect(true);
                tvSkuSellingPrice.setText(sku.getSeckill_price());

                callback.onSelect(sb.toString(), selectedSku);

                tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStock()));
                specTv.setVisibility(View.VISIBLE);
                specTv.setText("规格编号：" + selectedSku.getCode());
                btnSubmit.setEnabled(true);

                // A SKU without stock starts at 0; since 0 is at most 1, updateQuantityOperator
                // still enables plus and disables minus.
                if (sku.getStock() >= 1) {
                    etSkuQuantityInput.setText("1");
                    updateQuantityOperator(1);
                } else {
                    etSkuQuantityInput.setText("0");
                    updateQuantityOperator(0);
                }

                for (int j = 0; j < product.getData().getSpec().size(); j++) {
                    for (int m = 0; m < product.getData().getSpec().get(j).getValue().size(); m++) {
                        if (!TextUtils.isEmpty(product.getData().getSpec().get(j).getValue().get(m).getImage())) {
                            for (int k = 0; k < selectedSku.getValues().size(); k++) {
                                // Unlike onSelect, this matches value names exactly against the
                                // SKU's values; the last matching value with an image sets imgUrl.
                                if (product.getData().getSpec().get(j).getValue().get(m).getName().equals(selectedSku.getValues().get(k).getValueName())) {
                                    imgUrl = product.getData().getSpec().get(j).getValue().get(m).getImage();
                                }
                            }
                            // This runs once for every spec value that has an image, reloading the
                            // current imgUrl each time even when it did not change; the
                            // placeholder is whatever defaultIcon holds at that moment.
                            Glide.with(context).load(imgUrl).placeholder(defaultIcon).into(ivSkuLogo);
                        }
                    }
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quantityStr = etSkuQuantityInput.getText().toString();

                if (TextUtils.isEmpty(quantityStr)) return;

                int quantity = Integer.parseInt(quantityStr);
                // Only 1..stock is accepted; zero lands in the else branch too and shows the same
                // over-stock message.
                if (quantity > 0 && quantity <= selectedSku.getStock()) {
                    // The callback runs before dismiss, so it receives the SKU and quantity while
                    // the dialog is still showing.
                    callback.onAdded(selectedSku, quantity);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Must be called after construction and before the user interacts; formats and callback are
     * assigned before updateSkuData because it uses both.
     */
    public void setData(@NonNull GoodsDetailModel product, Callback callback) {
        this.product = product;
        skuList = product.getData().getSkus();
        this.callback = callback;

        priceFormat = context.getString(R.string.comm_price_format);
        stockQuantityFormat = context.getString(R.string.sku_stock);
        totalStockQuantityFormat = context.getString(R.string.total_sku_stock);

        // skuList must be non-null here, since its size is read at once.
        Log.e("skuList", "skuList " + skuList.size());
        final String urls = product.getData().getImage();
        // Load the placeholder icon off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                defaultIcon = loadImageFromNetwork(urls);
            }
        }).start();
        updateSkuData();
        // Runs after updateSkuData so the quantity controls reflect whether a SKU was preselected.
        updateQuantityOperator(1);
    }

    /**
     * Placeholder image fetched from the product image URL by the thread started in setData.
     */
    private Drawable defaultIcon;

    private void updateSkuData() {

        // With no SKUs the views keep their laid-out state and no callback fires.
        if (product.getData().getSkus().size() <= 0){
            return;
        }

        scrollSkuList.setSkuList(product.getData().getSkus());



        // indexs must parse to a valid position in the SKU list, e.g. "2" picks the third SKU.
        SkuModel indexsPricings = product.getData().getSkus().get(Integer.parseInt(indexs));
        // A preselected SKU is only honoured when it has stock; otherwise the dialog opens with
        // nothing chosen.
        if (indexsPricings.getStock() > 0) {
            selectedSku = indexsPricings;

            scrollSkuList.setSelectedSku(selectedSku);

            imgUrl = product.getData().getImage();
            Glide.with(context).load(imgUrl).into(ivSkuLogo);
            tvSkuSellingPrice.setText(selectedSku.getSeckill_price());
            tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStock()));
            specTv.setVisibility(View.VISIBLE);
            specTv.setText("规格编号：" + selectedSku.getCode());
            // Inside this branch stock is already positive, so this always enables submit.
            btnSubmit.setEnabled(selectedSku.getStock() > 0);
            List<ValuesModel> selectedValuesList = selectedSku.getValues();
            StringBuilder sb = new StringBuilder();
            int i = 0, j = selectedValuesList.size();
            for (i=0; i<j; i++) {
                if(i!=0)
                    sb.append("　");
                sb.append("\"" + selectedValuesList.get(i).getValueName() + "\"");
            }
            tvSkuInfo.setText("已选：" + sb.toString());

            setHaveSelect(true);
            callback.onSelect(sb.toString(), selectedSku);


        } else {
            imgUrl = product.getData().getImage();
            Glide.with(context).load(imgUrl).into(ivSkuLogo);
            tvSkuSellingPrice.setText(String.format(priceFormat, product.getData().getPromotion().getPrice()));
            tvSkuQuantity.setText(String.format(totalStockQuantityFormat, product.getData().getStock()));
            specTv.setVisibility(View.GONE);
            btnSubmit.setEnabled(false);

            // The prompt names the attribute of the first value of the first SKU.
            tvSkuInfo.setText("请选择："+skuList.get(0).getValues().get(0).getAttributeName());
            setHaveSelect(false);
            // Tells the owner that nothing was preselected.
            callback.reUnSelect();
        }


    }


    /**
     * Builds the selection text from the scroll view, using the value name for attributes already
     * set and the attribute name for unset ones, joined by two spaces, e.g. Color=Red with Size
     * unset gives "Red  Size". It resets isHaveSelect to false and sets it true if any value is
     * set. Returns null when the view has no list.
     */
    private String getSelected() {
        List<ValuesModel> selectedList = scrollSkuList.getSelectedAttributeList();
        if(selectedList!=null) {
            setHaveSelect(false);
            StringBuilder sb = new StringBuilder();
            int i = 0, j = selectedList.size();
            for (; i < j; i++) {
                ValuesModel valuesModel = selectedList.get(i);
                if(i!=0)
                    sb.append("  ");
                if (TextUtils.isEmpty(valuesModel.getValueName())){
                    sb.append(valuesModel.getAttributeName());
                }else {
                    sb.append(valuesModel.getValueName());
                    setHaveSelect(true);
                }
            }
            return sb.toString();
        }else{
            return null;
        }

    }

    /**
     * Sets the enabled state and icons of the quantity controls for three cases: no SKU disables
     * them all; otherwise the quantity is checked against 1 and then against stock.
     */
    private void updateQuantityOperator(int quantity) {
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            etSkuQuantityInput.setEnabled(false);

            btnSkuQuantityMinus.setImageResource(R.mipmap.mall_iv_minus_false);
            btnSkuQuantityPlus.setImageResource(R.mipmap.mall_iv_add_false);
        } else {
            // The lower bound is checked first, so with stock 1 and quantity 1, minus is disabled
            // but plus stays enabled; the plus handler then finds 1 is not below stock and only
            // greys its icon.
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
     * Window attributes are applied once the dialog is attached, making it a full-width sheet at
     * the bottom that pans when the keyboard opens so the input stays visible.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //取消padding效果
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Blocking download that decodes the stream into a Drawable; try-with-resources closes the
     * stream, and any IOException, including a malformed URL, yields null, as does data Drawable
     * cannot decode. Call it only off the main thread.
     */
    private Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable d;
        try (InputStream is = new URL(imageUrl).openStream()) {
            d = Drawable.createFromStream(is, "image.jpg");
        } catch (IOException e) {
            Log.d("test", String.valueOf(e.getMessage()));
            d = null;
        }
        if (d == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }

        return d;


    }

    /**
     * onSelect receives the display text and the current SKU, which may be null; onAdded fires
     * only after submit validates the quantity; reUnSelect fires when the preselected SKU has no
     * stock.
     */
    public interface Callback {
        void onSelect(String selectedAttribute, SkuModel sku);

        void onAdded(SkuModel sku, int quantity);

        void reUnSelect();
    }
}
