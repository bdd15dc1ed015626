/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imlib), which no registry serves: conversation
 * types.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }
}
