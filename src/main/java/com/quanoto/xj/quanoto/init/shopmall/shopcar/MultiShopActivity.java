/*
 * Keeps the cart in two structures that must change together: groups holds the shop groups in
 * order, and childrens maps each shop id, as text, to that shop's rows. Every resume reloads both
 * from the server and calls refresh, which redraws the list and recomputes the total and the
 * all-check box from the rows' own flags. Adapter callbacks change those model objects in place
 * and then call refresh. Commond.IS_EDIT_CART is static, so it is reset both on create and on
 * destroy.
 */
package com.quanoto.xj.quanoto.init.shopmall.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.order.NewOrderActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车: the cart grouped by shop. Checked rows that can be bought are totalled and go to
 * NewOrderActivity as comma-separated cart ids; in edit mode (Commond.IS_EDIT_CART) the button
 * deletes the checked rows instead.
 */
public class MultiShopActivity extends BaseActivity implements MultiShopAdapter.CheckInterface, MultiShopAdapter.ModifyCountInterface {

    private final List<CartListModel.DataBean.CartGroupsBean> groups = new ArrayList<>();
    private final Map<String, List<CartListModel.DataBean.CartGroupsBean.CartsBean>> childrens = new HashMap<>();
    private MultiShopAdapter adapter;
    private ExpandableListView shopList;
    private CheckBox allCheck;
    private TextView totalPrice;
    private TextView settleBtn;
    private TextView editBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_shop);
        Commond.IS_EDIT_CART = false;
        ((TextView) findViewById(R.id.title)).setText("购物车");
        shopList = findViewById(R.id.shop_list);
        allCheck = findViewById(R.id.all_check);
        totalPrice = findViewById(R.id.total_price);
        settleBtn = findViewById(R.id.settle_btn);
        editBtn = findViewById(R.id.edit_btn);
        adapter = new MultiShopAdapter(groups, childrens, this);
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        shopList.setAdapter(adapter);
        shopList.setGroupIndicator(null);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling swaps both button texts and redraws the rows but leaves the check marks
                // alone. Rows checked in one mode stay checked in the other, and in buy mode
                // settle then skips the unbuyable ones.
                Commond.IS_EDIT_CART = !Commond.IS_EDIT_CART;
                editBtn.setText(Commond.IS_EDIT_CART ? "完成" : "编辑");
                settleBtn.setText(Commond.IS_EDIT_CART ? "删除" : "结算");
                adapter.notifyDataSetChanged();
            }
        });
        allCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box's new state to every shop. Each checkGroup call runs refresh,
                // which sets the box again from the computed all-checked value.
                for (int i = 0; i < groups.size(); i++) {
                    checkGroup(i, allCheck.isChecked());
                }
            }
        });
        settleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settle();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, including on return from the order screen, replaces the local
        // check marks and counts with the freshly parsed objects.
        loadCart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Commond.IS_EDIT_CART = false;
    }

    private void loadCart() {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // views may be touched. bindOnDestroy drops the result if the activity is destroyed first.
        HttpApi.getInstance(instance, "https://api.shopcart.example/").init()
                .cart_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<CartListModel>bindOnDestroy())
                .subscribe(new HttpCallback<CartListModel>() {
                    @Override
                    public void onSuccess(CartListModel model) {
                        groups.clear();
                        childrens.clear();
                        if (model.getData() != null && model.getData().getCart_groups() != null) {
                            for (CartListModel.DataBean.CartGroupsBean group : model.getData().getCart_groups()) {
                                groups.add(group);
                                // A later group with the same shop id overwrites the earlier
                                // group's rows in the map. A null row list is stored as an empty
                                // one, so children() finds a list for every loaded group.
                                childrens.put(String.valueOf(group.getShop().getId()), group.getCarts() != null
                                        ? group.getCarts() : new ArrayList<CartListModel.DataBean.CartGroupsBean.CartsBean>());
                            }
                        }
                        refresh();
                    }

                    // On failure nothing changes, and the previous cart stays on screen.
                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    private List<CartListModel.DataBean.CartGroupsBean.CartsBean> children(int groupPosition) {
        // Resolves a position through the group's shop id; for example, position 0 with shop id 7
        // reads childrens.get("7").
        return childrens.get(String.valueOf(groups.get(groupPosition).getShop().getId()));
    }

    private static boolean buyable(CartListModel.DataBean.CartGroupsBean.CartsBean cart) {
        // A row with no tip, or with any buy value other than 1, is left out of the total and out
        // of checkout.
        return cart.getTip() != null && cart.getTip().getBuy() == 1;
    }

    /** Redraws the list and recomputes the total and the all-checked box. */
    private void refresh() {
        adapter.notifyChange(groups, childrens);
        for (int i = 0; i < groups.size(); i++) {
            shopList.expandGroup(i);
        }
        findViewById(R.id.empty_view).setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        BigDecimal total = BigDecimal.ZERO;
        // Starts true only for a non-empty cart, so an empty cart never shows the all-check box
        // ticked.
        boolean all = !groups.isEmpty();
        for (int i = 0; i < groups.size(); i++) {
            all &= groups.get(i).getShop().isChecked();
            for (CartListModel.DataBean.CartGroupsBean.CartsBean cart : children(i)) {
                if (cart.isChecked() && buyable(cart)) {
                    // A null price counts as 0. Text that is not a decimal number makes the
                    // BigDecimal constructor throw.
                    String price = cart.getGoods_sku() != null ? cart.getGoods_sku().getShop_price() : cart.getShop_price();
                    // Example: checked buyable rows at 12.50 × 2 and 3.00 × 1 give 28.00, with
                    // BigDecimal keeping the cents exact.
                    total = total.add(new BigDecimal(price == null ? "0" : price).multiply(new BigDecimal(cart.getNumber())));
                }
            }
        }
        allCheck.setChecked(all);
        // Rounded half-up to two places for display, so 28 shows as ¥28.00 and 3.335 as ¥3.34.
        totalPrice.setText("¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private void settle() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            for (CartListModel.DataBean.CartGroupsBean.CartsBean cart : children(i)) {
                // Edit mode takes every checked row, so unbuyable rows can still be deleted; buy
                // mode takes only rows that are both checked and buyable.
                if (cart.isChecked() && (Commond.IS_EDIT_CART || buyable(cart))) {
                    ids.add(String.valueOf(cart.getId()));
                }
            }
        }
        if (ids.isEmpty()) {
            ToastUtilsX.showShortToast(instance, Commond.IS_EDIT_CART ? "请选择要删除的商品" : "请选择要结算的商品");
            return;
        }
        // The ids become one comma-separated string, for example "12,15" for rows 12 and 15. It is
        // used both as the order extra and as the delete argument.
        String joined = android.text.TextUtils.join(",", ids);
        if (!Commond.IS_EDIT_CART) {
            startActivity(new Intent(instance, NewOrderActivity.class).putExtra("id", joined));
            return;
        }
        HttpApi.getInstance(instance, "https://api.shopcart.example/").init()
                .delete_cart(joined)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<AddCartModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCartModel>() {
                    @Override
                    public void onSuccess(AddCartModel result) {
                        // After a successful delete, the whole cart is reloaded instead of being
                        // edited locally, so the screen shows what the server now holds.
                        loadCart();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        groups.get(groupPosition).getShop().setChecked(isChecked);
        for (CartListModel.DataBean.CartGroupsBean.CartsBean cart : children(groupPosition)) {
            // In buy mode a group check marks only the buyable rows, so unbuyable rows stay
            // unchecked even while the shop's flag is true. In edit mode every row follows the
            // group.
            cart.setChecked(isChecked && (Commond.IS_EDIT_CART || buyable(cart)));
        }
        refresh();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        children(groupPosition).get(childPosition).setChecked(isChecked);
        // The shop flag becomes true only when every row is checked, so a single unchecked row,
        // buyable or not, keeps it false.
        boolean all = true;
        for (CartListModel.DataBean.CartGroupsBean.CartsBean cart : children(groupPosition)) {
            all &= cart.isChecked();
        }
        groups.get(groupPosition).getShop().setChecked(all);
        refresh();
    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        CartListModel.DataBean.CartGroupsBean.CartsBean cart = children(groupPosition).get(childPosition);
        // Changes the count only locally: no request is sent here and no stock limit applies. The
        // count view is set directly, and refresh recomputes the total.
        cart.setNumber(cart.getNumber() + 1);
        ((TextView) showCountView).setText(String.valueOf(cart.getNumber()));
        refresh();
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        CartListModel.DataBean.CartGroupsBean.CartsBean cart = children(groupPosition).get(childPosition);
        // The count never drops below 1 here; at 1, a tap only recomputes the total.
        if (cart.getNumber() > 1) {
            cart.setNumber(cart.getNumber() - 1);
            ((TextView) showCountView).setText(String.valueOf(cart.getNumber()));
        }
        refresh();
    }

    @Override
    public void doUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        refresh();
    }

    @Override
    public void childDelete(int groupPosition, int childPosition) {
        List<CartListModel.DataBean.CartGroupsBean.CartsBean> carts = children(groupPosition);
        carts.remove(childPosition);
        if (carts.isEmpty()) {
            // The map entry is removed before the group because its key comes from that group;
            // removing the group first would lose the shop id. A shop with no rows left disappears
            // from the list.
            childrens.remove(String.valueOf(groups.get(groupPosition).getShop().getId()));
            groups.remove(groupPosition);
        }
        refresh();
    }
}
