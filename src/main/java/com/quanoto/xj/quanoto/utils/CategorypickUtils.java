package com.quanoto.xj.quanoto.utils;

import android.content.Context;

import com.quanoto.xj.quanoto.data.CategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the three-level category picker, like CitypickUtils: "sheng" the top categories
 * (CategoryBean), "shi" each one's second-level names, "qu" each second level's third-level names.
 * The rows keep the tree's order, so picked indices can be looked up in the tree.
 */
public class CategorypickUtils {

    public HashMap<String, Object> initJsonData(Context context, List<CategoryBean> data) {
        ArrayList<CategoryBean> sheng = new ArrayList<>();
        ArrayList<ArrayList<String>> shi = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> qu = new ArrayList<>();
        if (data != null) {
            for (CategoryBean top : data) {
                sheng.add(top);
                ArrayList<String> seconds = new ArrayList<>();
                ArrayList<ArrayList<String>> thirdsOfSeconds = new ArrayList<>();
                if (top.getCategories() != null) {
                    for (CategoryBean second : top.getCategories()) {
                        seconds.add(second.getName());
                        ArrayList<String> thirds = new ArrayList<>();
                        if (second.getCategories() != null) {
                            for (CategoryBean third : second.getCategories()) {
                                thirds.add(third.getName());
                            }
                        }
                        thirdsOfSeconds.add(thirds);
                    }
                }
                shi.add(seconds);
                qu.add(thirdsOfSeconds);
            }
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("sheng", sheng);
        result.put("shi", shi);
        result.put("qu", qu);
        return result;
    }
}
