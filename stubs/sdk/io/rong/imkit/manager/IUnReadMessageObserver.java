/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imkit), which no registry serves: told the
 * unread message count. The app's implementer does not override it, so it has a default.
 */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {

    default void onCountChanged(int count) {
    }
}
