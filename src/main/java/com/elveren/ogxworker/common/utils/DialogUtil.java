package com.elveren.ogxworker.common.utils;

/**
 * Dialog helper holder (only declared as a field type by the order list fragments).
 */
public class DialogUtil {
}
