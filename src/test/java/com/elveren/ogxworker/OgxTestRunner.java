package com.elveren.ogxworker;

import com.elveren.ogxworker.server.ApiServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for the app's tests: starts the API server replacement once per JVM on a free loopback port,
 * points Config's base address and WeChat's OAuth address at it, and keeps the server's classes out of the sandbox so
 * every test talks to that one instance.
 */
public class OgxTestRunner extends RobolectricTestRunner {

    private static ApiServer server;

    public OgxTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer();
                server.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String address = "http://127.0.0.1:" + server.getPort() + "/";
            System.setProperty("ogx.server", address);
            System.setProperty("ogx.wechat", address);
        }
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.elveren.ogxworker.server")
                .doNotAcquireClass(OgxTestRunner.class.getName())
                .build();
    }
}
