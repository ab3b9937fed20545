// Stand-in for the PermissionsDispatcher 3.x runtime (permissions.dispatcher, not served on Maven
// Central): the pending request handed to an @OnShowRationale method.
package permissions.dispatcher;

public interface PermissionRequest {

    /** Asks the system for the permissions again. */
    void proceed();

    /** Gives up; the @OnPermissionDenied method runs. */
    void cancel();
}
