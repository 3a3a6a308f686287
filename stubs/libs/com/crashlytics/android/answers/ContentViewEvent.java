// Stands in for Crashlytics' ContentViewEvent: a page view for Answers.
package com.crashlytics.android.answers;

public class ContentViewEvent {
    String contentName;

    public ContentViewEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }
}
