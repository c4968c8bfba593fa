package com.quanoto.xj.quanoto.utils;

import android.content.Context;

import com.quanoto.xj.quanoto.data.CityModel;
import com.quanoto.xj.quanoto.data.JsonBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the province / city / district picker, from the region tree cached under "city_data.":
 * "sheng" the provinces (JsonBean), "shi" each province's city names, "qu" each city's district
 * names. The rows keep the tree's order, so picked indices can be looked up in the tree.
 */
public class CitypickUtils {

    public HashMap initJsonData(Context context) {
        ArrayList<JsonBean> sheng = new ArrayList<>();
        ArrayList<ArrayList<String>> shi = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> qu = new ArrayList<>();
        CityModel model = (CityModel) SpUtils.getAsObject(context, "city_data.");
        if (model != null && model.getData() != null) {
            for (CityModel.DataBean province : model.getData()) {
                JsonBean bean = new JsonBean();
                bean.setName(province.getName());
                bean.setId(province.getId());
                sheng.add(bean);
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<ArrayList<String>> districtsOfCities = new ArrayList<>();
                int cityCount = province.getCategories() == null ? 0 : province.getCategories().size();
                for (int i = 0; i < cityCount; i++) {
                    cities.add(province.getCategories().get(i).getName());
                    ArrayList<String> districts = new ArrayList<>();
                    int districtCount = province.getCategories().get(i).getCategories() == null ? 0
                            : province.getCategories().get(i).getCategories().size();
                    for (int j = 0; j < districtCount; j++) {
                        districts.add(province.getCategories().get(i).getCategories().get(j).getName());
                    }
                    districtsOfCities.add(districts);
                }
                shi.add(cities);
                qu.add(districtsOfCities);
            }
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("sheng", sheng);
        result.put("shi", shi);
        result.put("qu", qu);
        return result;
    }
}
