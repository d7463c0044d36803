// 替身: DataEye 的标签流写入, 交给 tars-core 的 TarsOutputStream
package com.dataeye.b;

import com.qq.tars.protocol.tars.TarsOutputStream;

public class e extends TarsOutputStream {
	public void b(byte value, int tag) {
		write(value, tag);
	}

	// 整数, 字符串, 结构体与列表
	public void a(Object value, int tag) {
		write(value, tag);
	}
}
