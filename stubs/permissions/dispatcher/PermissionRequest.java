/*
 * Stand-in for PermissionsDispatcher 3.x's PermissionRequest (not served): a pending request that a rationale
 * dialog goes on with or cancels.
 */
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
