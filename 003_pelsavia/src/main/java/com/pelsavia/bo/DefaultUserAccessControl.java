package com.pelsavia.bo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A user access control to be used in Phoenix applications
 * where no advanced security model is required.
 */
public class DefaultUserAccessControl implements Serializable
{

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3338696759257710716L;

    private String                m_userId;
    private boolean               m_isSuperUser;
    private Set<String>           m_globalPrivileges;

    /**
     * Creates an access control for the given user with no global privileges.
     */
    public DefaultUserAccessControl(String userId, boolean isSuperUser)
    {
        // userId must not be null, since hashCode, equals and writeObject all dereference it.
        m_userId = userId;
        m_isSuperUser = isSuperUser;
        m_globalPrivileges = new HashSet<String>();
    }

    /**
     * Returns whether this UserAccessControl is for a super user.
     * 
     * @return boolean <code>true</code> if current UserAccessControl is for a
     *         super user
     */
    public boolean isSuperUser()
    {
        return m_isSuperUser;
    }

    /**
     * Returns the id for this UserAccessControl.
     * 
     * @return String the id for this UserAccessControl
     */
    public String getUserId()
    {
        return m_userId;
    }

    /**
     * Returns the set of global user privileges.
     * 
     * @return Set the global user privileges.
     */
    protected Set<String> getGlobalPrivileges()
    {
        // Returns the live set, not a copy, so a subclass adding or removing through it changes
        // this object's privileges.
        return m_globalPrivileges;
    }

    /**
     * @param superUser if user is a super user.
     */
    public void setSuperUser(boolean superUser)
    {
        m_isSuperUser = superUser;
    }
    
    /**
     * Adds a global user priv.
     * 
     * @param userPrivilegeId The id of the global user priv.
     */
    public void addGlobalPrivilege(String userPrivilegeId)
    {
        m_globalPrivileges.add(userPrivilegeId);
    }

    /**
     * Determines whether or not the supplied import privilege exists in the set
     * of global privileges for this UserAccessControl.
     * 
     * @param privID -
     *            the global import privilege id being checked
     * @return boolean <code>true</code> is the supplied global import
     *         privilege is present, <code>false</code> otherwise
     */
    public boolean hasImportGlobalPrivilege(String privID)
    {
        // Unlike hasGlobalPrivilege, this ignores the super-user flag, so a super user whose set
        // lacks the id gets false.
        return getGlobalPrivileges().contains(privID);
    }

    /**
     * Determines if this <code>UserAccessControl</code> object has the given
     * global privilege.
     * 
     * @param globalPriv -
     *            the global privilege to check
     * @return boolean <code>true</code> if this <code>UserAccessControl</code>
     *         object has the given global privilege, <code>false</code>
     *         otherwise
     */
    public boolean hasGlobalPrivilege(String globalPriv)
    {
        return isSuperUser() || getGlobalPrivileges().contains(globalPriv);
    }
    
    /**
     * Determines if this <code>UserAccessControl</code> object has any global
     * privileges.
     * 
     * @return boolean <code>true</code> if this <code>UserAccessControl</code>
     *         object has any global privileges, <code>false</code> otherwise
     */
    public boolean hasGlobalPrivileges()
    {
        return m_isSuperUser || !m_globalPrivileges.isEmpty();
    }    
    
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Identity is the user id alone. Two instances for the same user are equal even if their
        // super-user flag or privileges differ, so a HashSet keeps only one of them.
        return m_userId.hashCode();
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        if (o instanceof DefaultUserAccessControl)
        {
            DefaultUserAccessControl that = (DefaultUserAccessControl)o;
            return m_userId.equals(that.m_userId);
        }
        return false;
    }    

    /**
     * Fields are written in a fixed order (id, flag, count, then each privilege) that readObject
     * must read back identically. writeUTF throws for a null value or a string over 65535 bytes of
     * modified UTF-8.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        oos.writeUTF(m_userId);
        oos.writeBoolean(m_isSuperUser);
        oos.writeInt(m_globalPrivileges.size());
        for (String priv : m_globalPrivileges) {
            oos.writeUTF(priv);
        }
    }
    private void readObject(ObjectInputStream ois) throws IOException
    {        
        m_userId = ois.readUTF();
        m_isSuperUser = ois.readBoolean();
        // No defaultReadObject call is made, so the set must be created here. A zero or negative
        // count leaves it empty.
        m_globalPrivileges = new HashSet<String>();
        int sz = ois.readInt();
        for (int i = 0; i < sz; i++) {
            m_globalPrivileges.add(ois.readUTF());
        }

    }    
}
