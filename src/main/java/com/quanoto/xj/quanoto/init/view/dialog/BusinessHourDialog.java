/*
 * Lets the user pick working days from seven toggleable circle check boxes in a bottom sheet and
 * reports the choice through the event bus. OpenDialog reads workdays, a list of day indexes
 * stored as strings "0" to "6", and preselects the matching boxes. Each box flips its selected
 * state on tap. On OK the same list is rewritten from the boxes and posted, while cancel only
 * closes the sheet and leaves the list unchanged. The caller's list is both input and output, so
 * it must be mutable and is changed in place.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.view.CircleCheckBox;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;

import java.util.List;

/**
 * 功能描述: 营业日期
 */
public class BusinessHourDialog {
    /**
     * workdays must not be null. Index 0 maps to one_check_box, 1 to two_check_box, and so on up
     * to 6 for seven_check_box.
     */
    public static void OpenDialog(Activity activity, List<String> workdays) {

        View view = View.inflate(activity, R.layout.dialog_business_hours, null);

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        TextView one_day = (TextView) view.findViewById(R.id.one_day);
        TextView two_day = (TextView) view.findViewById(R.id.two_day);
        TextView three_day = (TextView) view.findViewById(R.id.three_day);
        TextView four_day = (TextView) view.findViewById(R.id.four_day);
        TextView five_day = (TextView) view.findViewById(R.id.five_day);
        TextView six_day = (TextView) view.findViewById(R.id.six_day);
        TextView seven_day = (TextView) view.findViewById(R.id.seven_day);


        CircleCheckBox one_check_box = (CircleCheckBox) view.findViewById(R.id.one_check_box);
        CircleCheckBox two_check_box = (CircleCheckBox) view.findViewById(R.id.two_check_box);
        CircleCheckBox three_check_box = (CircleCheckBox) view.findViewById(R.id.three_check_box);
        CircleCheckBox four_check_box = (CircleCheckBox) view.findViewById(R.id.four_check_box);
        CircleCheckBox five_check_box = (CircleCheckBox) view.findViewById(R.id.five_check_box);
        CircleCheckBox six_check_box = (CircleCheckBox) view.findViewById(R.id.six_check_box);
        CircleCheckBox seven_check_box = (CircleCheckBox) view.findViewById(R.id.seven_check_box);

        //已选天数
        for (int i = 0; i < workdays.size(); i++) {
            // Integer.valueOf(...) == 0 unboxes and compares numerically. A non-numeric entry
            // throws NumberFormatException, values outside 0 to 6 are ignored, and duplicates just
            // select the same box again. For ["3", "0"], the first and fourth boxes start
            // selected.
            if (Integer.valueOf(workdays.get(i)) == 0) {
                one_check_box.setSelected(true);

            } else if (Integer.valueOf(workdays.get(i)) == 1) {
                two_check_box.setSelected(true);
            } else if (Integer.valueOf(workdays.get(i)) == 2) {
                three_check_box.setSelected(true);
            } else if (Integer.valueOf(workdays.get(i)) == 3) {
                four_check_box.setSelected(true);
            } else if (Integer.valueOf(workdays.get(i)) == 4) {
                five_check_box.setSelected(true);
            } else if (Integer.valueOf(workdays.get(i)) == 5) {
                six_check_box.setSelected(true);
            } else if (Integer.valueOf(workdays.get(i)) == 6) {
                seven_check_box.setSelected(true);
            }
        }

        // The choice lives only in each box's View selected flag, which OK reads back; nothing
        // else records it.
        one_check_box.setOnClickListener(v -> {
            if (one_check_box.isSelected()) {
                one_check_box.setSelected(false);
            } else {
                one_check_box.setSelected(true);
            }
        });
        two_check_box.setOnClickListener(v -> {
            if (two_check_box.isSelected()) {
                two_check_box.setSelected(false);
            } else {
                two_check_box.setSelected(true);
            }
        });
        three_check_box.setOnClickListener(v -> {
            if (three_check_box.isSelected()) {
                three_check_box.setSelected(false);
            } else {
                three_check_box.setSelected(true);
            }
        });
        four_check_box.setOnClickListener(v -> {
            if (four_check_box.isSelected()) {
                four_check_box.setSelected(false);
            } else {
                four_check_box.setSelected(true);
            }
        });
        five_check_box.setOnClickListener(v -> {
            if (five_check_box.isSelected()) {
                five_check_box.setSelected(false);
            } else {
                five_check_box.setSelected(true);
            }
        });
        six_check_box.setOnClickListener(v -> {
            if (six_check_box.isSelected()) {
                six_check_box.setSelected(false);
            } else {
                six_check_box.setSelected(true);
            }
        });
        seven_check_box.setOnClickListener(v -> {
            if (seven_check_box.isSelected()) {
                seven_check_box.setSelected(false);
            } else {
                seven_check_box.setSelected(true);
            }
        });


        // The sheet is shown before the OK and Cancel listeners are set; the check-box listeners
        // above are already attached by this point.
        BottomView bottom = BottomView.create(activity, view);
        bottom.show();

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottom.dismiss();
                // Clearing and refilling in box order sorts the result: starting from ["3", "0"]
                // with nothing changed, the list becomes ["0", "3"]. On a fixed-size or
                // unmodifiable list, clear throws UnsupportedOperationException.
                workdays.clear();

                if (one_check_box.isSelected()) {
                    workdays.add("0");

                }
                if (two_check_box.isSelected()) {
                    workdays.add("1");
                }
                if (three_check_box.isSelected()) {
                    workdays.add("2");
                }
                if (four_check_box.isSelected()) {
                    workdays.add("3");
                }
                if (five_check_box.isSelected()) {
                    workdays.add("4");
                }
                if (six_check_box.isSelected()) {
                    workdays.add("5");
                }
                if (seven_check_box.isSelected()) {
                    workdays.add("6");

                }

                EventResult result = new EventResult("设定营业日期");
                result.setTag("setting_time");
                // The posted result is the caller's own list object, so the caller and every
                // subscriber to the setting_time tag see the same instance; unticking all boxes
                // posts an empty list.
                result.setResult(workdays);
                EventbusCtrUtils.getInstance().seed_event(result);


            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottom.dismiss();

            }
        });


    }

}
