/*
 * Shows a profile card for one bidder: the constructor inflates the layout, fills it from the
 * bidder bean and from two values read through SpUtils, wires three click handlers, and only then
 * sets the view as the dialog content. The close button dismisses the dialog. The "more" link
 * hands the bidder's uid to Initservice.init_service_show. The phone row opens the dialer with the
 * stored number.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.RecorbModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
import com.quanoto.xj.quanoto.utils.SpUtils;

public  class ShowservicesDialog extends BaseDialog {

    /**
     * Set once in the constructor; the text fields and the click handlers all read it back through
     * getBidderBean.
     */
    private RecorbModel.DataBean.BidderBean bidderBean;

    public RecorbModel.DataBean.BidderBean getBidderBean() {
        return bidderBean;
    }
    public ShowservicesDialog(@NonNull final Context context, final RecorbModel.DataBean.BidderBean bidderBean) {
        super(context);
        this.bidderBean = bidderBean;
        View  popup_view = getLayoutInflater().inflate(R.layout.new_show_service_layout,null);
        CircleImageView img = (CircleImageView)popup_view.findViewById(R.id.img);
        TextView  name = (TextView)popup_view.findViewById(R.id.name);
        TextView  jy_type = (TextView)popup_view.findViewById(R.id.jy_type);
        LinearLayout  phone_lin = (LinearLayout) popup_view.findViewById(R.id.phone_lin);
        TextView  turn_num = (TextView)popup_view.findViewById(R.id.turn_num);
        TextView  phone_num = (TextView)popup_view.findViewById(R.id.phone_num);
        TextView  jy_text = (TextView)popup_view.findViewById(R.id.jy_text);
        TextView  look_more = (TextView)popup_view.findViewById(R.id.look_more);
        TextView  close_btn = (TextView)popup_view.findViewById(R.id.close_btn);
        TextView  wc_pro_num = (TextView)popup_view.findViewById(R.id.wc_pro_num);
        TextView  type = (TextView)popup_view.findViewById(R.id.type);
        ImageLoad.getInstance().glide_load(mcontext,getBidderBean().getAvatar(),img);

        name.setText(getBidderBean().getUsername());
        // Type 2 and type 4 set both the role label and the experience prefix. Type 3 sets only
        // the role label, so jy_type keeps its layout text. Any other value leaves both views as
        // the layout defines them.
        switch (getBidderBean().getType()){
            case   2:
                 type.setText("设计师");
                 jy_type.setText("设计经验: ");
                break;
            case   3:
                type.setText("监理");
                break;
            case   4:
                type.setText("工长");
                jy_type.setText("施工经验: ");
                break;
        }
        // Concatenating with "" hands setText a string; a bare int would be read as a string
        // resource id.
        jy_text.setText(""+getBidderBean().getWork_num());
        wc_pro_num.setText(""+getBidderBean().getCase_num());
         // Declared final so the dial handler below can capture it; the default is an empty string
         // when nothing is stored.
         final  String  tel_num   = SpUtils.getString(mcontext, "phone_numaa", "");
        phone_num.setText(tel_num);
        turn_num.setText(SpUtils.getString(mcontext, "phone_numaa_turn", ""));
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The uid is passed as text, built by concatenation.
                Initservice.init_service_show(view.getContext(),""+getBidderBean().getUid());
            }
        });
        phone_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dashes are stripped so the tel: URI holds only the number, for example
                // "400-123-4567" becomes "tel:4001234567". ACTION_DIAL only fills in the dialer
                // and does not place the call. NEW_TASK lets the start succeed when mcontext is
                // not an Activity.
                String s1 = tel_num.replaceAll("-", "");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s1));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mcontext.startActivity(intent);
            }
        });

        super.setContentView(popup_view);

    }
}
