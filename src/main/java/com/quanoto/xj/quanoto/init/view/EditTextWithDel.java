/*
 * Edit field that draws a clear icon at its end only while it is focused and holds text. A text
 * watcher and the focus callback both call updateDelIcon, which swaps just the end compound
 * drawable. onTouchEvent treats a release over that drawable as a request to empty the field.
 */
package com.quanoto.xj.quanoto.init.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.quanoto.xj.quanoto.R;

/**
 * Search input with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {
    private Drawable delDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        delDrawable = ContextCompat.getDrawable(context, R.mipmap.edit_delete);
        if (delDrawable != null) {
            // setCompoundDrawables draws a drawable at its own bounds, so without these the icon
            // would have zero size, and the width read in onTouchEvent would be zero as well.
            delDrawable.setBounds(0, 0, delDrawable.getIntrinsicWidth(), delDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelIcon();
            }
        });
        // Sets the starting state: a new field is not focused, so the icon starts hidden.
        updateDelIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    private void updateDelIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Keeps the start, top and bottom drawables as they are and replaces only the end one, so
        // drawables set elsewhere survive.
        setCompoundDrawables(drawables[0], drawables[1], show ? delDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon fills the rightmost icon-width inside the right padding. With width 400,
            // right padding 10 and a 40-wide icon, a release at x 350 or more clears the text.
            int iconStart = getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width();
            if (event.getX() >= iconStart) {
                // Clearing fires afterTextChanged, which hides the icon again. Returning true
                // keeps the release from reaching the stock handler that moves the caret.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
