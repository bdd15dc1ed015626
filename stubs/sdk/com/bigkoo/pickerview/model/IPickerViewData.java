/*
 * Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
 * an item that names itself in the picker (otherwise the picker shows toString()).
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
