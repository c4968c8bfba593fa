/*
 * A horizontal title bar inflates its own layout and binds a centre title, a right menu that can
 * show text and a start-side icon, and a left icon. The two-argument constructor binds these child
 * views first and only then applies the XML attributes through the public setters, so the setters
 * always find their views. Clicking the left icon goes back on the activity resolved from the
 * view's context, until a caller replaces that listener.
 */
package com.quanoto.xj.quanoto.init.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.quanoto.common.util.ContextUtil;
import com.quanoto.xj.quanoto.R;

public class TitleBar extends LinearLayout {
    private TextView right;
    private TextView title;
    private ImageView left;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            setTitle(typedArray.getText(R.styleable.TitleBar_titleBarTitle));
            setRightMenuTitle(typedArray.getText(R.styleable.TitleBar_titleBarRightText));
            // A missing icon attribute yields -1, which setLeftIcon ignores and setRightIcon
            // treats as "clear the drawable".
            setLeftIcon(typedArray.getResourceId(R.styleable.TitleBar_titleBarLeftIcon, -1));
            setRightIcon(typedArray.getResourceId(R.styleable.TitleBar_titleBarRightIcon, -1));
            setBackgroundColor(typedArray.getColor(R.styleable.TitleBar_titleBarBackground, Color.WHITE));
            setTextColor(typedArray.getColor(R.styleable.TitleBar_titleBarTitleColor, -14145496));
            // Recycled only after every attribute has been read, since the array cannot be used
            // afterwards.
            typedArray.recycle();
        }
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's children directly to the bar, which lets
        // initView find them by id.
        inflate(context, R.layout.titlebar, this);
        setOrientation(HORIZONTAL);
        setFitsSystemWindows(false);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.title);
        right = findViewById(R.id.iv_right);
        left = findViewById(R.id.iv_left);
        setLeftMenuOnClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check skips going back when no activity is resolved from the context.
                Activity activity = ContextUtil.getActivity(v.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * Private overload used by the constructor to apply the XML title text.
     */
    private void setTitle(CharSequence title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    public void setTitle(int resId) {
        if (this.title != null) {
            this.title.setText(resId);
        }
    }

    public void setRightMenuTitle(CharSequence text) {
        if (right != null) {
            // Any call makes the right menu visible, even with null text from an absent attribute.
            right.setVisibility(VISIBLE);
            right.setText(text);
        }
    }

    public void setRightMenuOnClick(OnClickListener listener) {
        if (right != null) {
            right.setOnClickListener(listener);
        }
    }

    public void setLeftIcon(@DrawableRes int leftDrawableId) {
        if (left != null && leftDrawableId != -1) {
            left.setImageResource(leftDrawableId);
        }
    }

    public void setRightIcon(int resId) {
        if (right != null && resId != -1) {
            right.setVisibility(VISIBLE);
            // The icon sits at the start side of the same TextView, so icon and text can show
            // together.
            right.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        } else {
            // An id of -1 removes any icon set earlier.
            right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * The title and the right menu share one color, and the left icon is left unchanged.
     */
    public void setTextColor(int color) {
        if (right != null) {
            right.setTextColor(color);
        }
        if (title != null) {
            title.setTextColor(color);
        }
    }

    /**
     * Replaces the default back-navigation listener set in initView.
     */
    public void setLeftMenuOnClick(OnClickListener leftMenuOnClick) {
        if (left != null) {
            left.setOnClickListener(leftMenuOnClick);
        }
    }

}
