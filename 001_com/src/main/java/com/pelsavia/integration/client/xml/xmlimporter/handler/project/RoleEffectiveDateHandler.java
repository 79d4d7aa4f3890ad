/*
 * Import handler for records keyed by role and effective date, which narrows database candidates
 * by the role's database object id.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

public class RoleEffectiveDateHandler extends BaseImportHandler
{

    public RoleEffectiveDateHandler(XMLImporterContext importData) throws XMLImporterException
	{
		super(importData);
		setMatchRule("<MatchRule><And><Field>RoleObjectId</Field><Field>EffectiveDate</Field></And></MatchRule>");
	}
	
    @Override
	public String getFilterKey(Node fileNode) throws XMLImporterException
	{
        // The file's RoleObjectId is first translated to the Role's database id, so the filter
        // holds that id and not the value written in the file.
        ObjectId roleObjectId = getDbObjectId(fileNode, "Role", "RoleObjectId");
        return "RoleObjectId = " + roleObjectId;
	}
}
