package com.pelsavia.ucr;

import com.pelsavia.ucr.securefiles.SecureFilesRepository;

/**
 * Hands out the repository and a fresh session for a repository type. The database-backed types
 * (Oracle Database and Object Storage, whose document bytes the DAO sends to the object store) have
 * an implementation here; the external servers (WebCenter Content, SharePoint, CMIS) have none.
 */
public class UCRRepositoryFactory {

    /**
     * Both database-backed types share one implementation. Any other type, or null, fails with
     * UCRFeatureNotSupportedException.
     */
    public UniversalContentRepository createRepository(RepositoryType type) throws UniversalContentRepositoryException {
        if (type == RepositoryType.ORACLEDATABASE || type == RepositoryType.OBJECTSTORE) {
            return new SecureFilesRepository();
        }
        throw new UCRFeatureNotSupportedException("No repository implementation for type " + type);
    }

    /**
     * Every session starts blank whatever the type; the caller sets the user and the properties.
     */
    public UCRSession createSession(RepositoryType type) {
        UCRSession session = new UCRSession();
        return session;
    }
}
