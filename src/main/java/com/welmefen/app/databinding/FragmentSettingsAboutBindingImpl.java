/*
 * Connects the settings about screen to an app version string and a SettingsAboutFragment. The
 * constructor maps four tagged views and creates two click listeners with source ids 1 and 2.
 * executeBindings installs those listeners on a full refresh and writes the version text when the
 * version or full-refresh bit is set. A click is routed through _internalCallbackOnClick, which
 * chooses the handler method by source id.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsAboutBindingImpl extends FragmentSettingsAboutBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // None of the views is found by id alone; all four are found by tag, which matches the
        // array size of 4 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentSettingsAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentSettingsAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit, because 0x1 belongs to appVersion and 0x2 to
                // handler.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 33 match the ids that the two setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (5 == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.settings.about.SettingsAboutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.welmefen.app.settings.about.SettingsAboutFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a handler change updates no view; the
            // listeners read mHandler when they are clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appVersion = mAppVersion;
        com.welmefen.app.settings.about.SettingsAboutFragment handler = mHandler;
        // Listeners are attached only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
        }
        // 0x5 combines the appVersion bit with the full-refresh bit. For example, flags of 0x1
        // after setAppVersion write the text, while flags of 0x2 after setHandler alone skip both
        // blocks.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appVersion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welmefen.app.settings.about.SettingsAboutFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // When no handler is set, both clickable frames ignore clicks.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Source 1 comes from mboundView1 and calls onTermsClicked; source 2 comes from
            // mboundView2 and calls onContactClicked; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    // handler.onTermsClicked()
                    handler.onTermsClicked();
                    break;
                }
                case 2: {
                    // handler.onContactClicked()
                    handler.onContactClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appVersion
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
