/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: the key that selects one
 * cached entry of a provider method. Used only in the signatures of common.api.CacheApi.
 */
package io.rx_cache2;

public class DynamicKey {
}
