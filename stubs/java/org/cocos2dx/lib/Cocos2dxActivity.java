// 替身: Cocos2d-x 引擎的 Activity (引擎不重建), 只把 onCreateView() 的视图显示为内容
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Cocos2dxGLSurfaceView view = onCreateView();
		System.out.println("Cocos2dxActivity.onCreate: setContentView(" + view + ")");
		// Cocos2d-x first wraps this view in a layout.
		setContentView(view);
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
