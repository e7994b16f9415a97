/*
 * Data binding for the barcode_capture layout, exposing its camera preview, graphic overlay and
 * top LinearLayout as final fields. Each static inflate or bind factory ends in a ViewDataBinding
 * call with R.layout.barcode_capture and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.qrreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.qrreader.R;
import com.quavaren.qrreader.camera.CameraSourcePreview;
import com.quavaren.qrreader.camera.GraphicOverlay;

public abstract class BarcodeCaptureBinding extends ViewDataBinding {
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Receives the views the subclass has already looked up in the inflated tree; _localFieldCount
   * is passed on to ViewDataBinding unchanged.
   */
  protected BarcodeCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphicOverlay graphicOverlay, CameraSourcePreview preview, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.topLayout = topLayout;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot true, the inflated layout is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarcodeCaptureBinding>inflateInternal(inflater, R.layout.barcode_capture, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to the hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither attached nor sized against a parent.
    return ViewDataBinding.<BarcodeCaptureBinding>inflateInternal(inflater, R.layout.barcode_capture, null, false, component);
  }

  public static BarcodeCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must have been inflated from barcode_capture for the
    // lookup and cast to match.
    return (BarcodeCaptureBinding)bind(component, view, R.layout.barcode_capture);
  }
}
