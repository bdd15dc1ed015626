/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: a failed request to the demo's SealTalk server.
 */
package com.rongcloud.im.server.network.http;

public class HttpException extends Exception {
}
