package com.pelsavia.ucr.dao;

import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRSession;

import java.util.List;
import java.util.Map;

/**
 * The attribute store of the content repository: attributes kept per content guid, and the folder
 * of a project.
 */
public interface CRDAO {
    void init(UCRSession session) throws CRDAOException;

    Map<Integer, AttributeMaster> getMasterAttributes() throws CRDAOException;

    /**
     * Removes every attribute kept for the guid.
     */
    boolean deleteAttributes(String guid) throws CRDAOException;

    boolean deleteAttribute(String guid, AttributeMaster attribute) throws CRDAOException;

    /**
     * Matches items whose named attribute has any of the given values.
     */
    List<CRAttribute> search(String attributeName, String[] values) throws CRDAOException;

    /**
     * Every attribute kept for one item.
     */
    List<CRAttribute> search(String guid) throws CRDAOException;

    boolean saveAttributes(List<CRAttribute> attributes) throws CRDAOException;

    boolean updateAttributes(List<CRAttribute> attributes) throws CRDAOException;

    UCRFolder getProjectFolder(String projectId) throws CRDAOException;
}
