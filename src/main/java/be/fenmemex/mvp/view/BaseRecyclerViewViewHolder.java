/*
 * View holder that uses a data binding's root as its item view and keeps the binding, so adapters
 * can fill its views directly.
 */
package be.fenmemex.mvp.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

@SuppressWarnings("WeakerAccess")
public abstract class BaseRecyclerViewViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BaseRecyclerViewViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
