/*
 * Declares an empty type that carries no data and no behaviour.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class TaskILightBoxListBean {
}
