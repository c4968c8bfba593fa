/*
 * Builds, from a list of SKUs, one titled row of tappable tags per attribute and keeps a map of
 * the value chosen in each row. setSkuList must come first: it collects the attributes and values,
 * creates the views and stores each tag's attribute and value as its view tag. Every change of
 * choice, whether from a tap or from setSelectedSku, then runs refreshTags, which re-checks every
 * tag against every SKU. Taps report to the listener: a cleared value, the SKU matched once all
 * rows are chosen, or otherwise the value just picked.
 */
package com.quanoto.xj.quanoto.init.shopmall.skuutils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SkuModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.ValuesModel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Attribute rows of a goods item's SKUs, each value a tag. A tag is enabled while some SKU in
 * stock has it together with the values chosen in the other rows; tapping a chosen tag clears it.
 */
public class SkuSelectScrollView extends ScrollView {

    /**
     * Sole child of the scroll view, since ScrollView accepts only one direct child; it holds a
     * title and a FlowLayout of tags for each attribute.
     */
    private final LinearLayout container;
    /**
     * The list passed to setSkuList, stored by reference, so later changes to the caller's list
     * change matching and availability.
     */
    private List<SkuModel> skuList = new ArrayList<>();
    /** Attribute name to its distinct values, in the order the SKUs name them. */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    /** Chosen value per attribute, "" when none. */
    private final Map<String, String> selected = new LinkedHashMap<>();
    /**
     * Every tag in creation order; refreshTags walks this list, and it is cleared together with
     * the views so that no stale tag is recoloured.
     */
    private final List<TextView> tags = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOnSkuListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<SkuModel> skuList) {
        this.skuList = skuList;
        // Both maps are rebuilt from scratch, so any earlier choice is dropped and every attribute
        // starts at "" (nothing chosen). Example: SKUs (Red, S), (Red, M), (Blue, S) give Color to
        // [Red, Blue] and Size to [S, M], in first-seen order.
        attributes.clear();
        selected.clear();
        for (SkuModel sku : skuList) {
            for (ValuesModel value : sku.getValues()) {
                List<String> values = attributes.get(value.getAttributeName());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(value.getAttributeName(), values);
                    selected.put(value.getAttributeName(), "");
                }
                // A value shared by several SKUs still gets only one tag.
                if (!values.contains(value.getValueName())) {
                    values.add(value.getValueName());
                }
            }
        }
        container.removeAllViews();
        tags.clear();
        // 8 dp converted to pixels for the current density, e.g. 16 px at density 2.0; tags use
        // twice this horizontally, and it is also the gap to the right of and below each tag.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (final Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            TextView title = new TextView(getContext());
            title.setText(entry.getKey());
            title.setPadding(0, pad, 0, pad);
            container.addView(title);
            FlowLayout flow = new FlowLayout(getContext());
            for (final String value : entry.getValue()) {
                TextView tag = new TextView(getContext());
                tag.setText(value);
                // The ValuesModel stored as view tag is how refreshTags later learns which
                // attribute and value this TextView stands for.
                tag.setTag(new ValuesModel(entry.getKey(), value));
                tag.setPadding(pad * 2, pad, pad * 2, pad);
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, pad, pad);
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTagClick(entry.getKey(), value);
                    }
                });
                flow.addView(tag, params);
                tags.add(tag);
            }
            container.addView(flow);
        }
        // Gives the fresh tags their enabled state and colours before any tap.
        refreshTags();
    }

    /**
     * Overwrites the choice for each attribute the SKU names; rows it does not name keep their
     * earlier choice, and no listener is called.
     */
    public void setSelectedSku(SkuModel sku) {
        for (ValuesModel value : sku.getValues()) {
            selected.put(value.getAttributeName(), value.getValueName());
        }
        refreshTags();
    }

    /**
     * One entry per attribute in row order, with "" for rows still open.
     */
    public List<ValuesModel> getSelectedAttributeList() {
        List<ValuesModel> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : selected.entrySet()) {
            list.add(new ValuesModel(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    private void onTagClick(String attribute, String value) {
        // Tapping the chosen tag clears its row instead of choosing it again.
        if (value.equals(selected.get(attribute))) {
            selected.put(attribute, "");
            refreshTags();
            if (listener != null) {
                listener.onUnselected(new ValuesModel(attribute, value));
            }
            return;
        }
        selected.put(attribute, value);
        // The tags are refreshed before the listener check so the view updates even when no
        // listener is set.
        refreshTags();
        if (listener == null) {
            return;
        }
        // Stock is not checked here: a complete choice is matched against all SKUs, in stock or
        // not.
        SkuModel sku = matchingSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(new ValuesModel(attribute, value), null);
        }
    }

    /** The SKU whose values are exactly the chosen ones, or null while a row is still open. */
    private SkuModel matchingSku() {
        // Any open row means the choice is not yet complete.
        if (selected.containsValue("")) {
            return null;
        }
        // The first SKU in list order wins; with both override arguments null, matches compares
        // each value only to the chosen one.
        for (SkuModel sku : skuList) {
            if (matches(sku, null, null)) {
                return sku;
            }
        }
        return null;
    }

    /** Whether sku agrees with every chosen value, with attribute's value replaced by value. */
    private boolean matches(SkuModel sku, String attribute, String value) {
        // Only attributes the SKU itself names are checked, and an open ("") or unknown (null)
        // wanted value accepts anything. Example with Color=Red chosen and Size open, testing the
        // tag Size=M: SKU (Red, M) passes, and (Blue, M) fails on Color.
        for (ValuesModel v : sku.getValues()) {
            String wanted = v.getAttributeName().equals(attribute) ? value : selected.get(v.getAttributeName());
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(v.getValueName())) {
                return false;
            }
        }
        return true;
    }

    private void refreshTags() {
        for (TextView tag : tags) {
            ValuesModel model = (ValuesModel) tag.getTag();
            boolean chosen = model.getValueName().equals(selected.get(model.getAttributeName()));
            boolean available = false;
            for (SkuModel sku : skuList) {
                // A tag counts as available when some SKU in stock would still fit if this tag's
                // value replaced the current choice in its own row, with the other rows' choices
                // held fixed.
                if (sku.getStock() > 0 && matches(sku, model.getAttributeName(), model.getValueName())) {
                    available = true;
                    break;
                }
            }
            // A chosen tag stays enabled even without stock, so a tap can still clear it.
            tag.setEnabled(chosen || available);
            tag.setSelected(chosen);
            // Chosen tags get white text and their own background; the others share one background
            // and take one of two text colours depending on availability.
            tag.setTextColor(chosen ? Color.WHITE : available ? Color.parseColor("#141414") : Color.parseColor("#C8C8C8"));
            tag.setBackgroundColor(chosen ? Color.parseColor("#41C97E") : Color.parseColor("#F5F5F5"));
        }
    }
}
