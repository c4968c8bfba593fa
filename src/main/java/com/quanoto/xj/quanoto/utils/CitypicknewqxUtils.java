package com.quanoto.xj.quanoto.utils;

import android.content.Context;

import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.JsonBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the district / area picker of the service city: "sheng" the districts (JsonBean),
 * "shi" each district's area names, in the order of the region data, so picked indices can be
 * looked up in it. The data is the one given, or the one cached under "qx_slace".
 */
public class CitypicknewqxUtils {

    public HashMap initJsonData(Context context) {
        return initJsonData(context, (DistrictinitModel) SpUtils.getAsObject(context, "qx_slace"));
    }

    public HashMap initJsonData(Context context, DistrictinitModel model) {
        ArrayList<JsonBean> sheng = new ArrayList<>();
        ArrayList<ArrayList<String>> shi = new ArrayList<>();
        if (model != null && model.getData() != null) {
            for (DistrictinitModel.DataBean district : model.getData()) {
                JsonBean bean = new JsonBean();
                bean.setName(district.getName());
                bean.setId(district.getId());
                sheng.add(bean);
                ArrayList<String> areas = new ArrayList<>();
                int areaCount = district.getCategories() == null ? 0 : district.getCategories().size();
                for (int i = 0; i < areaCount; i++) {
                    areas.add(district.getCategories().get(i).getName());
                }
                shi.add(areas);
            }
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("sheng", sheng);
        result.put("shi", shi);
        return result;
    }
}
