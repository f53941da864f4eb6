/*
 * Value holder for an installation's fid and auth token, compared and hashed by both fields
 * together and printed with a label.
 */
package unnamed;

public final class InstallationId {
    public final String authToken;
    public final String fid;

    /**
     * Arguments come fid first, then the token, the reverse of the field declaration order.
     */
    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationId)) {
            return false;
        }
        InstallationId installationId = (InstallationId) obj;
        if (!Checks.areEqual(this.fid, installationId.fid)) {
            return false;
        }
        if (!Checks.areEqual(this.authToken, installationId.authToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.fid;
        // A null field hashes as 0, so with both null the result is 0*31+0 = 0, and with only fid
        // set it is fid.hashCode()*31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(this.fid);
        sb.append(", authToken=");
        return StringBuilderUtils.appendAndClose(sb, this.authToken, ')');
    }
}
