/*
 * Forwards button events, global key-value pairs and page visit timing to the TCAgent analytics
 * SDK as static one-line calls.
 */
package com.elveren.ogxworker.common.utils;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

public class SendAnalyticsUtil {
	
	/**
	 * 点击按钮发送事件
	 */
	public static void onTouchButton(Context context, String eventID) {
		TCAgent.onEvent(context, eventID);
	}
	
	/*
	 * 点击按钮进行标签统计
	 * 
	 */
	public static void onTouchButton(Context context, String eventID, String label){
		TCAgent.onEvent(context, eventID, label);
	} 
	
	/**
	 * 发送带标签和参数的事件
	 */
	@SuppressWarnings("rawtypes")
	public static void onTouchButton(Context context , String eventID, String label , Map params){
		TCAgent.onEvent(context, eventID, label, params);
	}
	
	/**
	 * This overload sets a global key-value on TCAgent, and the one-argument overload below
	 * removes it again.
	 */
	public static  void onTouchButton(String key, Object value){
		TCAgent.setGlobalKV(key, value);
	}
	
	public static void onTouchButton(String key){
		TCAgent.removeGlobalKV(key);
	}
	
	/**
	 * 进入活动
	 */
	public static void onVisitActivityStart(Context context, String label){
		// Pair this call with onVisitActivityEnd using the same label so TCAgent can time the page
		// visit.
		TCAgent.onPageStart(context, label);
	}
	
	/**
	 * 退出活动
	 */
	public static void onVisitActivityEnd(Context context, String label){
		TCAgent.onPageEnd(context, label);
	}
}
