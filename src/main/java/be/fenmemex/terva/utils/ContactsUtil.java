package be.fenmemex.terva.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.model.Country;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * ContactsUtil.
 */

public class ContactsUtil {

    private static final String LOG_TAG = "ContactsUtil";

    /**
     * Request code for requesting permissions.
     */
    public static final int PERMISSION_REQUEST_CODE_CONTACTS = 8811;


    /**
     * Picking from phone data rows returns a URI for a single number. That is why the NUMBER
     * column can be read straight from the returned row.
     */
    public static void launchContactSelection(Activity activity, int selectResultCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(intent, selectResultCode);
    }

    /**
     * Handle the result of the contact selection.
     *
     * @param activity        Activity, cannot be null.
     * @param requestCode     Request code.
     * @param resultCode      Result code.
     * @param data            Intent, cannot be null.
     * @param countryCodes    Country codes.
     * @param contactsCode    Contact code.
     * @param contactSelected Contact selected handler.
     * @param defaultHandler  Handler that is called whenever something unexpected occurs, can be null.
     */
    public static void handleContactSelection(
        Activity activity,
        int requestCode,
        int resultCode,
        Intent data,
        List<Country> countryCodes,
        int contactsCode,
        ContactSelectedHandler contactSelected,
        DefaultHandler defaultHandler) {

        if (requestCode == contactsCode) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactUri = data.getData();
                Cursor cursor = activity.getContentResolver().query(contactUri, null, null, null, null);
                if (cursor.moveToFirst()) {

                    // Order list of country codes by dial code length, descending
                    List<Country> desc = StreamSupport.stream(countryCodes)
                        .sorted((c1, c2) -> (Integer.valueOf(c1.getDialCode().length()).compareTo(Integer.valueOf(c2.getDialCode().length()))) * -1)
                        .collect(Collectors.toList());

                    int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    String phoneNumber = cursor.getString(phoneIndex);

                    if(TextUtils.isEmpty(phoneNumber)){
                        ZLog.i(LOG_TAG,"The incoming phone number is empty! So skipping processing!");
                        cursor.close();
                        return;
                    }


                    String countryCode = null;
                    int indexOfCountryCode = -1;

                    // Only numbers longer than 3 characters with an international prefix get a
                    // country code here. National numbers skip this block, so countryCode stays
                    // null. Example: "0032470123456" becomes "+32470123456", so both prefixes are
                    // compared in one form.
                    if(phoneNumber.length() > 3 && (phoneNumber.startsWith("+") || phoneNumber.startsWith("00"))){
                        if(phoneNumber.startsWith("00")){
                            phoneNumber = "+" + phoneNumber.substring(2);
                        }
                        // Longest dial codes are checked first, so the most specific match wins
                        for(Country curViaCode : desc){
                            String dialCode = curViaCode.getDialCode();
                            if(phoneNumber.startsWith(dialCode)){
                                countryCode = dialCode;
                                ZLog.d(LOG_TAG, "Country code match found for " + countryCode + " (" + curViaCode.getCountryCode() + ")");
                                break;
                            }
                        }

                        // Reached only when no dial code matched. The guess cuts at the first
                        // space, e.g. "+32 470 12" gives "+32". Without a space it cuts after 3
                        // characters, e.g. "+3247012" gives "+32".
                        if(countryCode==null){
                            // We have not found the country code, so most likely something stupid happened.
                            // We will throw a guess and hope that the user cleans it up afterwards.
                            indexOfCountryCode = phoneNumber.indexOf(" "); // Hope the user used spaces on his / her phone
                            if(indexOfCountryCode==-1){
                                indexOfCountryCode = 3; // Once again, hope that the user did something wrong.
                            }
                        }
                    }

                    // Stays -1 when a dial code matched or the number had no international prefix.
                    // In those cases the guessed substring is not used.
                    if(indexOfCountryCode!=-1){
                        ZLog.i(LOG_TAG, "Country for number " + phoneNumber + " guessed to end at index " + indexOfCountryCode);
                        countryCode = phoneNumber.substring(0, indexOfCountryCode).trim();
                    }


                    ZLog.i(LOG_TAG, "Phone number " + phoneNumber + " has country code " + countryCode);
                    String formatted = PhoneUtils.flatFormat(phoneNumber);


                    // When formatting fails, the unformatted number is kept. An empty guessed
                    // country code is reset to null so that the next step takes the national
                    // branch.
                    if(formatted==null){

                        // We could not find a correct format. At least keep the provided country code
                        ZLog.i(LOG_TAG, "Phone number " + phoneNumber + " could not be formatted");
                        if(TextUtils.isEmpty(countryCode)){
                            countryCode = null;
                        }

                    } else {
                        ZLog.i(LOG_TAG, "Phone number " + phoneNumber + " formatted to " + formatted);
                        // It was successfully formatted, so we will clean it up further
                        phoneNumber = formatted;
                    }
                    // Removes the country code text from the number, e.g. "+32 470 12" with "+32"
                    // becomes "470 12".
                    if(countryCode!=null){
                        // Remove the country code from the phone number
                        phoneNumber = phoneNumber.replace(countryCode, "").trim();
                    } else {
                        // National numbers lose one leading trunk zero, e.g. "0470123456" becomes
                        // "470123456". A lone "0" is kept as is.
                        if(phoneNumber.startsWith("0") && phoneNumber.length() > 1){
                            phoneNumber = phoneNumber.substring(1);
                        }
                        phoneNumber = phoneNumber.trim();
                    }
                    ZLog.i(LOG_TAG, "Stripped phone number for further processing is ".concat(String.valueOf(phoneNumber)));


                    String displayName = cursor.getString(nameIndex);
                    String firstName;
                    String lastName = "";

                    // Splits the display name at the first space: "First Middle Last" gives
                    // firstName "First" and lastName "Middle Last". A name without a space leaves
                    // lastName empty.
                    int index = displayName.indexOf(" ");
                    if (index != -1) {
                        firstName = displayName.substring(0, index).trim();
                        lastName = displayName.substring(index).trim();
                    } else {
                        firstName = displayName.trim();
                    }
                    ZLog.d(LOG_TAG, String.format("Found contact %s - %s", phoneNumber, displayName));
                    contactSelected.contactSelected(firstName, lastName, countryCode, phoneNumber);

                    // Successfully processed
                    cursor.close();
                    return;
                }
                cursor.close();
            }

