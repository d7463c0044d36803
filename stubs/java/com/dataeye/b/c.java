// 替身: DataEye 的标签流读取, 交给 tars-core 的 TarsInputStream
package com.dataeye.b;

import com.qq.tars.protocol.tars.TarsInputStream;

public final class c {
	private final TarsInputStream input;

	public c(TarsInputStream input) {
		this.input = input;
		input.setServerEncoding("UTF-8"); //与 e 写入时的编码一致
	}

	public byte a(byte value, int tag, boolean required) {
		return input.read(value, tag, required);
	}

	public int a(int value, int tag, boolean required) {
		return input.read(value, tag, required);
	}

	public long a(long value, int tag, boolean required) {
		return input.read(value, tag, required);
	}

	public String a(int tag, boolean required) {
		return input.readString(tag, required);
	}

	// 结构体, 或以首元素为原型的列表
	public Object a(Object prototype, int tag, boolean required) {
		return input.read(prototype, tag, required);
	}
}
