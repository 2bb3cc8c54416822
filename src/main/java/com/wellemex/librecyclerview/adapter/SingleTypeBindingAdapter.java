/*
 * Shows a private copy of a list in a RecyclerView, with one data-binding layout per row and, once
 * addSingleHeaderConfig has run, a header at adapter position 0. Adapter positions are list
 * indexes shifted by headerCount(), so with a header, position 3 shows list index 2, and
 * refresh(int) shifts the other way. Items reach the binding through setVariable before
 * executePendingBindings, so the decorators then see bound views. A change to the data must be
 * followed by a refresh call, because add does not notify.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * One data-binding item layout, plus an optional single header. Each item binding gets itemData, itemPosition
 * (the index in the list) and presenter; the decorators run on every bind, after the bindings are executed.
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingHolder> {
    /**
     * Every item row reports view type 0. The header's view type must differ from it, because
     * onCreateViewHolder gives the header layout to any holder of the header type.
     */
    private static final int ITEM_VIEW_TYPE = 0;

    private final LayoutInflater inflater;
    private final int layoutRes;
    /**
     * The constructor and refresh(List) copy into this list, while getListData hands out this same
     * live list.
     */
    private final List<T> listData = new ArrayList<>();
    private BaseDataBindingDecorator<T, ViewDataBinding> itemDecorator;
    private BaseDataBindingDecorator<Object, ViewDataBinding> headDecorator;
    private BaseBindingItemPresenter<T> itemPresenter;
    private boolean hasHeader;
    private int headerViewType;
    private int headerLayoutRes;
    private Object headerData;

    public SingleTypeBindingAdapter(Context context, List<T> list, int layoutRes) {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        if (list != null) {
            listData.addAll(list);
        }
    }

    /**
     * The unchecked cast lets a decorator typed with a concrete binding class be stored. It
     * receives whatever binding the item layout inflates.
     */
    @SuppressWarnings("unchecked")
    public void setItemDecorator(BaseDataBindingDecorator<T, ?> decorator) {
        itemDecorator = (BaseDataBindingDecorator<T, ViewDataBinding>) decorator;
    }

    @SuppressWarnings("unchecked")
    public void setHeadDecorator(BaseDataBindingDecorator<Object, ?> decorator) {
        headDecorator = (BaseDataBindingDecorator<Object, ViewDataBinding>) decorator;
    }

    /**
     * One header at the top, of the given view type and layout; headerData goes to the head decorator.
     */
    public void addSingleHeaderConfig(int viewType, int layoutRes, Object headerData) {
        // Calling again replaces the header settings; there is never more than one header.
        hasHeader = true;
        headerViewType = viewType;
        headerLayoutRes = layoutRes;
        this.headerData = headerData;
        notifyDataSetChanged();
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> presenter) {
        itemPresenter = presenter;
    }

    /**
     * Replaces the items (null clears them) and redraws.
     */
    public void refresh(List<T> list) {
        // Passing getListData() itself skips clear(), which would otherwise empty the list before
        // addAll copied from it.
        if (list != listData) {
            listData.clear();
            if (list != null) {
                listData.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Redraws the item at this list index.
     */
    public void refresh(int position) {
        // With a header, list index 0 is adapter position 1.
        notifyItemChanged(position + headerCount());
    }

    /**
     * Appends an item without redrawing; refresh() shows it.
     */
    public void add(T item) {
        // This only appends, so the caller must notify; RecyclerRefreshViewLayout calls refresh()
        // after a page of add calls.
        listData.add(item);
    }

    public List<T> getListData() {
        return listData;
    }

    private int headerCount() {
        return hasHeader ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return listData.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, since headerCount() is 0 or 1.
        return position < headerCount() ? headerViewType : ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Without the hasHeader check, headerViewType keeps its default of 0, which equals
        // ITEM_VIEW_TYPE, and every row would be inflated from headerLayoutRes.
        boolean header = hasHeader && viewType == headerViewType;
        return new BindingHolder(DataBindingUtil.inflate(inflater, header ? headerLayoutRes : layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        int viewType = getItemViewType(position);
        // The header binding gets no variables. Its content comes from its layout and from the
        // head decorator, which receives headerData and position 0.
        if (position < headerCount()) {
            binding.executePendingBindings();
            if (headDecorator != null) {
                headDecorator.decorator(binding, position, viewType, headerData);
            }
            return;
        }
        // Example: with a header, position 4 reads listData index 3, and itemPosition and the
        // decorator both get 3, not the adapter position.
        int index = position - headerCount();
        T item = listData.get(index);
        binding.setVariable(BR.itemData, item);
        binding.setVariable(BR.itemPosition, index);
        binding.setVariable(BR.presenter, itemPresenter);
        // The bindings run before the decorator, so pending bindings do not overwrite the
        // decorator's changes to the views.
        binding.executePendingBindings();
        if (itemDecorator != null) {
            itemDecorator.decorator(binding, index, viewType, item);
        }
    }

    /**
     * Keeps the binding inflated in onCreateViewHolder, so each bind only sets variables.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
