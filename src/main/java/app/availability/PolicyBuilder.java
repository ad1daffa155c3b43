package app.availability;

/** Builder for instances of {@link CertificatePolicy}. */
public final class PolicyBuilder {
    public java.lang.String packageName;
    public java.lang.Boolean allowTestKeys;
    public java.lang.Boolean googleOnly;

    public PolicyBuilder(byte[] unused) {
        this.packageName = null;
        this.allowTestKeys = null;
        this.googleOnly = null;
    }

    /** Sets the package name of the policy. */
    public final PolicyBuilder setPackageName(java.lang.String packageName) {
        this.packageName = packageName;
        return this;
    }

    /** Sets whether test keys are allowed. Must be set before {@link #build()}. */
    public final PolicyBuilder setAllowTestKeys(boolean allowTestKeys) {
        this.allowTestKeys = allowTestKeys;
        return this;
    }

    /** Sets whether only Google or platform keys are allowed. Must be set before {@link #build()}. */
    public final PolicyBuilder setGoogleOnly(boolean googleOnly) {
        this.googleOnly = googleOnly;
        return this;
    }

    /** Builds an instance of the policy. */
    public final CertificatePolicy build() {
        if (allowTestKeys == null) {
            throw new IllegalStateException("allowTestKeys must be set");
        }

        if (googleOnly == null) {
            throw new IllegalStateException("isGoogleOrPlatformOnly must be set");
        }

        return new CertificatePolicy(this.packageName, this.allowTestKeys, false, false, this.googleOnly, false, (byte[])null);
    }
}
