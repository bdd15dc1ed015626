/*
 * A picker entry that shows its name; of the constructor's four arguments, only name is stored.
 */
package com.elveren.ogxworker.common.bean.ogx;

import com.bigkoo.pickerview.model.IPickerViewData;

public class ProvinceBean implements IPickerViewData {

    private String name;

    public ProvinceBean(long id, String name, String description, String others) {
        this.name = name;
    }

    /**
     * The text returned here is what the picker displays for this entry.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
