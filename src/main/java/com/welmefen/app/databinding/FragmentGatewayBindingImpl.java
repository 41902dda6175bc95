/*
 * Shows a Gateway and a connected flag in six views of fragment_gateway. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock (0x1 for connected, 0x2 for gateway, 0x4
 * for everything) and requests a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views whose inputs changed. The connected flag drives the status text,
 * its color and the image's visibility; the gateway supplies the three detail texts.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGatewayBindingImpl extends FragmentGatewayBinding {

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
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final com.welmefen.app.widget.WelmefenTextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final com.welmefen.app.widget.WelmefenTextView mboundView3;
  @NonNull
  private final com.welmefen.app.widget.WelmefenTextView mboundView4;
  @NonNull
  private final com.welmefen.app.widget.WelmefenTextView mboundView5;

  public FragmentGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects six views into an array indexed 0 to 5, in the same order as the casts
    // in the private constructor. There are no included layouts and no extra id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Each bound view's tag is cleared once it has been mapped. setRootTag below then ties this
    // binding to the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.welmefen.app.widget.WelmefenTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.welmefen.app.widget.WelmefenTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all six views even if no setter
    // is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x4 alone already satisfies both the 0x5 test and the
        // 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set, including one that a setter added after the last pass, means the
        // views are out of date.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The value for id 14 must be a non-null Boolean, because it is unboxed. An unknown id returns
    // false instead of throwing.
    if (14 == variableId) {
      setConnected((boolean) variable);
    }
    else if (32 == variableId) {
      setGateway((com.welmefen.app.model.Gateway) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setConnected(boolean Connected) {
    this.mConnected = Connected;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags.
      // A change made during a pass is therefore kept for the next pass and not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public void setGateway(@Nullable com.welmefen.app.model.Gateway Gateway) {
    this.mGateway = Gateway;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, and the fields are read only after that. A
      // setter that runs during this pass still leaves its bit behind for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean connected = mConnected;
    com.welmefen.app.model.Gateway gateway = mGateway;
    android.content.res.Resources mboundView1Resources = null;
    java.lang.String mboundView1AndroidStringGatewayStatusConnectedMboundView1AndroidStringGatewayStatusNotConnected = null;
    java.lang.String gatewayIpAddress = null;
    int androidViewVisibilityConnectedViewGONEViewVISIBLE = 0;
    int mboundView1AndroidColorColorTextPrimaryBlackMboundView1AndroidColorColorAccent = 0;
    java.lang.String gatewayVersion = null;
    java.lang.String gatewayMac = null;

    // Runs when bit 0x1 or 0x4 is set. For example, setConnected(true) alone leaves flags at 0x1,
    // so this branch picks the connected string, colorTextPrimaryBlack and View.GONE. The gateway
    // branch is skipped, because 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x5L) != 0) {



        if((dirtyFlags & 0x5L) != 0) {
            if(connected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if(connected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // The string and the color are resolved through the status text view, which is
        // mboundView1.
        mboundView1Resources = mboundView1.getResources();
        // read connected ? @string/gateway_status_connected : @string/gateway_status_not_connected
        mboundView1AndroidStringGatewayStatusConnectedMboundView1AndroidStringGatewayStatusNotConnected = mboundView1Resources.getString(connected ? com.welmefen.app.R.string.gateway_status_connected : com.welmefen.app.R.string.gateway_status_not_connected);
        // read connected ? R.color.colorTextPrimaryBlack : R.color.colorAccent
        mboundView1AndroidColorColorTextPrimaryBlackMboundView1AndroidColorColorAccent = getColorFromResource(mboundView1, connected ? com.welmefen.app.R.color.colorTextPrimaryBlack : com.welmefen.app.R.color.colorAccent);
        // read connected ? View.GONE : View.VISIBLE
        androidViewVisibilityConnectedViewGONEViewVISIBLE = ((connected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Runs when bit 0x2 or 0x4 is set. A null gateway leaves all three strings null, so the detail
    // views are still updated, but with null text.
    if (((dirtyFlags & 0x6L) != 0) && (gateway != null)) {
        // read gateway.version
        gatewayVersion = gateway.getVersion();
        // read gateway.ipAddress
        gatewayIpAddress = gateway.getIpAddress();
        // read gateway.mac
        gatewayMac = gateway.getMac();
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView1.setTextColor(mboundView1AndroidColorColorTextPrimaryBlackMboundView1AndroidColorColorAccent);
        // The image is hidden while connected and shown otherwise. This is the reverse of how the
        // status text switches.
        this.mboundView2.setVisibility(androidViewVisibilityConnectedViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringGatewayStatusConnectedMboundView1AndroidStringGatewayStatusNotConnected);
    }
    // Uses the same 0x6 test as the read above, so the texts are written exactly when they were
    // read, or were left null because the gateway is null.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gatewayIpAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gatewayMac);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gatewayVersion);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
