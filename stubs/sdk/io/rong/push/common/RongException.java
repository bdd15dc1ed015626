/*
 * Stand-in for the RongCloud push SDK 2.x (io.rong.push), which no registry serves: a push
 * registration failure.
 */
package io.rong.push.common;

public class RongException extends Exception {
}
