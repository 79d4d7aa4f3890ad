/*
 * Writes the properties of a Calendar business object as XML child elements by overriding four
 * hooks of the inherited exporter: the element name, the body writer and the two field lists.
 * getExportFields offers every name in the fieldNames table. writeBody then emits only the names
 * found in the set it is given, in its own fixed order. Each property goes to the caller's
 * PrintStream with the caller's padding, through the inherited writeElement, writeNilElement or
 * writeElementOrNil helpers.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The class exports a BO object from a BO package to xml
 */

public class CalendarExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.CalendarExporter
{
	/**
	 * Constructor.
	 */
    public CalendarExporter(Session session, ExportContext context)
	{
		// The session and context go straight to the base constructor; this class declares no
		// instance fields that would need setting up.
		super(session, context);
	}
	
    @Override
    protected String getElementName()
    {
		// A constant tag for every Calendar, whatever properties the object holds.
		return "Calendar";
    }

    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> set,
                             String sPad)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The caller must pass a Calendar; any other BusinessObject fails this cast before
        // anything is written.
        Calendar xmlobject=(Calendar)bo;


        // Every block is guarded by set membership, so output follows the order of these blocks,
        // not the set's order. For example, the set {"Name","CreateUser"} writes CreateUser first,
        // then Name. A name in the set that matches no block is skipped without error.
        if(set.contains("BaseCalendarObjectId")) 
        { 
            // Properties that can be unset are tested with isNull first, so an explicit nil
            // element is written without calling the getter.
            if(xmlobject.isNull("BaseCalendarObjectId")) 
                writeNilElement(ps, sPad, "BaseCalendarObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "BaseCalendarObjectId", xmlobject.getBaseCalendarObjectId(), lineSeparator); 
        }
        if(set.contains("CreateDate")) 
        { 
            // A date passes through formatDate only after isNull reports it as set, so formatDate
            // never sees an unset CreateDate.
            if(xmlobject.isNull("CreateDate")) 
                writeNilElement(ps, sPad, "CreateDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "CreateDate", formatDate(xmlobject.getCreateDate()), lineSeparator); 
        }
        if(set.contains("CreateUser")) 
        { 
            // Text properties skip the isNull test and hand the getter's result straight to
            // writeElementOrNil.
            writeElementOrNil(ps, sPad, "CreateUser", xmlobject.getCreateUser(), lineSeparator); 
        }
        if(set.contains("HoursPerDay")) 
        { 
            // The hour totals have no isNull test, so their getters are called whenever the field
            // is requested.
            writeElement(ps, sPad, "HoursPerDay", xmlobject.getHoursPerDay(), lineSeparator); 
        }
        if(set.contains("HoursPerMonth")) 
        { 
            writeElement(ps, sPad, "HoursPerMonth", xmlobject.getHoursPerMonth(), lineSeparator); 
        }
        if(set.contains("HoursPerWeek")) 
        { 
            writeElement(ps, sPad, "HoursPerWeek", xmlobject.getHoursPerWeek(), lineSeparator); 
        }
        if(set.contains("HoursPerYear")) 
        { 
            writeElement(ps, sPad, "HoursPerYear", xmlobject.getHoursPerYear(), lineSeparator); 
        }
        if(set.contains("IsBaseline")) 
        { 
            if(xmlobject.isNull("IsBaseline")) 
                writeNilElement(ps, sPad, "IsBaseline", lineSeparator); 
	    else 
                writeElement(ps, sPad, "IsBaseline", xmlobject.getIsBaseline(), lineSeparator); 
        }
        if(set.contains("IsDefault")) 
        { 
            writeElement(ps, sPad, "IsDefault", xmlobject.getIsDefault(), lineSeparator); 
        }
        if(set.contains("IsPersonal")) 
        { 
            writeElement(ps, sPad, "IsPersonal", xmlobject.getIsPersonal(), lineSeparator); 
        }
        if(set.contains("IsTemplate")) 
        { 
            writeElement(ps, sPad, "IsTemplate", xmlobject.getIsTemplate(), lineSeparator); 
        }
        if(set.contains("LastUpdateDate")) 
        { 
            if(xmlobject.isNull("LastUpdateDate")) 
                writeNilElement(ps, sPad, "LastUpdateDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "LastUpdateDate", formatDate(xmlobject.getLastUpdateDate()), lineSeparator); 
        }
        if(set.contains("LastUpdateUser")) 
        { 
            writeElementOrNil(ps, sPad, "LastUpdateUser", xmlobject.getLastUpdateUser(), lineSeparator); 
        }
        if(set.contains("Name")) 
        { 
            writeElementOrNil(ps, sPad, "Name", xmlobject.getName(), lineSeparator); 
        }
        if(set.contains("ObjectId")) 
        { 
            writeElement(ps, sPad, "ObjectId", xmlobject.getObjectId(), lineSeparator); 
        }
        if(set.contains("ProjectId")) 
        { 
            writeElementOrNil(ps, sPad, "ProjectId", xmlobject.getProjectId(), lineSeparator); 
        }
        if(set.contains("ProjectObjectId")) 
        { 
            if(xmlobject.isNull("ProjectObjectId")) 
                writeNilElement(ps, sPad, "ProjectObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "ProjectObjectId", xmlobject.getProjectObjectId(), lineSeparator); 
        }
        if(set.contains("Type")) 
        { 
            // The element carries the description text of the value returned by getType, not the
            // value itself.
            writeElement(ps, sPad, "Type", xmlobject.getType().getDescription(), lineSeparator); 
        }
    }

    /**
     * Every name here has a matching block in writeBody. A new property must be added in both
     * places, or getExportFields will offer it while writeBody never writes it.
     */
    private static final String[]
    fieldNames={
        "BaseCalendarObjectId",
        "CreateDate",
        "CreateUser",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsBaseline",
        "IsDefault",
        "IsPersonal",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Type"
    };


    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {   
        /*
         * Returns the set of fields to export.
         */
        Set<String> hs=new HashSet<String>();

        // A fresh HashSet is built on each call, so a caller may change it without touching
        // fieldNames or other callers' sets. Its iteration order does not matter, because
        // writeBody fixes the output order.
        for(int i=0;i<fieldNames.length;i++)
        {
            hs.add(fieldNames[i]);
        }

        return hs;
    }

    @Override
    protected String[] getIgnoredFields() 
    {
        /* Fields to leave out of the export; none for this object */
        return new String[] {};
    }

}
