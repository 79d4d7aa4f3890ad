// Stands in for the maker's OPSS IDM user/role API (oracle.igf.idxuserrole.RoleManager): the role manager UserRoleManager hands out; no member of it is called.
package oracle.igf.idxuserrole;

public interface RoleManager
{
}
