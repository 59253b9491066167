/*
 * Callback for reloading data; the full-day screen forwards sleep data through it.
 */
package smart.p0000.module.day;

public interface RefreshInterface {
  void refreshData();
}
