/*
 * Holds one province name, returned unchanged by both getPickerViewText and toString for display
 * in a picker.
 */
package com.mellarex.aishangjia.utils.provinceCityArea;

/**
 * 省份，选择器中显示它的名称
 */
public class ProvinceBean {

    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

}
