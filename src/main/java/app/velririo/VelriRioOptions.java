/*
 * Deprecated callback interface with a single no-argument configure hook.
 */
package app.velririo;

@Deprecated
public interface VelriRioOptions {
    void configure();
}
