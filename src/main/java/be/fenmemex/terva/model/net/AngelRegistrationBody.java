package be.fenmemex.terva.model.net;

/**
 * Body for adding a connection to an owner.
 */
public class AngelRegistrationBody {

    private String firstName;
    private String lastName;
    private String phoneNumber;

    public AngelRegistrationBody(String firstName, String lastName, String mobilePhone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = mobilePhone;
    }
}
