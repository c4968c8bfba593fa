/*
 * Shows a shopping cart as an expandable list in which each group is a shop and each child is one
 * cart item; a shop's items are found in a map keyed by the shop id as a string. Binding a row
 * sets checkbox state, enabled state and icons from the global edit flag Commond.IS_EDIT_CART and
 * from each item's tip and its buy flag. Checkbox taps write into the shared model beans and
 * report to a CheckInterface. Plus, minus, delete and spec changes send cart requests through Rx,
 * and on success store the returned cart_number and call ModifyCountInterface or redraw. Both
 * listeners must be set before rows are tapped or bound in edit mode, because the handlers call
 * them directly.
 */
package com.quanoto.xj.quanoto.init.shopmall.shopcar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandShopListActivity;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.GoodsDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SkuModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.ValuesModel;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.skuutils.CartProductSkuDialog;
import com.quanoto.xj.quanoto.init.shopmall.skuutils.CartSkillProductSkuDialog;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The group and child getters resolve data by position: groups gives the shop, the shop's id gives
 * the key into childrens, and childPosition indexes that shop's list.
 */
public class MultiShopAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, load drawables, start activities and tie each request to its
     * lifecycle; the minus handler casts it to Activity for its toast, so it has to be an Activity
     * there.
     */
    private Context mcontext;

    /**
     * Shops in display order; groupPosition indexes this list directly.
     */
    private List<CartListModel.DataBean.CartGroupsBean> groups;
    /**
     * Cart items per shop under the key String.valueOf(shop id). Every shop in groups needs an
     * entry, since getChildrenCount and getChild call methods on the list they look up.
     */
    private Map<String, List<CartListModel.DataBean.CartGroupsBean.CartsBean>> childrens;
    /**
     * Also called from getChildView in edit mode to clear a shop's check, not only when the user
     * taps a checkbox.
     */
    private CheckInterface checkInterface;//复选框接口
    /**
     * Called only after the server confirms a change. The adapter does not change the count itself
     * on plus; the listener gets tvNumber and updates it.
     */
    private ModifyCountInterface modifyCountInterface;//改变数量的接口

    /**
     * Keeps the caller's list and map as they are, so bean changes made here are visible to the
     * caller and the reverse.
     */
    public MultiShopAdapter(List<CartListModel.DataBean.CartGroupsBean> groups, Map<String, List<CartListModel.DataBean.CartGroupsBean.CartsBean>> childrens, Context context) {
        this.groups = groups;
        this.childrens = childrens;
        this.mcontext = context;
    }

    /**
     * 刷新数据
     */
    public void notifyChange(List<CartListModel.DataBean.CartGroupsBean> groups, Map<String, List<CartListModel.DataBean.CartGroupsBean.CartsBean>> childrens) {
        // Both references are swapped before the redraw, because getChildrenCount and getChild
        // read childrens by the shop ids in the new groups.
        this.groups = groups;
        this.childrens = childrens;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Only this getter tolerates a null list; the other methods call groups.size() or
        // groups.get() directly.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the shop's own list, e.g. shop id 12 reads
        // childrens.get("12").size().
        String s = String.valueOf(groups.get(groupPosition).getShop().getId());
        return childrens.get(s).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // An empty string comes back when there are no shops; getGroupView checks groups.size()
        // first, so its cast never receives it.
        if (groups.size() == 0) {
            return "";
        } else {
            return groups.get(groupPosition);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groups.size() == 0) {
            return "";
        } else {
            // The group position is turned into a shop id, and the id into the map key, before
            // childPosition is applied.
            int index = groups.get(groupPosition).getShop().getId();

            return childrens.get(String.valueOf(index)).get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids; together with hasStableIds returning false, the list does not
        // keep ids across a data change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every shop, so they are only unique within a group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False because both ids are plain positions that shift when an item is deleted or the
        // lists are replaced.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // The row is inflated once and its holder kept as the view tag; recycled rows reuse the
        // holder and are fully re-bound below.
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_shopcar_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // When groups is empty the header bar llTitle is hidden instead of being bound.
        if (groups.size() != 0) {
            final CartListModel.DataBean.CartGroupsBean group = (CartListModel.DataBean.CartGroupsBean) getGroup(groupPosition);
            holder.tvShopName.setText(group.getShop().getName());
            // The listener is set again on every bind so it captures this row's group and
            // position. It writes the new state into the shop bean before telling checkInterface.
            holder.storeCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    group.getShop().setChecked(((CheckBox) view).isChecked());
                    checkInterface.checkGroup(groupPosition, ((CheckBox) view).isChecked());
                }
            });
            // setChecked runs after the click listener is attached, but it does not fire
            // OnClickListener, so binding does not report a change back to checkInterface.
            holder.storeCheckBox.setChecked(group.getShop().isChecked());
            List<CartListModel.DataBean.CartGroupsBean.CartsBean> group_childs = childrens.get(String.valueOf(group.getShop().getId()));
            // In edit mode every shop checkbox is enabled with the normal drawable, whatever its
            // items' tips say.
            if (Commond.IS_EDIT_CART) {
                holder.storeCheckBox.setEnabled(true);
                Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.drawable.checkbox_bg);
                mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                holder.storeCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
            } else {
                // Outside edit mode the shop checkbox is enabled if at least one item has a tip
                // with buy == 1. For example, items with tips buy 0, none and buy 1 enable it;
                // items that all lack a tip leave it disabled.
                boolean storechild_enable = false;
                for (int i = 0; i < group_childs.size(); i++) {
                    if (group_childs.get(i).getTip() != null && group_childs.get(i).getTip().getBuy() == 1) {
                        storechild_enable = true;
                    }
                }
                holder.storeCheckBox.setEnabled(storechild_enable);
                if (storechild_enable) {
                    Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.drawable.checkbox_bg);
                    mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                    holder.storeCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
                } else {
                    // A shop with no buyable item gets the grey circle icon as well as being
                    // disabled.
                    Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.mipmap.ic_check_circle_false);
                    mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                    holder.storeCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
                }
            }
            // Tapping the shop name opens the shop page only outside edit mode, passing the image,
            // shop id, offline flag and name as extras.
            holder.tvShopName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!Commond.IS_EDIT_CART) {
                        mcontext.startActivity(new Intent(mcontext, BrandShopListActivity.class).putExtra("img", group.getShop().getImg()).putExtra("shopId", group.getShop().getId()).putExtra("is_offline", group.getShop().getIs_offline()).putExtra("name", group.getShop().getName()));
                    }
                }
            });
        } else {
            holder.llTitle.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the header views found once per inflated row so that rebinding does no lookups.
     */
    static class GroupViewHolder {

        public TextView tvDiscount;
        public TextView tvShopName;
        public CheckBox storeCheckBox;
        public LinearLayout llTitle;

        public GroupViewHolder(View itemView) {
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            storeCheckBox = itemView.findViewById(R.id.store_check_box);
            llTitle = itemView.findViewById(R.id.ll_title);
        }
    }

    /**
     * The holder and positions are final because the click listeners and request callbacks below
     * capture them.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_shopcar_product, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        if (groups.size() != 0) {
            final CartListModel.DataBean.CartGroupsBean.CartsBean child = (CartListModel.DataBean.CartGroupsBean.CartsBean) getChild(groupPosition, childPosition);

            // Nothing is bound when getChild yields null, so a recycled row then keeps its earlier
            // content.
            if ((child) != null) {
                holder.tvGoodsName.setText(child.getName());
                // Both price colours are reset to red on every bind, because a recycled row may
                // still carry the grey of an item without goods_sku.
                holder.tvMoney.setTextColor(Color.parseColor("#F75552"));
                holder.priceUnit.setTextColor(Color.parseColor("#F75552"));
                // Without goods_sku the item's own shop_price is shown in grey. With one, the SKU
                // price is shown and the plus icon turns grey once the count reaches stock, e.g.
                // number 5 with stock 5 gives mall_iv_add_false.
                if(child.getGoods_sku()==null) {
                    holder.tvMoney.setText(child.getShop_price());
                    holder.tvMoney.setTextColor(Color.parseColor("#A0A0A0"));
                    holder.priceUnit.setTextColor(Color.parseColor("#A0A0A0"));
                }else{
                    holder.tvMoney.setText(child.getGoods_sku().getShop_price());
                    if(child.getNumber()>=child.getGoods_sku().getStock()) {
                        holder.ivAdd.setImageResource(R.mipmap.mall_iv_add_false);
                    }else{
                        holder.ivAdd.setImageResource(R.mipmap.mall_iv_add);
                    }
                }
                // The count is made a String first so that setText does not take the int as a
                // string resource id.
                holder.tvNumber.setText(""+child.getNumber());
                holder.singleCheckBox.setChecked(child.isChecked());
                holder.tvSpec.setText(child.getAttribute_name());
                // The minus icon is greyed at 1 or less, which matches the minus handler refusing
                // any count that would drop to 0.
                if(child.getNumber()<=1) {
                    holder.ivMinus.setImageResource(R.mipmap.mall_iv_minus_false);
                }else{
                    holder.ivMinus.setImageResource(R.mipmap.mall_iv_minus);
                }
                // Edit mode enables every item checkbox, including items whose tip blocks buying.
                if (Commond.IS_EDIT_CART) {
                    holder.singleCheckBox.setEnabled(true);
                    Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.drawable.checkbox_bg);
                    mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                    holder.singleCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
                    // Binding an unchecked child of a checked group in edit mode clears the group
                    // through checkGroup and redraws the list once, so a shop shows as checked only
                    // while every item bound so far is checked.
                    if (!child.isChecked() && ((CartListModel.DataBean.CartGroupsBean) getGroup(groupPosition)).getShop().isChecked()) {
                        checkInterface.checkGroup(groupPosition, false);
                        notifyDataSetChanged();
                    }
                } else {
                    if (child.getTip() != null) {
                        holder.status_tv.setVisibility(TextUtils.isEmpty(child.getTip().getMessage()) ? View.GONE : View.VISIBLE);
                        holder.singleCheckBox.setEnabled(true);
                        Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.drawable.checkbox_bg);
                        mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                        holder.singleCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
                    } else {
                        // Rows are recycled, so a row without a tip clears what an earlier item's
                        // tip left: no status line and an enabled checkbox.
                        holder.status_tv.setVisibility(View.GONE);
                        holder.singleCheckBox.setEnabled(true);
                        Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.drawable.checkbox_bg);
                        mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                        holder.singleCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
                    }
                    // Buy 0 overrides the enabled state just set: it shows the message, disables
                    // the checkbox and uses the grey circle. Buy 1 keeps it enabled with the
                    // message.
                    if (child.getTip() != null && child.getTip().getBuy() == 0) {
                        holder.status_tv.setText(child.getTip().getMessage());
                        holder.singleCheckBox.setEnabled(false);
                        Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.mipmap.ic_check_circle_false);
                        mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                        holder.singleCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
                    } else if (child.getTip() != null && child.getTip().getBuy() == 1) {
                        holder.status_tv.setText(child.getTip().getMessage());
                        holder.singleCheckBox.setEnabled(true);
                        Drawable mDrawableDow = ContextCompat.getDrawable(mcontext, R.drawable.checkbox_bg);
                        mDrawableDow.setBounds(0, 0, mDrawableDow.getMinimumWidth(), mDrawableDow.getMinimumHeight());
                        holder.singleCheckBox.setCompoundDrawables(mDrawableDow, null, null, null);
                    }
                }
                // The row is 136 dp tall when the status line shows and 120 dp when it does not.
                // The height is set on every bind because the swipe layout is recycled.
                if (holder.status_tv.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams Params = (LinearLayout.LayoutParams) holder.swipeMenuLayout.getLayoutParams();
                    Params.height = DensityUtils.dip2px(mcontext, 136);
                    holder.swipeMenuLayout.setLayoutParams(Params);
                    holder.swipeMenuLayout.setLayoutParams(Params);
                } else{
                    LinearLayout.LayoutParams Params = (LinearLayout.LayoutParams) holder.swipeMenuLayout.getLayoutParams();
                    Params.height = DensityUtils.dip2px(mcontext, 120);
                    holder.swipeMenuLayout.setLayoutParams(Params);
                    holder.swipeMenuLayout.setLayoutParams(Params);
                }
                // The product image is loaded again on every bind, so a recycled row does not show
                // the previous item's picture.
                ImageLoad.getInstance().glide_load(mcontext, child.getImage(), holder.imageView);


                // Items with is_on_sale == 1 get a down arrow beside the spec text. The spec tap
                // handler checks the same flag before opening a dialog.
                if(child.getIs_on_sale()==1){
                    Drawable drawable= ContextCompat.getDrawable(mcontext, R.mipmap.xiajiantou_shouye);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tvSpec.setCompoundDrawables(null,null,drawable,null);
                }else{
                    holder.tvSpec.setCompoundDrawables(null,null,null,null);
                }

                // A tap writes the new state into the item bean, mirrors it on the holder and
                // reports it with the positions captured at bind time.
                holder.singleCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        child.setChecked(((CheckBox) view).isChecked());
                        holder.singleCheckBox.setChecked(((CheckBox) view).isChecked());
                        checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) view).isChecked());
                    }
                });

                // Tapping the item body opens the product detail by goods_id, but only outside
                // edit mode.
                holder.click_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!Commond.IS_EDIT_CART) {
                            mcontext.startActivity(new Intent(mcontext, SkillDetailActivity.class).putExtra("id", child.getGoods_id()));
                        }
                    }
                });

                // Tapping the spec fetches goods detail with the current screen coordinates. A
                // started promotion (is_started == 1) opens the promotion SKU dialog; any other
                // case opens the regular SKU dialog.
                holder.tvSpec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (child.getIs_on_sale() == 1) {
                            // Each request runs on the io scheduler, delivers on the main thread
                            // and is bound to the context's destroy through RxLifecycle.
                            HttpApi.getInstance(mcontext, "https://api.shopcart.example/").init().
                                    goods_detail(child.getGoods_id(), Commond.longtitude_screen, Commond.latitude_screen).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(mcontext).bindOnDestroy()).subscribe(new HttpCallback<GoodsDetailModel>() {
                                @Override
                                public void onSuccess(GoodsDetailModel result) {
                                    // The 500 ms double-click guard is checked when the response
                                    // arrives, so two results landing close together open only one
                                    // dialog.
                                    if (!DoubleClickHelper.isOnDoubleClick(500)) {
                                        if (result.getData().getPromotion() != null && result.getData().getPromotion().getIs_started() == 1) {
                                            showSkuDialog(result, child, child.getId(), holder.tvSpec);
                                        } else {
                                            showSkuRuleDialog(result, child, child.getId(), holder.tvSpec);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    // A failed detail request is only logged and no dialog opens.
                                    Log.e("result", "error " + error.getMessage());
                                }
                            });
                        }
                    }
                });
                // Plus sends the next count, plus the SKU code when the item has one. The local
                // bean is not changed here; on success doIncrease receives tvNumber and the row's
                // checked state. A failure leaves everything as it was.
                holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> map = new HashMap<>();
                        if (child.getGoods_sku() != null) {
                            map.put("code", child.getGoods_sku().getCode());
                        }
                        // For example, number 3 sends goods_number 4.
                        map.put("goods_number", child.getNumber()+1);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                        HttpApi.getInstance(mcontext, "https://api.shopcart.example/").init().
                                edit_cart(child.getId(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(mcontext).bindOnDestroy()).
                                subscribe(new HttpCallback<EditCartModel>() {
                                    @Override
                                    public void onSuccess(EditCartModel result) {
                                        SpUtils.putString(mcontext, "cart_number", result.getData().getCart_number());
                                        modifyCountInterface.doIncrease(groupPosition, childPosition, holder.tvNumber,holder.singleCheckBox.isChecked());
                                    }

                                    @Override
                                    public void onFailure(HttpError error) {

                                    }
                                });
                    }
                });
                holder.ivMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Minus stops before any request when the result would be 0 or less, e.g.
                        // number 1 only shows a toast.
                        if(child.getNumber()-1<=0){
                            ToastandLog.uiToast((Activity)mcontext,"数量不能再少了");
                        }else {
                            Map<String, Object> map = new HashMap<>();
                            if (child.getGoods_sku() != null) {
                                map.put("code", child.getGoods_sku().getCode());
                            }
                            // For example, number 3 sends goods_number 2.
                            map.put("goods_number", child.getNumber()-1);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                            HttpApi.getInstance(mcontext, "https://api.shopcart.example/").init().
                                    edit_cart(child.getId(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(mcontext).bindOnDestroy()).
                                    subscribe(new HttpCallback<EditCartModel>() {
                                        @Override
                                        public void onSuccess(EditCartModel result) {
                                            SpUtils.putString(mcontext, "cart_number", result.getData().getCart_number());
                                            // If the server's cart entry holds more than its SKU
                                            // stock, the local count is clamped to that stock,
                                            // e.g. stock 2 and server number 3 give number 2. The
                                            // tip is then updated in place when both sides have
                                            // one, cleared when the server has none, and left
                                            // alone otherwise.
                                            if (child.getGoods_sku() != null &&  result.getData().getCart().getGoods_sku().getStock() < result.getData().getCart().getNumber()) {
                                                child.setNumber(result.getData().getCart().getGoods_sku().getStock());
                                                if (result.getData().getCart().getTip()!=null&&child.getTip()!=null) {
                                                    child.getTip().setBuy(result.getData().getCart().getTip().getBuy());
                                                    child.getTip().setMessage(result.getData().getCart().getTip().getMessage());
                                                }
                                                else if (result.getData().getCart().getTip()==null) {
                                                    child.setTip(null);
                                                }
                                            }
                                            // doDecrease runs after any clamp, so the listener
                                            // sees the corrected count in the bean.
                                            modifyCountInterface.doDecrease(groupPosition, childPosition, holder.tvNumber,holder.singleCheckBox.isChecked());
                                        }

                                        @Override
                                        public void onFailure(HttpError error) {

                                        }
                                    });
                        }
                    }
                });
                // Delete first closes the swipe menu, then removes the entry on the server by cart
                // id. On success it stores the new cart_number and asks the listener to drop the
                // item at the positions captured at bind time.
                holder.rightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.swipeMenuLayout.resetStatus();
                        HttpApi.getInstance(mcontext, "https://api.shopcart.example/").init().
                                delete_cart(String.valueOf(child.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(mcontext).bindOnDestroy()).subscribe(new HttpCallback<AddCartModel>() {
                            @Override
                            public void onSuccess(AddCartModel result) {
                                SpUtils.putString(mcontext, "cart_number", result.getData().getCart_number());
                                // Removing the item from the data is the listener's job; the
                                // adapter does not touch childrens itself.
                                modifyCountInterface.childDelete(groupPosition, childPosition);
                            }

                            @Override
                            public void onFailure(HttpError error) {

                            }
                        });
                    }
                });
            }
        } else {
            holder.llTitleA.setVisibility(View.GONE);
        }

        return convertView;
    }
    /**
     * Opens the promotion SKU dialog preselected on the item's current SKU. On confirm it shows
     * the new spec at once and sends edit_cart with the chosen code and the unchanged count; the
     * bean and the list are updated only when the server accepts.
     */
    private void showSkuDialog(GoodsDetailModel goods_detail, final CartListModel.DataBean.CartGroupsBean.CartsBean number, final int cartId, final TextView tv_spec) {
        // The dialog receives the matching SKU's position as a string. If no code matches, or the
        // item has no goods_sku, it defaults to "0", and the last match wins.
        String index = "0";
        for (int i = 0; i < goods_detail.getData().getSkus().size(); i++) {
            if (number.getGoods_sku() != null && goods_detail.getData().getSkus().get(i).getCode().equals(number.getGoods_sku().getCode())) {
                index = String.valueOf(i);
            }
        }
        CartSkillProductSkuDialog dialog = new CartSkillProductSkuDialog(mcontext, index);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setData(goods_detail, new CartSkillProductSkuDialog.Callback() {
            @Override
            public void onAdded(SkuModel skuId, int goodsId) {
                String spc = "";
                // The spec label joins the selected value names with ";", e.g. values "red" and
                // "XL" give "red;XL"; a SKU with no values gives an empty label.
                for (int i = 0; i < skuId.getValues().size(); i++) {
                    if (i == 0) {
                        spc = skuId.getValues().get(i).getValueName();
                    } else {
                        spc = spc + ";" + skuId.getValues().get(i).getValueName();
                    }
                }
                tv_spec.setText(spc);
                Map<String, Object> add_car_map = new HashMap<>();
                add_car_map.put("code", skuId.getCode());
                // The current count is sent unchanged; only the code changes, and the server's
                // returned number is what gets stored.
                add_car_map.put("goods_number", number.getNumber());

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(add_car_map));
                HttpApi.getInstance(mcontext, "https://api.shopcart.example/").init().
                        edit_cart(cartId, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(mcontext).bindOnDestroy()).
                        subscribe(new HttpCallback<EditCartModel>() {
                            @Override
                            public void onSuccess(EditCartModel result) {
                                SpUtils.putString(mcontext, "cart_number", result.getData().getCart_number());
                                // Count, price, tip, sale flag and code are copied from the
                                // server's cart entry before redrawing. Price and code only reach
                                // an item that has a goods_sku, the tip as in the minus handler.
                                number.setNumber(result.getData().getCart().getNumber());
                                // attribute_name is copied from the label written in onAdded, so
                                // the next bind shows the chosen spec.
                                number.setAttribute_name(tv_spec.getText().toString());
                                if (number.getGoods_sku() != null) {
                                    number.getGoods_sku().setShop_price(result.getData().getCart().getGoods_sku().getShop_price());
                                }
                                if (result.getData().getCart().getTip() != null && number.getTip() != null) {
                                    number.getTip().setMessage(result.getData().getCart().getTip().getMessage());
                                    number.getTip().setBuy(result.getData().getCart().getTip().getBuy());
                                } else if (result.getData().getCart().getTip() == null) {
                                    number.setTip(null);
                                }
                                // The sale flag is taken from the server's goods_sku whether or
                                // not the local item has one.
                                number.setIs_on_sale(result.getData().getCart().getGoods_sku().getIs_on_sale());
                                if (number.getGoods_sku() != null) {
                                    number.getGoods_sku().setCode(result.getData().getCart().getGoods_sku().getCode());
                                }
                                // A full redraw applies the copied fields, including the price,
                                // the tip state and the arrow icon.
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(HttpError error) {

                            }
                        });

            }

            // Selecting a SKU inside the dialog changes nothing here; only a confirmed choice in
            // onAdded sends a request.
            @Override
            public void onSelect(String skuId, SkuModel skuModel) {

            }

            // Clearing a selection in the dialog has no effect on the cart.
            @Override
            public void reUnSelect() {

            }
        });
        dialog.show();
    }

    /**
     * 修改购物车商品规格
     */
    private void showSkuRuleDialog(GoodsDetailModel goods_detail, final CartListModel.DataBean.CartGroupsBean.CartsBean number, final int cartId, final TextView tv_spec) {
        String index = "0";
        if (number.getGoods_sku() != null) {
            for (int i = 0; i < goods_detail.getData().getSkus().size(); i++) {
                if (goods_detail.getData().getSkus().get(i).getCode().equals(number.getGoods_sku().getCode())) {
                    index = String.valueOf(i);
                }
            }
        }
        CartProductSkuDialog dialog = new CartProductSkuDialog(mcontext, index);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The callback builds the same ";"-joined label and the same edit_cart request as the
        // promotion dialog.
        dialog.setData(goods_detail, new CartProductSkuDialog.Callback() {
            @Override
            public void onAdded(SkuModel skuId, int goodsId) {
                String spc = "";
                for (int i = 0; i < skuId.getValues().size(); i++) {
                    if (i == 0) {
                        spc = skuId.getValues().get(i).getValueName();
                    } else {
                        spc = spc + ";" + skuId.getValues().get(i).getValueName();
                    }
                }
                tv_spec.setText(spc);
                Map<String, Object> add_car_map = new HashMap<>();
                add_car_map.put("code", skuId.getCode());
                add_car_map.put("goods_number", number.getNumber());

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(add_car_map));
                HttpApi.getInstance(mcontext, "https://api.shopcart.example/").init().
                        edit_cart(cartId, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(mcontext).bindOnDestroy()).
                        subscribe(new HttpCallback<EditCartModel>() {
                            @Override
                            public void onSuccess(EditCartModel result) {
                                SpUtils.putString(mcontext, "cart_number", result.getData().getCart_number());
                                // The server's cart entry is copied into the bean in the same
                                // order as in showSkuDialog: count, spec label, price, tip, sale
                                // flag and code.
                                number.setNumber(result.getData().getCart().getNumber());
                                number.setAttribute_name(tv_spec.getText().toString());
                                if (number.getGoods_sku() != null) {
                                    number.getGoods_sku().setShop_price(result.getData().getCart().getGoods_sku().getShop_price());
                                }
                                if (result.getData().getCart().getTip() != null && number.getTip() != null) {
                                    number.getTip().setMessage(result.getData().getCart().getTip().getMessage());
                                    number.getTip().setBuy(result.getData().getCart().getTip().getBuy());
                                } else if (result.getData().getCart().getTip() == null) {
                                    number.setTip(null);
                                }
                                number.setIs_on_sale(result.getData().getCart().getGoods_sku().getIs_on_sale());
                                if (number.getGoods_sku() != null) {
                                    number.getGoods_sku().setCode(result.getData().getCart().getGoods_sku().getCode());
                                }
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(HttpError error) {

                            }
                        });
            }

            @Override
            public void onSelect(String selected, SkuModel skuModel) {

            }

            @Override
            public void reUnSelect() {

            }
        });
        dialog.show();
    }

    /**
     * Holds every view of an item row, found once when the row is inflated, and lets the captured
     * listeners reach the row's current views.
     */
    static class ChildViewHolder {
        public CheckBox singleCheckBox;
        public RoundedImageView imageView;
        public TextView tvGoodsName;
        public TextView priceUnit;
        public TextView tvSpec;
        public TextView tvMoney;
        public ImageView ivMinus;
        public TextView tvNumber;
        public ImageView ivAdd;
        public LinearLayout llTitleA;
        public EasySwipeMenuLayout swipeMenuLayout;
        public LinearLayout rightBtn;
        public TextView status_tv;
        public RelativeLayout click_layout;

        public ChildViewHolder(View itemView) {
            singleCheckBox = itemView.findViewById(R.id.single_check_box);
            imageView = itemView.findViewById(R.id.image_View);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            priceUnit = itemView.findViewById(R.id.price_unit);
            tvSpec = itemView.findViewById(R.id.tv_spec);
            tvMoney = itemView.findViewById(R.id.tv_money);
            ivMinus = itemView.findViewById(R.id.iv_minus);
            tvNumber = itemView.findViewById(R.id.tv_number);
            ivAdd = itemView.findViewById(R.id.iv_add);
            llTitleA = itemView.findViewById(R.id.ll_title_a);
            swipeMenuLayout = itemView.findViewById(R.id.menu_layout);
            rightBtn = itemView.findViewById(R.id.right);
            status_tv = itemView.findViewById(R.id.status_tv);
            click_layout = itemView.findViewById(R.id.click_layout);
        }
    }

    /**
     * Every item row counts as selectable; the row's own listeners handle the taps.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public MultiShopAdapter.CheckInterface getCheckInterface() {
        return checkInterface;
    }

    /**
     * Must be set before any checkbox tap or any edit-mode bind, since both call checkInterface
     * directly.
     */
    public void setCheckInterface(MultiShopAdapter.CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public MultiShopAdapter.ModifyCountInterface getModifyCountInterface() {
        return modifyCountInterface;
    }

    /**
     * Must be set before plus, minus or delete succeed, since their callbacks call it directly.
     */
    public void setModifyCountInterface(MultiShopAdapter.ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * The host gets checkGroup both from shop checkbox taps and from getChildView clearing a shop
     * in edit mode, so it can be called during a bind.
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * Positions passed to these methods are those captured when the row was bound, not looked up
     * again when the server replies.
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子项是否选中
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子项是否选中
         */
        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 修改操作
         *
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子项是否选中
         */
        void doUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 删除子item
         */
        void childDelete(int groupPosition, int childPosition);
    }
}
