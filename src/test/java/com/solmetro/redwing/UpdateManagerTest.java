/*
 * Runs the update download end to end through the local server. showDownLoad, called from hongyu
 * and from CJavaJni, must each time open a progress dialog, save the served bytes unchanged, fill
 * the bar and start an install intent for the file. A missing apk must close the dialog and start
 * nothing.
 */
package com.solmetro.redwing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import com.solmetro.redwing.jni.CJavaJni;
import com.solmetro.redwing.uc.R;
import com.solmetro.redwing.update.UpdateConstant;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UpdateManagerTest extends GameTestBase {
	private final byte[] apk = new byte[5000];

	@Test
	public void showDownLoadDownloadsAndInstallsTheApk() throws Exception {
		final hongyu game = start("<update><zipInfo>BASE/hongyu.apk</zipInfo></update>").get();
		for (int i = 0; i < apk.length; i++) {
			// The bytes cycle through all 256 values across 5000 bytes, which takes several 1 KB
			// reads, so a lost or reordered chunk fails the comparison.
			apk[i] = (byte) i;
		}
		Files.write(new File(dir.getRoot(), "hongyu.apk").toPath(), apk);
		hongyu.showDownLoad("a");
		download(game, null);
		CJavaJni.showDownLoad("b");
		// Passing the first dialog makes the helper wait for a new one instead of reusing the old
		// one.
		download(game, ShadowDialog.getLatestDialog());
	}

	private void download(hongyu game, Dialog previous) throws Exception {
		idleUntil(() -> ShadowDialog.getLatestDialog() != previous);
		final ProgressBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.progress);
		idleUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
		final Intent install = shadowOf(game).getNextStartedActivity();
		final File saved = new File(UpdateConstant.apk_install_url);
		assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
		// The last progress message carries 5000 * 100 / 5000 = 100.
		assertEquals(bar.getMax(), bar.getProgress());
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(saved), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void missingApkClosesTheDialogAndInstallsNothing() throws Exception {
		final hongyu game = start("<update><zipInfo>BASE/missing.apk</zipInfo></update>").get();
		hongyu.showDownLoad("a");
		// The 404 makes the download fail, which dismisses the dialog without an install.
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
