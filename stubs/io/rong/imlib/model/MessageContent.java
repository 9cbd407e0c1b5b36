/*
 * Stand-in for RongCloud's MessageContent: the content of a message; its type is named by the
 * MessageTag on the content class.
 */
package io.rong.imlib.model;

/**
 * This stub has no members; RongCloud's MessageContent declares an abstract encode.
 */
public abstract class MessageContent {
}
