package com.elveren.ogxworker;

/**
 * Binding-id holder; _all, id 0, stands for every bindable property.
 */
public class BR {
  public static final int _all = 0;
}
