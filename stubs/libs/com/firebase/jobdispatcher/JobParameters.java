// Stands in for Firebase JobDispatcher's JobParameters: the job a JobService is asked to run.
package com.firebase.jobdispatcher;

public final class JobParameters {
    final String tag;

    JobParameters(String tag) {
        this.tag = tag;
    }
}
