/* Stand-in for the vivo union SDK: the real-name check's answer. */
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int resultCode);
}
