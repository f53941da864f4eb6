/*
 * Stand-in for the RuStore SDK's update options (RuStore is not served by the registries this
 * project builds from): the update type, flexible (0) or immediate (1).
 */
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateOptions {
    public final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static final class Builder {
        private int appUpdateType;

        public Builder appUpdateType(int appUpdateType) {
            this.appUpdateType = appUpdateType;
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(appUpdateType);
        }
    }
}
