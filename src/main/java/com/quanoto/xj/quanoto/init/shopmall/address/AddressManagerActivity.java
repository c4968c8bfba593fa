/*
 * Every change goes through the server and is followed by a full reload. The form and the delete
 * button each send a request and call loadList on success, and loadList replaces the adapter's
 * data. Each request runs on the io scheduler, reports back on the main thread and is bound to the
 * activity's destroy. The choose flag is fixed in onCreate and decides whether a row tap returns a
 * result and whether the selected icon shows.
 */
package com.quanoto.xj.quanoto.init.shopmall.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址: lists, adds, edits and deletes delivery addresses. Opened for a result (checkout,
 * "addressId" = the current one), a tapped address is returned as the "id" extra; opened from the
 * mine tab ("mine" extra) it only manages them.
 */
public class AddressManagerActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.address_list)
    RecyclerView addressList;
    @BindView(R.id.add_address_btn)
    TextView addAddressBtn;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows on screen; the tap, edit and delete handlers look up the tapped item in its
     * data by position, so the data must match what is shown.
     */
    private BaseQuickAdapter<AddressListModel.DataBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        title.setText("收货地址");
        // Choose mode is on only when the "mine" extra is absent.
        final boolean choose = getIntent().getStringExtra("mine") == null;
        // String.valueOf turns a missing extra into "null", which never equals a row id's digits,
        // so then no row is marked selected.
        final String currentId = String.valueOf(getIntent().getSerializableExtra("addressId"));
        addressList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AddressListModel.DataBean, BaseViewHolder>(R.layout.item_address, new ArrayList<AddressListModel.DataBean>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AddressListModel.DataBean item) {
                // The default tag's visibility follows is_default == 1. The selected icon shows
                // only in choose mode, on the row whose id as a string equals currentId; for
                // example, currentId "12" marks the row with id 12. Only edit_btn and delete_btn
                // are registered as child click targets.
                helper.setText(R.id.consignee, item.getConsignee())
                        .setText(R.id.mobile, item.getMobile())
                        .setText(R.id.full_address, item.getFull_address())
                        .setGone(R.id.default_tag, item.getIs_default() == 1)
                        .setGone(R.id.selected_icon, choose && currentId.equals(String.valueOf(item.getId())))
                        .addOnClickListener(R.id.edit_btn)
                        .addOnClickListener(R.id.delete_btn);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // In manage mode a tap does nothing; in choose mode the tapped id goes back as a
                // string and the screen closes.
                if (choose) {
                    setResult(RESULT_OK, new Intent().putExtra("id", String.valueOf(adapter.getData().get(position).getId())));
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                AddressListModel.DataBean item = adapter.getData().get(position);
                // Only edit_btn and delete_btn were registered in convert, so any child click that
                // is not edit_btn is a delete. Edit opens the form filled from the item; delete
                // sends the request at once.
                if (view.getId() == R.id.edit_btn) {
                    showForm(item);
                } else {
                    delete(item.getId());
                }
            }
        });
        addressList.setAdapter(adapter);
        // Pull to refresh reloads the whole list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList();
            }
        });
        // First load on open; the list stays empty until this reply arrives.
        loadList();
    }

    @OnClick({R.id.back, R.id.add_address_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_address_btn:
                showForm(null);
                break;
        }
    }

    /**
     * Fetches all addresses and replaces the adapter data with them; on failure the old rows stay.
     */
    private void loadList() {
        HttpApi.getInstance(instance, "https://api.shop.example/").init()
                .address_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<AddressListModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddressListModel>() {
                    @Override
                    public void onSuccess(AddressListModel model) {
                        // finishRefresh runs on both success and failure, so the pull indicator
                        // stops either way.
                        refreshLayout.finishRefresh();
                        // Swaps in every row, so an add, edit or delete made on this screen shows
                        // after each call.
                        adapter.setNewData(model.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /** Add form, or the edit form of item when it is not null. */
    private void showForm(final AddressListModel.DataBean item) {
        // The form views are captured as finals, so the save listener reads their current text
        // when the button is pressed.
        final View form = View.inflate(this, R.layout.dialog_address_edit, null);
        final EditText consignee = form.findViewById(R.id.consignee_edit);
        final EditText mobile = form.findViewById(R.id.mobile_edit);
        final EditText province = form.findViewById(R.id.province_edit);
        final EditText city = form.findViewById(R.id.city_edit);
        final EditText district = form.findViewById(R.id.district_edit);
        final EditText address = form.findViewById(R.id.address_edit);
        final CheckBox isDefault = form.findViewById(R.id.default_check);
        // Edit mode fills every field from the item and checks the box only when is_default is 1;
        // add mode leaves everything blank.
        if (item != null) {
            consignee.setText(item.getConsignee());
            mobile.setText(item.getMobile());
            province.setText(item.getProvince());
            city.setText(item.getCity());
            district.setText(item.getDistrict());
            address.setText(item.getAddress());
            isDefault.setChecked(item.getIs_default() == 1);
        }
        final DialogInterface.OnClickListener save = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Order matters: indexes 0 to 5 are consignee, mobile, province, city,
                        // district and street address, and the request calls below pick them by
                        // index.
                        String[] values = {text(consignee), text(mobile), text(province), text(city), text(district), text(address)};
                        // Text is trimmed first, so a field holding only spaces counts as empty.
                        // It blocks the save with a toast while the dialog stays open.
                        for (String value : values) {
                            if (TextUtils.isEmpty(value)) {
                                ToastandLog.showtext(instance, "请完善收货信息");
                                return;
                            }
                        }
                        // Dismissed only after every field passes, because this button no longer
                        // closes the dialog by itself.
                        dialog.dismiss();
                        // The default flag is sent as "1" or "0".
                        String def = isDefault.isChecked() ? "1" : "0";
                        // A null item means add; otherwise edit, with the item id as a string
                        // first. In both calls the flag comes before the street address, for
                        // example add(name, mobile, province, city, district, "1", street).
                        Observable<AddAddressModel> request = item == null
                                ? HttpApi.getInstance(instance, "https://api.shop.example/").init()
                                .address_add(values[0], values[1], values[2], values[3], values[4], def, values[5])
                                : HttpApi.getInstance(instance, "https://api.shop.example/").init()
                                .address_edit(String.valueOf(item.getId()), values[0], values[1], values[2], values[3], values[4], def, values[5]);
                        request.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.with(instance).<AddAddressModel>bindOnDestroy())
                                .subscribe(new HttpCallback<AddAddressModel>() {
                                    @Override
                                    public void onSuccess(AddAddressModel model) {
                                        // The reply body is not read; success only triggers a
                                        // reload.
                                        loadList();
                                    }

                                    @Override
                                    public void onFailure(HttpError error) {
                                        // Shows the server's message; the form is already closed
                                        // at this point.
                                        ToastandLog.showtext(instance, error.getMessage());
                                    }
                                });
                    }
                };
        // The builder gets a null positive listener; the real handler is attached after show.
        final AlertDialog formDialog = new AlertDialog.Builder(this)
                .setTitle(item == null ? "新增地址" : "编辑地址")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .show();
        // Setting the button's own click listener after show keeps the dialog open when the check
        // fails, since a builder listener would dismiss it. getButton returns null before the
        // dialog is shown.
        formDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save.onClick(formDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * Trimmed text of a field; input of only whitespace becomes an empty string.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Deletes by id and reloads on success; the PhonecodeModel reply is not read.
     */
    private void delete(int id) {
        HttpApi.getInstance(instance, "https://api.shop.example/").init()
                .address_delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        loadList();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, error.getMessage());
                    }
                });
    }
}
