/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imkit), which no registry serves: the base of
 * the conversation-screen message templates registered with RongIM.registerMessageTemplate.
 */
package io.rong.imkit.widget.provider;

public interface IContainerItemProvider {

    abstract class MessageProvider implements IContainerItemProvider {
    }
}
