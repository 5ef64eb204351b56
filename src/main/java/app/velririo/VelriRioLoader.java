/*
 * Loads a deprecated module by class name through reflection: it finds the class, calls its
 * no-argument constructor and checks that the result implements VelriRio. Every failure surfaces
 * as an unchecked exception.
 */
package app.velririo;

import androidx.appcompat.app.p_2;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class VelriRioLoader {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static VelriRio loadModule(String className) {
        Class<?> clazz;
        Object module;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            // throwInstantiationError always throws, so the throw that follows never runs. It is
            // there so the compiler can see that module is assigned after the try.
            throwInstantiationError(clazz, e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            throw new RuntimeException(e);
        }

        // A class that loads and constructs but does not implement VelriRio is rejected here.
        if (!(module instanceof VelriRio)) {
            throw new RuntimeException(p_2.i("Expected instanceof GlideModule, but found: ", module));
        }
        return (VelriRio) module;
    }

    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException(
                "Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
