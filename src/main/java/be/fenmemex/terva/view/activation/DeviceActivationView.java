/*
 * Holds the activation steps as pages of a pager that cannot be swiped. bindFragments installs the
 * list of pages, and next, previous and goTo move between them by index. On the first page,
 * previous closes the activity instead of moving.
 */
package be.fenmemex.terva.view.activation;

import android.support.v4.app.FragmentStatePagerAdapter;

import be.fenmemex.mvp.activity.BaseFragment;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.databinding.ActivityDeviceActivationBinding;
import be.fenmemex.terva.presenter.activation.DeviceActivationPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivationView extends ZembroToolbarView<DeviceActivationActivity, ActivityDeviceActivationBinding, DeviceActivationPresenter> {

    /**
     * Kept so that previous can reach the fragment of the current page; each bindFragments call
     * replaces its contents.
     */
    private final List<BaseZembroFragment> fragments = new ArrayList<>();

    public DeviceActivationView(DeviceActivationActivity context) {
        super(context, R.layout.activity_device_activation, new DeviceActivationPresenter(context), true);
        presenter.attach(this);
    }

    public void bindFragments(List<BaseZembroFragment> zems) {
        fragments.clear();
        fragments.addAll(zems);
        binding.registrationFlow.setAdapter(new FragmentStatePagerAdapter(context.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from the list passed in, while getItem reads the copy; right
                // after binding both hold the same elements.
                return zems.size();
            }

            @Override
            public BaseFragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Page changes then happen only through next, previous and goTo.
        binding.registrationFlow.setEnabled(false); // disables swiping between pages
    }

    public void next() {
        int currentPosition = binding.registrationFlow.getCurrentItem();
        // The index is handed to the pager without a bound check here.
        binding.registrationFlow.setCurrentItem(currentPosition + 1);
    }

    public void previous() {
        int currentPosition = binding.registrationFlow.getCurrentItem();
        // The page being left is unblocked before moving away, and also when the first page closes
        // the activity.
        fragments.get(currentPosition).unblockFragment();

        if (currentPosition > 0) {
            binding.registrationFlow.setCurrentItem(currentPosition - 1);
        } else {
            // on the first page: close the activity
            context.close();
        }
    }

    public void goTo(int i) {
        binding.registrationFlow.setCurrentItem(i);
    }
}
