/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the demo's custom test message type.
 */
package com.rongcloud.im.message;

import io.rong.imlib.model.MessageContent;

public class TestMessage extends MessageContent {
}
