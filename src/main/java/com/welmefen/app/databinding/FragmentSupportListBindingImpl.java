/*
 * Binds the support-list layout to a SupportListFragment handler and two counts, numRequests and
 * numInstallers. The counts become visibility for three sections, and website-button clicks go to
 * the handler. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock,
 * notifies the property id and asks for a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. The constructor calls invalidateAll, so the
 * first pass writes every view and installs the click listener.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;
import com.welmefen.app.support.SupportListFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenTextView;

public class FragmentSupportListBindingImpl extends FragmentSupportListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two RecyclerView ids to slots 5 and 6 of the seven-slot array that mapBindings
        // fills and the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_recycler, 5);
        sViewsWithIds.put(R.id.installer_recycler, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final WelmefenTextView mboundView3;
    // variables
    @Nullable
    private final View.OnClickListener mCallback53;

    public FragmentSupportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per sViewsWithIds, bindings[6] is installer_recycler and bindings[5] is
        // request_recycler; the leading 0 is the count of observed local fields, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (WelmefenButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.websiteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    // dirty flag bits: 0x1 handler, 0x2 numRequests, 0x4 numInstallers, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 alone passes every check in executeBindings,
                // since the masks 0xa, 0xe and 0x8 all include it.
                mDirtyFlags = 0x8L;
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
        // Ids 33, 68 and 67 match the ones the setters pass to notifyPropertyChanged; an
        // unrecognised id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (33 == variableId) {
            setHandler((SupportListFragment) variable);
        }
        else if (68 == variableId) {
            // The cast unboxes through Integer, so a null or non-Integer value throws rather than
            // being skipped.
            setNumRequests((int) variable);
        }
        else if (67 == variableId) {
            setNumInstallers((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SupportListFragment Handler) {
        // Bit 0x1 has no branch in executeBindings: a new handler changes no view, because the
        // click callback reads mHandler at click time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setNumRequests(int NumRequests) {
        this.mNumRequests = NumRequests;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setNumInstallers(int NumInstallers) {
        this.mNumInstallers = NumInstallers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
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
        SupportListFragment handler = mHandler;
        int numRequests = mNumRequests;
        int numInstallers = mNumInstallers;
        boolean numRequests0 = false;
        int postRequestList__noRequests = 0;
        boolean numInstallers0 = false;
        boolean noInstallersWithRequests = false;
        boolean noInstallersNoRequests = false;
        int installerListVisibility = 0;
        int emptyTextVisibility = 0;

        // 0xa covers numRequests (0x2) and invalidate-all (0x8). Bits from 0x10 upward only record
        // which branch a condition took in this pass's local copy. Example: numRequests 3 sets
        // 0x400 and makes mboundView1 VISIBLE; numRequests 0 sets 0x800 and makes it GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read numRequests == 0
            numRequests0 = (numRequests) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(numRequests0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read numRequests == 0 ? View.GONE : View.VISIBLE
            postRequestList__noRequests = ((numRequests0) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xe adds numInstallers (0x4). A zero installer count sets 0x2200: its 0x2000 part
        // enables the numRequests > 0 test and its 0x200 part the numRequests re-read below.
        if ((dirtyFlags & 0xeL) != 0) {
            // read numInstallers == 0
            numInstallers0 = (numInstallers) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(numInstallers0) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // read numRequests > 0
            noInstallersWithRequests = ((dirtyFlags & 0x2000L) != 0) && (numRequests) > (0);
            // Needed when only numInstallers changed: the 0xa block was skipped and numRequests0
            // would still be false, so it is read here from mNumRequests.
            if ((dirtyFlags & 0x200L) != 0) {
                // read numRequests == 0
                numRequests0 = (numRequests) == (0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(numRequests0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Worked cases: installers 0, requests 0 gives empty text VISIBLE and installer section
        // VISIBLE; installers 0, requests 2 gives both GONE; installers 4 gives empty text GONE
        // and installer section VISIBLE whatever the request count.
        if ((dirtyFlags & 0xeL) != 0) {
            // read numInstallers == 0 ? numRequests == 0 : false
            noInstallersNoRequests = numInstallers0 ? numRequests0 : false;
            // read numInstallers == 0 ? numRequests > 0 : false
            noInstallersWithRequests = numInstallers0 ? noInstallersWithRequests : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(noInstallersNoRequests) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(noInstallersWithRequests) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            emptyTextVisibility = ((noInstallersNoRequests) ? (View.VISIBLE) : (View.GONE));
            installerListVisibility = ((noInstallersWithRequests) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(postRequestList__noRequests);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(installerListVisibility);
            this.mboundView3.setVisibility(emptyTextVisibility);
        }
        // The listener is set only on an invalidate-all pass; later handler changes need no
        // reinstall, since the listener looks up mHandler when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.websiteButton.setOnClickListener(mCallback53);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        SupportListFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // mHandler is read once into a local, so the null check and the call use the same
        // reference even if setHandler runs meanwhile; with no handler a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onOpenWebsiteClicked();
        }
    }
}
