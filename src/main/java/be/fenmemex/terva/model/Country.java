package be.fenmemex.terva.model;

/**
 * A country with its international dial code (e.g. "+32") and ISO 3166 alpha-2 code (e.g. "BE").
 */
public class Country {

    private String name;

    private String dialCode;

    private String countryCode;

    public Country(String name, String dialCode, String countryCode) {
        this.name = name;
        this.dialCode = dialCode;
        this.countryCode = countryCode;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
