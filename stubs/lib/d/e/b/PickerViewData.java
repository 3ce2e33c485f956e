package d.e.b;

/** Stand-in for the PickerView wheel item interface (not served by any registry): the text a wheel shows. */
public interface PickerViewData {
    String getPickerViewText();
}
