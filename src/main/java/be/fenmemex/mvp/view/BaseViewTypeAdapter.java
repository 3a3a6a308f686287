/*
 * Adapter base for RecyclerView lists with several item layouts, backed by its own list of items.
 * Subclasses map each position to a view type and each view type to a layout resource.
 * onCreateViewHolder inflates that layout as a data-binding object and hands it to
 * doCreateViewHolder to build the holder.
 */
package be.fenmemex.mvp.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewTypeAdapter<T extends BaseRecyclerViewViewHolder, Z> extends RecyclerView.Adapter<T> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    protected List<Z> items = new ArrayList<>();

    public BaseViewTypeAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until this is called again; a null list throws. The whole list is then redrawn.
     */
    public void setItems(List<Z> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    protected Z getItem(int position) {
        return items.get(position);
    }

    public abstract int getLayoutResIdForViewType(int viewType);

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final T onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder's view to the parent
        // itself.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResIdForViewType(viewType), parent, false);
        return doCreateViewHolder(itemBinding, viewType);
    }

    public abstract T doCreateViewHolder(ViewDataBinding itemBinding, int viewType);
}
