/*
 * Lets the user type an address for an owner or angel profile, check its position on a Google map,
 * and save it. The constructor wires the buttons and requests the map asynchronously. onMapReady
 * fills in the field and the labels and keeps the map locked. Validating either sends the text to
 * the presenter for geocoding, with the public geocoding callbacks then stopping the progress and
 * unlocking the map, or unlocks the map at once when the text equals the stored address. While the
 * map is unlocked, taps move the profile's location, and save hands the mutated profile to the
 * presenter.
 */
package be.fenmemex.terva.view.profile;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import be.fenmemex.mvp.utils.SoftKeyboardUtils;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.ProfileAddressActivity;
import be.fenmemex.terva.databinding.ActivityProfileAddressBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.profile.ProfileAddressPresenter;
import be.fenmemex.terva.utils.MapUtils;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class ProfileAddressView
        extends ZembroToolbarView<ProfileAddressActivity, ActivityProfileAddressBinding, ProfileAddressPresenter>
                        implements OnMapReadyCallback {

    /**
     * The same Profile object is edited in place by the geocoding callbacks and by map taps, then
     * sent as is when saving.
     */
    private final Profile profile;



    /**
     * Stays null until onMapReady runs; setMapEnabled uses it directly, so it must not be called
     * before then.
     */
    private GoogleMap googleMap;
    /**
     * The single marker currently drawn; drawProfileAddressOnMap removes it before drawing a new
     * one, so at most one pointer is shown.
     */
    private Marker locationMarker;


    public ProfileAddressView(ProfileAddressActivity context, Profile profile) {
        super(context, R.layout.activity_profile_address, new ProfileAddressPresenter(context));
        this.presenter.attach(this);

        this.profile = profile;
        enableToolbarBackButton();
        setTitle(profile.getFullName());

        ((SupportMapFragment) context.getSupportFragmentManager()
                                     .findFragmentById(R.id.map)).getMapAsync(this);


        binding.next.setOnClickListener((v) -> validateAddress() );

        binding.save.setOnClickListener((v) -> {
            if(showProgressForClick(binding.save)) {
                // The flag is set on the shared profile before it is sent, so whichever update
                // method runs receives it as validated.
                profile.setAddressValidated(true);
                // Any profile that is not an OwnerProfile is cast to AngelProfile, so this screen
                // works with these two kinds only.
                if(profile instanceof OwnerProfile){
                    this.presenter.updateOwnerProfile(((OwnerProfile) profile));
                } else {
                    this.presenter.updateAngelProfile(((AngelProfile)profile));
                }
            }
        });

        binding.address.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateAddress();
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });

    }

    private void setMapEnabled(boolean enabled) {
        if(enabled) {
            googleMap.getUiSettings().setScrollGesturesEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setTiltGesturesEnabled(true);

            // Tapping the map moves the address location to the tapped point
            googleMap.setOnMapClickListener((location) -> {
                // Redrawn with zoom off so the camera stays where the user tapped instead of
                // jumping.
                profile.setAddressLocation(location);
                drawProfileAddressOnMap(false);
            });
        } else {
            googleMap.getUiSettings().setScrollGesturesEnabled(false);
            googleMap.getUiSettings().setZoomGesturesEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
            googleMap.setOnMapClickListener(null);
        }
    }

    private void validateAddress() {
        SoftKeyboardUtils.hideKeyboard(context, binding.next);

        // If the button cannot be blocked, a validation is already running and this call does
        // nothing.
        if(!blockButtonForClick(binding.next)) {
            return;
        }

        String address = binding.address.getText().toString();

        // Empty text only shows the required hint; the field stays editable and no geocoding
        // starts.
        if(TextUtils.isEmpty(address)) {
            binding.addressRequired.setVisibility(View.VISIBLE);
        } else {
            binding.addressRequired.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
            binding.address.setEnabled(false);
            binding.locationLabel.setVisibility(View.GONE);

            // Geocoding is skipped when the text equals the stored address, e.g. re-confirming an
            // unchanged address goes straight to map verification with the save button shown.
            if(!address.equals(profile.getAddress())) {
                unblockButtonsForClick();
                // The progress started here is ended by stopProgress in whichever geocoding
                // callback runs next.
                showProgressForClick(binding.next);
                presenter.geocodeAddress(address);
            } else {
                setMapEnabled(true);
                binding.nextStep.setText(R.string.profile_address_verify_map);
                binding.save.setVisibility(View.VISIBLE);
            }
        }

        unblockButtonsForClick();
    }

    public void noAddressGoecoded(String address) {
        stopProgress();

        // The typed text is kept although no coordinates were found; any earlier location stays,
        // and the user can place one by tapping the map.
        profile.setAddress(address);

        binding.nextStep.setText(R.string.profile_address_location_unknown);
        setMapEnabled(true);
        binding.save.setVisibility(View.VISIBLE);
        drawProfileAddressOnMap(true);
    }

    public void onAddressGeocoded(String address, LatLng location) {
        stopProgress();

        profile.setAddress(address);
        profile.setAddressLocation(location);

        binding.nextStep.setText(R.string.profile_address_update_map);
        setMapEnabled(true);
        binding.save.setVisibility(View.VISIBLE);
        drawProfileAddressOnMap(true);
    }

    public void addressGeocodingFailed() {
        stopProgress();

        // Re-enables the input and the next button so the user can edit the address and try again.
        binding.locationLabel.setVisibility(View.VISIBLE);
        binding.address.setEnabled(true);
        binding.next.setVisibility(View.VISIBLE);
        binding.nextStep.setVisibility(View.GONE);

        showGenericErrorDialog();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        binding.mapsOverlaySwitcher.setGoogleMap(this.googleMap);

        // The stored location is drawn and zoomed to first, then gestures and taps stay off until
        // an address is validated.
        drawProfileAddressOnMap(true);
        setMapEnabled(false);

        String address = profile.getAddress();
        int label;
        int hint;

        // Null, empty and whitespace-only addresses all count as missing: for "  " the trimmed
        // text is "" and the first-time labels are chosen.
        if(TextUtils.isEmpty(!TextUtils.isEmpty(address) ? address.trim() : address)) {
            if(profile instanceof OwnerProfile) {
                label = R.string.profile_address_owner_location_correctness_first_time;
            } else if(((AngelProfile) profile).isActiveUser()) {
                label = R.string.profile_address_you_no_location;
            } else {
                label = R.string.profile_address_connection_no_location;
            }
        } else {
            binding.address.setText(profile.getAddress());
            // Puts the cursor after the prefilled text.
            binding.address.setSelection(profile.getAddress().length());
            if(profile instanceof OwnerProfile) {
                label = R.string.profile_address_owner_location_correctness;
            } else if(((AngelProfile) profile).isActiveUser()) {
                label = R.string.profile_address_you_location_correctness;
            } else {
                label = R.string.profile_address_connection_location_correctness;
            }
        }

        if(profile instanceof OwnerProfile) {
            hint = R.string.profile_address_owner_address_hint;
        } else if(((AngelProfile) profile).isActiveUser()) {
            hint = R.string.profile_address_you_address_hint;
        } else {
            hint = R.string.profile_address_connection_address_hint;
        }

        binding.locationLabel.setText(label);
        binding.address.setHint(hint);
    }

    private void drawProfileAddressOnMap(boolean zoom) {
        if(locationMarker != null) {
            locationMarker.remove();
        }

        // A marker is drawn only with a non-empty address and both coordinates present; otherwise
        // the old marker is just removed.
        if(!TextUtils.isEmpty(profile.getAddress()) && profile.getAddressLatitude() != null && profile.getAddressLongitude() != null) {
            LatLng location = new LatLng(profile.getAddressLatitude(), profile.getAddressLongitude());
            locationMarker = MapUtils.drawZembroMapPointer(googleMap, location);
            if(zoom) {
                MapUtils.zoomMap(googleMap, location, true);
            }
        }
    }

    /**
     * Closing is left to the activity, which receives the saved profile.
     */
    public void onOwnerAddressSaved(OwnerProfile ownerProfile) {
        context.closeForOwner(ownerProfile);
    }

    public void onAngelAddressSaved(AngelProfile angelProfile) {
        context.closeForAngel(angelProfile);
    }
}
