/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imkit), which no registry serves: an observer of
 * the unread message count (the stand-in IM has no messages, so it is never told anything).
 */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
