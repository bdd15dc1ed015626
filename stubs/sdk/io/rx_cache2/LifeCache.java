/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: how long a provider method's
 * result stays cached. Used only on common.api.CacheApi.
 */
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifeCache {

    long duration();

    TimeUnit timeUnit();
}
