/*
 * An empty type whose only member is an empty nested FinishtaskBean.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class TeamDataListBean {

    public static class FinishtaskBean {
    }
}
