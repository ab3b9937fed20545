// Stand-in for the PermissionsDispatcher 3.x runtime (permissions.dispatcher, not served on Maven
// Central). Marks a class whose *PermissionsDispatcher companion is in the project's sources (no
// annotation processor runs).
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
