/* Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native libraries) — base of message bodies. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
