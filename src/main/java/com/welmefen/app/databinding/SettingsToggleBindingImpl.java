/*
 * Drives a settings toggle row: a title, an optional secondary text, a toggle image that reflects
 * the active state, and a click target covering the whole row. Each of the four setters stores its
 * value, sets one dirty bit and requests a rebind. executeBindings takes a copy of the bits,
 * clears them, and updates only the views those bits feed. Clicks on the root go through a
 * callback object to _internalCallbackOnClick, which reads the current handler at click time. The
 * handler can therefore change without the listener being set again.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welmefen.app.R;

public class SettingsToggleBindingImpl extends SettingsToggleBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback91;

    public SettingsToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 passes every mask in executeBindings. It is also the only bit that
                // attaches the click listener, so the listener is set on the first pass and on
                // later full invalidates only.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter notifies: 33 for handler, 95 for title, 92 for text
        // and 44 for isActive. Any other id returns false.
        if (33 == variableId) {
            setHandler((com.welmefen.app.widget.SettingToggleView) variable);
        }
        else if (95 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setIsActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welmefen.app.widget.SettingToggleView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so changing the handler schedules a pass
            // that writes no view. The new handler still takes effect because the click callback
            // reads mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setIsActive(boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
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
        com.welmefen.app.widget.SettingToggleView handler = mHandler;
        java.lang.String title = mTitle;
        java.lang.String text = mText;
        boolean isActive = mIsActive;
        float toggleImageViewAndroidAlphaIsActive10f07f = 0.0f;
        android.graphics.drawable.Drawable javaLangObjectNullableToggleImageViewAndroidDrawableIsActiveToggleImageViewAndroidDrawableToggleOn = null;
        boolean textNull = false;
        int toggleImageViewPaddingLeft = 0;
        int toggleImageViewPaddingRight = 0;
        int textNullViewGONEViewVISIBLE = 0;

        // Mask 0x14 means the text bit or a full invalidate. Example: null text gives GONE and
        // "Every hour" gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {


                // read text == null
                textNull = (text) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(textNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read text == null ? View.GONE : View.VISIBLE
            textNullViewGONEViewVISIBLE = ((textNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x18 means the isActive bit or a full invalidate. Changes to the title or text
        // leave the toggle image alone.
        if ((dirtyFlags & 0x18L) != 0) {
            // Alpha is computed only when getBuildSdkInt is at least 11. The same guard wraps
            // setAlpha below, so the default of 0 is never applied.
            if(getBuildSdkInt() >= 11) {

                    toggleImageViewAndroidAlphaIsActive10f07f = (((isActive) ? (1.0f) : (0.7f)));
            }
                if (isActive) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }

                // read isActive ? @drawable/toggle_on : @drawable/toggle_off
                javaLangObjectNullableToggleImageViewAndroidDrawableIsActiveToggleImageViewAndroidDrawableToggleOn = AppCompatResources.getDrawable(this.mboundView3.getContext(), ((isActive) ? (R.drawable.toggle_on) : (R.drawable.toggle_off)));
                // Example: active gives toggle_on, left padding 1, right padding 0 and alpha 1.0.
                // Inactive gives toggle_off, left padding 0, right padding 1 and alpha 0.7.
                toggleImageViewPaddingLeft = ((isActive) ? (1) : (0));
                toggleImageViewPaddingRight = ((isActive) ? (0) : (1));
        }
        // The listener is attached only on a full invalidate, not on ordinary property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback91);
        }
        // Mask 0x12 means the title bit or a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, text);
            // A null text both clears the view and hides it.
            this.mboundView2.setVisibility(textNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The drawable was resolved through AppCompatResources using the image view's own
            // context.
            com.welmefen.app.databinding.DataBindingAdapters.setImageDrawable(this.mboundView3, javaLangObjectNullableToggleImageViewAndroidDrawableIsActiveToggleImageViewAndroidDrawableToggleOn);
            ViewBindingAdapter.setPaddingLeft(this.mboundView3, toggleImageViewPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.mboundView3, toggleImageViewPaddingRight);
            if(getBuildSdkInt() >= 11) {

                this.mboundView3.setAlpha(toggleImageViewAndroidAlphaIsActive10f07f);
            }
        }
    }
    /**
     * Called by mCallback91 when the root view is clicked. It reads the handler into a local so
     * that one value is both checked and used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmefen.app.widget.SettingToggleView handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click that arrives before setHandler, or after setHandler(null), is dropped without
        // error.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onRowClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): title
        flag 2 (0x4L): text
        flag 3 (0x8L): isActive
        flag 4 (0x10L): null
    flag mapping end*/
}
