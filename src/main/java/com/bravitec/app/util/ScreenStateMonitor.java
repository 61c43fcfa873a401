/*
 * Reports screen-on, screen-off and unlock events to one listener through a receiver registered at
 * runtime. start stores the listener, registers the receiver and then reports the current on or
 * off state at once, so the caller knows the state before any broadcast arrives.
 */
package com.bravitec.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class ScreenStateMonitor {
	private Context context; // 上下文
	private ScreenStateReceiver receiver; // 屏幕状态监视接收器
	private ScreenStateListener listener; // 屏幕状态监听器



	public ScreenStateMonitor(Context context) {
		this.context = context;
		receiver = new ScreenStateReceiver();
	}

	/**
	 * 开始屏幕状态的监听
	 * 
	 * @param listener
	 *            状态改变后的回调器
	 */
	public void start(ScreenStateListener listener) {
		this.listener = listener;
		registerScreenReceiver();
		notifyScreenState();
	}

	/**
	 * 终止屏幕状态的监听
	 */
	public void stop() {
		// Unregistering a receiver that is not registered throws IllegalArgumentException, so stop
		// must follow start and run only once per start.
		context.unregisterReceiver(receiver);
	}

	// 屏幕状态的接收器
	private class ScreenStateReceiver extends BroadcastReceiver {
		private String action = null;

		@Override
		public void onReceive(Context context, Intent intent) {
			action = intent.getAction(); // 获取系统广播的类型
			if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏

				listener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏

				listener.onScreenOff();
			} else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁

				listener.onUserPresent();
			}
		}

	}

	// 通知屏幕最新的状态
	private void notifyScreenState() {
		PowerManager pm = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		// The initial report is only on or off; onUserPresent comes solely from the broadcast.
		if (pm.isScreenOn()) { // 若为开屏状态，则发送开屏消息
			if (listener != null) {
				listener.onScreenOn();

			}
		} else { // 若为锁屏状态，则发送锁屏消息
			if (listener != null) {
				listener.onScreenOff();

			}
		}
	}

	// 为上下文注册“接收屏幕广播”的接收器
	private void registerScreenReceiver() {
		IntentFilter filter = new IntentFilter(); // 实例化过滤器并设置要过滤的广播
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		context.registerReceiver(receiver, filter); // 注册广播
	}

	// 回调的屏幕状态监听器
	public interface ScreenStateListener {
		public void onScreenOn(); // 开屏时回调

		public void onUserPresent(); // 解锁时回调

		public void onScreenOff(); // 锁屏时回调
	}
}
