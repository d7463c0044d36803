// 替身: DataEye 的结构体基类, 交给 tars-core 的 TarsStructBase 编解码
package com.dataeye.b;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public abstract class f extends TarsStructBase {
	public abstract void a(c input);

	public abstract void a(e output);

	@Override
	public void readFrom(TarsInputStream input) {
		a(new c(input));
	}

	@Override
	public void writeTo(TarsOutputStream output) {
		a((e) output);
	}
}
