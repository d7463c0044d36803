/*
 * A manual launcher rather than a check: it serves stubs/update-server on a fixed port, waits
 * until the update address is logged, then prints the content view.
 */
package com.solmetro.redwing;

import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;

/**
 * 启动游戏: 在 127.0.0.1:8041 提供 stubs/update-server, 创建, 启动并恢复 hongyu, 打印屏幕内容
 * (mvn test -Dtest=StartGame)
 */
public class StartGame extends GameTestBase {
	@Test
	public void start() throws Exception {
		serve(new File("stubs/update-server"), 8041);
		final hongyu game = org.robolectric.Robolectric.buildActivity(hongyu.class).setup().get();
		idleUntil(() -> out().contains("升级地址"));
		System.out.println("屏幕内容: " + ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
	}
}
