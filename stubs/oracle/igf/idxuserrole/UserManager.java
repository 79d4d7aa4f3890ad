// Stand-in for Oracle IDM's user/role API user manager (oracle.igf.idxuserrole), handed out by UserRoleManager; no members are called by the built code.
package oracle.igf.idxuserrole;

public interface UserManager
{
}
