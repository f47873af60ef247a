/*
 * Loads a three-level province, city and district list from a bundled JSON asset into three static
 * lists that share indexes. initJsonData must run before the lists are read. Index i is the same
 * province in all three lists. Index j inside options2Items.get(i) names the city whose districts
 * are options3Items.get(i).get(j). A read or parse failure is rethrown as an unchecked exception.
 */
package com.mellarex.aishangjia.utils.provinceCityArea;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动的数据，从assets中的province.json读取
 */
public class ProvinceCityAreaUtil {

    private static final String FILE_NAME = "province.json";

    /** 省份 */
    public static List<ProvinceBean> options1Items = new ArrayList<>();
    /** 每个省份的城市 */
    public static List<List<String>> options2Items = new ArrayList<>();
    /** 每个城市的区县 */
    public static List<List<List<String>>> options3Items = new ArrayList<>();

    public static void initJsonData(Context context) {
        // Clearing first lets initJsonData run again without duplicating entries; if parsing fails
        // partway, the lists keep whatever was added before the error.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        try {
            JSONArray provinces = new JSONArray(readAsset(context));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                options1Items.add(new ProvinceBean(province.getString("name")));

                List<String> cityList = new ArrayList<>();
                List<List<String>> cityAreaList = new ArrayList<>();
                // Each province must have a "city" array and each city an "area" array of strings;
                // getJSONArray throws when one is missing.
                JSONArray cities = province.getJSONArray("city");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    cityList.add(city.getString("name"));

                    List<String> areaList = new ArrayList<>();
                    JSONArray areas = city.getJSONArray("area");
                    for (int k = 0; k < areas.length(); k++) {
                        areaList.add(areas.getString(k));
                    }
                    cityAreaList.add(areaList);
                }
                // Added only after the inner loops finish, so both lists grow by exactly one per
                // province and the parallel indexes stay aligned.
                options2Items.add(cityList);
                options3Items.add(cityAreaList);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("省市区数据读取失败", e);
        }
    }

    private static String readAsset(Context context) throws IOException {
        InputStream in = context.getAssets().open(FILE_NAME);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The whole file is collected before decoding, so a multi-byte character split across
            // two 4096-byte reads is still decoded correctly.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

}
