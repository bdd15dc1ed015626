package com.elveren.ogxworker.common.utils;

/**
 * Status bar tint holder (only declared as a field type by BaseActivity and WorkerHomeFragment).
 */
public class SystemBarTintManager {
}
