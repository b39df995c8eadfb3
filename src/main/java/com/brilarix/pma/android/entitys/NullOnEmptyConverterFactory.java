package com.brilarix.pma.android.entitys;

import c.f;
import c.u;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.al;

public class NullOnEmptyConverterFactory extends f.a_2 {
	@Override
	public f<al, ?> responseBodyConverter(Type type, Annotation[] annotations, u retrofit) {
		final f delegate = retrofit.a(this, type, annotations);
		return new f<al, Object>() {
			@Override
			public Object convert(al body) throws IOException {
				// A declared length of 0 returns a single-space string without calling the
				// delegate. An unknown length (-1) still goes to the delegate.
				if (body.contentLength() == 0) return " ";
				return delegate.convert(body);
			}
		};
	}
}
