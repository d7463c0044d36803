/*
 * Serializes and deserializes a flat record of thirty fields through a matched pair of numbered
 * calls: the read method fills every field from the input by number, and the write method emits
 * the same numbers in the same ascending order. Numbers 0 to 15 and 20 to 29 are used, and 16 to
 * 19 are skipped on both sides, so a field's number must be changed in both methods together.
 * Object and list fields start as null and strings as empty. The writer leaves out any null
 * reference field but always writes the primitive ones.
 */
package com.dataeye.a;

import java.util.ArrayList;

public final class e extends com.dataeye.b.f implements Cloneable {
    public byte a = 8;
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public int f = 0;
    public int g = 0;
    public int h = 0;
    public String i = "";
    public String j = "";
    public String k = "";
    public String l = "";
    public int m = 0;
    public l n = null;
    public ArrayList o = null;
    public ArrayList p = null;
    public ArrayList q = null;
    public String r = "";
    public ArrayList s = null;
    public String t = "";
    public ArrayList u = null;
    public String v = "";
    public long w = 0L;
    public String x = "341201002";
    public f y = null;
    public ArrayList z = null;

    @Override
    public void a(com.dataeye.b.c input) {
        // Primitive reads pass the field's current value along with its number. Only numbers 0 to
        // 3 pass true, and those same four are the ones written without a null check.
        this.a = input.a(this.a, 0, true);
        this.b = input.a(1, true);
        this.c = input.a(2, true);
        this.d = input.a(3, true);
        this.e = input.a(4, false);
        this.f = input.a(this.f, 5, false);
        this.g = input.a(this.g, 6, false);
        this.h = input.a(this.h, 7, false);
        this.i = input.a(8, false);
        this.j = input.a(9, false);
        this.k = input.a(10, false);
        this.l = input.a(11, false);
        this.m = input.a(this.m, 12, false);
        // Object reads pass a fresh instance as the first argument and cast the returned object
        // back to the field's type.
        this.n = (l) input.a(new l(), 13, false);

        // Each list read passes a one-element list holding a fresh element instance and replaces
        // the field with the returned list. A new list is built for every read, so no two fields
        // share one.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new j());
        this.o = (ArrayList) input.a(arrayList, 14, false);

        arrayList = new ArrayList();
        arrayList.add(new k());
        this.p = (ArrayList) input.a(arrayList, 15, false);

        arrayList = new ArrayList();
        arrayList.add(new i());
        this.q = (ArrayList) input.a(arrayList, 20, false);
        this.r = input.a(21, false);

        arrayList = new ArrayList();
        arrayList.add(new h());
        this.s = (ArrayList) input.a(arrayList, 22, false);
        this.t = input.a(23, false);

        arrayList = new ArrayList();
        arrayList.add(new g());
        this.u = (ArrayList) input.a(arrayList, 24, false);
        this.v = input.a(25, false);
        this.w = input.a(this.w, 26, false);
        // The default string of x holds only until a read assigns this field.
        this.x = input.a(27, false);
        this.y = (f) input.a(new f(), 28, false);

        arrayList = new ArrayList();
        arrayList.add(new b());
        this.z = (ArrayList) input.a(arrayList, 29, false);
    }

    @Override
    public void a(com.dataeye.b.e output) {
        output.b(this.a, 0);
        output.a(this.b, 1);
        output.a(this.c, 2);
        output.a(this.d, 3);
        // Reference fields are written only when non-null. After a read that left e null, number 4
        // is absent from the output while number 5 is still written.
        if (this.e != null) {
            output.a(this.e, 4);
        }
        output.a(this.f, 5);
        output.a(this.g, 6);
        output.a(this.h, 7);
        if (this.i != null) {
            output.a(this.i, 8);
        }
        if (this.j != null) {
            output.a(this.j, 9);
        }
        if (this.k != null) {
            output.a(this.k, 10);
        }
        if (this.l != null) {
            output.a(this.l, 11);
        }
        output.a(this.m, 12);
        if (this.n != null) {
            output.a(this.n, 13);
        }
        if (this.o != null) {
            output.a(this.o, 14);
        }
        if (this.p != null) {
            output.a(this.p, 15);
        }
        if (this.q != null) {
            output.a(this.q, 20);
        }
        if (this.r != null) {
            output.a(this.r, 21);
        }
        if (this.s != null) {
            output.a(this.s, 22);
        }
        if (this.t != null) {
            output.a(this.t, 23);
        }
        if (this.u != null) {
            output.a(this.u, 24);
        }
        if (this.v != null) {
            output.a(this.v, 25);
        }
        output.a(this.w, 26);
        if (this.x != null) {
            output.a(this.x, 27);
        }
        if (this.y != null) {
            output.a(this.y, 28);
        }
        if (this.z != null) {
            output.a(this.z, 29);
        }
    }
}
