/*
 * Stand-in for the RuStore SDK's update information (RuStore is not served by the registries this
 * project builds from). The stand-in store never has an update, so no update type is allowed.
 */
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateInfo {
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
