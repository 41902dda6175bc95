/*
 * Keeps the support screen in step with three variables: an installer account, a new-invite flag
 * and the fragment that handles the website button. The installer and the invite flag choose which
 * area is visible: the scroll area holding the account details, the invite list, or a text view.
 * Setters OR a bit into mDirtyFlags and request a rebind. executeBindings turns those bits into
 * visibility changes and then runs the included account_detail binding; changes reported for local
 * field 0, the included binding, come back through onFieldChange. The website button's single
 * listener calls back into the handler.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.generated.callback.OnClickListener;

public class FragmentSupportBindingImpl extends FragmentSupportBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the seven binding indices. setIncludes(2, ...) says the view in
        // slot 2 contains an include of account_detail, whose binding mapBindings places in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"account_detail"},
            new int[] {6},
            new int[] {com.welmefen.app.R.layout.account_detail});
        // No view is bound by id alone, so every slot comes from binding tags or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback42;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for installerDetails, the only
        // observed object.
        super(bindingComponent, root, 1
            , (com.welmefen.app.databinding.AccountDetailBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.welmefen.app.widget.WelmefenButton) bindings[5]
            );
        setContainedBinding(this.installerDetails);
        this.inviteList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.welmefen.app.widget.WelmefenTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.websiteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 covers every mask in executeBindings; the included binding is
                // invalidated too, so a full refresh also reaches the account details.
                mDirtyFlags = 0x10L;
        }
        installerDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this object's
        // flags are 0.
        if (installerDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; passing null for the boolean variable throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (33 == variableId) {
            setHandler((com.welmefen.app.support.SupportFragment) variable);
        }
        else if (42 == variableId) {
            setInstaller((com.welmefen.app.model.Account) variable);
        }
        else if (35 == variableId) {
            setHasNewInvite((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welmefen.app.support.SupportFragment Handler) {
        // Bit 0x2 is in no mask executeBindings tests, so no view changes; the click callback
        // reads mHandler when it fires.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setInstaller(@Nullable com.welmefen.app.model.Account Installer) {
        // Bit 0x4 is in both the 0x14 and 0x1c masks, because the installer decides the scroll
        // area's visibility and, together with the invite flag, that of the other two areas.
        this.mInstaller = Installer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHasNewInvite(boolean HasNewInvite) {
        // Bit 0x8 feeds only the 0x1c mask.
        this.mHasNewInvite = HasNewInvite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        installerDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInstallerDetails((com.welmefen.app.databinding.AccountDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstallerDetails(com.welmefen.app.databinding.AccountDetailBinding InstallerDetails, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. No mask below includes 0x1, so this bit
        // affects none of this layout's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.support.SupportFragment handler = mHandler;
        com.welmefen.app.model.Account installer = mInstaller;
        boolean hasNewInvite = mHasNewInvite;
        boolean installerNotNull = false;
        boolean installerNull = false;
        boolean hasNewInviteNot = false;
        boolean hasNewInviteInstallerNull = false;
        boolean hasNewInviteNotInstallerNull = false;
        int installerNotNullViewVISIBLEViewGONE = 0;
        int hasNewInviteNotInstallerNullViewVISIBLEViewGONE = 0;
        int hasNewInviteInstallerNullViewVISIBLEViewGONE = 0;

        // Runs when the installer changed or on a full pass: the scroll area is VISIBLE when there
        // is an installer and GONE when there is none.
        if ((dirtyFlags & 0x14L) != 0) {



                // read installer != null
                installerNotNull = (installer) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(installerNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read installer != null ? View.VISIBLE : View.GONE
                installerNotNullViewVISIBLEViewGONE = ((installerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c covers the installer, the invite flag and a full pass. Exactly one of 0x400 (invite
        // true) or 0x4000 (invite false) is set here, so the 0x4400 test below always holds once
        // this block has run.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read !hasNewInvite
                hasNewInviteNot = !hasNewInvite;
            if((dirtyFlags & 0x1cL) != 0) {
                if(hasNewInvite) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(hasNewInviteNot) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // installerNull stays false when the block above didn't run, but in that case the 0x1c
        // block that reads it is skipped too.
        if ((dirtyFlags & 0x4400L) != 0) {

                // read installer == null
                installerNull = (installer) == (null);
        }
        // Example: with a null installer and an invite, the invite list shows and text view 4 is
        // hidden; with a null installer and no invite, it is the reverse; any installer hides
        // both.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read hasNewInvite ? installer == null : false
                hasNewInviteInstallerNull = ((hasNewInvite) ? (installerNull) : (false));
                // read !hasNewInvite ? installer == null : false
                hasNewInviteNotInstallerNull = ((hasNewInviteNot) ? (installerNull) : (false));
            if((dirtyFlags & 0x1cL) != 0) {
                if(hasNewInviteInstallerNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(hasNewInviteNotInstallerNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hasNewInvite ? installer == null : false ? View.VISIBLE : View.GONE
                hasNewInviteInstallerNullViewVISIBLEViewGONE = ((hasNewInviteInstallerNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !hasNewInvite ? installer == null : false ? View.VISIBLE : View.GONE
                hasNewInviteNotInstallerNullViewVISIBLEViewGONE = ((hasNewInviteNotInstallerNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.inviteList.setVisibility(hasNewInviteInstallerNullViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(hasNewInviteNotInstallerNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(installerNotNullViewVISIBLEViewGONE);
        }
        // The website listener is final, so it is set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.websiteButton.setOnClickListener(mCallback42);
        }
        // Runs the included binding's pending work on every pass, after this layout's own views
        // are set.
        executeBindingsOn(installerDetails);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.welmefen.app.support.SupportFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // sourceId isn't checked because mCallback42, with id 1, is the only listener; a click
        // with no handler set is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onOpenWebsiteClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
