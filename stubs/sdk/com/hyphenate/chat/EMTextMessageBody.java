/* Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native libraries) — a text message body. */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
