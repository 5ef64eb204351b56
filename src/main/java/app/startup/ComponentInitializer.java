package app.startup;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.TraceState;

/**
 * Creates components together with their dependencies and caches the created instances.
 */
public final class ComponentInitializer {

  public static volatile ComponentInitializer instance;
  public static final Object lock = new Object();

  public final Context appContext;

  public final HashSet<Class<?>> initializing;

  /** A lookup of instances of components by the Class objects used to initialize them. */
  public final HashMap<Class<?>, Object> components;

  public ComponentInitializer(Context context) {
    appContext = context.getApplicationContext();
    initializing = new HashSet<>();
    components = new HashMap<>();
  }

  @SuppressWarnings("unchecked")
  public final Object initialize(Class<?> componentFactoryClass, HashSet<Class<?>> initializing) {
    synchronized (lock) {
      boolean traceEnabled = TraceState.isEnabled();
      try {
        if (traceEnabled) {
          Trace.beginSection(componentFactoryClass.getSimpleName());
        }

        // A class already in the set was reached again while its own dependencies were still being
        // built.
        if (initializing.contains(componentFactoryClass)) {
          throw new IllegalStateException(
                  String.format("Cannot initialize %s. Cycle detected.", componentFactoryClass.getName()));
        }

        Object component;
        if (!components.containsKey(componentFactoryClass)) {

          // mark the requested component as in progress before its
          // dependencies are initialized, so that a cycle in the
          // initialization interdependencies is detected
          initializing.add(componentFactoryClass);

          // The factory needs an accessible no-argument constructor. Any failure, including a
          // cycle found deeper down, surfaces as InitializationException, possibly wrapped once
          // per nesting level.
          try {
            // use a default no-args constructor and create
            // the component class to be initialized
            ComponentFactory componentFactory = (ComponentFactory) componentFactoryClass
                    .getDeclaredConstructor()
                    .newInstance();

            List<Class<?>> dependencies = componentFactory.dependencies();
            if (!dependencies.isEmpty()) {
              for (Class<?> dependency : dependencies) {
                if (!components.containsKey(dependency)) {
                  initialize(dependency, initializing);
                }
              }
            }

            // Create runs only after every dependency is in the cache.
            component = componentFactory.create(appContext);

            // The mark is cleared only on success, and the result is then cached so later calls
            // skip creation.
            initializing.remove(componentFactoryClass);
            components.put(componentFactoryClass, component);
          } catch (Throwable e) {
            throw new InitializationException(e);
          }
        } else {
          component = components.get(componentFactoryClass);
        }

        return component;
      } finally {
        Trace.endSection();
      }
    }
  }
}
