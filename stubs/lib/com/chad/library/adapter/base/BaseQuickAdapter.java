// Stand-in for BRVAH 2.9's BaseQuickAdapter (not served): binds each item through convert(), with empty view, load-more footer, item and child clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY = 0x10000555, FOOTER = 0x10000333;
    private final int layoutResId;
    private List<T> data;
    protected Context mContext;
    private View emptyView;
    private com.chad.library.adapter.base.loadmore.LoadMoreView loadMoreView;
    private RequestLoadMoreListener loadMore;
    private RecyclerView recyclerView;
    private boolean loading, ended;
    private OnItemChildClickListener childClick;
    private OnItemClickListener itemClick;

    /** Item-child click: a view registered with BaseViewHolder.b(ids). */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Load more requested: the last item was shown. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** setNewData: shows this list and opens load-more again. */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        loading = ended = false;
        notifyDataSetChanged();
    }

    /** setEmptyView: shown in place of the rows while the data is empty. */
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    /** setLoadMoreView. */
    public void setLoadMoreView(com.chad.library.adapter.base.loadmore.LoadMoreView view) {
        loadMoreView = view;
    }

    /** setOnLoadMoreListener: asked for more when the last item is shown, until loadMoreEnd(). */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMore = listener;
        this.recyclerView = recyclerView;
    }

    /** loadMoreEnd: no more pages until the next setNewData. */
    public void loadMoreEnd() {
        // Here the footer is removed; the library's loadMoreEnd() keeps it and shows the load-more
        // view's end state.
        ended = true;
        loading = false;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClick = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClick = listener;
    }

    void childClick(View v, int position) {
        if (childClick != null) childClick.onItemChildClick(this, v, position);
    }

    int type(int position) {
        return 0;
    }

    int layout(int type) {
        return layoutResId;
    }

    /**
     * The footer row is inflated but never bound, so its layout shows as drawn; the library
     * switches it between loading, fail and end views.
     */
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
        mContext = parent.getContext();
        View v = viewType == EMPTY ? new FrameLayout(mContext) : LayoutInflater.from(mContext)
                .inflate(viewType == FOOTER ? loadMoreView.getLayoutId() : layout(viewType), parent, false);
        if (viewType == EMPTY) v.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        K holder = (K) new BaseViewHolder(v);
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
            convert(holder, data.get(position));
            // Loading clears only on setNewData or loadMoreEnd, so at most one request is made per
            // list; the library reopens requests with loadMoreComplete.
            if (position == data.size() - 1 && loadMore != null && !ended && !loading) {
                loading = true;
                recyclerView.post(() -> { if (loading) loadMore.onLoadMoreRequested(); });
            }
        }
    }
}
