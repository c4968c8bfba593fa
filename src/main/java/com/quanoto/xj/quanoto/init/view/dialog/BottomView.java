/*
 * Wraps any view or layout in a DialogView that slides up from the bottom, using the default
 * dialog theme and the BottomToTopAnim animation.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.quanoto.xj.quanoto.R;

public class BottomView extends DialogView {
	
	public BottomView(final Context context, int theme, int layoutResID) {
		super(context, theme, layoutResID);
	}
	
	public BottomView(final Context context, int theme, View view) {
		super(context, theme, view);
	}
	
	public static BottomView create(Context context, View view) {
		BottomView bottomView = new BottomView(context, R.style.DialogThemeDefalut, view);
		bottomView.setAnimation(R.style.BottomToTopAnim);
		bottomView.setGravity(Gravity.BOTTOM);
		return bottomView;
	}
	
	/**
	 * Only the View overload sets bottom gravity; this one never calls setGravity.
	 */
	public static BottomView create(Context context, int viewResId) {
		BottomView dialog = new BottomView(context, R.style.DialogThemeDefalut, viewResId);
		dialog.setAnimation(R.style.BottomToTopAnim);
		return dialog;
	}
}
