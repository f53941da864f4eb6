/*
 * Immutable value holding one VPN check outcome, with field-by-field equality, a matching hash and
 * a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VpnCheckResult {
    public final boolean isVpnActive;
    public final NetworkHelper.VpnNetworkInfo info;
    public final String message;
    public final boolean detectedVpnActive;
    public final boolean russianIpDetected;
    public final IpCountryCheck ipCountryCheckResult;

    public VpnCheckResult(boolean isVpnActive, NetworkHelper.VpnNetworkInfo vpnNetworkInfo, String message, boolean detectedVpnActive, boolean russianIpDetected, IpCountryCheck ipCountryCheck) {
        this.isVpnActive = isVpnActive;
        this.info = vpnNetworkInfo;
        this.message = message;
        this.detectedVpnActive = detectedVpnActive;
        this.russianIpDetected = russianIpDetected;
        this.ipCountryCheckResult = ipCountryCheck;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VpnCheckResult) {
            VpnCheckResult vpnCheckResult = (VpnCheckResult) obj;
            // info may be null and is compared null-safely; message must be non-null here and is
            // compared with equals, while ipCountryCheckResult is compared by reference, so
            // equality needs the same object.
            return this.isVpnActive == vpnCheckResult.isVpnActive && Intrinsics.areEqual(this.info, vpnCheckResult.info) && this.message.equals(vpnCheckResult.message) && this.detectedVpnActive == vpnCheckResult.detectedVpnActive && this.russianIpDetected == vpnCheckResult.russianIpDetected && this.ipCountryCheckResult == vpnCheckResult.ipCountryCheckResult;
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false; each field folds in as
        // h*31 plus its hash, e.g. isVpnActive true starts at 1231*31 = 38161, and a null info
        // adds 0.
        int i = (this.isVpnActive ? 1231 : 1237) * 31;
        NetworkHelper.VpnNetworkInfo vpnNetworkInfo = this.info;
        int i1 = ((Objects2.mixHash((i + (vpnNetworkInfo == null ? 0 : vpnNetworkInfo.hashCode())) * 31, 31, this.message) + (this.detectedVpnActive ? 1231 : 1237)) * 31 + (this.russianIpDetected ? 1231 : 1237)) * 31;
        // ipCountryCheckResult is dereferenced directly, so it must be non-null for hashing.
        return this.ipCountryCheckResult.hashCode() + i1;
    }

    public final String toString() {
        return "VpnCheckResult(isVpnActive=" + this.isVpnActive + ", info=" + this.info + ", message=" + this.message
                + ", detectedVpnActive=" + this.detectedVpnActive + ", russianIpDetected=" + this.russianIpDetected
                + ", ipCountryCheckResult=" + this.ipCountryCheckResult + ")";
    }
}
