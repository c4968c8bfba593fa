/*
 * Builds bottom-anchored menu dialogs around a MenuSelectView filled with the given items. Each
 * factory returns null for a null or empty item array, so callers must check the result before
 * calling show. The create variants append a cancel entry as the last item, while createNotCancel
 * adds none. All variants use BottomToTopAnim and bottom gravity. The constructor hands the dialog
 * to any content view implementing BottomMenuView, which is how the menu view gets a reference to
 * the dialog that hosts it.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.quanoto.xj.quanoto.R;

import java.util.Arrays;

public class BottomMenu extends DialogView {

	protected BottomMenu(Context context, int theme, View view) {
		super(context, theme, view);
		if (view instanceof BottomMenuView) {
			((BottomMenuView) view).onParentView(this);
		}
	}
	
	public static BottomMenu createNotCancel(
			Context context,
			CharSequence[] items,
			int[] items_icon,
			MenuSelectView.OnMenuSelectItemListener itemListener) {
		if (items != null && items.length > 0) {
			MenuSelectView view = new MenuSelectView(context);
			view.build(items, items_icon);
			view.setItemListener(itemListener);
			BottomMenu dialog = new BottomMenu(context, R.style.DialogThemeDefalut, view);
			dialog.setAnimation(R.style.BottomToTopAnim);
			dialog.setGravity(Gravity.BOTTOM);
			return dialog;
		}
		return null;
	}
	
	public static BottomMenu create(
			Context context,
			CharSequence title,
			CharSequence[] items,
			int[] items_icon,
			MenuSelectView.OnMenuSelectItemListener itemListener) {
		if (items != null && items.length > 0) {
			MenuSelectView view = new MenuSelectView(context);
			// Copying to length + 1 leaves the caller's array untouched; for items {"A", "B"} this
			// yields {"A", "B", cancel}, with the cancel text at index items.length, while
			// items_icon is passed on unchanged.
			CharSequence[] _items = Arrays.copyOf(items, items.length + 1);
			_items[items.length] = context.getResources().getString(R.string.cancel);
			view.build(title, _items, items_icon);
			view.setItemListener(itemListener);
			BottomMenu dialog = new BottomMenu(context, R.style.DialogThemeDefalut, view);
			dialog.setAnimation(R.style.BottomToTopAnim);
			dialog.setGravity(Gravity.BOTTOM);
			return dialog;
		}
		return null;
	}
	
	public static BottomMenu create(
			Context context,
			CharSequence[] items,
			int[] items_icon,
			MenuSelectView.OnMenuSelectItemListener itemListener) {
		// An empty title is passed here, not null.
		return create(context, "", items, items_icon, itemListener);
	}
	
	public static BottomMenu create(
			Context context,
			int[] itemsId,
			MenuSelectView.OnMenuSelectItemListener itemListener) {
		if (itemsId != null && itemsId.length > 0) {
			MenuSelectView view = new MenuSelectView(context);
			// Same append as above, but the last slot gets the string resource id R.string.cancel,
			// and the icons are passed as null.
			int[] _item_id = Arrays.copyOf(itemsId, itemsId.length + 1);
			_item_id[_item_id.length - 1] = R.string.cancel;
			view.build(_item_id, null);
			view.setItemListener(itemListener);
			BottomMenu dialog = new BottomMenu(context, R.style.DialogThemeDefalut, view);
			dialog.setAnimation(R.style.BottomToTopAnim);
			dialog.setGravity(Gravity.BOTTOM);
			return dialog;
		}
		return null;
	}
	
	public interface BottomMenuView {
		public void onParentView(BottomMenu dialog);
	}
	
}
