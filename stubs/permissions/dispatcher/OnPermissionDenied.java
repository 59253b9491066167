/*
 * Stand-in for PermissionsDispatcher 3.x's @OnPermissionDenied (not served). The dispatcher classes that its processor would
 * generate are in the tree already, so nothing reads this annotation at build or run time.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
    String[] value();
}
