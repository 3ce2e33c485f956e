package com.contrarywind.interfaces;

/** Stand-in for the PickerView wheel item interface (not served by any registry): the text a wheel shows. */
public interface IPickerViewData {
    String getPickerViewText();
}
