/*
 * Stand-in for the sorted list adapter com.github.wrdlbrnft:sorted-list-adapter (no registry serves it): the
 * members the app calls. A RecyclerView adapter over RecyclerView's SortedList, ordered by the comparator it
 * is given; items tell which of them are the same item (isSameModelAs) and whether a row must be redrawn
 * (isContentTheSameAs). Changes are made through an Editor and applied in one batch on commit().
 */
package com.github.wrdlbrnft.sortedlistadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class SortedListAdapter<T extends SortedListAdapter.ViewModel>
        extends RecyclerView.Adapter<SortedListAdapter.ViewHolder<? extends T>> {

    public interface ViewModel {
        <T> boolean isSameModelAs(T model);

        <T> boolean isContentTheSameAs(T model);
    }

    public interface Callback {
        void onEditStarted();

        void onEditFinished();
    }

    public interface Editor<T> {
        Editor<T> removeAll();

        Editor<T> replaceAll(List<T> items);

        void commit();
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        private T currentItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(T item) {
            currentItem = item;
            performBind(item);
        }

        public T getCurrentItem() {
            return currentItem;
        }

        protected abstract void performBind(T item);
    }

    private final LayoutInflater inflater;
    private final SortedList<T> sortedList;
    private final List<Callback> callbacks = new ArrayList<>();

    public SortedListAdapter(Context context, Class<T> itemClass, Comparator<T> comparator) {
        inflater = LayoutInflater.from(context);
        sortedList = new SortedList<>(itemClass, new SortedListAdapterCallback<T>(this) {
            @Override
            public int compare(T a, T b) {
                return comparator.compare(a, b);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return oldItem.isContentTheSameAs(newItem);
            }

            @Override
            public boolean areItemsTheSame(T item1, T item2) {
                return item1.isSameModelAs(item2);
            }
        });
    }

    protected abstract ViewHolder<? extends T> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final ViewHolder<? extends T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(inflater, parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull ViewHolder<? extends T> holder, int position) {
        ((ViewHolder<T>) holder).bind(sortedList.get(position));
    }

    @Override
    public int getItemCount() {
        return sortedList.size();
    }

    public T getItem(int position) {
        return sortedList.get(position);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public Editor<T> edit() {
        return new Editor<T>() {
            private boolean clear;
            private List<T> replacement;

            @Override
            public Editor<T> removeAll() {
                clear = true;
                replacement = null;
                return this;
            }

            @Override
            public Editor<T> replaceAll(List<T> items) {
                replacement = new ArrayList<>(items);
                return this;
            }

            @Override
            public void commit() {
                for (Callback callback : callbacks) callback.onEditStarted();
                sortedList.beginBatchedUpdates();
                if (clear) sortedList.clear();
                if (replacement != null) sortedList.replaceAll(replacement);
                sortedList.endBatchedUpdates();
                for (Callback callback : callbacks) callback.onEditFinished();
            }
        };
    }
}
