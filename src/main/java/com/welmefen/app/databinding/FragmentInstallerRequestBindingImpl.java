/*
 * Binds the installer request layout's three name views and two buttons to the values held in the
 * base class. Each setter stores a value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, rewrites only the text views whose name changed, and
 * attaches the button listeners on a full refresh. Button clicks come back through
 * _internalCallbackOnClick and go to the current handler's decline or accept method.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallerRequestBindingImpl extends FragmentInstallerRequestBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: every view sits in a tagged slot of the bindings array and no layouts are
        // included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView installerNameView;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView heaterNameView;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView companyNameView;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton declineButton;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton acceptButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener declineClickListener;
    @Nullable
    private final android.view.View.OnClickListener acceptClickListener;

    public FragmentInstallerRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each view held below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInstallerRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.installerNameView = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.installerNameView.setTag(null);
        this.heaterNameView = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.heaterNameView.setTag(null);
        this.companyNameView = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.companyNameView.setTag(null);
        this.declineButton = (com.welmefen.app.widget.WelmefenButton) bindings[4];
        this.declineButton.setTag(null);
        this.acceptButton = (com.welmefen.app.widget.WelmefenButton) bindings[5];
        this.acceptButton.setTag(null);
        setRootTag(root);
        // listeners
        this.declineClickListener = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        this.acceptClickListener = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full refresh. Every mask in executeBindings covers it, so the
                // first pass sets all three texts and both listeners.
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
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        if (33 == variableId) {
            setHandler((com.welmefen.app.support.InstallerRequestFragment) variable);
        }
        else if (38 == variableId) {
            setHeaterName((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setInstallerName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCompanyName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.welmefen.app.support.InstallerRequestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings. Clicks read mHandler when they
            // happen, so a new handler needs no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setHeaterName(@Nullable java.lang.String HeaterName) {
        // Each name setter owns one bit: heater 0x2, installer 0x4 and company 0x8. A pass with
        // only 0x2 set rewrites the heater view alone, through mask 0x12.
        this.mHeaterName = HeaterName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setInstallerName(@Nullable java.lang.String InstallerName) {
        this.mInstallerName = InstallerName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setCompanyName(@Nullable java.lang.String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs meanwhile raises
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.support.InstallerRequestFragment handler = mHandler;
        java.lang.String heaterName = mHeaterName;
        java.lang.String installerName = mInstallerName;
        java.lang.String companyName = mCompanyName;

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installerNameView, installerName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heaterNameView, heaterName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, companyName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, because the buttons keep them after
            // that.
            this.declineButton.setOnClickListener(declineClickListener);
            this.acceptButton.setOnClickListener(acceptClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.welmefen.app.support.InstallerRequestFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Copying mHandler to a local means the check and the call use the same object; with no
        // handler a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Id 1 declines and id 2 accepts, matching the ids given in the constructor; any other
            // id does nothing.
            switch(sourceId) {
                case 1: {
                    handler.onRequestDeclined();
                    break;
                }
                case 2: {
                    handler.onRequestAccepted();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): heaterName
        flag 2 (0x4L): installerName
        flag 3 (0x8L): companyName
        flag 4 (0x10L): null
    flag mapping end*/
}
