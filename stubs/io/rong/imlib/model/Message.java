/*
 * Stand-in for RongCloud's Message: an IM message with its target, conversation type, content and
 * the content's object name. No message arrives through the stand-in kit; obtain makes one.
 */
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/**
 * Only the target, type, content and object name are kept; RongCloud's Message also carries ids,
 * the sender, the direction and send and receive times.
 */
public class Message {

    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private MessageContent mContent;
    private String mObjectName;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.mTargetId = targetId;
        message.mConversationType = type;
        message.mContent = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        message.mObjectName = tag == null ? null : tag.value();
        return message;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public String getObjectName() {
        return mObjectName;
    }
}
