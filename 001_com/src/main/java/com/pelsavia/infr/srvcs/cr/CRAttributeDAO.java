/*
 * Declares persistence for CRAttribute records: deleting, saving, updating and loading by guid,
 * querying with raw SQL with or without parameters, reading master definitions, and looking up
 * project, user and author values.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.dao.CRDAOException;

import java.util.List;
import java.util.Map;

public interface CRAttributeDAO {

    /**
     * Removes every attribute of a guid, while deleteAttribute below removes only the one for a
     * given definition.
     */
    public boolean deleteAttributes(String guid) throws CRDAOException;

    public boolean deleteAttribute(String guid, AttributeMaster attribute)
    throws CRDAOException;

    /**
     * Keyed by Integer, the same type as AttributeMaster ids.
     */
    public Map<Integer, AttributeMaster> getMasterAttributes() throws CRDAOException;

    public List<CRAttribute> search(String sql, String[] params) throws CRDAOException;

    public boolean saveAttributes(List<CRAttribute> attrs) throws CRDAOException;

    public List<CRAttribute> loadAllAttributes(String guid) throws CRDAOException;

    public boolean updateAttributes(List<CRAttribute> attrs) throws CRDAOException;

    public List<CRAttribute> search(String sql) throws CRDAOException;

    public void init(UCRSession session) throws CRDAOException;
    
    public String getProjectName(Integer contentId) throws CRDAOException; 

    public CRAttribute loadAttribute(String guid, String attributeName) throws CRDAOException;

    /**
     * Overload that also receives the guid the listed values belong to.
     */
    boolean saveAttributes(List<CRAttribute> listValues, String guid) throws CRDAOException;

    public String getUserId(String uuid) throws CRDAOException;

    public String getAuthorId(String uuid) throws CRDAOException;

}
