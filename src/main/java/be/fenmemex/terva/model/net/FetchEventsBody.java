/*
 * Carries an upper time bound and a count limit for fetching events, both fixed by the
 * constructor.
 */
package be.fenmemex.terva.model.net;

import org.threeten.bp.Instant;

public class FetchEventsBody {
    private Instant until;
    private long limit;

    public FetchEventsBody(Instant until, long limit) {
        this.until = until;
        this.limit = limit;
    }

    public Instant getUntil() {
        return until;
    }

    public long getLimit() {
        return limit;
    }
}
