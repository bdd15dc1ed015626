/*
 * Stand-in for ittianyu mvp-lcee (com.ittianyu.mvp.lcee), which no registry serves: mosby's
 * loading/content/error view.
 */
package com.ittianyu.mvp.lcee;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

public interface MvpLceeView<M> extends MvpLceView<M> {
}
