/*
 * RecyclerView adapter base that owns the item list and inflates one layout with data binding per
 * view holder. Subclasses wrap each binding in their holder type. Each edit method changes the
 * list and then sends the matching notify call, so only affected rows update.
 */
package be.fenmemex.mvp.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public abstract class BaseAdapter<T extends BaseRecyclerViewViewHolder, Y extends ViewDataBinding, Z> extends RecyclerView.Adapter<T> {

    protected List<Z> items;
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final int layoutResId;

    public BaseAdapter(final Context context, @LayoutRes int layoutResId) {
        items = new ArrayList<>();
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
    }

    /**
     * Copies newItems into the existing list; passing this adapter's own items list would empty
     * it, since clear runs first.
     */
    public void setItems(List<Z> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void changeItem(final int position, Z item) {
        // Replaces in place: for [a,b,c] and position 1, adding at 2 gives [a,b,x,c] and removing
        // 1 gives [a,x,c]. Position must be below the list size.
        items.add(position + 1, item);
        items.remove(position);
        notifyItemChanged(position);
    }

    public void addItem(final int position, Z item){
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(final int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    protected Z getItem(final int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final T onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Not attached to parent, since RecyclerView adds holder views itself.
        return doCreateViewHolder(DataBindingUtil.inflate(layoutInflater, layoutResId, parent, false));
    }

    public abstract T doCreateViewHolder(Y binding);
}
