/* Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native libraries) — the operation callback. */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
