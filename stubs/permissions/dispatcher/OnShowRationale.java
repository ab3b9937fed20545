// Stand-in for the PermissionsDispatcher 3.x runtime (permissions.dispatcher, not served on Maven
// Central). The dispatcher classes the annotation processor would generate are in the project's
// sources, so no processor runs and this annotation only documents the method.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method that explains why the permissions are needed; it gets the PermissionRequest to proceed() or cancel().
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    String[] value();
}
