/*
 * Builds a self-activation request from two people and a fixed platform. The angel has names,
 * email, phone number and language. The owner has names and the same language. Both nested objects
 * are created once in the constructor and are never replaced afterwards.
 */
package be.fenmemex.terva.model.net;

import be.fenmemex.terva.service.Language;

public class SelfActivationBody {

    private Angel angel;
    private Owner owner;
    private final String platform = "ANDROID";

    public SelfActivationBody (String firstOwnerName, String lastOwnerName, String firstAngelName,String lastAngelName, String phoneNumber, String email, Language language){
        // Angel's constructor takes email before phone number, the reverse of this constructor's
        // parameter order, so the two arguments are swapped here to keep each value in its field.
        this.angel = new Angel(firstAngelName,lastAngelName,email,phoneNumber, language);
        this.owner = new Owner(firstOwnerName,lastOwnerName,language);
    }


    public Angel getAngel() {
        return angel;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * As a non-static inner class, each instance is bound to an enclosing SelfActivationBody; it
     * holds the shared name fields and the language as a backend locale string.
     */
    public class SAPerson {
        private String firstName;
        private String lastName;
        private String language;

        public SAPerson(String firstName, String lastName, Language language) {
            this.firstName = firstName;
            this.lastName = lastName;
            // The Language is converted once, here; a null language throws a NullPointerException
            // before any subclass field is assigned.
            this.language = language.getBackendLocaleString();
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getLanguage() {
            return language;
        }
    }

    public class Angel extends SAPerson{
        private String email;
        private String phoneNumber;

        public Angel(String firstName, String lastName, String email, String phoneNumber, Language language) {
            super(firstName, lastName, language);
            this.email = email;
            this.phoneNumber = phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    /**
     * Adds no fields to SAPerson and only passes its arguments through to the shared constructor.
     */
    public class Owner extends SAPerson{
        public Owner(String firstName, String lastName, Language language) {
            super(firstName, lastName, language);
        }
    }
}
