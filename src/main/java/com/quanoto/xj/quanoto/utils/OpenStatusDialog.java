/*
 * Shows a bottom sheet of follow-up actions chosen from the user's role and real-name status. The
 * role picks exactly one of the foreman or design certification rows, and real-name status 1 hides
 * the real-name row and changes the header. Each action row starts its screen and then closes the
 * sheet, while cancel only closes it.
 */
package com.quanoto.xj.quanoto.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.usermanager.CertificationActivity;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;

public class OpenStatusDialog {
    public static void open(Activity activity, int role, int realNameStatus) {
        View view = View.inflate(activity, R.layout.view_status_open, null);
        TextView toast_tv = view.findViewById(R.id.toast_tv);
        LinearLayout real_name_layout = view.findViewById(R.id.real_name_layout);
        TextView real_toast = view.findViewById(R.id.real_toast);
        TextView real_click = view.findViewById(R.id.real_click);

        LinearLayout foreman_layout = view.findViewById(R.id.foreman_layout);
        TextView foreman_toast = view.findViewById(R.id.foreman_toast);
        TextView foreman_click = view.findViewById(R.id.foreman_click);

        LinearLayout design_layout = view.findViewById(R.id.design_layout);
        TextView design_toast = view.findViewById(R.id.design_toast);
        TextView design_click = view.findViewById(R.id.design_click);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // Role 2 keeps only the design row; every other role value, including unknown ones, keeps
        // only the foreman row.
        if (role == 2) {
            foreman_layout.setVisibility(View.GONE);
        } else {
            design_layout.setVisibility(View.GONE);
        }

        // Only status 1 hides the real-name row and swaps the header text; any other value leaves
        // the layout's defaults.
        if (realNameStatus == 1) {
            toast_tv.setText("您已实名认证，只能被业主邀请竞标。");
            real_name_layout.setVisibility(View.GONE);
        }

        final BottomView bottomView = BottomView.create(activity, view);
        bottomView.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomView.dismiss();
            }
        });
        real_click.setOnClickListener((view1) -> {
            activity.startActivity(new Intent(activity, RealNameActivity.class));
            bottomView.dismiss();
        });
        foreman_click.setOnClickListener((view2) -> {
            // The foreman and design rows open the same screen; the role only decides which of the
            // two rows is visible.
            activity.startActivity(new Intent(activity, CertificationActivity.class));
            bottomView.dismiss();
        });
        design_click.setOnClickListener((view2) -> {
            activity.startActivity(new Intent(activity, CertificationActivity.class));
            bottomView.dismiss();
        });
    }
}
