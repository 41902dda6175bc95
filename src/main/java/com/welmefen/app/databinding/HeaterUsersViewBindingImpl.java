/*
 * Shows a heater's name above either a user list or an empty-state message. The user count decides
 * which of the two is visible, and the owner flag decides the message text. Each setter stores its
 * value, sets its own dirty bit (count 0x1, owner 0x2, heater 0x4) under the lock and requests a
 * rebind. executeBindings reads and clears the bits once, then recomputes and writes only the
 * groups tied to changed bits. Bit 0x8 from invalidateAll, which the constructor calls, is in
 * every group mask and refreshes the whole view.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Heater;

public class HeaterUsersViewBindingImpl extends HeaterUsersViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;

    public HeaterUsersViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the four-slot array, slot 3 is the recycler, and slots 0 to 2 are the root layout,
        // the name text and the empty-state text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaterUsersViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in all three write masks (0x9, 0xa, 0xc), so this forces every view to
            // be rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            // A null or non-Integer value sent with id 69 throws on the unboxing cast rather than
            // returning false.
            setNumUsers((int) variable);
        } else if (58 == variableId) {
            setIsOwner((boolean) variable);
        } else if (37 == variableId) {
            setHeater((Heater) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNumUsers(int NumUsers) {
        this.mNumUsers = NumUsers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setHeater(@Nullable Heater Heater) {
        this.mHeater = Heater;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here under the same lock as the copy means bits set by a setter during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        // field numUsers
        int numUsers = mNumUsers;
        // field isOwner
        boolean isOwner = mIsOwner;
        // field heater
        Heater heater = mHeater;
        // visibility of the empty text: numUsers == 0 ? View.VISIBLE : View.GONE
        int flag10 = 0;
        // isOwner ? settings_users_empty : settings_users_guest
        java.lang.String flag11 = null;
        // heater name
        java.lang.String heaterName = null;
        // visibility of the user list: numUsers == 0 ? View.GONE : View.VISIBLE
        int flag13 = 0;
        boolean flag9 = false;

        // Mask 0x9 is the count bit or invalidate. For numUsers 0 the empty text becomes VISIBLE
        // and the recycler GONE. For 3 it is the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            // flag: numUsers == 0
            flag9 = (numUsers) == (0);

            if ((dirtyFlags & 0x9L) != 0) {
                if (flag9) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
            flag10 = flag9 ? android.view.View.VISIBLE : android.view.View.GONE;
            flag13 = flag9 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0xa is the owner bit or invalidate. The string is fetched through the empty-text
        // view's resources: settings_users_empty for an owner and settings_users_guest otherwise.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (isOwner) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            flag11 = (isOwner) ? (mboundView2.getResources().getString(R.string.settings_users_empty)) : (mboundView2.getResources().getString(R.string.settings_users_guest));
        }
        // Mask 0xc is the heater bit or invalidate. A null heater leaves the name null, and that
        // null is still written to the title view below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (heater != null) {
                heaterName = heater.getNameWithFallback(getRoot().getContext());
            }
        }

        // Both visibilities are written together from the same flag9, so the list and the empty
        // message never change out of step.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(flag10);
            this.recycler.setVisibility(flag13);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, heaterName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The message text is written only on the owner bit or invalidate. A count change
            // alone toggles its visibility but not its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flag11);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
