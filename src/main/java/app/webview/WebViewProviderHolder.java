/*
 * Builds the drop-data provider source once, when the class initialises, and publishes it in
 * factory. It asks ImageLoader for an invocation handler and, when one exists, wraps it in a
 * dynamic proxy implementing WebViewProviderFactoryBoundaryInterface. It then adapts that proxy
 * through ProviderFactoryAdapter, or uses CompatHelper when a class is not found.
 */
package app.webview;

import app.adapter.ProviderFactoryAdapter;

import app.boundary.ParcelListHelper;

import app.codec.ImageLoader;

import app.compat.CompatHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final DropDataProviderSource factory;

    static {
        DropDataProviderSource source;
        try {
            InvocationHandler handler = ImageLoader.getProviderFactoryHandler();
            WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = null;
            // When no handler is returned, the adapter receives null instead of a proxy.
            if (handler != null) {
                ClassLoader classLoader = ParcelListHelper.class.getClassLoader();
                Class[] interfaces = {WebViewProviderFactoryBoundaryInterface.class};
                webViewProviderFactoryBoundaryInterface = WebViewProviderFactoryBoundaryInterface.class.cast(Proxy.newProxyInstance(classLoader, interfaces, handler));
            }
            source = new ProviderFactoryAdapter(18, webViewProviderFactoryBoundaryInterface);
        } catch (IllegalAccessException e) {
            // Rethrowing from a static initializer surfaces as ExceptionInInitializerError, and
            // later uses of this class then fail with NoClassDefFoundError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // Falls back to the compat provider when the class is missing.
            source = new CompatHelper();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        // Assigned exactly once on every path that completes, which the final field requires.
        factory = source;
    }
}
