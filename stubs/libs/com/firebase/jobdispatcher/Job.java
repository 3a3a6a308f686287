// Stands in for Firebase JobDispatcher's Job: a tagged run of a JobService, with its trigger, lifetime and constraints.
package com.firebase.jobdispatcher;

public final class Job {
    final String tag;
    final Class<? extends JobService> service;
    final JobTrigger trigger;
    final int lifetime;
    final boolean replaceCurrent;
    final int[] constraints;

    private Job(Builder builder) {
        tag = builder.tag;
        service = builder.service;
        trigger = builder.trigger;
        lifetime = builder.lifetime;
        replaceCurrent = builder.replaceCurrent;
        constraints = builder.constraints;
    }

    public static final class Builder {
        private String tag;
        private Class<? extends JobService> service;
        private JobTrigger trigger = new JobTrigger(0, 30);
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private boolean replaceCurrent;
        private int[] constraints = new int[0];

        Builder() {
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        /**
         * Builds without any check. The library's builder validates the job, for instance that a
         * tag and a service are set, and throws when it is invalid.
         */
        public Job build() {
            return new Job(this);
        }
    }
}
