/*
 * Stand-in for VK ID's authorization failures (see VKID.java): a cancel by the user, or a failed
 * authorization with its description.
 */
package com.vk.id;

public abstract class VKIDAuthFail {
    private final String description;

    private VKIDAuthFail(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public static final class Canceled extends VKIDAuthFail {
        public Canceled(String description) {
            super(description);
        }
    }

    public static final class FailedOAuth extends VKIDAuthFail {
        public FailedOAuth(String description) {
            super(description);
        }
    }
}
