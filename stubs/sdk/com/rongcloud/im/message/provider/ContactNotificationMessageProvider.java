/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the template of contact (friend request) notifications.
 */
package com.rongcloud.im.message.provider;

import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ContactNotificationMessageProvider extends IContainerItemProvider.MessageProvider {
}
