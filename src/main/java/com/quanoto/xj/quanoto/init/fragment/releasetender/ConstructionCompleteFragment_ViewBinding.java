/*
 * Binds the views of ConstructionCompleteFragment's layout to its fields and sends clicks on five
 * of them to the fragment's single onViewClicked method, then undoes both in unbind. The
 * constructor looks up each view under the given source root by resource id, checks it against the
 * field's declared type and assigns it on the target. Each clickable view is also kept in a
 * private field here so its listener can be removed later. unbind may run only once; after it, the
 * fragment's view fields are null.
 */
package com.quanoto.xj.quanoto.init.fragment.releasetender;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;

public class ConstructionCompleteFragment_ViewBinding implements Unbinder {
    /**
     * The target is held only between construction and unbind; a null value here is what marks the
     * binding as already cleared.
     */
    private ConstructionCompleteFragment target;

    /**
     * Clickable views are kept only so unbind can detach their listeners; each is set right after
     * its cast succeeds, so all five are non-null once the constructor returns.
     */
    private View view2131297571;
    private View view2131297530;
    private View view2131297389;
    private View view2131297447;
    private View view2131297092;

    /**
     * Every lookup is required: a missing id, or a view of another class, throws with the quoted
     * field name in the message. Lookups run in order, so a throw partway leaves earlier fields of
     * target set and later ones untouched.
     */
    @UiThread
    public ConstructionCompleteFragment_ViewBinding(final ConstructionCompleteFragment target, View source) {
        this.target = target;

        View view;
        target.addressLeftList = Utils.findRequiredViewAsType(source, R.id.address_left_list, "field 'addressLeftList'", ListView.class);
        target.addressRightList = Utils.findRequiredViewAsType(source, R.id.address_right_list, "field 'addressRightList'", ListView.class);
        // select_layout is both a field and a click source, so it is found once as a plain View,
        // cast for the field, stored for unbind, then given its listener; the other clickable
        // views repeat this sequence.
        view = Utils.findRequiredView(source, R.id.select_layout, "field 'selectLayout' and method 'onViewClicked'");
        target.selectLayout = Utils.castView(view, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
        view2131297571 = view;
        // The debouncing base class drops a click that arrives right after another debounced
        // click, so a quick double tap reaches onViewClicked once; the handler sees only the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ptypeText = Utils.findRequiredViewAsType(source, R.id.ptype_text, "field 'ptypeText'", TextView.class);
        target.ptypeImg = Utils.findRequiredViewAsType(source, R.id.ptype_img, "field 'ptypeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.choose_ptype_btn, "field 'choosePtypeBtn' and method 'onViewClicked'");
        target.choosePtypeBtn = Utils.castView(view, R.id.choose_ptype_btn, "field 'choosePtypeBtn'", LinearLayout.class);
        view2131297530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.choose_rel, "field 'chooseRel' and method 'onViewClicked'");
        target.chooseRel = Utils.castView(view, R.id.choose_rel, "field 'chooseRel'", RelativeLayout.class);
        view2131297389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
        target.placeImg = Utils.findRequiredViewAsType(source, R.id.place_img, "field 'placeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.place_btn, "field 'placeBtn' and method 'onViewClicked'");
        target.placeBtn = Utils.castView(view, R.id.place_btn, "field 'placeBtn'", LinearLayout.class);
        view2131297447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.placeList = Utils.findRequiredViewAsType(source, R.id.place_list, "field 'placeList'", ListView.class);
        target.placeRel = Utils.findRequiredViewAsType(source, R.id.place_rel, "field 'placeRel'", RelativeLayout.class);
        // zbxz_btn is cast to TextView, unlike the four clickable layouts above, but forwards to
        // the same handler.
        view = Utils.findRequiredView(source, R.id.zbxz_btn, "field 'zbxzBtn' and method 'onViewClicked'");
        target.zbxzBtn = Utils.castView(view, R.id.zbxz_btn, "field 'zbxzBtn'", TextView.class);
        view2131297092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pushLayout = Utils.findRequiredViewAsType(source, R.id.push_layout, "field 'pushLayout'", PushCardLayout.class);
    }

    /**
     * Clears this.target before touching its fields, so a second call hits the null check and
     * throws IllegalStateException. Overrides must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConstructionCompleteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addressLeftList = null;
        target.addressRightList = null;
        target.selectLayout = null;
        target.ptypeText = null;
        target.ptypeImg = null;
        target.choosePtypeBtn = null;
        target.topLayout = null;
        target.screenList = null;
        target.chooseRel = null;
        target.placeText = null;
        target.placeImg = null;
        target.placeBtn = null;
        target.listview = null;
        target.placeList = null;
        target.placeRel = null;
        target.zbxzBtn = null;
        target.pushLayout = null;

        // Listeners are removed because each anonymous listener captures target, and a view still
        // referenced elsewhere would otherwise keep the fragment reachable.
        view2131297571.setOnClickListener(null);
        view2131297571 = null;
        view2131297530.setOnClickListener(null);
        view2131297530 = null;
        view2131297389.setOnClickListener(null);
        view2131297389 = null;
        view2131297447.setOnClickListener(null);
        view2131297447 = null;
        view2131297092.setOnClickListener(null);
        view2131297092 = null;
    }
}
