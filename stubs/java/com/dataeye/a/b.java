// 替身: DataEye 的上报子结构体 (e 不使用其成员, 故为空结构体)
package com.dataeye.a;

public final class b extends com.dataeye.b.f {
	@Override
	public void a(com.dataeye.b.c input) {
	}

	@Override
	public void a(com.dataeye.b.e output) {
	}
}
