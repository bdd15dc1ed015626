/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imlib), which no registry serves: the base of
 * message types registered with RongIM.registerMessageType.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
