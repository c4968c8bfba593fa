/*
 * Renders a three-level budget tree of Level0Item categories, Level1Item subcategories and Person
 * product entries, each with its own layout. Category rows expand and collapse through the base
 * adapter using the holder's current position. Their add buttons open AddBudgetActivity with
 * budget_id, category id, type, category name and level0Position. Product rows toggle a
 * bookkeeping flag through bookKeeping, and opening the swipe menu and tapping delete removes the
 * rows locally and then calls deleteItem, which posts a "delete_product" event on success. Tapping
 * a product opens EditBudgetProductActivity. While budget_id is 0, each click that would open a
 * screen shows a toast instead.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ExpandedPosition;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.AddBudgetActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.EditBudgetProductActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity.Level0Item;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity.Level1Item;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.expandablerecycleview.entity.Person;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "ExpandableItemAdapter";
    /**
     * convert casts each item by its view type, so each entity must report the constant matching
     * its own class or the cast fails.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    private Context context;
    /**
     * Passed to AddBudgetActivity, and when editing a product it picks the category-name prefix.
     */
    private int type;
    /**
     * 0 means no project exists yet; add and edit clicks stop with a toast in that case.
     */
    private int budget_id;

    public ExpandableItemAdapter(Context context, List<MultiItemEntity> data, int budget_id, int type) {
        super(data);
        this.budget_id = budget_id;
        this.context = context;
        this.type = type;
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        addItemType(TYPE_PERSON, R.layout.item_expandable_lv2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                //名称
                holder.setText(R.id.tv_name, lv0.name)
                        .setText(R.id.tv_money, "￥" + lv0.total_price)
                        .setText(R.id.tv_records_num, lv0.total_count + "条记录")
                        .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.ic_ask_questions_arrow_up : R.mipmap.ic_ask_questions_arrow_down);
                //隐藏显示布局
                holder.getView(R.id.tv_money).setVisibility(lv0.total_price == 0 ? View.GONE : View.VISIBLE);
                // Money and its divider hide when total_price is 0, and the record count hides
                // when total_count is 0.
                holder.getView(R.id.tv_divider).setVisibility(lv0.total_price == 0 ? View.GONE : View.VISIBLE);
                holder.getView(R.id.tv_records_num).setVisibility(lv0.total_count == 0 ? View.GONE : View.VISIBLE);
                // A category with no subcategories shows its add button instead of the arrow,
                // since there is nothing to expand.
                holder.getView(R.id.tv_add_budget).setVisibility(lv0.categoriesSize == 0 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.iv_arrow).setVisibility(lv0.categoriesSize == 0 ? View.GONE : View.VISIBLE);
                View viewDivider = holder.getView(R.id.vDivider);
                //立即添加
                holder.getView(R.id.tv_add_budget).setOnClickListener(v -> {
                    if (budget_id == 0) {
                        ToastandLog.uiToast((Activity) context, "请先创建项目");
                        return;
                    }
                    context.startActivity(new Intent(context, AddBudgetActivity.class)
                            .putExtra("budget_id", budget_id)
                            .putExtra("category_id", lv0.id)
                            .putExtra("type", type)
                            .putExtra("category_name", lv0.name)
                            .putExtra("level0Position", lv0.level0Position)
                    );
                });
                // While expanded with children, the bottom divider is invisible rather than gone,
                // so it keeps its space without separating the header from its children.
                if (lv0.isExpanded() && lv0.getSubItems() != null) {
                    viewDivider.setVisibility(View.INVISIBLE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding,
                        // collapsing and removing shift rows after binding.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            viewDivider.setVisibility(View.INVISIBLE);
                            collapse(pos, true);
                        } else {
                            viewDivider.setVisibility(View.VISIBLE);
                            expand(pos, true);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                //名称
                holder.setText(R.id.tv_name, lv1.name);
                LinearLayout ll_top = holder.getView(R.id.ll_top);
                ViewGroup.LayoutParams params = ll_top.getLayoutParams();
                //显示隐藏
                if (lv1.isVisiable == 0) {
                    holder.itemView.setVisibility(View.GONE);
                    params.height = 0;
                    params.width = 0;
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    params.height = -2;
                    params.width = -1;
                }
                ll_top.setLayoutParams(params);
                holder.getView(R.id.tv_add_budget).setOnClickListener(v -> {
                    if (budget_id == 0) {
                        ToastandLog.uiToast((Activity) context, "请先创建项目");
                        return;
                    }
                    context.startActivity(new Intent(context, AddBudgetActivity.class)
                            .putExtra("budget_id", budget_id)
                            .putExtra("category_id", lv1.id)
                            .putExtra("type", type)
                            .putExtra("category_name", lv1.level0Name + "-" + lv1.name)
                            .putExtra("level0Position", lv1.level0Position)
                    );
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            collapse(pos, true);
                        } else {
                            expand(pos, true);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                final Person person = (Person) item;
                //名称
                holder.setText(R.id.tv_name, person.name)
                        .setText(R.id.tv_type, person.model)
                        .setText(R.id.tv_remarks, StringUtil.isEmpty(person.remark) ? "无备注" : person.remark)
                        .setText(R.id.tv_money, "￥" + person.price);
                TextView tv_bookkeeping = holder.getView(R.id.tv_bookkeeping);
                // Flag 0 shows the green "记账" button and any other value shows the gray "销账"
                // button.
                tv_bookkeeping.setText(person.is_account_book == 0 ? "记账" : "销账");
                holder.getView(R.id.tv_bookkeeping).setBackgroundResource(person.is_account_book == 0 ? R.drawable.bg_bookkeeping_green : R.drawable.bg_bookkeeping_gray);
                //第三级
                holder.getView(R.id.view_divider).setVisibility(person.personSize > 1 ? View.VISIBLE : View.GONE);
                ConstraintLayout content = holder.getView(R.id.content);
                LinearLayout right = holder.getView(R.id.right);
                EasySwipeMenuLayout menu_layout = holder.getView(R.id.menu_layout);
                holder.getView(R.id.tv_bookkeeping).setOnClickListener(v -> {
                    // Both branches send the same request, which toggles the entry on the server.
                    // The label, background and local flag flip right away without waiting for the
                    // response.
                    if (person.is_account_book == 0) {
                        //记账
                        bookKeeping(person.id);
                        holder.setText(R.id.tv_bookkeeping, "销账");
                        holder.getView(R.id.tv_bookkeeping).setBackgroundResource(R.drawable.bg_bookkeeping_gray);
                        person.is_account_book = 1;
                    } else {
                        //销账
                        bookKeeping(person.id);
                        holder.setText(R.id.tv_bookkeeping, "记账");
                        holder.getView(R.id.tv_bookkeeping).setBackgroundResource(R.drawable.bg_bookkeeping_green);
                        person.is_account_book = 0;
                    }
                });
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe menu is closed before its row is removed.
                        menu_layout.resetStatus();
                        final int pos = holder.getAdapterPosition();
                        // The parent is found before the removal. A parent always sits above its
                        // children, so removing the child at pos does not shift the parent's
                        // index.
                        int parentPosition = getParentPositionInAll(pos);
                        remove(pos);
                        if (parentPosition != -1) {
                            IExpandable parentItem = (IExpandable) getData().get(parentPosition);
                            // If the deleted product was the parent's last child, the parent row
                            // is removed too.
                            if (!hasSubItems(parentItem)) {
                                remove(parentPosition);
                            }
                        }
                        // The server delete runs after the local removal, and the local removal
                        // does not depend on the request's outcome.
                        deleteItem(right.getContext(), person.id, person.level0Position);
                    }
                });
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (budget_id == 0) {
                            ToastandLog.uiToast((Activity) context, "请先创建项目");
                            return;
                        }
                        String category_name = "";
                        // Types 1, 2 and 3 prefix the category name with their group label; any
                        // other type leaves category_name as "".
                        if (type == 1) {
                            category_name = "主材-" + person.category_name;
                        } else if (type == 2) {
                            category_name = "软装-" + person.category_name;
                        } else if (type == 3) {
                            category_name = "家电-" + person.category_name;
                        } else if (type == 2) {
                            category_name = "其他-" + person.category_name;
                        }
                        // budget_id is sent as 0 here, and the product's own id goes in
                        // account_book_id.
                        context.startActivity(new Intent(context, EditBudgetProductActivity.class)
                                .putExtra("budget_id", 0)
                                .putExtra("account_book_id", person.id)
                                .putExtra("category_id", person.category_id)
                                .putExtra("category_name", category_name)
                                .putExtra("price", person.price)
                                .putExtra("model", person.model)
                                .putExtra("brand_name", person.name)
                                .putExtra("remark", person.remark)
                                .putExtra("level0Position", person.level0Position)
                        );
                    }
                });
                break;
        }
    }

    //删除
    private void deleteItem(Context mContext, int id, int level0Position) {
        // The request runs on the io scheduler, its result arrives on the main thread, and the
        // subscription is bound to the context's destroy through RxLifecycle. On success it posts
        // an EventResult tagged "delete_product" whose result is an ExpandedPosition holding
        // level0Position. Failures do nothing.
        HttpApi.getInstance(mContext, "https://api.budget.example/").init()
                .delete_product(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        EventResult eventresult = new EventResult("删除商品");
                        ExpandedPosition bean = new ExpandedPosition();
                        bean.setLevel0Position(level0Position);
                        eventresult.setResult(bean);
                        eventresult.setTag("delete_product");
                        EventbusCtrUtils.getInstance().seed_event(eventresult);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    //记账
    private void bookKeeping(int id) {
        // The body is the JSON {"budget_product_id": id} sent to quick. On success the server's
        // message is shown as a toast, and failures do nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("budget_product_id", id);
        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, JSON.toJSONString(map));
        HttpApi.getInstance(mContext, "https://api.budget.example/").init()
                .quick(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtils.showShort(mContext, model.getMessage());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }
}
