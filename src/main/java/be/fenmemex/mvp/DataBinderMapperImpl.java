/*
 * Maps inflated layouts to their generated binding classes. A resource layout id is first turned
 * into a small private constant through a static lookup table. The root view's tag is then checked
 * against the expected tag string before the matching binding is built. getLayoutId works the
 * other way, from tag string back to resource id, and convertBrIdToString names binding variable
 * ids. Unknown ids or tags give null or 0, while a known layout with a missing or wrong tag
 * throws.
 */
package be.fenmemex.mvp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import be.fenmemex.mvp.databinding.BaseCollapsingToolbarBindingImpl;
import be.fenmemex.mvp.databinding.BaseFragmentBindingImpl;
import be.fenmemex.mvp.databinding.BaseToolbarBindingImpl;
import be.fenmemex.mvp.databinding.DialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASECOLLAPSINGTOOLBAR = 2;

  private static final int LAYOUT_BASEFRAGMENT = 4;

  private static final int LAYOUT_BASETOOLBAR = 1;

  private static final int LAYOUT_DIALOG = 3;

  /**
   * Keys are resource layout ids and values are the constants above; every value is at least 1, so
   * SparseIntArray's default of 0 for an absent key marks an unregistered layout and sends it to
   * the null return.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.mvp.R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.mvp.R.layout.base_collapsing_toolbar, LAYOUT_BASECOLLAPSINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.mvp.R.layout.dialog, LAYOUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.mvp.R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout must have a tagged root view; an untagged one throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASETOOLBAR: {
          // The tag must match exactly, including the _0 suffix; a base_toolbar layout whose root
          // carries any other tag throws IllegalArgumentException.
          if("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOLLAPSINGTOOLBAR: {
          if("layout/base_collapsing_toolbar_0".equals(tag)) {
            return new BaseCollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_collapsing_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG: {
          if("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENT: {
          if("layout/base_fragment_0".equals(tag)) {
            return new BaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every layout id reaches the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // The hash only narrows the choice, and each case confirms with equals because different
    // strings can share a hash; a hash hit with other text breaks out to return 0.
    switch(code) {
      case -1328373245:  {
        if(tag.equals("layout/base_toolbar_0")) {
          return be.fenmemex.mvp.R.layout.base_toolbar;
        }
        break;
      }
      case -1290065504:  {
        if(tag.equals("layout/base_collapsing_toolbar_0")) {
          return be.fenmemex.mvp.R.layout.base_collapsing_toolbar;
        }
        break;
      }
      case 645353290:  {
        if(tag.equals("layout/base_fragment_0")) {
          return be.fenmemex.mvp.R.layout.base_fragment;
        }
        break;
      }
      case 2013015102:  {
        if(tag.equals("layout/dialog_0")) {
          return be.fenmemex.mvp.R.layout.dialog;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is registered, so any other id gives SparseArray's null.
    return InnerBrLookup.sKeys.get(id);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