            // Nothing happened, so run default handler
            if (defaultHandler != null) {
                // Runs when the request code matches but the result is not OK or the cursor has no
                // row. An empty phone number returns earlier without calling this handler.
                defaultHandler.handle();
            }
        }
    }

    /**
     * Handle the permission result.
     *
     * @param requestCode    Request code.
     * @param permissions    Permissions.
     * @param grantResults   Grant results.
     * @param granted        Granted callback.
     * @param defaultHandler Default handler, can be null.
     */
    public static void handlePermissionResult(
        int requestCode,
        String[] permissions,
        int[] grantResults,
        DefaultHandler granted,
        DefaultHandler defaultHandler) {

        // Other request codes are ignored. Only the first grant result is checked, and an empty
        // result array (an interrupted request) counts as denied.
        if (requestCode == PERMISSION_REQUEST_CODE_CONTACTS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (granted != null) {
                    granted.handle();
                }
            } else if (defaultHandler != null) {
                defaultHandler.handle();
            }
        }
    }

    /**
     * Default handler.
     */
    public interface DefaultHandler {
        /**
         * Handle the event.
         */
        void handle();
    }

    /**
     * Contact selected.
     */
    public interface ContactSelectedHandler {
        /**
         * Handle the contact that has been selected.
         *
         * @param firstName   First name.
         * @param lastName    Last name.
         * @param countryCode Country code.
         * @param phone       Phone.
         */
        void contactSelected(String firstName, String lastName, String countryCode, String phone);
    }
}
