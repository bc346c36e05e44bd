/*
 * Stand-in for com.baoyz:swipemenulistview (no registry serves it): a ListView whose rows, swiped in the set
 * direction, show the buttons that the menu creator gives; a tap on a button reports the row and the
 * button's index, and the menu closes unless the listener returns true.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int direction = DIRECTION_LEFT;
    private float downX;
    private int downPosition = INVALID_POSITION;
    private boolean swiped;
    private Row openRow;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new RowAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                swiped = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = (ev.getX() - downX) * -direction;
                if (dx > getWidth() / 4f && downPosition != INVALID_POSITION) {
                    View child = getChildAt(downPosition - getFirstVisiblePosition());
                    if (child instanceof Row) {
                        openMenu((Row) child);
                        swiped = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A swipe that opened a menu is no tap on its row.
                if (swiped) ev.setAction(MotionEvent.ACTION_CANCEL);
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void openMenu(Row row) {
        if (openRow != null && openRow != row) openRow.menuView.setVisibility(GONE);
        row.menuView.setVisibility(VISIBLE);
        openRow = row;
    }

    /** A row: the adapter's view with the menu's buttons over its end, hidden until swiped. */
    private class Row extends FrameLayout {
        final LinearLayout menuView;
        final SwipeMenu menu;
        int position;

        Row(View content) {
            super(SwipeMenuListView.this.getContext());
            addView(content);
            menu = new SwipeMenu(getContext());
            if (menuCreator != null) menuCreator.create(menu);
            menuView = new LinearLayout(getContext());
            menuView.setVisibility(GONE);
            int width = (int) (72 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                final int index = i;
                View button = new View(getContext());
                button.setBackground(menu.getMenuItems().get(i).getBackground());
                button.setOnClickListener(v -> {
                    boolean keepOpen = onMenuItemClickListener != null
                            && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) menuView.setVisibility(GONE);
                });
                menuView.addView(button, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    direction == DIRECTION_LEFT ? Gravity.END : Gravity.START));
        }
    }

    private class RowAdapter implements ListAdapter {
        private final ListAdapter adapter;

        RowAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.getChildAt(0), parent);
            if (row == null || row.getChildAt(0) != content) {
                if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
                row = new Row(content);
            }
            row.position = position;
            row.menuView.setVisibility(GONE);
            return row;
        }

        @Override public boolean areAllItemsEnabled() { return adapter.areAllItemsEnabled(); }
        @Override public boolean isEnabled(int position) { return adapter.isEnabled(position); }
        @Override public void registerDataSetObserver(DataSetObserver observer) { adapter.registerDataSetObserver(observer); }
        @Override public void unregisterDataSetObserver(DataSetObserver observer) { adapter.unregisterDataSetObserver(observer); }
        @Override public int getCount() { return adapter.getCount(); }
        @Override public Object getItem(int position) { return adapter.getItem(position); }
        @Override public long getItemId(int position) { return adapter.getItemId(position); }
        @Override public boolean hasStableIds() { return adapter.hasStableIds(); }
        @Override public int getItemViewType(int position) { return adapter.getItemViewType(position); }
        @Override public int getViewTypeCount() { return adapter.getViewTypeCount(); }
        @Override public boolean isEmpty() { return adapter.isEmpty(); }
    }
}
