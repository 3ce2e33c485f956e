// Stand-in for BRVAH 2.9's BaseViewHolder (not served): finds and sets the row's views by id for b_2.k.
package d.d.a.a.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends RecyclerView.ViewHolder {
    b_2<?, ?> adapter;

    public c_2(View view) {
        super(view);
    }

    public <T extends View> T c(int id) {
        return itemView.findViewById(id);
    }

    public c_2 g(int id, CharSequence text) {
        ((TextView) c(id)).setText(text);
        return this;
    }

    public c_2 f(int id, int resId) {
        ((ImageView) c(id)).setImageResource(resId);
        return this;
    }

    /** Child views whose clicks go to the adapter's f_2 listener. */
    public c_2 b(int... ids) {
        for (int id : ids) {
            View view = c(id);
            if (view != null) view.setOnClickListener(v -> adapter.childClick(v, getLayoutPosition()));
        }
        return this;
    }
}
