/*
 * Connects Releasetrnder1Fragment's fields to the views of its inflated layout and sends clicks on
 * seventeen of them to one onViewClicked method, which tells them apart only by the view it
 * receives. The constructor resolves every view by resource id under source, checks its class, and
 * assigns it to the target. Each clickable view is also stored here with a debouncing listener
 * attached. unbind reverses both steps and may run only once; code that reads the fragment's view
 * fields after it gets null.
 */
package com.quanoto.xj.quanoto.init.fragment.releasetender;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.view.MyEditText;

/**
 * A binding is live from construction until unbind; target being null is the only marker of the
 * cleared state.
 */
public class Releasetrnder1Fragment_ViewBinding implements Unbinder {
    private Releasetrnder1Fragment target;

    /**
     * Clickable views are kept only so unbind can detach their listeners. There are seventeen,
     * each paired with one listener set in the constructor and cleared one by one in unbind.
     */
    private View view2131297816;
    private View view2131297344;
    private View view2131297397;
    private View view2131297427;
    private View view2131296339;
    private View view2131296346;
    private View view2131297528;
    private View view2131297611;
    private View view2131297704;
    private View view2131297468;
    private View view2131296336;
    private View view2131297092;
    private View view2131297431;
    private View view2131296488;
    private View view2131297253;
    private View view2131297623;
    private View view2131297391;

