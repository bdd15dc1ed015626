package com.elveren.ogxworker.common.api;

import com.elveren.ogxworker.common.bean.LoginBean;
import com.elveren.ogxworker.common.bean.OrderBean;
import com.elveren.ogxworker.common.bean.ProjectBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * rx_cache2 providers keep each result for 15 minutes per dynamic key. An EvictDynamicKey of true
 * drops that key's entry and runs the passed call again.
 */
public interface CacheApi {

    @LifeCache(duration = 15L, timeUnit = TimeUnit.MINUTES)
    Observable<LoginBean> getLogin(Observable<LoginBean> call, DynamicKey dynamicKey, EvictDynamicKey evictProvider);

    @LifeCache(duration = 15L, timeUnit = TimeUnit.MINUTES)
    Observable<List<ProjectBean>> getList(Observable<List<ProjectBean>> call, DynamicKey dynamicKey, EvictDynamicKey evictProvider);

    @LifeCache(duration = 15L, timeUnit = TimeUnit.MINUTES)
    Observable<List<OrderBean.HeadBean>> getOrderList(Observable<List<OrderBean.HeadBean>> call, DynamicKey dynamicKey, EvictDynamicKey evictProvider);
}
