/*
 * Stand-in for ittianyu mvp-lcee (com.ittianyu.mvp.lcee), which no registry serves: names the
 * content, loading, error and empty views of an MvpLceeActivity's layout.
 */
package com.ittianyu.mvp.lcee;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Lcee {

    int contentViewId();

    int loadingViewId();

    int errorViewId();

    int emptyViewId();
}
