/*
 * Checks the record e against the stream stubs. Values written to com.dataeye.b.e come back after
 * the same bytes are read through c. A read of hand-written tags throws while tag 3 is absent and
 * succeeds once it is added, leaving the preset f and w and the null n untouched.
 */
package com.dataeye.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dataeye.b.c;
import com.qq.tars.protocol.tars.TarsInputStream;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ETest {
	/**
	 * Returns the record it was given, so a test can preset fields and see which ones the read
	 * changed.
	 */
	private static e read(com.dataeye.b.e output, e record) {
		record.a(new c(new TarsInputStream(output.toByteArray())));
		return record;
	}

	@Test
	public void writtenRecordReadsBack() {
		final e record = new e();
		record.a = 3;
		record.b = "应用";
		record.d = "d";
		record.f = 5;
		record.n = new l();
		record.o = new ArrayList(Arrays.asList(new j(), new j()));
		record.w = 1234567890123L;
		final com.dataeye.b.e output = new com.dataeye.b.e();
		record.a(output);
		final e back = read(output, new e());
		assertEquals(3, back.a);
		assertEquals("应用", back.b);
		assertEquals("d", back.d);
		assertEquals(5, back.f);
		assertTrue(back.n instanceof l);
		assertEquals(2, back.o.size());
		assertTrue(back.o.get(1) instanceof j);
		assertEquals(1234567890123L, back.w);
		// The test never sets x, so this checks the value the record holds after the round trip.
		assertEquals("341201002", back.x);
	}

	@Test
	public void absentOptionalFieldsKeepDefaultsAndAbsentRequiredFieldFails() {
		final com.dataeye.b.e output = new com.dataeye.b.e();
		output.b((byte) 1, 0);
		output.a("b", 1);
		output.a("c", 2);
		final e record = new e();
		record.f = 9;
		record.w = 7L;
		assertThrows(RuntimeException.class, () -> read(output, record));
		output.a("d", 3);
		final e back = read(output, record);
		assertEquals("d", back.d);
		assertEquals(9, back.f);
		assertEquals(7L, back.w);
		assertNull(back.n);
	}
}
