/*
 * An empty type whose only member is an empty nested HeadBean type.
 */
package com.elveren.ogxworker.common.bean;

public class OrderBean {

    public static class HeadBean {
    }
}
