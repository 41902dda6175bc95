/*
 * Binds fragment_gateway_info. It maps six views, passes four images up to the parent's fields and
 * wires one click listener on the button. The listener is attached on a full rebind and forwards
 * to _internalCallbackOnClick, which reads the current handler only when a click arrives.
 * Replacing the handler therefore needs no new listener.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public class FragmentGatewayInfoBindingImpl extends FragmentGatewayInfoBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These ids get binding slots 2 to 5 even though no expression uses them, so the constructor
    // can hand the views to the parent as gateway1 through gateway4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gateway_1, 2);
    sViewsWithIds.put(R.id.gateway_2, 3);
    sViewsWithIds.put(R.id.gateway_3, 4);
    sViewsWithIds.put(R.id.gateway_4, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.welmefen.app.widget.WelmefenButton mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback37;

  public FragmentGatewayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: 0 is the root FrameLayout, 1 is the button and 2 to 5 are the
    // id-mapped images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentGatewayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.welmefen.app.widget.WelmefenButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback37 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and it is the only bit that executeBindings checks.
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
    // Only id 33 is recognized here. Any other id returns false and leaves the handler as it was.
    if (33 == variableId) {
      setHandler((com.welmefen.app.gateway.GatewayInfoFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHandler(@Nullable com.welmefen.app.gateway.GatewayInfoFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // A new handler needs no view work, because the click callback reads mHandler at the moment
      // it fires.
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
    com.welmefen.app.gateway.GatewayInfoFragment handler = mHandler;
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs on the first pass and after each invalidateAll, and attaches the same listener
        // instance every time.
        this.mboundView1.setOnClickListener(mCallback37);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler
    com.welmefen.app.gateway.GatewayInfoFragment handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    // A click that arrives before any handler is set, or after the handler is cleared to null, is
    // ignored instead of throwing.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {

        handler.onNextClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
