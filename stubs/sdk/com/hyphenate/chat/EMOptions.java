/* Stand-in for the Hyphenate chat SDK (not served here: the served 3.9.2 needs Android native libraries) — init options (none are needed by the stand-in). */
package com.hyphenate.chat;

public class EMOptions {
}
