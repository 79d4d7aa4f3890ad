package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.client.Projwbs;

/**
 * Security checks for adding content repository items at project level.
 */
public interface ICRProjectLevelAccessControllable
{
    boolean canAddProjectLevelFolder(String wbsId, PSessionCommands session) throws PhoenixException;

    /**
     * One check serves documents and templates; isTemplate tells which kind is being added.
     */
    boolean canAddProjectLevelDocumentOrTemplate(Projwbs project, PSessionCommands session, boolean isTemplate)
            throws PhoenixException;
}
