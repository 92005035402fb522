/* Stand-in for EaseUI, the Hyphenate chat UI kit (its old 3.x API is not served) — custom chat-row provider; the app only returns null, so the stand-in chat screen uses no custom rows. */
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
