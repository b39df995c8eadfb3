package com.brilarix.pma.android.entitys;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class NullOnEmptyConverterFactory extends Converter.Factory {
	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
		return new Converter<ResponseBody, Object>() {
			@Override
			public Object convert(ResponseBody body) throws IOException {
				// A declared length of 0 returns a single-space string for String results and
				// null for other types, without calling the delegate. An unknown length (-1)
				// still goes to the delegate.
				if (body.contentLength() == 0) return type == String.class ? " " : null;
				return delegate.convert(body);
			}
		};
	}
}
