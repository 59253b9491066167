/*
 * A public class declared with an empty body and no members.
 */
package smart.p0000.module.person.ota;

public class SoftVersionManager {
}
