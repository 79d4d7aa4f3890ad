/*
 * Writes calendar elements. writeFields outputs a UID and a name only when those fields were
 * requested, then marks every calendar as a base calendar with no parent. Calendar object ids
 * above maxFieldSize are swapped for sequential numbers held in the inherited bucketTypeMap and
 * indentSize, so a repeated id gets the same UID. Names pass through the facilitator's
 * CommonMappingsDelegate before they are written.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.prm2msp.mappings.CommonMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.writers.base.CalendarBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class CalendarWriter extends CalendarBaseWriter
{

    /**
     * Obtained from the facilitator at construction and used only to clean calendar names.
     */
    private CommonMappingsDelegate commonMappingsDelegate = null; 
    
    public CalendarWriter(ProjectExportFacilitator pef)
    {
        super(pef);
        this.commonMappingsDelegate = pef.getCommonMappingsDelegate();
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "Calendar";
    }

    @Override
    protected String getElementName()
    {
        return "Calendar";
    }    
    
    @Override
    protected void writeFields( PrintStream ps, BusinessObject bo, Set<String> fields,
                                int iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Assumes bo is a Calendar; any other type fails here with a ClassCastException.
        Calendar calendar = (Calendar)bo;
        String strPadding = getSpacing2(iSpacingMultiple);

        // Output each field only if it is in the fields list.
        if (fields.contains( "ObjectId" ) )
        {
            int calendarId = calendar.getObjectId().toInteger();
            
            // Ids above the limit are replaced by sequentially assigned ones.
            if ( calendarId > maxFieldSize )
            {
                // The first time an oversized id is seen, it takes the current indentSize, which
                // then advances; a repeat reuses its stored value. Example: if indentSize is 5,
                // ids A, then B, then A become UIDs 5, 6 and 5, leaving indentSize at 7.
                if ( !bucketTypeMap.containsKey( calendarId ) )
                {
                    bucketTypeMap.put( calendarId, indentSize );
                    
                    calendarId = indentSize;
                    indentSize++;
                }
                else
                    calendarId = bucketTypeMap.get( calendarId );
            }
            writeIntElement( ps, strPadding, "UID", calendarId, lineSeparator);
        }
        // The name is passed through replaceInvalidCharacters with an argument of 1 before it is
        // written.
        if (fields.contains( "Name" ) )
            writeStringElement( ps, strPadding, "Name", commonMappingsDelegate.replaceInvalidCharacters(calendar.getName(), 1), lineSeparator);

        // Written whatever fields were requested, so every calendar appears as a base calendar
        // with BaseCalendarUID -1.
        writeIntElement( ps, strPadding, "IsBaseCalendar", 1, lineSeparator);
        writeIntElement( ps, strPadding, "BaseCalendarUID", -1, lineSeparator);
    }

    private static final String[] calendarFields = 
    {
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
        "ProjectObjectId",
        "Type",
    };

    public String[] getFields()
    {
        int iNumFields = calendarFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(calendarFields, 0, fields, 0, iNumFields);
        return fields;
    }
        
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < calendarFields.length; i++)
            hs.add(calendarFields[i]);
        return hs;
    }   
    
    /**
     * No calendar fields are ignored.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[0];
    }

}
