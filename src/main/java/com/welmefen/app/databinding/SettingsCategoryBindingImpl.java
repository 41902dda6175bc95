/*
 * Fills a settings category row (an icon, a title and a subtitle) from one item object. setItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings reads the three properties
 * from the item once and writes them to the image and the two text views. The subtitle view is
 * hidden whenever the subtitle is null, including when no item is set.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsCategoryBindingImpl extends SettingsCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;

    public SettingsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four tagged views: index 0 is the root LinearLayout, 1 the icon, 2 the title
        // and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate. It passes the 0x3 mask, so the first pass
                // writes every view even if setItem was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is accepted, the same id that setItem notifies. Any other id returns false.
        if (62 == variableId) {
            setItem((com.welmefen.app.settings.SettingCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welmefen.app.settings.SettingCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // A single bit covers the whole item, so any setItem call, even with the same object,
            // rewrites all four views. The item's own fields are read only during a rebind, so
            // changes made inside it appear only after another setItem or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welmefen.app.settings.SettingCategory item = mItem;
        java.lang.String itemTitle = null;
        int itemIconRes = 0;
        java.lang.String itemSubtitle = null;
        int settingsCategorySubtitleGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the title and subtitle stay null and the icon id stays 0. The
                // row is then written with these empty values rather than skipped.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }


                // read item.subtitle == null
                boolean itemSubtitleNull = (itemSubtitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.subtitle == null ? View.GONE : View.VISIBLE
            settingsCategorySubtitleGONEViewVISIBLE = ((itemSubtitleNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon id goes through the project's own adapter. When the item is null, 0 is
            // passed unchanged.
            com.welmefen.app.databinding.DataBindingAdapters.setImageResource(this.mboundView1, itemIconRes);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemSubtitle);
            // The subtitle text is written in the same pass as its visibility, so the view keeps
            // the current text even while it is hidden.
            this.mboundView3.setVisibility(settingsCategorySubtitleGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.subtitle == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.subtitle == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