    /**
     * All lookups are required: an absent id, or a view whose class does not match the field,
     * throws, and the quoted text names the field and handler in the message. Because assignments
     * happen in order, a throw partway leaves earlier fields of target set and later ones
     * untouched, and since the constructor never returns, there is no instance whose unbind could
     * clear them.
     */
    @UiThread
    public Releasetrnder1Fragment_ViewBinding(final Releasetrnder1Fragment target, View source) {
        this.target = target;

        View view;
        // Plain fields are fetched and cast in one call; clickable ones take the two-step path
        // below, so the same view object serves both the field and the listener.
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        // center_rel is found as a View, cast for the field, stored for unbind, then given its
        // listener; every later clickable view follows the same four steps.
        view = Utils.findRequiredView(source, R.id.center_rel, "field 'centerRel' and method 'onViewClicked'");
        target.centerRel = Utils.castView(view, R.id.center_rel, "field 'centerRel'", RelativeLayout.class);
        view2131297816 = view;
        // Each listener only forwards to target.onViewClicked. The debouncing base class drops a
        // click that comes right after another debounced click, so one tap on any of these
        // controls reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pickPlace = Utils.findRequiredViewAsType(source, R.id.pick_place, "field 'pickPlace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.room_type_pick, "field 'roomTypePick' and method 'onViewClicked'");
        target.roomTypePick = Utils.castView(view, R.id.room_type_pick, "field 'roomTypePick'", RelativeLayout.class);
        view2131297344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
        // The cast is against TextView, so if the layout declares this id as a class that is not a
        // TextView, binding fails here.
        view = Utils.findRequiredView(source, R.id.card_1_next, "field 'card1Next' and method 'onViewClicked'");
        target.card1Next = Utils.castView(view, R.id.card_1_next, "field 'card1Next'", TextView.class);
        view2131297397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // pager_1 and pager_2 are bound as plain LinearLayouts with no listener; this class only
        // assigns them.
        target.pager1 = Utils.findRequiredViewAsType(source, R.id.pager_1, "field 'pager1'", LinearLayout.class);
        target.pager2 = Utils.findRequiredViewAsType(source, R.id.pager_2, "field 'pager2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pager_2_commit, "field 'pager2Commit' and method 'onViewClicked'");
        target.pager2Commit = Utils.castView(view, R.id.pager_2_commit, "field 'pager2Commit'", TextView.class);
        view2131297427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // pager_2_back and pager_2_commit both call the same onViewClicked, so the clicked view
        // passed in is the only thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.pager_2_back, "field 'pager2Back' and method 'onViewClicked'");
        target.pager2Back = Utils.castView(view, R.id.pager_2_back, "field 'pager2Back'", TextView.class);
        view2131296339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.pager_2_renyuan_xuqiu, "field 'pager2RenyuanXuqiu' and method 'onViewClicked'");
        target.pager2RenyuanXuqiu = Utils.castView(view, R.id.pager_2_renyuan_xuqiu, "field 'pager2RenyuanXuqiu'", RelativeLayout.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.servicePtype = Utils.findRequiredViewAsType(source, R.id.service_ptype, "field 'servicePtype'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhuangxiuyusuan_rel, "field 'zhuangxiuyusuanRel' and method 'onViewClicked'");
        target.zhuangxiuyusuanRel = Utils.castView(view, R.id.zhuangxiuyusuan_rel, "field 'zhuangxiuyusuanRel'", RelativeLayout.class);
        view2131297528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuangxiufangshi_rel, "field 'zhuangxiufangshiRel' and method 'onViewClicked'");
        target.zhuangxiufangshiRel = Utils.castView(view, R.id.zhuangxiufangshi_rel, "field 'zhuangxiufangshiRel'", RelativeLayout.class);
        view2131297611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiwangfengge_rel, "field 'qiwangfenggeRel' and method 'onViewClicked'");
        target.qiwangfenggeRel = Utils.castView(view, R.id.qiwangfengge_rel, "field 'qiwangfenggeRel'", RelativeLayout.class);
        view2131297704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yujikaigong_rel, "field 'yujikaigongRel' and method 'onViewClicked'");
        target.yujikaigongRel = Utils.castView(view, R.id.yujikaigong_rel, "field 'yujikaigongRel'", RelativeLayout.class);
        view2131297468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here the text views get no listener; only views bound through the two-step path
        // react to clicks.
        target.zhuangxiuyusuanText = Utils.findRequiredViewAsType(source, R.id.zhuangxiuyusuan_text, "field 'zhuangxiuyusuanText'", TextView.class);
        target.zhuangxiufangshiText = Utils.findRequiredViewAsType(source, R.id.zhuangxiufangshi_text, "field 'zhuangxiufangshiText'", TextView.class);
        target.zhuangxiustyleText = Utils.findRequiredViewAsType(source, R.id.zhuangxiustyle_text, "field 'zhuangxiustyleText'", TextView.class);
        target.yujikaigongText = Utils.findRequiredViewAsType(source, R.id.yujikaigong_text, "field 'yujikaigongText'", TextView.class);
        // etWuzhuChenghu, xiaoquText and inputPhoneText are typed as the app's MyEditText, while
        // talkToSerivce and mianjiText are plain EditText; each cast fails if the layout declares
        // a different class.
        target.etWuzhuChenghu = Utils.findRequiredViewAsType(source, R.id.et_wuzhu_chenghu, "field 'etWuzhuChenghu'", MyEditText.class);
        target.talkToSerivce = Utils.findRequiredViewAsType(source, R.id.talk_to_serivce, "field 'talkToSerivce'", EditText.class);
        target.textLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'textLength'", TextView.class);
        target.pager3 = Utils.findRequiredViewAsType(source, R.id.pager_3, "field 'pager3'", LinearLayout.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.xiaoquText = Utils.findRequiredViewAsType(source, R.id.xiaoqu_text, "field 'xiaoquText'", MyEditText.class);
        target.mianjiText = Utils.findRequiredViewAsType(source, R.id.mianji_text, "field 'mianjiText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fabu_again, "field 'fabuAgain' and method 'onViewClicked'");
        target.fabuAgain = Utils.castView(view, R.id.fabu_again, "field 'fabuAgain'", TextView.class);
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // zbxz_btn uses the same resource id as in the construction fragment's binding, but each
        // binding keeps its own reference and listener.
        view = Utils.findRequiredView(source, R.id.zbxz_btn, "field 'zbxzBtn' and method 'onViewClicked'");
        target.zbxzBtn = Utils.castView(view, R.id.zbxz_btn, "field 'zbxzBtn'", TextView.class);
        view2131297092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.huxingText = Utils.findRequiredViewAsType(source, R.id.huxing_text, "field 'huxingText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.huxing_rel, "field 'huxingRel' and method 'onViewClicked'");
        target.huxingRel = Utils.castView(view, R.id.huxing_rel, "field 'huxingRel'", RelativeLayout.class);
        view2131297431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The end-prefixed text views and timeText are display-only fields with no listener
        // attached here.
        target.endTitle = Utils.findRequiredViewAsType(source, R.id.end_title, "field 'endTitle'", TextView.class);
        target.endHouseType = Utils.findRequiredViewAsType(source, R.id.end_house_type, "field 'endHouseType'", TextView.class);
        target.endPlace = Utils.findRequiredViewAsType(source, R.id.end_place, "field 'endPlace'", TextView.class);
        target.endHouseSty = Utils.findRequiredViewAsType(source, R.id.end_house_sty, "field 'endHouseSty'", TextView.class);
        target.personNeed = Utils.findRequiredViewAsType(source, R.id.person_need, "field 'personNeed'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.end_find_zx, "field 'endFindZx' and method 'onViewClicked'");
        target.endFindZx = Utils.castView(view, R.id.end_find_zx, "field 'endFindZx'", TextView.class);
        view2131296488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.init_zb_rel, "field 'initZbRel' and method 'onViewClicked'");
        target.initZbRel = Utils.castView(view, R.id.init_zb_rel, "field 'initZbRel'", RelativeLayout.class);
        view2131297253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These count fields are only assigned; nothing in this binding reads or writes their
        // text.
        target.gongzhangNum = Utils.findRequiredViewAsType(source, R.id.gongzhang_num, "field 'gongzhangNum'", TextView.class);
        target.designNum = Utils.findRequiredViewAsType(source, R.id.design_num, "field 'designNum'", TextView.class);
        target.formenNum2 = Utils.findRequiredViewAsType(source, R.id.formen_num_2, "field 'formenNum2'", TextView.class);
        target.designNum2 = Utils.findRequiredViewAsType(source, R.id.design_num_2, "field 'designNum2'", TextView.class);
        target.formenNum3 = Utils.findRequiredViewAsType(source, R.id.formen_num3, "field 'formenNum3'", TextView.class);
        target.designNum3 = Utils.findRequiredViewAsType(source, R.id.design_num3, "field 'designNum3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pick_place_rel, "field 'pickPlaceRel' and method 'onViewClicked'");
        target.pickPlaceRel = Utils.castView(view, R.id.pick_place_rel, "field 'pickPlaceRel'", RelativeLayout.class);
        view2131297623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // phone_1_layout and phone_2_layout are RelativeLayouts bound without listeners;
        // inputPhoneText between them is the app's MyEditText.
        target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bindPhoneTv'", TextView.class);
        target.phone1Layout = Utils.findRequiredViewAsType(source, R.id.phone_1_layout, "field 'phone1Layout'", RelativeLayout.class);
        target.inputPhoneText = Utils.findRequiredViewAsType(source, R.id.input_phone_text, "field 'inputPhoneText'", MyEditText.class);
        target.phone2Layout = Utils.findRequiredViewAsType(source, R.id.phone_2_layout, "field 'phone2Layout'", RelativeLayout.class);
        // contact_type_btn is the last clickable view, so its stored reference is the last one
        // unbind detaches.
        view = Utils.findRequiredView(source, R.id.contact_type_btn, "field 'contactTypeBtn' and method 'onViewClicked'");
        target.contactTypeBtn = Utils.castView(view, R.id.contact_type_btn, "field 'contactTypeBtn'", TextView.class);
        view2131297391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Releasetrnder1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigns is reset to null, so the fragment holds no view
        // references after unbind. Any field added to the constructor must be cleared here too.
        target.centerText = null;
        target.centerRel = null;
        target.pickPlace = null;
        target.roomTypePick = null;
        target.typeText = null;
        target.card1Next = null;
        target.pager1 = null;
        target.pager2 = null;
        target.pager2Commit = null;
        target.pager2Back = null;
        target.pager2RenyuanXuqiu = null;
        target.servicePtype = null;
        target.zhuangxiuyusuanRel = null;
        target.zhuangxiufangshiRel = null;
        target.qiwangfenggeRel = null;
        target.yujikaigongRel = null;
        target.zhuangxiuyusuanText = null;
        target.zhuangxiufangshiText = null;
        target.zhuangxiustyleText = null;
        target.yujikaigongText = null;
        target.etWuzhuChenghu = null;
        target.talkToSerivce = null;
        target.textLength = null;
        target.pager3 = null;
        target.textView2 = null;
        target.xiaoquText = null;
        target.mianjiText = null;
        target.fabuAgain = null;
        target.zbxzBtn = null;
        target.huxingText = null;
        target.huxingRel = null;
        target.endTitle = null;
        target.endHouseType = null;
        target.endPlace = null;
        target.endHouseSty = null;
        target.personNeed = null;
        target.timeText = null;
        target.endFindZx = null;
        target.initZbRel = null;
        target.gongzhangNum = null;
        target.designNum = null;
        target.formenNum2 = null;
        target.designNum2 = null;
        target.formenNum3 = null;
        target.designNum3 = null;
        target.pickPlaceRel = null;
        target.bindPhoneTv = null;
        target.phone1Layout = null;
        target.inputPhoneText = null;
        target.phone2Layout = null;
        target.contactTypeBtn = null;

        // Listeners are detached because each anonymous listener captures target. Without this, a
        // view still referenced elsewhere would keep the fragment reachable. The stored views are
        // used without a null check; this holds because a constructor that returned has set all
        // seventeen.
        view2131297816.setOnClickListener(null);
        view2131297816 = null;
        view2131297344.setOnClickListener(null);
        view2131297344 = null;
        view2131297397.setOnClickListener(null);
        view2131297397 = null;
        view2131297427.setOnClickListener(null);
        view2131297427 = null;
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131297528.setOnClickListener(null);
        view2131297528 = null;
        view2131297611.setOnClickListener(null);
        view2131297611 = null;
        view2131297704.setOnClickListener(null);
        view2131297704 = null;
        view2131297468.setOnClickListener(null);
        view2131297468 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
        view2131297092.setOnClickListener(null);
        view2131297092 = null;
        view2131297431.setOnClickListener(null);
        view2131297431 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131297253.setOnClickListener(null);
        view2131297253 = null;
        view2131297623.setOnClickListener(null);
        view2131297623 = null;
        view2131297391.setOnClickListener(null);
        view2131297391 = null;
    }
}
