package com.quanoto.xj.quanoto;

import com.quanoto.backend.LocalBackend;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import org.robolectric.RuntimeEnvironment;

/** One backend for the whole test JVM: HttpApi's first getInstance call fixes its base URL for every later call. */
public final class TestServer {

    private static LocalBackend backend;

    private TestServer() {
    }

    public static synchronized LocalBackend get() throws Exception {
        if (backend == null) {
            backend = new LocalBackend();
            backend.start();
            HttpApi.getInstance(RuntimeEnvironment.getApplication(), backend.url());
            HttpApi.getInstance(RuntimeEnvironment.getApplication(), backend.url(), true);
        }
        return backend;
    }
}
