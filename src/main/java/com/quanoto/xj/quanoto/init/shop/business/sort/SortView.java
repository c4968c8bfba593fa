/*
 * Two-option sort picker that inflates a layout with a distance label and a score label, keeps the
 * chosen key in currentSort and repaints both labels from it in update. A tap goes through
 * onClickSort, which changes the key and tells the OnSortListener. setSelect changes the key from
 * code without telling the listener. Views must be bound before update runs, so init inflates,
 * binds and then paints.
 */
package com.quanoto.xj.quanoto.init.shop.business.sort;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;

public class SortView extends LinearLayout {
  public final static String TYPE_DISTANCE = "distance";
  public final static String TYPE_SCORE = "score";
  @BindView(R.id.sort_distance)
  TextView sort_distance;
  @BindView(R.id.sort_score)
  TextView sort_score;

  private String currentSort = TYPE_DISTANCE;
  private OnSortListener onSortListener;

  public SortView(Context context) {
    this(context, null);
  }

  public SortView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  ///////////////////////////////////////////////////////////////////////////
  // init
  ///////////////////////////////////////////////////////////////////////////
  private void init(Context context) {
    setOrientation(VERTICAL);
    setBackgroundColor(Color.WHITE);
    inflate(context, R.layout.view_sort, this);
    // Binding has to follow inflate, and update has to follow binding, because update touches both
    // bound labels.
    ButterKnife.bind(this);
    update();
  }

  ///////////////////////////////////////////////////////////////////////////
  // p
  ///////////////////////////////////////////////////////////////////////////
  public interface OnSortListener {
    void onClickPosition(String sort);
  }

  public void setOnSortListener(OnSortListener onSortListener) {
    this.onSortListener = onSortListener;
  }

  /**
   * Ignores empty input and the key already held, and never calls the listener. Any other string
   * is stored as given, and update treats every value other than TYPE_SCORE as distance, so
   * setSelect("price") highlights distance.
   */
  public void setSelect(String currentSort) {
    if (!TextUtils.isEmpty(currentSort) && !TextUtils.equals(this.currentSort, currentSort)) {
      this.currentSort = currentSort;
      update();
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // op
  ///////////////////////////////////////////////////////////////////////////
  private void update() {
    // Example: currentSort "score" makes isScore true, so the distance label loses its start icon
    // and its selection while the score label gains both.
    boolean isScore = TextUtils.equals(currentSort, TYPE_SCORE);
    sort_distance.setCompoundDrawablesRelativeWithIntrinsicBounds(isScore ? 0 :
            R.mipmap.ic_sort_ok, 0, 0, 0);
    sort_distance.setSelected(!isScore);
    sort_score.setSelected(isScore);
    sort_score.setCompoundDrawablesRelativeWithIntrinsicBounds(isScore ? R.mipmap.ic_sort_ok :
            0, 0, 0, 0);
  }

  @OnClick({R.id.sort_distance, R.id.sort_score})
  public void onClickSort(View view) {
    String sort = view.getId() == R.id.sort_distance ? TYPE_DISTANCE : TYPE_SCORE;
    // Tapping the option already chosen does nothing, so the listener only hears real changes.
    if (!TextUtils.equals(currentSort, sort)) {
      currentSort = sort;
      update();
      if (onSortListener != null) {
        onSortListener.onClickPosition(currentSort);
      }
    }
  }
}
