/*
 * Extends the AppBarLayout behaviour so that a new nested scroll can stop a running fling. Through
 * reflection it puts its own OverScroller into the first ancestor field named scroller. Only the
 * two-argument constructor, used when the behaviour is inflated from XML, does this. With the
 * no-argument constructor mScroller stays null and the abort step is skipped.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 *  Appbarlayout 使用自动滚动功能的代替类
 * */
public class CustomBehavior extends AppBarLayout.Behavior{

    /**
     * Written into the ancestor's scroller field, so it drives the fling animation the parent
     * class starts.
     */
    private OverScroller mScroller;


    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getParentScroller(context);
    }

    /**
     * 祖先类 HeaderBehavior 中的 scroller 属性保存了 AppbarLayout 的 scroller 对象，
     * 但没有提供对外的接口，只能通过反射实例化一个自己的 scroller，替换该变量的值。
     * @param context 上下文
     */
    private void getParentScroller(Context context){
        //判断是否已经初始化过
        if(mScroller!=null)
            return;
        mScroller = new OverScroller(context);
        try {
            // 反射沿父类链向上查找第一个声明 scroller 字段的祖先类
            Field parentMScroller = null;
            // The loop ends once the field is found or the superclass chain runs out. Classes
            // without the field throw NoSuchFieldException, which is ignored so the walk goes on.
            for (Class<?> c = CustomBehavior.class.getSuperclass();
                 c != null && parentMScroller == null; c = c.getSuperclass()) {
                try {
                    parentMScroller = c.getDeclaredField("scroller");
                } catch (NoSuchFieldException ignored) {}
            }
            // 将 parentMScroller 指向我们自己创建的 OverScroller
            parentMScroller.setAccessible(true);
            // Errors from setAccessible or set are swallowed by the outer catch. mScroller is
            // already non-null by then, so this method returns early on any later call.
            parentMScroller.set(this, mScroller);
        } catch (Exception ignore) {}
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true only while an animation is still running, so only a
        // running fling is aborted here.
        if(null != mScroller && mScroller.computeScrollOffset())
            mScroller.abortAnimation();
        // 惯性滑动且已完全展开时停止嵌套滚动
        if(type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0 ){
            ViewCompat.stopNestedScroll(target, type);
        }
        // The parent is called in every case, so the usual consumption into consumed still
        // happens.
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }



    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
