// Stands in for the Android data binding runtime (android.databinding), which no registry serves.
package android.databinding;

import android.view.View;

/**
 * Builds the binding of a layout; each module has its own DataBinderMapperImpl.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
