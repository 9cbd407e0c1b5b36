/*
 * Stand-in for RongCloud's Conversation: only its conversation types.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * Only PRIVATE here; RongCloud also defines group and other types.
         */
        PRIVATE
    }
}
