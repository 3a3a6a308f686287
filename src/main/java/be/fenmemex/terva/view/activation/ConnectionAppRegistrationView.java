/*
 * Hosts a multi-step registration flow in a paged view. The presenter supplies the step fragments
 * through bindFragments, which stores a copy and installs a pager adapter over them, and next
 * moves one page forward. The pager view is disabled after binding, which leaves next as the way
 * forward in the shown code.
 */
package be.fenmemex.terva.view.activation;

import android.support.v4.app.FragmentStatePagerAdapter;

import be.fenmemex.mvp.activity.BaseFragment;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.ConnectionAppRegistrationActivity;
import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.databinding.ActivityDeviceActivationBinding;
import be.fenmemex.terva.presenter.activation.ConnectionAppRegistrationPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import java.util.ArrayList;
import java.util.List;

public class ConnectionAppRegistrationView extends ZembroToolbarView<ConnectionAppRegistrationActivity,
        ActivityDeviceActivationBinding,
        ConnectionAppRegistrationPresenter> {

    /**
     * Cleared and refilled by each bindFragments call, so it holds a copy of the latest list.
     */
    private final List<BaseZembroFragment> fragments = new ArrayList<>();

    public ConnectionAppRegistrationView(ConnectionAppRegistrationActivity context) {
        super(context, R.layout.activity_device_activation, new ConnectionAppRegistrationPresenter(context), true);

        presenter.attach(this);
    }

    public void bindFragments(List<BaseZembroFragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);

        // The adapter reads the list passed as the argument, not the field; getItem returns the
        // same fragment instance for a given position.
        binding.registrationFlow.setAdapter(new FragmentStatePagerAdapter(context.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public BaseFragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Disables the pager view once the adapter is set.
        binding.registrationFlow.setEnabled(false);
    }

    /**
     * Moves one page forward from the current item; no backward step is offered here.
     */
    public void next() {
        int current = binding.registrationFlow.getCurrentItem();
        binding.registrationFlow.setCurrentItem(current + 1);
    }
}
