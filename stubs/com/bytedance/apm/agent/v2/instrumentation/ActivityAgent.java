// Stand-in for ByteDance APM ActivityAgent (vendor repository only, not on Maven Central): build-time trace hook, a no-op here.
package com.bytedance.apm.agent.v2.instrumentation;

public class ActivityAgent {

    public static void onTrace(String className, String method, boolean start) {
    }
}
