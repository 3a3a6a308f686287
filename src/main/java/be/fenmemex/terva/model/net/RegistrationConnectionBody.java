/*
 * Gathers a new user's first and last name, phone number, email and language for a registration
 * request, with the platform fixed to one constant.
 */
package be.fenmemex.terva.model.net;

import be.fenmemex.terva.service.Language;

public class RegistrationConnectionBody {

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String language;
    private final String platform = "ANDROID";

    /**
     * Leaves every field except platform null.
     */
    public RegistrationConnectionBody () {
    }

    public RegistrationConnectionBody(String firstName, String lastName, String phoneNumber, String email, Language language) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        // Stores the backend locale string from the Language, not the Language itself, so the
        // getter returns that string; a null language throws a NullPointerException here.
        this.language = language.getBackendLocaleString();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlatform() {
        return platform;
    }
}
