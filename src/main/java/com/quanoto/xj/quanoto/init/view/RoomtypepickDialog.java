/*
 * A bottom-sheet dialog with five wheels for counts of rooms, halls, kitchens, bathrooms and
 * balconies, each from 0 to 9. Each wheel's listener copies its position into its own index field.
 * The confirm button reads all five fields, builds a summary string and passes it, along with the
 * raw counts, to the given fragment's backfrom_roomtype_pick before dismissing. The constructor
 * builds the view, and onCreate sizes the window to full width at the bottom of the screen.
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
import com.quanoto.xj.quanoto.init.fragment.releasetender.Releasetrnder1Fragment;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomtypepickDialog extends Dialog {
  /**
   * This is kept only so onCreate can read the dimension resource for the window height.
   */
  private Context mcontext;
  private final MyWheelView wheel_1;
  private final MyWheelView wheel_2;
  private final MyWheelView wheel_3;
  private final MyWheelView wheel_4;
  private final MyWheelView wheel_5;

  private final View queding;
  private final View quxiao;
  /**
   * The five index fields start at 0 to match the initial selection given to each wheel. Without
   * this, a wheel the user never touches would still report 0, because its listener never fires.
   */
  private int index_1 = 0;
  private int index_2 = 0;
  private int index_3 = 0;
  private int index_4 = 0;
  private int index_5 = 0;

  public RoomtypepickDialog(@NonNull Context context, final Releasetrnder1Fragment releasetrnder1Fragment) {
    super(context, R.style.MyDialog);
    View contentView = getLayoutInflater().inflate(R.layout.roomtypepick_dialog_layout, null);
    mcontext = context;
    wheel_1 = (MyWheelView) contentView.findViewById(R.id.wheel_1);
    wheel_2 = (MyWheelView) contentView.findViewById(R.id.wheel_2);
    wheel_3 = (MyWheelView) contentView.findViewById(R.id.wheel_3);
    wheel_4 = (MyWheelView) contentView.findViewById(R.id.wheel_4);
    wheel_5 = (MyWheelView) contentView.findViewById(R.id.wheel_5);
    List<String> shijian_1 = new ArrayList<>();
    // Item i is "i" plus a suffix, so a wheel position is the count itself, and no lookup into the
    // list is needed on confirm.
    for (int i = 0; i < 10; i++)//循环添加筛选数据
    {
      shijian_1.add(i + "室");
    }
    List<String> shijian_2 = new ArrayList<>();
    for (int i = 0; i < 10; i++)//循环添加筛选数据
    {
      shijian_2.add(i + "厅");
    }
    List<String> shijian_3 = new ArrayList<>();
    for (int i = 0; i < 10; i++)//循环添加筛选数据
    {
      shijian_3.add(i + "厨");
    }
    List<String> shijian_4 = new ArrayList<>();
    for (int i = 0; i < 10; i++)//循环添加筛选数据
    {
      shijian_4.add(i + "卫");
    }
    List<String> shijian_5 = new ArrayList<>();
    for (int i = 0; i < 10; i++)//循环添加筛选数据
    {
      shijian_5.add(i + "阳台");
    }
    // The index passed here must stay 0 to agree with the starting values of the index fields.
    wheel_1.setDataWithSelectedItemIndex(shijian_1, 0);
    wheel_2.setDataWithSelectedItemIndex(shijian_2, 0);
    wheel_3.setDataWithSelectedItemIndex(shijian_3, 0);
    wheel_4.setDataWithSelectedItemIndex(shijian_4, 0);
    wheel_5.setDataWithSelectedItemIndex(shijian_5, 0);

    wheel_1.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
      @Override
      public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
        index_1 = pos;
      }
    });
    wheel_2.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
      @Override
      public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
        index_2 = pos;
      }
    });
    wheel_3.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
      @Override
      public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
        index_3 = pos;
      }
    });
    wheel_4.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
      @Override
      public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
        index_4 = pos;
      }
    });
    wheel_5.setWheelViewSelectedListener(new IWheelViewSelectedListener() {
      @Override
      public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> data, int pos) {
        index_5 = pos;
      }
    });
    queding = contentView.findViewById(R.id.queding);
    quxiao = contentView.findViewById(R.id.quxiao);
    queding.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // For example, positions 3, 2, 1, 1 and 0 produce "3室 2厅 1厨 1卫 0阳台", followed by the same
        // five ints in that order.
        releasetrnder1Fragment.backfrom_roomtype_pick(index_1 + "室 " + index_2 + "厅 " + index_3 + "厨 " + index_4 + "卫 " + index_5 + "阳台", index_1, index_2, index_3, index_4, index_5);
        dismiss();
      }
    });
    quxiao.setOnClickListener(new View.OnClickListener() {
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
    Window dialogWindow = this.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
    getWindow().getWindowManager().getDefaultDisplay();
    // The attributes are applied again at the end, after height, width and gravity are changed;
    // this earlier call does not carry those changes.
    getWindow().setAttributes(lp);
    // The height comes from a dimension resource, while the width comes from WindowUtils, so the
    // dialog spans the width WindowUtils reports.
    lp.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_310);
    lp.width = WindowUtils.getwight(mcontext);
    lp.gravity = Gravity.BOTTOM;
    dialogWindow.setAttributes(lp);
  }

  /**
   * This callback shape matches the arguments the confirm button passes: the summary text, then
   * the room, hall, kitchen, toilet and balcony counts.
   */
  public interface Result {
    void backfrom_roomtype_pick(String roomtype_select,int room,int hall,int kitchen,int toilet, int bacony);
  }
  /**
   * This is a two-int variant of the callback, with a result string and two type values.
   */
  public interface Result2 {
    void backfrom_roomtype_pick(String result, int type1,int type2);
  }
}
