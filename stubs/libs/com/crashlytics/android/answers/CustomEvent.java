// Stands in for Crashlytics' CustomEvent: a named app event for Answers.
package com.crashlytics.android.answers;

public class CustomEvent {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
