package be.fenmemex.terva.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.utils.FileUtils;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stores one profile JPEG per device under the app's external "images" directory, named after the
 * device IMSI, and records its path in ObscuredSharedPrefs.
 */
public class ImageService {

    private static final String LOG_TAG = ImageService.class.getSimpleName();

    private static final String PROFILE_PICTURE_KEY_PREFIX = "profile_picture_";
    /**
     * Matches names made of profile_, 6 to 10 characters and a jpg ending; used only to find
     * images to migrate.
     */
    private final Pattern oldTervaProfileImageMatcher = Pattern.compile("profile_(.{6,10}).jpg");
    private final Context context;

    /**
     * Must start with "TEMP" for deleteTempFile() to remove the file later; createTempFile also
     * needs a prefix of at least three characters.
     */
    private String getTempImageFileName(Device device) {
        return "TEMP_" + device.getImsi() + "_";
    }

    private String getImageFileName(Device device) {
        return "profile_" + device.getImsi();
    }

    public ImageService(Context context) {
        this.context = context;
    }

    private File getImageStorageDirectory() {
        return context.getExternalFilesDir("images");
    }

    //getting the bitmap from the file, using RGB_565 on older devices to save memory
    @SuppressWarnings("SuspiciousNameCombination")
    private static Bitmap createOriginalBitmap(String fileUri) {
        Bitmap bitmap;
        // Before Lollipop, RGB_565 halves memory per pixel against the default ARGB_8888, with
        // dithering to soften the lost colour depth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bitmap = BitmapFactory.decodeFile(fileUri);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = true;
            bitmap = BitmapFactory.decodeFile(fileUri, options);
        }
        return bitmap;
    }

    //rotate bitmap
    private static Bitmap rotateImage(String fileUri, Bitmap bitmap) throws IOException {
        ExifInterface exif = new ExifInterface(fileUri);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only pure rotations are applied; mirrored or transposed EXIF orientations come back
        // unrotated.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImageByAngle(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImageByAngle(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImageByAngle(bitmap, 270);
            case ExifInterface.ORIENTATION_NORMAL:
                return bitmap;
            default:
                return bitmap;
        }
    }

    //handle rotation
    public static Bitmap rotateImageByAngle(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Filtering smooths the rotated pixels; for 90 and 270 degrees the result has width and
        // height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    //handle resize image (height is limited to 800, keeping the aspect ratio)
    private static Bitmap resizeBitmap(Bitmap bitmap) {
        int baseHeight = 800;

        int originalHeight = bitmap.getHeight();
        // Only shrinks; images 800 px high or less are returned unchanged. Example: 1200x1600
        // gives adjustedWidth 1200*800/1600 = 600 and both scales 0.5, so 600x800.
        if (baseHeight < originalHeight) {
            int originalWidth   = bitmap.getWidth();
            // Integer division rounds the width down, so the aspect ratio holds only to within one
            // pixel.
            int adjustedWidth = originalWidth * baseHeight / originalHeight;

            float scaleWidth = ( (float) adjustedWidth / originalWidth);
            float scaleHeight = ( (float) baseHeight / originalHeight);

            Matrix m = new Matrix();
            m.postScale(scaleWidth, scaleHeight);

            bitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, m, false);
        }
        return bitmap;
    }

    /**
     * Gets the profile picture file for the given device
     *
     * @param device the device to get the profile image for
     * @return the {@linkplain File} for the device profile image, which may not exist yet
     */
    public File getImageFile(Device device) {
        return new File(getImageStorageDirectory(), getImageFileName(device) + ".jpg");
    }

    /**
     * Creates a file that can be used to save images in.<br>
     * <br>
     * A unique extension and temporary flag will be put in front of the file name so cleanup can be
     * done when needed.
     *
     * @return the new {@linkplain File} to write data to, can be null if the file cannot be created
     * @see {@link #saveProfilePicture(Device, File)}
     */
    public File createTempImageFile(Device device) {
        try {
            return File.createTempFile(getTempImageFileName(device), ".jpg", getImageStorageDirectory());
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Performs a migration to make sure the profile image keeps on displaying for the selected user
     * if he doesn't want to log in again but just uses the update app.<br>
     * <br>
     * Migration will only be done if there is only one set of devices, otherwise it is impossible
     * to know if mapping is possible.
     *
     * @param devices the set of devices for which it is possible to migrate the profile images to
     */
    public void migrateProfilePictureIfNecessary(List<Device> devices) {
        if (devices == null || devices.isEmpty()) {
            ZLog.i(LOG_TAG, "Corrupt data during profile image migration... no devices available!");
            return;
        }

        if (devices.size() > 1) {
            ZLog.i(LOG_TAG, "Cannot migrate profile images as the user has multiple devices, no mapping possible!");
            return;
        }

        // Only perform for one device as mapping is not possible
        Device device = devices.get(0);
        // An existing new-style image means a picture is already set, so nothing is overwritten
        // and the migration does not run again.
        File file = getImageFile(device);
        if (file.exists())
            return;

        // Perform the migration action
        File storage = context.getExternalFilesDir("images");
        String[] migratedFileNames = storage.list((dir, name) -> oldTervaProfileImageMatcher.matcher(name).matches());
        // Exactly one old image is required; with none or several there is no way to tell which
        // one belongs to the device.
        if (migratedFileNames != null && migratedFileNames.length == 1) {
            String fileName = migratedFileNames[0];
            File orig = new File(storage, fileName);
            // The copy gets a TEMP_ name so saveProfilePicture() deletes it afterwards, while the
            // old file is kept as a .bak before being removed.
            File mock = new File(storage, getTempImageFileName(device));
            try {
                FileUtils.copyFile(orig, mock);
                saveProfilePicture(device, mock);
                File backUp = new File(storage, fileName + ".bak");
                FileUtils.copyFile(orig, backUp);
                orig.delete();
                ZLog.d(LOG_TAG, "Profile image copied to " + getImageFileName(device) + " and backed-up to " + backUp.getAbsolutePath());
            }
            catch (IOException e) {
                // We cannot do much more here, we will just have to give up I guess...
                ZLog.w(LOG_TAG, "Cannot copy the old profile image to the new one!", e);
            }
        }
        else if (migratedFileNames != null && migratedFileNames.length != 0) {
            ZLog.i(LOG_TAG, "Multiple old profile images found for only device, don't know which one to migrate...");
        }
        else {
            ZLog.i(LOG_TAG, "No old profile image found to migrate");
        }
    }

    /**
     * Saves the profile picture for the given device.<br>
     * <br>
     * The image is rotated, resized and written to the correct location on the file system so it
     * can be displayed.
     *
     * @param device the device to update the image for
     * @param file   the temporary image (prefixed with "TEMP_")
     */
    public void saveProfilePicture(Device device, File file) {
        if (file == null) {
            ZLog.d(LOG_TAG, "Cannot save a new profile image because the temporary file is null...");
            return;
        }

        // Get the image and store it in the right location
        File image = getImageFile(device);
        // The previous image is removed before decoding, so if any later step fails the device is
        // left without a picture file.
        if (image.exists())
            // Old image, clean up old files
            image.delete();

        try {
            String imageFileUri = file.getAbsolutePath();
            // An unreadable file makes decodeFile return null; the following calls then throw and
            // the outer catch ends the save without touching prefs or the temporary file.
            Bitmap originalBitmap = createOriginalBitmap(imageFileUri);
            Bitmap rotatedBitmap = rotateImage(imageFileUri, originalBitmap);
            Bitmap targetBitmap = resizeBitmap(rotatedBitmap);

            FileOutputStream imagefileOutputStream = null;
            try {
                imagefileOutputStream = new FileOutputStream(image);
                // Quality 100 keeps the resized image at maximum JPEG quality.
                if (!targetBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imagefileOutputStream)) {
                    throw new IOException("Cannot compress the profile image");
                }
            } catch (Exception e) {
                // Writing failed, the stream is still closed below
                throw e;
            } finally {
                if (imagefileOutputStream != null) {
                    try {
                        imagefileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        } catch (Exception e) {
            ZLog.d(LOG_TAG, "Cannot update the profile image");
            return;
        }

        // The file path is the same for every new picture of a device, so Picasso's cached bitmap
        // for it must be dropped or the old image keeps showing.
        Picasso.with(context).invalidate(image);

        // Set the current profile picture for the device
        new ObscuredSharedPrefs(context).edit().putString(PROFILE_PICTURE_KEY_PREFIX + device.getImsi(), image.getAbsolutePath()).commit();

        // Delete the temporary image file as non longer needed
        deleteTempFile(file);
    }

    private void deleteTempFile(File file) {
        // Only files named with the TEMP prefix are deleted, so a picture passed in from elsewhere
        // through processSelectedProfilePicture() is left in place.
        if (file.getName().startsWith("TEMP")) {
            try {
                file.delete();
            }
            catch (Exception e) {
                // When this fails just ignore it
            }
        }
    }

    /**
     * Returns the current profile image for said device
     *
     * @param device the device to search for
     * @return the {@link File} in the file system can be null if no image was found
     */
    public File getCurrentProfilePictureFile(Device device) {
        // Null when no path was saved or the saved file no longer exists.
        String select = new ObscuredSharedPrefs(context).getString(PROFILE_PICTURE_KEY_PREFIX + device.getImsi(), null);
        if (!TextUtils.isEmpty(select)) {
            File image = new File(select);
            if (image.exists())
                return image;
        }
        return null;
    }

    public void processSelectedProfilePicture(Device device, String imageFileUri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFileUri, options);

        int scale = 1;
        // Doubles the sample size while the halved size still has both sides at least 200 px.
        // Example: 1600x1200 goes to 2, then 4, and stops there because 1200/4/2 = 150.
        while ((options.outWidth / scale) / 2 >= 200 && (options.outHeight / scale) / 2 >= 200) {
            scale *= 2;
        }

        // Decode with inSampleSize
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        BitmapFactory.decodeFile(imageFileUri, options);

        saveProfilePicture(device, new File(imageFileUri));
    }
}
