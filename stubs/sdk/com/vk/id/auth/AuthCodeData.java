/*
 * Stand-in for the code VK ID returns for an exchange on the app's server (see VKID.java).
 */
package com.vk.id.auth;

public final class AuthCodeData {
    private final String code;
    private final String deviceId;

    public AuthCodeData(String code, String deviceId) {
        this.code = code;
        this.deviceId = deviceId;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
