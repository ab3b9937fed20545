// Stand-in for the PermissionsDispatcher 3.x runtime (permissions.dispatcher, not served on Maven
// Central): a pending request that can also run the guarded method once granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {

    /** Runs the @NeedsPermission method with the arguments it was called with. */
    void grant();
}
