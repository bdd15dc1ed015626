/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imkit), which no registry serves: the template
 * for real-time location messages (the stand-in shows no conversation screen).
 */
package io.rong.imkit.widget.provider;

public class RealTimeLocationMessageProvider extends IContainerItemProvider.MessageProvider {
}
