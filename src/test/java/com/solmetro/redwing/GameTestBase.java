/*
 * Shared test setup: it copies System.out into a buffer that out() reads, serves a folder over
 * HTTP on the loopback address with UpdateConstant.xml_Url pointed at it, and launches hongyu.
 * start writes version.xml only after serve, because the BASE/ substitution needs the bound port.
 * The held latch can delay every response, and idleUntil runs the main looper while background
 * work finishes.
 */
package com.solmetro.redwing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solmetro.redwing.update.UpdateConstant;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 测试公用: 在 127.0.0.1 上提供升级服务器的文件, 启动游戏, 记录标准输出
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected String base; //服务器地址, 以 / 结尾
	protected CountDownLatch held = new CountDownLatch(0); //服务器回答前等它 (最多 3 秒)
	private HttpServer server;
	private PrintStream console;

	@Before
	public void recordOut() {
		console = System.out;
		// Every byte goes both to the real console and to the buffer, so output stays visible
		// while tests inspect it; UTF-8 keeps the Chinese log text readable through out().
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				write(new byte[] {(byte) b}, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				console.write(b, off, len);
				out.write(b, off, len);
			}
		}, true, StandardCharsets.UTF_8));
	}

	@After
	public void stop() {
		// server stays null in tests that never call serve.
		System.setOut(console);
		if (server != null) {
			server.stop(0);
		}
	}

	protected String out() {
		return out.toString(StandardCharsets.UTF_8);
	}

	/** 在 127.0.0.1 上提供文件夹 folder 的静态文件, 没有的文件回答 404 */
	protected void serve(final File folder, int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				// The timeout result is ignored, so after 3 seconds the request is answered
				// anyway.
				held.await(3, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			// The request path is resolved under folder, so /version.xml maps to
			// folder/version.xml; the -1 below sends a 404 with no body.
			final File file = new File(folder, exchange.getRequestURI().getPath());
			if (file.isFile()) {
				final byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		// Port 0 lets the system pick a free port, so base is built from the port actually bound.
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		UpdateConstant.xml_Url = base + "version.xml";
	}

	/** 以 version.xml 的内容 (BASE/ 换成服务器地址) 启动游戏 */
	protected ActivityController<hongyu> start(String versionXml) throws IOException {
		serve(dir.getRoot(), 0);
		Files.write(new File(dir.getRoot(), "version.xml").toPath(), versionXml.replace("BASE/", base).getBytes(StandardCharsets.UTF_8));
		return Robolectric.buildActivity(hongyu.class).setup();
	}

	/** 处理主线程消息, 直到 done 成立 (最多 10 秒) */
	protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// 200 rounds of 50 ms give the 10-second cap; the assert after the loop fails the test if
		// done never became true.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
