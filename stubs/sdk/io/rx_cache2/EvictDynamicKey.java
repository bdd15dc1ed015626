/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: asks a provider to drop the
 * entry of its DynamicKey. Used only in the signatures of common.api.CacheApi.
 */
package io.rx_cache2;

public class EvictDynamicKey {
}
