/*
 * Bottom-sheet dialog with two wheels, 0室 to 9室 and 0厅 to 9厅, taken from a five-wheel layout with
 * three wheels hidden. Each wheel's listener stores its position in room or hall. The confirm
 * button sends the combined text and both numbers to the RoomtypepickDialog.Result2 callback
 * before closing, and cancel closes without calling it.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-type picker of an owner-home post: the rooms and halls wheels of RoomtypepickDialog's
 * layout (the other three are hidden), reported as "2室1厅" with both counts.
 */
public class OwnerHousingRoomtypepickDialog extends Dialog {
    private final Context mcontext;
    /**
     * Both start at 0 to match the wheels' starting index, since a wheel reports only changes and
     * leaves these untouched when it is not moved.
     */
    private int room = 0;
    private int hall = 0;

    public OwnerHousingRoomtypepickDialog(@NonNull Context context, final RoomtypepickDialog.Result2 result) {
        super(context, R.style.MyDialog);
        mcontext = context;
        View contentView = getLayoutInflater().inflate(R.layout.roomtypepick_dialog_layout, null);
        MyWheelView wheel_1 = contentView.findViewById(R.id.wheel_1);
        MyWheelView wheel_2 = contentView.findViewById(R.id.wheel_2);
        // Only the first two wheels are used; GONE also frees the space of the other three.
        contentView.findViewById(R.id.wheel_3).setVisibility(View.GONE);
        contentView.findViewById(R.id.wheel_4).setVisibility(View.GONE);
        contentView.findViewById(R.id.wheel_5).setVisibility(View.GONE);
        List<String> rooms = new ArrayList<>();
        List<String> halls = new ArrayList<>();
        // Entry i reads i followed by its unit, so a wheel position equals the count it shows.
        for (int i = 0; i < 10; i++) {
            rooms.add(i + "室");
            halls.add(i + "厅");
        }
        wheel_1.setDataWithSelectedItemIndex(rooms, 0);
        wheel_2.setDataWithSelectedItemIndex(halls, 0);
        wheel_1.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
            @Override
            public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
                room = pos;
            }
        });
        wheel_2.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
            @Override
            public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
                hall = pos;
            }
        });
        contentView.findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With room 2 and hall 1, this sends "2室1厅", 2 and 1.
                result.backfrom_roomtype_pick(room + "室" + hall + "厅", room, hall);
                dismiss();
            }
        });
        contentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        super.setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window once the dialog is created: pinned to the screen bottom, dp_310 high
        // and as wide as WindowUtils.getwight returns.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_310);
        lp.width = WindowUtils.getwight(mcontext);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }
}
