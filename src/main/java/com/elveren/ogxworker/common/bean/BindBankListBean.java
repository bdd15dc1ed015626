/*
 * An empty outer type whose only member is an empty nested type.
 */
package com.elveren.ogxworker.common.bean;

public class BindBankListBean {

    public static class BankListBean {
    }
}
