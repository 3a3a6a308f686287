/*
 * Lists the user's connection profiles in a divided RecyclerView. Each row shows a completeness
 * circle, a percentage text and the name, marked when it is the active user. Tapping a row hands
 * the profile and three of the row's views to the activity's startConnectionProfile. After the
 * first list is loaded, changes arrive by position through onProfileUpdated, onProfileDeleted and
 * onProfileAdded, which pass them straight to the adapter. The add menu item starts the
 * add-connection flow.
 */
package be.fenmemex.terva.view.profile;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import be.fenmemex.mvp.view.BaseAdapter;
import be.fenmemex.mvp.view.BaseRecyclerViewViewHolder;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.ConnectionProfilesActivity;
import be.fenmemex.terva.databinding.ActivityConnectionProfilesBinding;
import be.fenmemex.terva.databinding.ListItemConnectionProfileBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.presenter.profile.ConnectionProfilesPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import java.util.List;

public class ConnectionProfilesView extends ZembroToolbarView<ConnectionProfilesActivity, ActivityConnectionProfilesBinding, ConnectionProfilesPresenter> {
    /**
     * Kept as a field because its orientation also sets the direction of the divider decoration.
     */
    private LinearLayoutManager layoutManager;
    private ConnectionProfilesAdapter adapter;

    public ConnectionProfilesView(ConnectionProfilesActivity context, List<AngelProfile> profiles) {
        super(context, R.layout.activity_connection_profiles, new ConnectionProfilesPresenter(context));
        presenter.attach(this);
        enableToolbarBackButton();
        setTitle(R.string.profile_connection_profiles);
        // The layout manager and adapter are attached before any items are set, and the initial
        // profiles go in last.
        layoutManager = new LinearLayoutManager(context);
        adapter = new ConnectionProfilesAdapter(context, this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        binding.list.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));
        adapter.setItems(profiles);
    }

    /**
     * Positions are adapter indices, so a caller must keep its own list in the same order as the
     * adapter's items.
     */
    public void onProfileUpdated(int position, AngelProfile profile) {
        adapter.changeItem(position, profile);
    }

    public void onProfileDeleted(int position) {
        adapter.removeItem(position);
    }

    public void onProfileAdded(int index, AngelProfile profile) {
        adapter.addItem(index, profile);
    }

    /**
     * Private, but the static nested holder can still call it because it is nested inside this
     * class.
     */
    private void showDetail(AngelProfile profile, View completion, View name, View completionText) {
        context.startConnectionProfile(profile, completion, name, completionText);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.connection_profiles, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            context.startAddConnection();
        }
    }

    public static class ConnectionProfileViewHolder extends BaseRecyclerViewViewHolder<ListItemConnectionProfileBinding> {
        private final ConnectionProfilesView view;

        public ConnectionProfileViewHolder(ListItemConnectionProfileBinding binding, ConnectionProfilesView view) {
            super(binding);
            this.view = view;
        }

        /**
         * Runs on every bind. Holders are recycled, so the click listener is replaced each time
         * and always refers to the profile now in the row.
         */
        public void setProfile(AngelProfile profile) {
            Context context = binding.getRoot().getContext();
            // Sets the percentage without an animate flag, unlike onProfileLoaded on the detail
            // screen.
            binding.completenessCircle.setPercentage(profile.getCompleteness());
            binding.completenessText.setText(context.getString(R.string.profile_completeness, profile.getCompleteness()));
            String name = profile.getFullName();
            if (profile.isActiveUser()) {
                name = name + " (" + context.getString(R.string.profile_connection_active_user) + ")";
            }
            binding.name.setText(name);
            binding.getRoot().setOnClickListener(v -> view.showDetail(profile, binding.completenessCircle, binding.name, binding.completenessText));
        }
    }

    public static class ConnectionProfilesAdapter extends BaseAdapter<ConnectionProfileViewHolder, ListItemConnectionProfileBinding, AngelProfile> {
        private final ConnectionProfilesView view;

        public ConnectionProfilesAdapter(Context context, ConnectionProfilesView view) {
            super(context, R.layout.list_item_connection_profile);
            this.view = view;
        }

        @Override
        public ConnectionProfileViewHolder doCreateViewHolder(ListItemConnectionProfileBinding binding) {
            return new ConnectionProfileViewHolder(binding, view);
        }

        @Override
        public void onBindViewHolder(ConnectionProfileViewHolder holder, int position) {
            // Binding only looks up the profile at the position and hands it to setProfile.
            holder.setProfile(getItem(position));
        }
    }
}
