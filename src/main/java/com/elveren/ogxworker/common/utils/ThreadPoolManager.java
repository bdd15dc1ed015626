/*
 * Process-wide singleton, built eagerly when the class loads, that passes Runnables to one fixed
 * thread pool sized at twenty threads per available processor; for example, 8 cores gives 160
 * threads.
 */
package com.elveren.ogxworker.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private ExecutorService service;

    private final static ThreadPoolManager manager = new ThreadPoolManager();

    private ThreadPoolManager(){
        service = Executors.newFixedThreadPool(20 * Runtime.getRuntime().availableProcessors());
    }

    public static ThreadPoolManager getInstance(){
        return manager;
    }


    /**
     * 增加任务
     */
    public void executeTask(Runnable runnable){
        service.execute(runnable);
    }

}
