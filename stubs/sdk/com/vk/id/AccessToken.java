/*
 * Stand-in for VK ID's access token (see VKID.java): the stand-in never hands one out.
 */
package com.vk.id;

public final class AccessToken {
    private AccessToken() {
    }
}
