/*
 * An empty type that nests an empty holder of two further empty types.
 */
package com.elveren.ogxworker.common.bean;

public class InitBean {

    public static class IndexListBean {

        public static class AdvListBean {
        }

        public static class RecDealListBean {
        }
    }
}
