/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the template of the demo's TestMessage.
 */
package com.rongcloud.im.message.provider;

import io.rong.imkit.widget.provider.IContainerItemProvider;

public class TestMessageProvider extends IContainerItemProvider.MessageProvider {
}
