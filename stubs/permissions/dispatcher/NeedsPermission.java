// Stand-in for the PermissionsDispatcher 3.x runtime (permissions.dispatcher, not served on Maven
// Central). The dispatcher classes the annotation processor would generate are in the project's
// sources, so no processor runs and this annotation only documents the method.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method that runs once the permissions are granted.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    /**
     * Only value is declared; the library's annotation also has a maxSdkVersion element, which
     * this stub lacks.
     */
    String[] value();
}
