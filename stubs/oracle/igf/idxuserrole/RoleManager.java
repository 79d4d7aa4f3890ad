// Stand-in for Oracle IDM's user/role API role manager (oracle.igf.idxuserrole), handed out by UserRoleManager; no members are called by the built code.
package oracle.igf.idxuserrole;

public interface RoleManager
{
}
