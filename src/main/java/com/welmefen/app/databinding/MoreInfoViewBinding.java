/*
 * Gives typed access to the icon and label of the more_info_view layout, with no bound variables.
 * The inflate overloads inflate that layout resource with the default or a given component and an
 * optional parent. bind wraps a view tree already inflated from it, and each returns the concrete
 * binding cast to this type.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class MoreInfoViewBinding extends ViewDataBinding {
  /**
   * Public and final, since no variable drives these two views and callers set them directly.
   */
  @NonNull
  public final ImageView moreInfoIcon;

  @NonNull
  public final WelmefenTextView moreInfoLabel;

  protected MoreInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreInfoIcon, WelmefenTextView moreInfoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreInfoIcon = moreInfoIcon;
    this.moreInfoLabel = moreInfoLabel;
  }

  @NonNull
  public static MoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the non-deprecated ones pass
   * DataBindingUtil's default instead.
   */
  @NonNull
  @Deprecated
  public static MoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MoreInfoViewBinding>inflateInternal(inflater, R.layout.more_info_view, parent, attachToParent, component);
  }

  @NonNull
  public static MoreInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<MoreInfoViewBinding>inflateInternal(inflater, R.layout.more_info_view, null, false, component);
  }

  public static MoreInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreInfoViewBinding)bind(component, view, R.layout.more_info_view);
  }
}
