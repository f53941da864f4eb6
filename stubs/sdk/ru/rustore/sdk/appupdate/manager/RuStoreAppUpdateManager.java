/*
 * Stand-in for the RuStore in-app update manager (RuStore is not served by the registries this
 * project builds from). The store is reachable but has no update for this app: the check answers
 * with information that allows no update, and an update flow fails.
 */
package ru.rustore.sdk.appupdate.manager;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.core.tasks.Task;

public final class RuStoreAppUpdateManager {
    private boolean listening;

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.succeeded(new AppUpdateInfo());
    }

    public void registerListener() {
        listening = true;
    }

    public void unregisterListener() {
        listening = false;
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo info, AppUpdateOptions options) {
        return Task.failed(new IllegalStateException("No update is available"));
    }
}
