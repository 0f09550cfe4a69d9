/*
 * Maps layout resource ids to data-binding classes. layoutIds turns the id of item_image_slider
 * into local index 1. getDataBinder looks up that index, checks the root view's tag and builds the
 * matching binding, and returns null for layouts not in the table. collectDependencies gives the
 * framework two further library mappers to use as well.
 */
package com.android.ralsafen.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.android.ralsafen.util.databinding.ItemImageSliderBindingImpl;
import com.ralsafen.android.R;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
   * layout is not in this table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.item_image_slider, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: for item_image_slider the local id is 1 and the tag must be
    // "layout/item_image_slider_0". A different tag throws IllegalArgumentException, a missing tag
    // throws RuntimeException, and an unknown layout returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/item_image_slider_0".equals(tag)) {
            return new ItemImageSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This multi-root variant only checks that the first view has a tag; every path returns null,
    // because no layout in the table is matched for multiple roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag is the one the data-binding compiler writes on the layout's root: "layout/<name>_0".
    return "layout/item_image_slider_0".equals(tag) ? R.layout.item_image_slider : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable names are not kept: the bindings address their variables by the bare BR numbers.
    return null;
  }
}
