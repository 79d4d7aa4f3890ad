/*
 * Writes a ResourceRate business object's fields as elements on a PrintStream for XML export,
 * under the element name "ResourceRate". writeBody walks sixteen field names in a fixed order and
 * writes only those the caller put in the fields set, so the output order does not depend on how
 * that set iterates. Values that may be null are tested with isNull and written as nil elements.
 * Dates go through formatDate, while the five price fields and the object id fields go through
 * writeElement. getExportFields returns the same sixteen names from fieldNames, and
 * getIgnoredFields returns none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to handle export of the Resource Rate business object.
 */

public class ResourceRateExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.ResourceRateExporter
{
    public ResourceRateExporter(Session session,
                                com.pelsavia.integration.client.xml.xmlexporter
            .ExportContext sc)
    {
        // Hands the session and export context to the base ResourceRate exporter; no state is kept
        // here.
        super(session, sc);
    }

    @Override
    protected String getElementName()
    {
        return "ResourceRate";
    }

    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> fields,
                             String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast throws ClassCastException for any business object that is not a ResourceRate.
        ResourceRate resourcerate = (ResourceRate) bo;


        // Each block runs only if the caller asked for that field. For a field set of
        // {"PricePerUnit3", "CreateUser"}, CreateUser is written first because its check comes
        // earlier. A null CreateDate becomes a nil element; otherwise the formatted date is
        // written.
        if (fields.contains("CreateDate"))
        {
        	if(resourcerate.isNull("CreateDate")) {
        		writeNilElement(ps, strPadding,  "CreateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "CreateDate",
	            		formatDate(resourcerate.getCreateDate()), lineSeparator);
        	}
        }
        // The user name is passed to writeElementOrNil as it is, with no isNull test.
        if (fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser",
                              resourcerate.getCreateUser(), lineSeparator);
        }

        // EffectiveDate is formatted and handed to writeElementOrNil with no isNull test before
        // it.
        if (fields.contains("EffectiveDate"))
        {
            writeElementOrNil(ps, strPadding, "EffectiveDate",
            		formatDate(resourcerate.getEffectiveDate()),
                                               lineSeparator);
        }


        if (fields.contains("LastUpdateDate"))
        {
        	if(resourcerate.isNull("LastUpdateDate")) {
        		writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "LastUpdateDate",
	            		formatDate(resourcerate.getLastUpdateDate()), lineSeparator);
        	}
        }
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser",
                              resourcerate.getLastUpdateUser(),
                              lineSeparator);
        }

        // MaxUnitsPerTime reaches writeElement only after isNull reports a value; a null value
        // becomes a nil element instead.
        if (fields.contains("MaxUnitsPerTime"))
        {
        	if(resourcerate.isNull("MaxUnitsPerTime")) {
        		writeNilElement(ps, strPadding, "MaxUnitsPerTime", lineSeparator);
        	}else{
	            writeElement(ps, strPadding, "MaxUnitsPerTime",
	                         resourcerate.getMaxUnitsPerTime(), lineSeparator);
        	}
        }
        // ObjectId is written with writeElement and no isNull test.
        if (fields.contains("ObjectId"))
        {

            writeElement(ps, strPadding, "ObjectId", resourcerate.getObjectId(),
                         lineSeparator);
        }
        // The five price levels all follow one pattern: isNull picks a nil element, otherwise
        // writeElement writes the value. Adding another price level needs a block here, a getter
        // on ResourceRate and an entry in fieldNames.
        if (fields.contains("PricePerUnit"))
        {
        	if(resourcerate.isNull("PricePerUnit")) {
        		writeNilElement(ps, strPadding, "PricePerUnit", lineSeparator);
        	}else{
	            writeElement(ps, strPadding, "PricePerUnit",
	                         resourcerate.getPricePerUnit(), lineSeparator);
        	}
        }
        if (fields.contains("PricePerUnit2"))
        {
        	if(resourcerate.isNull("PricePerUnit2")) {
        		writeNilElement(ps, strPadding, "PricePerUnit2", lineSeparator);
        	}else{
	            writeElement(ps, strPadding, "PricePerUnit2",
	                         resourcerate.getPricePerUnit2(), lineSeparator);
        	}
        }
        if (fields.contains("PricePerUnit3"))
        {
        	if(resourcerate.isNull("PricePerUnit3")) {
        		writeNilElement(ps, strPadding, "PricePerUnit3", lineSeparator);
        	}else{
	            writeElement(ps, strPadding, "PricePerUnit3",
                                       resourcerate.getPricePerUnit3(),
                                       lineSeparator);
        	}
        }
        if (fields.contains("PricePerUnit4"))
        {
        	if(resourcerate.isNull("PricePerUnit4")) {
        		writeNilElement(ps, strPadding, "PricePerUnit4", lineSeparator);
        	}else{
	            writeElement(ps, strPadding, "PricePerUnit4",
                                       resourcerate.getPricePerUnit4(),
                                       lineSeparator);
        	}
        }
        if (fields.contains("PricePerUnit5"))
        {
        	if(resourcerate.isNull("PricePerUnit5")) {
        		writeNilElement(ps, strPadding, "PricePerUnit5", lineSeparator);
        	}else{
	            writeElement(ps, strPadding, "PricePerUnit5",
                                       resourcerate.getPricePerUnit5(),
                                       lineSeparator);
        	}
        }
        // The resource id and name go straight to writeElementOrNil without an isNull test.
        if(fields.contains("ResourceId")) {
           writeElementOrNil(ps, strPadding, "ResourceId", resourcerate.getResourceId(),lineSeparator);
        }
        if(fields.contains("ResourceName")) {
            writeElementOrNil(ps, strPadding, "ResourceName", resourcerate.getResourceName(),lineSeparator);
        }
        // ResourceObjectId is written with writeElement and no isNull test.
        if (fields.contains("ResourceObjectId"))
        {

            writeElement(ps, strPadding, "ResourceObjectId",
                         resourcerate.getResourceObjectId(),
                         lineSeparator);
        }
        // ShiftPeriodObjectId may be null, so isNull decides between a nil element and
        // writeElement.
        if (fields.contains("ShiftPeriodObjectId"))
        {
        	if(resourcerate.isNull("ShiftPeriodObjectId")) {
        		writeNilElement(ps, strPadding, "ShiftPeriodObjectId", lineSeparator);

        	}else{
            writeElement(ps, strPadding, "ShiftPeriodObjectId",
                         resourcerate.getShiftPeriodObjectId(),
                         lineSeparator);
        	}
        }
    }


    /**
     * Sixteen names that match the checks in writeBody one for one. Keep both lists in step when
     * adding or removing a field, because writeBody writes only the names it checks.
     */
    private final static String fieldNames[] = { "CreateDate",
                                                 "CreateUser",
                                                 "EffectiveDate",
                                                 "LastUpdateDate",
                                                 "LastUpdateUser",
                                                 "MaxUnitsPerTime",
                                                 "ObjectId",
                                                 "PricePerUnit",
                                                 "PricePerUnit2",
                                                 "PricePerUnit3",
                                                 "PricePerUnit4",
                                                 "PricePerUnit5",
                                                 "ResourceId",
                                                 "ResourceName"  ,
                                                 "ResourceObjectId",
                                                 "ShiftPeriodObjectId"} ;

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // Builds a fresh HashSet from fieldNames on each call. Since no name repeats, the set has
        // sixteen entries.
        Set<String> hs = new HashSet<String>();

         int i;
         for(i = 0; i < fieldNames.length ; i++)
         {
            hs.add( fieldNames[i] );
         }
         return hs;
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // No fields are ignored for this type; a new empty array is returned on each call.
        return new String[]  {};
    }

}
