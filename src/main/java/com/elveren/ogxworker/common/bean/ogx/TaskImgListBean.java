/*
 * A read-only int code plus two independent string lists, merchantImgs and workerImgs, either of
 * which may be null.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class TaskImgListBean {

    private int code;
    private List<String> merchantImgs;
    private List<String> workerImgs;

    public int getCode() {
        return code;
    }

    public List<String> getMerchantImgs() {
        return merchantImgs;
    }

    public List<String> getWorkerImgs() {
        return workerImgs;
    }
}
