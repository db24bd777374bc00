/*
 * Holds two custom permission name strings under this app's package, grouped in a nested
 * permission class.
 */
package com.evtevia.tqqs.vivo;

public final class Manifest {

    public static final class permission {
        public static final String KW_SDK_BROADCAST = "com.evtevia.tqqs.vivo.permission.KW_SDK_BROADCAST";
        public static final String TT_PANGOLIN = "com.evtevia.tqqs.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
