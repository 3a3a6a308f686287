// Stands in for the everything.me providers' Sms: one text message as the SMS provider stores it.
package me.everything.providers.android.telephony;

public class Sms {
    public String body;
    public long sentDate;
    public boolean read;
}
