/*
 * Holds immutable operating-system details: a platform code, two version strings and a jailbroken
 * flag. Equality, hashing and toString are all built from those four fields. Equal objects hash
 * alike because hashCode mixes exactly the fields that equals compares.
 */
package app.system;

/**
 * Operating system details.
 */
public final class OperatingSystem extends OperatingSystemBase {

    public final int platform;

    public final String version;

    public final String buildVersion;

    public final boolean jailbroken;

    /**
     * version and buildVersion must not be null, because equals and hashCode call methods on them.
     */
    public OperatingSystem(
        int platform,
        String version,
        String buildVersion,
        boolean jailbroken
    ) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof OperatingSystemBase)) return false;
        OperatingSystem that = (OperatingSystem) obj;
        return this.platform == that.platform
                && this.version.equals(that.version)
                && this.buildVersion.equals(that.buildVersion)
                && this.jailbroken == that.jailbroken;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, so field order changes the
        // result. The boolean uses 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.platform;
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= this.buildVersion.hashCode();
        h *= 1000003;
        h ^= this.jailbroken ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        return "OperatingSystem{"
                + "platform=" + platform
                + ", version=" + version
                + ", buildVersion=" + buildVersion
                + ", jailbroken=" + jailbroken
                + "}";
    }
             
}
