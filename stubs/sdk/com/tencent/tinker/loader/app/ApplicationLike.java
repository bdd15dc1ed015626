/*
 * Stand-in for Tencent Tinker (com.tencent.tinker), which no registry serves: the patchable
 * application delegate. The app only declares a field of this type.
 */
package com.tencent.tinker.loader.app;

public abstract class ApplicationLike {
}
