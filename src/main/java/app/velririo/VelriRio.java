/*
 * Deprecated type joining LegacyComponentRegistry and VelriRioOptions; VelriRioLoader.loadModule
 * returns it.
 */
package app.velririo;

@Deprecated
public interface VelriRio extends LegacyComponentRegistry, VelriRioOptions { }
