/*
 * Exposes one event's date, message, type string and category through getters; the class never
 * assigns these fields, so each getter returns null until something else fills them.
 */
package be.fenmemex.terva.model.net;

import be.fenmemex.terva.model.Event;

import org.threeten.bp.Instant;

public class FetchEventsResponse {

    @SuppressWarnings("unused")
    private Instant date;
    @SuppressWarnings("unused")
    private String message;
    @SuppressWarnings("unused")
    private String type;
    @SuppressWarnings("unused")
    private Event.Category category;

    public Instant getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public Event.Category getCategory() {
        return category;
    }
}
