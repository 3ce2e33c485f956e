// Stand-in for Android-PickerView's OnOptionsSelectListener (not served): the indexes chosen on confirm.
package d.c.a.d;

import android.view.View;

public interface d_2 {
    void a(int options1, int options2, int options3, View v);
}
