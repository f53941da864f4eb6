package unnamed;

import ru.albevio.rolly.data.ApiUser;
import ru.albevio.rolly.data.User;
import ru.albevio.rolly.data.UserAuthResponse;

/**
 * Stores a successful sign-in: the token with the phone it was given for, the refresh token and the
 * user. The saved sign-in flow is left to the screen that leaves the sign-in.
 */
public final class AuthSession {
    private AuthSession() {
    }

    public static void save(AppStateContract storage, UserAuthResponse response, String phone) {
        ApiUser apiUser = response.user;
        String userPhone = apiUser != null && apiUser.phone != null && !apiUser.phone.isEmpty() ? apiUser.phone : phone;
        String normalized = userPhone.isEmpty() ? "" : PhoneNormalizer.normalize(userPhone);
        storage.setCredentials(response.token, normalized);
        storage.setRefreshToken(response.refreshToken);
        if (apiUser != null) {
            Long phoneNumber = normalized.length() > 1 ? Long.valueOf(normalized.substring(1)) : null;
            storage.setUser(new User(apiUser.id, phoneNumber, normalized, apiUser.email, apiUser.fullName, apiUser.isEnabled,
                    apiUser.lastVisitAt, apiUser.description, apiUser.cardLoyalty,
                    apiUser.sale != null ? Math.round(apiUser.sale) : null, apiUser.score != null ? Math.round(apiUser.score) : null,
                    apiUser.cityId, apiUser.createdAt, apiUser.updatedAt, apiUser.phoneFormatted, null, null, null));
        }
    }
}
