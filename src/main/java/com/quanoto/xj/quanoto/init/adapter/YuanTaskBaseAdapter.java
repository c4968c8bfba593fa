/*
 * Generic ListView adapter base that keeps a list and lets subclasses supply the row view, the
 * data binding and the view type. In getView, bindview is called only when no recycled view
 * exists, and bindData runs on every call. Rows keep a ViewHolder that caches lookups made with
 * findViewById. updateRes replaces the contents and addRes appends a page, each followed by a
 * redraw.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class YuanTaskBaseAdapter<T> extends BaseAdapter {
    public List<T> data;
    /**
     * Static, so every adapter instance shares one inflater, and each newly built adapter replaces
     * it with one from its own context.
     */
    public static LayoutInflater inflater;
    private final Context this_context;
    public int[] layoutResArr;
    /**
     * Decides what getView stores in a new row's tag: 1 stores the holder, so recycled rows can
     * reuse it.
     */
    private int itemtype;
    /**
     * Public static field with no reads or writes in this class.
     */
    public static int type;

    @SuppressLint("WrongConstant")
    public YuanTaskBaseAdapter(ArrayList<T> results, Context context, int[] res, int itemtype) {


        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This empty-list check has no effect: the inner block is empty.
        if(results != null && results.size()==0){
            if(context instanceof MainActivity) {
            }
        }
        this_context =context;
        layoutResArr = res;
        this.itemtype = itemtype;
        // A null list is swapped for a new empty one, so data is never null after construction.
        if(results == null){
            data = new ArrayList<>();
        }else {
            // The caller's list is kept as is, so updateRes and addRes change that same list
            // object.
            data = results;
        }

    }


    /**
     * A null or empty list is ignored, so this method cannot clear the adapter; otherwise the
     * contents are replaced and the view redrawn.
     */
    public void updateRes(List<T> list){
        if(null != list && list.size()>0){
            data.clear();
            data.addAll(list);

            notifyDataSetChanged();
        }
    }

    /**
     * Expects an ArrayList, because the cast throws ClassCastException for other List types. An
     * empty list shows a "no more data" toast and adds nothing, and a null list is ignored
     * silently.
     */
    public void addRes(List<T> list){
        ArrayList<T> list1 = (ArrayList<T>) list;
        if(list1 != null && list1.size() == 0){
            ToastandLog.uiToast(this_context,"没有更多数据",true);

        }

        if(null != list1 && list.size()>0){
            data.addAll(list1);
            notifyDataSetChanged();

        }
    }
    @Override
    public int getItemViewType(int position) {
        return bindmoretype(position);
    }
    @Override
    public int getViewTypeCount() {
        // The layout array length sets how many view types ListView will recycle separately, so
        // every value bindmoretype returns must be below it.
        return layoutResArr.length;
    }

    public abstract View bindview(LayoutInflater inflater, int position, int[] layoutResArr, ViewGroup parent);

    @Override
    public int getCount() {

        // The null check guards a subclass that sets the public data field to null.
        return data != null ? data.size() : 0;

    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // The inflater passed here is the shared static one, not one tied to this instance.
            convertView = bindview(inflater, position, layoutResArr, parent);
            holder = new ViewHolder(convertView);

            // itemtype 1 keeps the holder in the tag; otherwise the tag holds the position
            if (itemtype == 1) {
                convertView.setTag(holder);
            } else {
                convertView.setTag(position);
            }
        } else {
            // Assumes the tag is a ViewHolder, which holds only when itemtype was 1 when the row
            // was created.
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, getItem(position), position, convertView);

        return convertView;

    }

    public abstract void bindData(ViewHolder holder, T t, int postion, View convertView) ;

    public abstract int  bindmoretype(int postion) ;

    /**
     * Caches child views by id for one row. Because the row view is reused, each lookup with
     * findViewById runs once per row.
     */
    public static class ViewHolder{

        private View layout;
        /**
         * Map from view id to the found view; a null result is cached as well, so a missing id is
         * not searched again.
         */
        private Map<Integer,View> cacheView;



        public ViewHolder(View layout) {
            super();
            this.layout = layout;
            cacheView = new HashMap<Integer,View>();
        }

        /**
         * 获取某个控件.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id){
            View tmpView;
            //如果之前找到过这个控件(之前已经被缓存过)
            if(cacheView.containsKey(id)){
                //直接获取结果就行了
                tmpView = cacheView.get(id);
            }else{
                //否则(找没有找到过这个控件)
                tmpView = layout.findViewById(id);

                //需要把结果给缓存起来,方便以后使用
                cacheView.put(id, tmpView);
            }
            // The unchecked cast puts the type check on the caller; a wrong target type fails with
            // ClassCastException where the result is assigned.
            return (V) tmpView;
        }
    }

}
