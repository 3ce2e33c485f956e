// Stand-in for BRVAH 2.9's BaseQuickAdapter (not served): binds each item through k(), with empty view, load-more footer, item and child clicks.
package d.d.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2<T, K extends c_2> extends RecyclerView.Adapter<K> {
    private static final int EMPTY = 0x10000555, FOOTER = 0x10000333;
    private final int layoutResId;
    private List<T> data;
    protected Context w_2;
    private View emptyView;
    private d.d.a.a.a.e.a_2 loadMoreView;
    private i_2 loadMore;
    private RecyclerView recyclerView;
    private boolean loading, ended;
    private f_2 childClick;
    private OnItemClickListener itemClick;

    /** Item-child click: a view registered with c_2.b(ids). */
    public interface f_2 {
        void a(b_2 adapter, View view, int position);
    }

    /** Load more requested: the last item was shown. */
    public interface i_2 {
        void a();
    }

    public interface OnItemClickListener {
        void onItemClick(b_2 adapter, View view, int position);
    }

    public b_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public b_2(List<T> data) {
        this(0, data);
    }

    protected abstract void k(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** setNewData: shows this list and opens load-more again. */
    public void U(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        loading = ended = false;
        notifyDataSetChanged();
    }

    /** setEmptyView: shown in place of the rows while the data is empty. */
    public void R(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    /** setLoadMoreView. */
    public void T(d.d.a.a.a.e.a_2 view) {
        loadMoreView = view;
    }

    /** setOnLoadMoreListener: asked for more when the last item is shown, until I(). */
    public void Y(i_2 listener, RecyclerView recyclerView) {
        loadMore = listener;
        this.recyclerView = recyclerView;
    }

    /** loadMoreEnd: no more pages until the next U. */
    public void I() {
        ended = true;
        loading = false;
        notifyDataSetChanged();
    }

    public void V(f_2 listener) {
        childClick = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClick = listener;
    }

    void childClick(View v, int position) {
        if (childClick != null) childClick.a(this, v, position);
    }

    int type(int position) {
        return 0;
    }

    int layout(int type) {
        return layoutResId;
    }

    private boolean footer() {
        return loadMoreView != null && loadMore != null && !ended && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() && emptyView != null ? 1 : data.size() + (footer() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? type(position) : data.isEmpty() ? EMPTY : FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        w_2 = parent.getContext();
        View v = viewType == EMPTY ? new FrameLayout(w_2) : LayoutInflater.from(w_2)
                .inflate(viewType == FOOTER ? loadMoreView.a() : layout(viewType), parent, false);
        if (viewType == EMPTY) v.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        K holder = (K) new c_2(v);
        holder.adapter = this;
        if (viewType != EMPTY && viewType != FOOTER && itemClick != null) {
            v.setOnClickListener(x -> itemClick.onItemClick(this, x, holder.getLayoutPosition()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY) {
            FrameLayout box = (FrameLayout) holder.itemView;
            if (box.getChildAt(0) != emptyView) {
                box.removeAllViews();
                if (emptyView.getParent() != null) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                box.addView(emptyView);
            }
        } else if (viewType != FOOTER) {
            k(holder, data.get(position));
            if (position == data.size() - 1 && loadMore != null && !ended && !loading) {
                loading = true;
                recyclerView.post(() -> { if (loading) loadMore.a(); });
            }
        }
    }
}
