package io.rx_cache.internal;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for RxCache (io.rx_cache, the RxJava 1 version; not served by any registry):
 * new RxCache.Builder().persistence(dir).using(Providers.class) returns an object of the providers
 * interface. The app's providers interface declares no methods, so the object only answers the
 * methods of Object.
 */
public class RxCache {
    private final File cacheDirectory;

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "toString":
                                return providers.getName() + " in " + cacheDirectory;
                            default:
                                throw new UnsupportedOperationException(method.getName());
                        }
                    }
                });
    }

    public static class Builder {

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(cacheDirectory);
        }
    }
}
