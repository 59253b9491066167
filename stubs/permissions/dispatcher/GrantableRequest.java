/*
 * Stand-in for PermissionsDispatcher 3.x's GrantableRequest (not served): a pending request that is carried out
 * once the permission is granted.
 */
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
