package be.fenmemex.terva.utils;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java8.util.Optional;

/**
 *
 * Utility class using the Google phone number library.
 *
 */

public class PhoneUtils {

    /**
     * Null or blank input counts as valid. Other text must parse in international form and be a
     * valid number.
     */
    public static boolean isValidPhone(String phone) {
        if (phone == null) {
            return true;
        }

        phone = phone.trim();
        if (phone.isEmpty()) {
            return true;
        }

        final Optional<Phonenumber.PhoneNumber> formattedPhoneNumber = getFormattedPhoneNumber(phone);
        if (formattedPhoneNumber.isPresent()) {
            final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            return phoneUtil.isValidNumber(formattedPhoneNumber.get());
        } else {
            return false;
        }
    }

    /**
     * Same rules as isValidPhone, but the type must also be MOBILE or FIXED_LINE_OR_MOBILE. The
     * latter covers numbers whose region cannot tell the two apart.
     */
    public static boolean isValidMobilePhone(String phone) {
        if (phone == null) {
            return true;
        }

        phone = phone.trim();
        if (phone.isEmpty()) {
            return true;
        }

        final Optional<Phonenumber.PhoneNumber> formattedPhoneNumber = getFormattedPhoneNumber(phone);
        if (formattedPhoneNumber.isPresent()) {
            final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            final Phonenumber.PhoneNumber phoneNumber = formattedPhoneNumber.get();
            PhoneNumberUtil.PhoneNumberType phoneNumberType = phoneUtil.getNumberType(phoneNumber);
            return phoneUtil.isValidNumber(phoneNumber) &&
                    (phoneNumberType.equals(PhoneNumberUtil.PhoneNumberType.MOBILE) ||
                    phoneNumberType.equals(PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE));
        } else {
            return false;
        }
    }

    /**
     * Format phone to "human friendly string".
     * E.g. +32470123456 -> +32 470 12 34 56
     * @param phone The phone number string to format
     * @return The formatted phone number
     */
    public static String format(String phone) {
        // Returns null when the text cannot be parsed.
        return formatWithPhoneNumberFormat(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    /**
     * Format phone to "machine friendly string".
     * In this format spaces are removed.
     * E.g. +32470123456 -> +32470123456
     * @param phone The phone number string to format
     * @return The flat formatted phone number
     */
    public static String flatFormat(String phone) {
        return formatWithPhoneNumberFormat(phone, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /**
     * Parse a string and return the formatted Phone Number object.
     * @param phone The phone number string to process
     * @return An Optional with the parsed phone number object or a absent Optional
     */
    private static Optional<Phonenumber.PhoneNumber> getFormattedPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return Optional.empty();
        }

        // Turns the 00 international prefix into a plus sign. Example: 0032470123456 becomes
        // +32470123456.
        if (phone.startsWith("00")) {
            phone = "+" + phone.substring(2, phone.length());
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumber;
        try {
            // With no default region, only numbers with a leading plus sign parse. National forms
            // such as 0470123456 throw and give an empty result.
            phoneNumber = phoneUtil.parse(phone, null);
        } catch (NumberParseException e) {
            return Optional.empty();
        }

        return Optional.of(phoneNumber);
    }

    private static String formatWithPhoneNumberFormat(String phone, PhoneNumberUtil.PhoneNumberFormat format) {
        final Optional<Phonenumber.PhoneNumber> formattedPhoneNumber = getFormattedPhoneNumber(phone);
        if (formattedPhoneNumber.isPresent()) {
            final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            return phoneUtil.format(formattedPhoneNumber.get(), format);
        } else {
            return null;
        }
    }

}
