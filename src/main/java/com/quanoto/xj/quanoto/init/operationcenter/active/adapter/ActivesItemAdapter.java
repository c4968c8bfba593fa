/*
 * Shows a merchant's activity page as a vertical list of modules, where each module is a card
 * holding a nested grid of goods, coupons, designers, foremen or shops. setLists has to run before
 * the list is shown, because it supplies the context, the discount-form flag, the company and the
 * activity id that both binding and submission read. getItemViewType turns each module's category
 * into a view type, and onCreateViewHolder inflates the layout that matches it. onBindViewHolder
 * builds a child adapter for the module's data, sends taps to the matching detail screen, and
 * shows a discount form only on the first row when is_register is 1. A form submission is posted
 * as JSON on an io thread, and the fields are cleared on the main thread in onNext_.
 */
package com.quanoto.xj.quanoto.init.operationcenter.active.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CompanyActivesModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店铺列表活动适配器
 */

public class ActivesItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only in setLists, so it stays null until then. It inflates nothing itself, but it builds
     * child adapters, starts activities and is cast to Activity for toasts and for RxLifecycle, so
     * it must be an Activity.
     */
    private Context mContext;
    /**
     * The adapter's own list: setLists copies elements into it instead of keeping the caller's
     * list.
     */
    private List<CompanyActivesModel.DataBean.ModulesBean> mLists = new ArrayList<>();
    /**
     * Category strings that getItemViewType compares with equals, case-sensitively, against each
     * module's category.
     */
    private String GOODS_TYPE = "goods";
    private String COUPON_TYPE = "coupon";
    private String DESIGNER_TYPE = "designer";
    private String FOREMAN_TYPE = "foreman";
    private String SHOP_TYPE = "shop";
    /**
     * Only the value 1 turns the form on, and only for the row at adapter position 0.
     */
    private int is_register; //关联折扣表单
    /**
     * Read on every submit click through getId, so it must be non-null by the time a user submits
     * the form.
     */
    private CompanyActivesModel.DataBean.CompanyBean company;  //商家信息
    /**
     * Sent to the server as relate_id in submitDiscount.
     */
    private int activity_id;

    /**
     * Returns the internal list itself, not a copy, so a caller that edits it changes what the
     * adapter shows the next time it is notified.
     */
    public List<CompanyActivesModel.DataBean.ModulesBean> getLists() {
        return mLists;
    }

    /**
     * Replaces all state in one call. Clearing and then adding copies the elements, so later
     * changes to the caller's list do not reach the adapter. No notify method is called here, so
     * the caller must refresh the RecyclerView itself.
     */
    public void setLists(Context context, List<CompanyActivesModel.DataBean.ModulesBean> lists, int is_register, CompanyActivesModel.DataBean.CompanyBean company, int activity_id) {
        mContext = context;
        this.is_register = is_register;
        this.company = company;
        this.activity_id = activity_id;
        mLists.clear();
        mLists.addAll(lists);
    }

    /**
     * Types 1 to 4 each get their own layout. Any other value, including the 5 used for shops,
     * falls to the shop layout. All five layouts are expected to contain the same form ids that
     * the holders look up.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_layout, parent, false);
            return new GoodsViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_layout, parent, false);
            return new CouponViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_designer_layout, parent, false);
            return new DesignerViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foreman_layout, parent, false);
            return new ForemanViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_layout, parent, false);
            return new ShopViewHolder(view);
        }
    }

    /**
     * Each branch creates a fresh child adapter on every bind, so a recycled row always rebuilds
     * its grid from the module now at this position. Goods and coupons use three grid columns,
     * designers and foremen use two, and the shop branch sets no layout manager here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The module at this position provides the list that the child adapter displays.
        CompanyActivesModel.DataBean.ModulesBean modulesBean = mLists.get(position);
        if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
            SubGoodsListAdapter subGoodsListAdapter = new SubGoodsListAdapter(mContext, modulesBean.getData());
            viewHolder.recyclerGoodsView.setLayoutManager(new GridLayoutManager(mContext, 3));
            viewHolder.recyclerGoodsView.setAdapter(subGoodsListAdapter);

            //折扣表单
            if (holder.getAdapterPosition() == 0 && is_register == 1) {
                // The check uses getAdapterPosition, so the form belongs to whichever module is
                // first. The else branch matters because holders are recycled: without it, a
                // holder first bound at position 0 would keep its form visible when reused further
                // down.
                viewHolder.clDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.clDiscount.setVisibility(View.GONE);
            }
            //提交
            viewHolder.tvSubmit.setOnClickListener((v) -> {
                String name = viewHolder.etName.getText().toString().trim();
                String phone = viewHolder.etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入姓名");
                    return;
                }
                if (StringUtil.isEmpty(phone)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入手机号");
                    return;
                }
                // Address is optional. An empty entry is still sent, as an empty string under the
                // address key.
                String address = viewHolder.etAddress.getText().toString().trim();
                if (StringUtil.isEmpty(address)) {
                    address = "";
                }
                // Passes the three EditTexts along so that a successful response can clear exactly
                // the fields that were submitted.
                submitDiscount(name, phone, address, company.getId(), activity_id, 10, viewHolder.etName, viewHolder.etPhone, viewHolder.etAddress);
            });

            // Inside this listener, position refers to the tapped child item, not the outer row.
            // The item's id opens SkillDetailActivity under the key id.
            subGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mContext.startActivity(new Intent(mContext, SkillDetailActivity.class).putExtra("id", subGoodsListAdapter.getData().get(position).getId()));
                }
            });

        } else if (holder instanceof CouponViewHolder) {
            // Same flow as the goods branch, with a coupon child adapter in a three-column grid.
            CouponViewHolder viewHolder = (CouponViewHolder) holder;
            SubCouponListAdapter subCouponListAdapter = new SubCouponListAdapter(mContext, modulesBean.getData());
            viewHolder.recyclerCouponView.setLayoutManager(new GridLayoutManager(mContext, 3));
            viewHolder.recyclerCouponView.setAdapter(subCouponListAdapter);

            //折扣表单
            if (holder.getAdapterPosition() == 0 && is_register == 1) {
                viewHolder.clDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.clDiscount.setVisibility(View.GONE);
            }
            //提交
            viewHolder.tvSubmit.setOnClickListener((v) -> {
                String name = viewHolder.etName.getText().toString().trim();
                String phone = viewHolder.etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入姓名");
                    return;
                }
                if (StringUtil.isEmpty(phone)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入手机号");
                    return;
                }
                String address = viewHolder.etAddress.getText().toString().trim();
                if (StringUtil.isEmpty(address)) {
                    address = "";
                }
                submitDiscount(name, phone, address, company.getId(), activity_id, 10, viewHolder.etName, viewHolder.etPhone, viewHolder.etAddress);
            });

            subCouponListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A coupon whose status is -1 ignores taps. For any other status, brand_id
                    // chooses typeId: a coupon with brand_id 1 opens with typeId 0, and every
                    // other brand_id opens with typeId 1. couponId is passed as a string and
                    // couponType is fixed at 0.
                    if (subCouponListAdapter.getItem(position).getStatus() != -1) {
                        int typeId;
                        if (subCouponListAdapter.getItem(position).getBrand_id() == 1) {
                            typeId = 0;
                        } else {
                            typeId = 1;
                        }
                        mContext.startActivity(new Intent(mContext, CouponDetailActivity.class).putExtra("typeId", typeId)
                                .putExtra("couponId", String.valueOf(subCouponListAdapter.getItem(position).getId())).putExtra("couponType", 0));
                    }
                }
            });

        } else if (holder instanceof DesignerViewHolder) {
            // A two-column grid of designer items.
            DesignerViewHolder viewHolder = (DesignerViewHolder) holder;
            SubDesignerListAdapter subDesignerListAdapter = new SubDesignerListAdapter(mContext, modulesBean.getData());
            viewHolder.recyclerDesignerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            viewHolder.recyclerDesignerView.setAdapter(subDesignerListAdapter);

            //折扣表单
            if (holder.getAdapterPosition() == 0 && is_register == 1) {
                viewHolder.clDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.clDiscount.setVisibility(View.GONE);
            }

            //提交
            viewHolder.tvSubmit.setOnClickListener((v) -> {
                String name = viewHolder.etName.getText().toString().trim();
                String phone = viewHolder.etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入姓名");
                    return;
                }
                if (StringUtil.isEmpty(phone)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入手机号");
                    return;
                }
                String address = viewHolder.etAddress.getText().toString().trim();
                if (StringUtil.isEmpty(address)) {
                    address = "";
                }
                submitDiscount(name, phone, address, company.getId(), activity_id, 10, viewHolder.etName, viewHolder.etPhone, viewHolder.etAddress);
            });

            subDesignerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens ServiceDetailActivity with an empty first argument and the item id,
                    // turned into a string by concatenating it with an empty string.
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", "" + subDesignerListAdapter.getData().get(position).getId()));
                }
            });

        } else if (holder instanceof ForemanViewHolder) {
            // Foremen reuse SubDesignerListAdapter, so their cards and their tap target are the
            // same as the designer branch.
            ForemanViewHolder viewHolder = (ForemanViewHolder) holder;
            SubDesignerListAdapter subDesignerListAdapter = new SubDesignerListAdapter(mContext, modulesBean.getData());
            viewHolder.recyclerForemanView.setLayoutManager(new GridLayoutManager(mContext, 2));
            viewHolder.recyclerForemanView.setAdapter(subDesignerListAdapter);

            //折扣表单
            if (holder.getAdapterPosition() == 0 && is_register == 1) {
                viewHolder.clDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.clDiscount.setVisibility(View.GONE);
            }
            //提交
            viewHolder.tvSubmit.setOnClickListener((v) -> {
                String name = viewHolder.etName.getText().toString().trim();
                String phone = viewHolder.etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入姓名");
                    return;
                }
                if (StringUtil.isEmpty(phone)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入手机号");
                    return;
                }
                String address = viewHolder.etAddress.getText().toString().trim();
                if (StringUtil.isEmpty(address)) {
                    address = "";
                }
                submitDiscount(name, phone, address, company.getId(), activity_id, 10, viewHolder.etName, viewHolder.etPhone, viewHolder.etAddress);
            });

            subDesignerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Leads to the same service detail screen as a designer tap.
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", "" + subDesignerListAdapter.getData().get(position).getId()));
                }
            });

        } else if (holder instanceof ShopViewHolder) {
            // Shops bind the child adapter without setting a layout manager in this method.
            ShopViewHolder viewHolder = (ShopViewHolder) holder;
            SubShopListAdapter subShopListAdapter = new SubShopListAdapter(mContext, modulesBean.getData());
            viewHolder.recyclerShopView.setAdapter(subShopListAdapter);

            //折扣表单
            if (holder.getAdapterPosition() == 0 && is_register == 1) {
                viewHolder.clDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.clDiscount.setVisibility(View.GONE);
            }
            //提交
            viewHolder.tvSubmit.setOnClickListener((v) -> {
                String name = viewHolder.etName.getText().toString().trim();
                String phone = viewHolder.etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入姓名");
                    return;
                }
                if (StringUtil.isEmpty(phone)) {
                    ToastandLog.uiToast((Activity) mContext, "请输入手机号");
                    return;
                }
                String address = viewHolder.etAddress.getText().toString().trim();
                if (StringUtil.isEmpty(address)) {
                    address = "";
                }
                submitDiscount(name, phone, address, company.getId(), activity_id, 10, viewHolder.etName, viewHolder.etPhone, viewHolder.etAddress);
            });

            subShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens BusinessDetailActivity with the shop id converted to a string.
                    mContext.startActivity(BusinessDetailActivity.getIntent(mContext, String.valueOf(subShopListAdapter.getData().get(position).getId())));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One row per module, so an empty list shows nothing, including no discount form.
        return mLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each category maps to a number: goods to 1, coupon to 2, designer to 3, foreman to 4 and
        // shop to 5. Any unrecognised category falls back to 1, so it is drawn with the goods
        // layout. For example, category "coupon" gives 2, which inflates item_coupon_layout into a
        // CouponViewHolder. The category is dereferenced directly, so a module with a null
        // category throws here.
        CompanyActivesModel.DataBean.ModulesBean modulesBean = mLists.get(position);
        if (modulesBean.getCategory().equals(GOODS_TYPE)) {
            return 1;
        } else if (modulesBean.getCategory().equals(COUPON_TYPE)) {
            return 2;
        } else if (modulesBean.getCategory().equals(DESIGNER_TYPE)) {
            return 3;
        } else if (modulesBean.getCategory().equals(FOREMAN_TYPE)) {
            return 4;
        } else if (modulesBean.getCategory().equals(SHOP_TYPE)) {
            return 5;
        } else {
            return 1;
        }
    }

    /*提交折扣*/
    private void submitDiscount(String name, String contact, String address, int companyId, int relateId, int type,
                                EditText etName, EditText etPhone, EditText etAddress) {
        // The six keys in this map become the JSON object that fastjson writes out. The body is
        // sent with the content type application/json; charset=utf-8.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("contact", contact);
        map.put("address", address);
        map.put("company_id", companyId);
        map.put("relate_id", relateId);
        map.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        // subscribeOn moves the request onto an io thread, and observeOn brings the result back to
        // the main thread so the callbacks can touch views. RxLifecycle ties the subscription to
        // the destruction of mContext, so no callback runs against a destroyed screen.
        HttpApi.getInstance(mContext, "https://api.decor-shop.example/").init().submitDiscount(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(mContext) {
                    @Override
                    public void onNext_(PhonecodeModel phonecodeModel) {
                        // Shows the server's message, then empties and unfocuses each field so the
                        // form is ready for a new entry.
                        ToastandLog.uiToast((Activity) mContext, phonecodeModel.getMessage());
                        etName.setText("");
                        etName.clearFocus();
                        etPhone.setText("");
                        etPhone.clearFocus();
                        etAddress.setText("");
                        etAddress.clearFocus();
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Caches one findViewById lookup per view when the item is inflated, so binding does not
     * search the hierarchy again. The nested grid and the discount form share one item view.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private RecyclerView recyclerGoodsView;
        private ConstraintLayout clDiscount;
        private EditText etName;
        private EditText etPhone;
        private EditText etAddress;
        private TextView tvSubmit;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            recyclerGoodsView = itemView.findViewById(R.id.recyclerGoodsView);
            clDiscount = itemView.findViewById(R.id.cl_discount);
            etName = itemView.findViewById(R.id.et_name);
            etPhone = itemView.findViewById(R.id.et_phone);
            etAddress = itemView.findViewById(R.id.et_address);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Same form fields as GoodsViewHolder, with recyclerCouponView as the grid.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private RecyclerView recyclerCouponView;
        private ConstraintLayout clDiscount;
        private EditText etName;
        private EditText etPhone;
        private EditText etAddress;
        private TextView tvSubmit;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            recyclerCouponView = itemView.findViewById(R.id.recyclerCouponView);
            clDiscount = itemView.findViewById(R.id.cl_discount);
            etName = itemView.findViewById(R.id.et_name);
            etPhone = itemView.findViewById(R.id.et_phone);
            etAddress = itemView.findViewById(R.id.et_address);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Same form fields as GoodsViewHolder, with recyclerDesignerView as the grid.
     */
    public class DesignerViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private RecyclerView recyclerDesignerView;
        private ConstraintLayout clDiscount;
        private EditText etName;
        private EditText etPhone;
        private EditText etAddress;
        private TextView tvSubmit;

        public DesignerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            recyclerDesignerView = itemView.findViewById(R.id.recyclerDesignerView);
            clDiscount = itemView.findViewById(R.id.cl_discount);
            etName = itemView.findViewById(R.id.et_name);
            etPhone = itemView.findViewById(R.id.et_phone);
            etAddress = itemView.findViewById(R.id.et_address);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Same form fields as GoodsViewHolder, with recyclerForemanView as the grid.
     */
    public class ForemanViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private RecyclerView recyclerForemanView;
        private ConstraintLayout clDiscount;
        private EditText etName;
        private EditText etPhone;
        private EditText etAddress;
        private TextView tvSubmit;

        public ForemanViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            recyclerForemanView = itemView.findViewById(R.id.recyclerForemanView);
            clDiscount = itemView.findViewById(R.id.cl_discount);
            etName = itemView.findViewById(R.id.et_name);
            etPhone = itemView.findViewById(R.id.et_phone);
            etAddress = itemView.findViewById(R.id.et_address);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Created for type 5 and for any other type that onCreateViewHolder does not match. It uses
     * recyclerShopView as the grid.
     */
    public class ShopViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private RecyclerView recyclerShopView;
        private ConstraintLayout clDiscount;
        private EditText etName;
        private EditText etPhone;
        private EditText etAddress;
        private TextView tvSubmit;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            recyclerShopView = itemView.findViewById(R.id.recyclerShopView);
            clDiscount = itemView.findViewById(R.id.cl_discount);
            etName = itemView.findViewById(R.id.et_name);
            etPhone = itemView.findViewById(R.id.et_phone);
            etAddress = itemView.findViewById(R.id.et_address);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
        }

    }
}
