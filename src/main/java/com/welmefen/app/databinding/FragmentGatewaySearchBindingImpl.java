/*
 * Binds fragment_gateway_search. It maps three views, passes the progress image up to the parent
 * and connects the button to the handler through one OnClickListener wrapper. The listener is set
 * only on a full rebind. Each click reads the handler held at that moment, so changing the handler
 * takes effect without a rebind.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public class FragmentGatewaySearchBindingImpl extends FragmentGatewaySearchBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The progress image takes slot 2, so that it can be passed to the parent's field. Slots 0 and
    // 1 are the root and the button.
    sViewsWithIds.put(R.id.progress, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.welmefen.app.widget.WelmefenButton mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback90;

  public FragmentGatewaySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots, indexes 0 to 2, which the private constructor casts to their
    // view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGatewaySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.welmefen.app.widget.WelmefenButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback90 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set, and it is the bit that executeBindings checks before
        // attaching the listener.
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
    // Only id 33 is accepted. Any other id returns false without changing anything.
    if (33 == variableId) {
      setHandler((com.welmefen.app.gateway.GatewaySearchFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHandler(@Nullable com.welmefen.app.gateway.GatewaySearchFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No binding step depends on this bit, because the handler is read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welmefen.app.gateway.GatewaySearchFragment handler = mHandler;
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

        // Attached on the first pass and after each invalidateAll, always with the same listener
        // instance.
        this.mboundView1.setOnClickListener(mCallback90);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler
    com.welmefen.app.gateway.GatewaySearchFragment handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    // A click that arrives while no handler is set is dropped.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {




        handler.onManualScanClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
