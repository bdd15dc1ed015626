package com.elveren.ogxworker.common.utils;

/**
 * EventBus event posted with a short message (e.g. "refresh"); nothing reads the message, so it
 * is not kept.
 */
public class EventBusMessageEvent {

    public EventBusMessageEvent(String message) {
    }
}
