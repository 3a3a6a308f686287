/*
 * Formats coordinates to seven decimals with a "." separator and accuracies as whole numbers. Each
 * uses a NumberFormat created lazily on first use, then kept in a static field and reused.
 */
package be.fenmemex.mvp.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class NumberUtil {

    private static NumberFormat coordinatesFormat;
    private static NumberFormat accuracyFormat;

    public static NumberFormat getCoordinatesFormat() {
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        // Only the first call builds the format, so the "." separator is fixed in the cached
        // instance; 4.5 formats as "4.5000000".
        if(coordinatesFormat == null) {
            coordinatesFormat = new DecimalFormat("#0.0000000", symbols);
        }
        return coordinatesFormat;
    }

    public static NumberFormat getAccuracyFormat() {
        if(accuracyFormat == null) {
            // Uses default-locale symbols and rounds half-even, so 12.6 gives "13" and 2.5 gives
            // "2".
            accuracyFormat = new DecimalFormat("#0");
        }
        return accuracyFormat;
    }

    public static String formatNumber(double number, final NumberFormat numberFormat) {
        return numberFormat.format(number);
    }

    public static String formatNumber(float number, final NumberFormat numberFormat) {
        return numberFormat.format(number);
    }

    public static String formatCoordinates(double number) {
        return formatNumber(number, getCoordinatesFormat());
    }

    public static String formatAccuracy(float number) {
        return formatNumber(number, getAccuracyFormat());
    }
}
