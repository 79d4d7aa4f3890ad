/*
 * Writes a ProjectDeployment business object as XML elements, one per selected attribute, chosen
 * from five names. getExportFields hands out all five, and writeBody tests each against the
 * caller's field set in fixed alphabetical order. No attribute here gets an isNull branch: names
 * go to writeElementOrNil and object ids to writeElement.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectDeployment;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class ProjectDeploymentExporter extends AbstractPlainExporter 
{
    /**
     * The arguments go unchanged to the base constructor.
     */
    public ProjectDeploymentExporter(Session session, ExportContext context)
    {
        super(session, context);
    }


    @Override
    protected String getElementName()
    {
        return "ProjectDeployment";
    }

    
    @Override
    protected void writeBody(PrintStream out, BusinessObject bo, 
        Set<String> fields, String strPadding) 
    throws ServerException, NetworkException, BusinessObjectException
    {
		// The cast throws ClassCastException if the object is not a ProjectDeployment.
		ProjectDeployment projectDeployment = (ProjectDeployment )bo;        
              
        //put all the fields in alphabetical order here
		if ( fields.contains("DeploymentName") )
		{
			writeElementOrNil(out, strPadding, "DeploymentName", projectDeployment.getDeploymentName(), lineSeparator);
		}
		if ( fields.contains("DeploymentObjectId") )
		{
			writeElement(out, strPadding, "DeploymentObjectId", projectDeployment.getDeploymentObjectId(), lineSeparator);
		}
		if ( fields.contains("ObjectId") )
		{
			writeElement(out, strPadding, "ObjectId", projectDeployment.getObjectId(), lineSeparator);
		}
		if ( fields.contains("ProjectObjectId") )
		{
			writeElement(out, strPadding, "ProjectObjectId", projectDeployment.getProjectObjectId(), lineSeparator);
		}
		if ( fields.contains("ProviderName") )
		{
			writeElementOrNil(out, strPadding, "ProviderName", projectDeployment.getProviderName(), lineSeparator);
		}

    }

    /**
     * A new empty array is returned per call, so nothing is marked nested.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // put names of all nested fields in this array
        return new String[]
        {
        
        };
    }

	/**
	 * Five names, with the same spelling and order as the tests in writeBody.
	 */
	private final static String[] fieldNames = new String []
	{
		"DeploymentName",
		"DeploymentObjectId",
		"ObjectId",
		"ProjectObjectId",
		"ProviderName"
	};

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built per call and holds 5 names, so callers can trim it without affecting
        // fieldNames.
        Set<String> hs = new HashSet<String>(); 
		for(int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
    }
}
