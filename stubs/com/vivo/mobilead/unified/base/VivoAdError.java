/* Stand-in for the vivo ad SDK: why a load of a unified ad failed. */
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
