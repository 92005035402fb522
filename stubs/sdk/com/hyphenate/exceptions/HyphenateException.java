/* Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native libraries) — its checked exception. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
