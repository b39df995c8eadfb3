/*
 * Compile-time constants identifying this mail module's build: release type, debugging off,
 * application id, version code and name.
 */
package com.galsalia.mail;

public final class MailBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.galsalia.mail";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 99;
    public static final String VERSION_NAME = "0.1.1.29";
}
