/*
 * Adapts a list of MenuFragment.Item into MenuItemView rows for a RecyclerView and forwards every
 * row click to one OnItemClickListener, passing the clicked view. On the first bind of position 0
 * it also applies the selected look to that row and reports it through the same listener, so a
 * selection exists without a tap.
 */
package com.welmefen.app.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ViewHolder> {

    /**
     * Stored as passed, not copied; getItems returns this same list, so changes made to it need a
     * notify call before the RecyclerView shows them.
     */
    private ArrayList<MenuFragment.Item> mItems;
    private OnItemClickListener mListener;
    private boolean mFirstRowSelected;

    MenuListAdapter(ArrayList<MenuFragment.Item> items, OnItemClickListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MenuItemView menuItemView = new MenuItemView(parent.getContext());
        // The listener is called on every click, so the constructor expects it to be non-null.
        menuItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(menuItemView);
            }
        });

        return new ViewHolder(menuItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(mItems.get(position));

        // Row 0 is selected and reported as clicked only the first time it is bound, so a rebind
        // of row 0 keeps the current selection.
        if (position == 0 && !mFirstRowSelected) {
            mFirstRowSelected = true;
            MenuItemView menuItemView = holder.getView();
            menuItemView.applySelection();
            mListener.onItemClick(menuItemView);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    ArrayList<MenuFragment.Item> getItems() {
        return mItems;
    }

    interface OnItemClickListener {
        void onItemClick(MenuItemView menuItemView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private MenuItemView mView;

        ViewHolder(MenuItemView itemView) {
            super(itemView);
            mView = itemView;
        }

        void setItem(MenuFragment.Item item) {
            mView.setItem(item);
        }

        MenuFragment.Item getItem() {
            return mView.getItem();
        }

        MenuItemView getView() {
            return mView;
        }
    }
}
