/*
 * The owner's own profile screen. It changes the profile picture through the camera or the
 * gallery, and edits address and language through shared profile screens. It also opens the
 * connection list, geofence settings, notifications and about screens. Results come back through
 * onActivityResult and go to the view. tempProfileFile links startCamera to the camera result and
 * survives recreation through the saved instance state.
 */
package be.fenmemex.terva.activity.profile;

import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import be.fenmemex.terva.activity.about.AboutActivity;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.activity.geofence.GeofenceSettingsActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.view.profile.OwnerProfileView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class OwnerProfileActivity extends BaseZembroActivity<OwnerProfileView> {

    /**
     * Permission request codes matched in onRequestPermissionsResult. After a grant, the pending
     * camera or gallery action is run again.
     */
    public static final int PERMISSION_RC_CAMERA = 2;
    public static final int PERMISSION_RC_STORAGE = 3;

    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_PICK_IMAGE = 2;
    private static final int REQUEST_CODE_ADDRESS = 3;
    private static final int REQUEST_CODE_LANGUAGE = 4;
    private static final int REQUEST_CODE_ANGEL_PROFILES = 5;
    private static final int REQUEST_CODE_GEOFENCE_SETTINGS = 6;

    /**
     * Target file the camera app writes into. It is set only when a capture actually starts, and
     * read when the result arrives.
     */
    private File tempProfileFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new OwnerProfileView(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked. A denial, or an empty result array from a
        // canceled request, does nothing.
        if (requestCode == PERMISSION_RC_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            view.takeNewProfilePicture();
        } else if (requestCode == PERMISSION_RC_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            view.selectProfilePicture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so the target path survives if the activity is recreated while the
        // camera app is in front.
        outState.putSerializable("tempProfileFile", tempProfileFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        tempProfileFile = (File) savedInstanceState.getSerializable("tempProfileFile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera writes the full picture to the EXTRA_OUTPUT URI, so the returned intent
            // is not read, only the saved file.
            view.profilePictureTaken(tempProfileFile);
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            String path = null;
            Uri selectedImageUri = data.getData();
            // Asks the media provider for the file path column of the picked image URI.
            String[] projection = {MediaStore.MediaColumns.DATA};
            CursorLoader cursorLoader = new CursorLoader(this, selectedImageUri, projection, null, null, null);
            // loadInBackground is called directly here, so the query runs on the calling thread.
            Cursor cursor = cursorLoader.loadInBackground();
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                cursor.moveToFirst();
                path = cursor.getString(column_index);
                cursor.close();

                // A null or empty path, such as for a picked item with no file path, is ignored
                // without notice to the view.
                if (!TextUtils.isEmpty(path)) {
                    view.profilePictureSelected(path);
                }
            }
        } else if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            OwnerProfile address = data.getParcelableExtra(ProfileAddressActivity.EXTRA_OWNER_PROFILE);
            view.onProfileLoaded(address);
        } else if (requestCode == REQUEST_CODE_LANGUAGE && resultCode == RESULT_OK) {
            OwnerProfile address = data.getParcelableExtra(ProfileLanguageActivity.EXTRA_OWNER_PROFILE);
            view.onProfileLoaded(address);
        } else if (requestCode == REQUEST_CODE_ANGEL_PROFILES && resultCode == RESULT_OK) {
            ArrayList<AngelProfile> angelProfiles = data.getParcelableArrayListExtra(ConnectionProfilesActivity.EXTRA_PROFILES);
            view.onAngelProfilesUpdated(angelProfiles);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void startCamera(File tempProfileFile) {
        // Nothing happens if no file is given or no app can handle image capture.
        if (tempProfileFile != null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                this.tempProfileFile = tempProfileFile;

                // The authority must match a FileProvider declared by the app under this
                // package-name-based name, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".profileimage.fileprovider",
                        tempProfileFile);
                // Write and read access is granted to every app able to take the picture, so
                // whichever camera app the system chooses can write into the content URI.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        }
    }

    public void startImageGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CODE_PICK_IMAGE);
    }

    public void startConnectionProfiles(OwnerProfile profile) {
        Intent connectionProfilesIntent = new Intent(this, ConnectionProfilesActivity.class);
        // The cast requires getAngels to return an ArrayList at runtime.
        connectionProfilesIntent.putParcelableArrayListExtra(ConnectionProfilesActivity.EXTRA_PROFILES, (ArrayList<? extends Parcelable>) profile.getAngels());
        startActivityForResult(connectionProfilesIntent, REQUEST_CODE_ANGEL_PROFILES);
    }

    public void startAlarmHandling() {
        startActivity(new Intent(this, ConnectionNotificationsActivity.class));
    }

    public void startAddressSelection(OwnerProfile profile) {
        Intent editAddressIntent = new Intent(this, ProfileAddressActivity.class);
        editAddressIntent.putExtra(ProfileAddressActivity.EXTRA_OWNER_PROFILE, profile);
        startActivityForResult(editAddressIntent, REQUEST_CODE_ADDRESS);
    }

    public void startLanguageSelection(OwnerProfile profile) {
        Intent editLanguageIntent = new Intent(this, ProfileLanguageActivity.class);
        editLanguageIntent.putExtra(ProfileLanguageActivity.EXTRA_OWNER_PROFILE, profile);
        startActivityForResult(editLanguageIntent, REQUEST_CODE_LANGUAGE);
    }

    public void startGeofenceSettings(GeofenceSettings settings) {
        // Parceler wraps the settings into a Parcelable so they can travel as an intent extra
        // under "settings".
        Parcelable parcelSettings = Parcels.wrap(settings);

        Intent geofenceSettings = new Intent(this, GeofenceSettingsActivity.class);
        geofenceSettings.putExtra("settings", parcelSettings);
        startActivityForResult(geofenceSettings, REQUEST_CODE_GEOFENCE_SETTINGS);
    }

    public void startAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }
}
