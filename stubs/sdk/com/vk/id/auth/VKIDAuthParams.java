/*
 * Stand-in for VK ID's authorization parameters (see VKID.java): the scopes, the PKCE challenge,
 * the OAuth state and whether an installed VK app may be used.
 */
package com.vk.id.auth;

import java.util.Set;

public final class VKIDAuthParams {
    private final Set<String> scopes;
    private final String codeChallenge;
    private final String state;
    private final boolean useOAuthProviderIfPossible;

    private VKIDAuthParams(Builder builder) {
        scopes = builder.scopes;
        codeChallenge = builder.codeChallenge;
        state = builder.state;
        useOAuthProviderIfPossible = builder.useOAuthProviderIfPossible;
    }

    public static final class Builder {
        private Set<String> scopes = Set.of();
        private String codeChallenge;
        private String state;
        private boolean useOAuthProviderIfPossible = true;

        public void setScopes(Set<String> scopes) {
            this.scopes = scopes;
        }

        public void setCodeChallenge(String codeChallenge) {
            this.codeChallenge = codeChallenge;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUseOAuthProviderIfPossible(boolean useOAuthProviderIfPossible) {
            this.useOAuthProviderIfPossible = useOAuthProviderIfPossible;
        }

        public VKIDAuthParams build() {
            return new VKIDAuthParams(this);
        }
    }
}
