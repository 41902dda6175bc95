/*
 * Abstract binding for the fragment_heater_validate layout that exposes one progress image view
 * and no bindable variables. Its static inflate and bind methods obtain the concrete binding
 * through ViewDataBinding and cast it to this type.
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

public abstract class FragmentHeaterValidateBinding extends ViewDataBinding {
  protected FragmentHeaterValidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progress) {
    // The concrete subclass passes in the view found during layout lookup, and the local field
    // count goes through to the base unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public final ImageView progress;

  public static FragmentHeaterValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates detached, with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHeaterValidateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_heater_validate, null, false, component);
  }

  public static FragmentHeaterValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHeaterValidateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_heater_validate, root, attachToRoot, component);
  }

  public static FragmentHeaterValidateBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_heater_validate and binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterValidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHeaterValidateBinding)bind(component, view, R.layout.fragment_heater_validate);
  }
}
