// Stand-in for ByteDance APM OkHttp3Instrumentation (vendor repository only, not on Maven Central): builds the client unchanged.
package com.bytedance.apm.agent.instrumentation;

import okhttp3.OkHttpClient;

public class OkHttp3Instrumentation {

    public static OkHttpClient build(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
