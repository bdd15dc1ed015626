/*
 * Declares an empty type with no fields, methods or nested types.
 */
package com.elveren.ogxworker.common.bean;

public class MyDebtRecordBean {
}
