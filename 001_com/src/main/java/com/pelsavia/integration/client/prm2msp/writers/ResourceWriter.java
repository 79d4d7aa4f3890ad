/*
 * Converts one Resource into the XML elements of a resource entry, along with its custom
 * attributes, outline codes and rate rows. writeFields is the entry point. It emits the scalar
 * fields, then calls writeUdfAttributes and writeOutlineCodes, then writes one Rate element per
 * non-null price on each ResourceRate. IDs, types, calendar UIDs and custom field IDs are all
 * translated through the mapping delegates on the shared ProjectExportFacilitator. UDF values and
 * code assignments are read back from that facilitator, so they must be registered there before
 * writing, which the three-argument constructor does.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.writers.base.ResourceBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Writes a single Resource to the Output stream.
 */
public class ResourceWriter extends ResourceBaseWriter
{
    /**
     * Sequence number written as the ID element. Only the two-argument constructor sets it, so the
     * other constructor leaves it at 0.
     */
    int position=0;

    public ResourceWriter(ProjectExportFacilitator pef,int position)
	{
		super(pef);
        this.position=position;
	}	
	/**
	 * Registers the UDF and code-assignment maps twice: on this writer and on the facilitator.
	 * writeUdfAttributes and writeOutlineCodes read only the facilitator's copies.
	 */
	public ResourceWriter(ProjectExportFacilitator pef,Map<ObjectId,List<UDFValue>>hmUDFValue,Map<ObjectId,List<ResourceCodeAssignment>>hmCodeAssignments)
	{
		super(pef);
		setUDFValues(hmUDFValue);
		setResourceCodeAssignments(hmCodeAssignments);
		exportFacilitator.setResourceCodeAssignments(hmCodeAssignments);
		exportFacilitator.setResourceUDFAssignments(hmUDFValue);
	}
	@Override
	protected String getBusinessObjectName()
	{
		return("Resource");
	}

	@Override
	protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple)
	throws ServerException, NetworkException, BusinessObjectException
	{
		Resource resource = (Resource)bo;
        
        
			String strPadding = getSpacing2(iSpacingMultiple);
			// The exported UID comes from the mapping delegate keyed by the resource's object id,
			// not from the object id itself.
			int resUID = exportFacilitator.getCommonMappingsDelegate().getResourceUID(resource.getObjectId().toInteger());
			writeIntElement(ps, strPadding, "UID", resUID, lineSeparator);
			// ID is the position given to the constructor, so it is independent of UID.
			writeIntElement(ps, strPadding, "ID", position, lineSeparator);
			
			writeStringElement(ps, strPadding, "Name",exportFacilitator.getCommonMappingsDelegate().
			replaceInvalidCharacters(resource.getName(),0),lineSeparator);
			
			// The resource type is mapped from both the object id and the source type's string
			// form, then written as an integer.
			int resType = exportFacilitator.getResourceMappingsDelegate().
				getResourceType(resource.getObjectId().toInteger(), resource.getResourceType().toString());
			writeIntElement(ps, strPadding, "Type", resType, lineSeparator);
			writeStringElement(ps, strPadding, "Initials",exportFacilitator.getCommonMappingsDelegate().
            replaceInvalidCharacters(resource.getId(),0),lineSeparator);
			
			// The unit-of-measure name is preferred. The abbreviation is the fallback, and the
			// label is omitted when both are empty.
			if(!StrUtil.isEmpty(resource.getUnitOfMeasureName()))			
				writeStringElement(ps, strPadding, "MaterialLabel", resource.getUnitOfMeasureName(), lineSeparator);
			else if(!StrUtil.isEmpty(resource.getUnitOfMeasureAbbreviation()))
				writeStringElement(ps, strPadding, "MaterialLabel", resource.getUnitOfMeasureAbbreviation(), lineSeparator);
				

			// Group is written only for resources with a parent, using the parent's name looked up
			// by its integer id.
			if (resource.getParentObjectId() != null)
			{
				writeStringElement(ps, strPadding, "Group",exportFacilitator.getCommonMappingsDelegate().replaceInvalidCharacters(exportFacilitator.getResourceMappingsDelegate().
                getResourceNameById(resource.getParentObjectId().toInteger().intValue()),0), lineSeparator);
			}
			
			writeStringElement(ps, strPadding, "EmailAddress", resource.getEmailAddress(), lineSeparator);

			writeUnitsPerTimeElement(ps, strPadding, "MaxUnits", resource.getMaxUnitsPerTime(), lineSeparator);
                       
            // Example of the remapping: if indentSize is 5 and two resources map to the same
            // calendar UID above maxFieldSize, the first gets 5 and the counter moves to 6. The
            // second finds the entry in bucketTypeMap and reuses 5. This keeps shared calendars
            // shared after remapping.
            int rsrcCalId = exportFacilitator.getCalendarMappingsDelegate().getResourceCalendarUID(resource.getObjectId().toInteger(), resource.getCalendarObjectId().toInteger());
            
            // Calendar UIDs above the limit are remapped to sequential ones
            if ((rsrcCalId)>maxFieldSize)
            {
               if(!bucketTypeMap.containsKey(rsrcCalId))
               {
                   bucketTypeMap.put(rsrcCalId,indentSize);
                   rsrcCalId = indentSize;
                   indentSize++;               
               }
               else
               {
                   rsrcCalId = bucketTypeMap.get(rsrcCalId).intValue();
               }               
               
            }
           
			writeIntElement(ps, strPadding, "CalendarUID", rsrcCalId, lineSeparator);
            
            writeStringElement(ps, strPadding, "Notes", resource.getResourceNotes(), lineSeparator);

			writeIntElement(ps, strPadding, "IsEnterprise", 0, lineSeparator);
            
            
            // Custom attributes and outline codes are written here, before the Rates block, so
            // they appear inside the resource entry ahead of its rates.
            writeUdfAttributes(ps,resource);
            writeOutlineCodes(ps,resource);
            
            
			List<ResourceRate> resRates = exportFacilitator.getResourceRates().get(resource.getObjectId().toInteger());
            
			// The exchange rate is parsed for every resource, even one with no rates. The
			// currencyExchangeRate template property must therefore be present and numeric, or
			// this line throws.
			double exchangeRate = Double.parseDouble(exportFacilitator.getTemplateProperties().get("currencyExchangeRate").toString());
			// A resource with no rate list, or an empty one, gets no Rates element at all.
			if (resRates != null && resRates.size() != 0)
			{
				writeOpenTag(ps, iSpacingMultiple, "Rates");
				for (int k=0; k<resRates.size(); k++)
				{
					Cost pricePerUnit = resRates.get(k).getPricePerUnit();
					Cost pricePerUnit2 = resRates.get(k).getPricePerUnit2();
					Cost pricePerUnit3 = resRates.get(k).getPricePerUnit3();
					Cost pricePerUnit4 = resRates.get(k).getPricePerUnit4();
					Cost pricePerUnit5 = resRates.get(k).getPricePerUnit5();
					String fromDate = formatDateTime(resRates.get(k).getEffectiveDate());		
					
					// Each of the five prices is converted through getRate with the exchange rate.
					// Its position selects the rate table, 0 for the first price through 4 for the
					// fifth, and a null price produces no Rate.
					double standardRate = 0;
					if (pricePerUnit != null)
					{
						standardRate = exportFacilitator.getCommonMappingsDelegate().
				      					getRate(pricePerUnit.doubleValue(), exchangeRate);
				      		   				
				      writeRate(ps, resource, fromDate, standardRate, 0, iSpacingMultiple);
					}
				    if (pricePerUnit2 != null)
					{
						standardRate = exportFacilitator.getCommonMappingsDelegate().
      					getRate(pricePerUnit2.doubleValue(), exchangeRate);
				
				      	writeRate(ps, resource, fromDate, standardRate, 1, iSpacingMultiple);
        		   				
        		  }
        		if (pricePerUnit3 != null)
				{
					standardRate = exportFacilitator.getCommonMappingsDelegate().
      					getRate(pricePerUnit3.doubleValue(), exchangeRate);
				
				      writeRate(ps, resource, fromDate, standardRate, 2, iSpacingMultiple);
        		   				
        	   }
        	   if (pricePerUnit4 != null)
				{
				   standardRate = exportFacilitator.getCommonMappingsDelegate().
      					getRate(pricePerUnit4.doubleValue(), exchangeRate);
				
        		   writeRate(ps, resource, fromDate, standardRate, 3, iSpacingMultiple);
        		   				
        		}
        		if (pricePerUnit5 != null)
				{
					standardRate = exportFacilitator.getCommonMappingsDelegate().
      					getRate(pricePerUnit5.doubleValue(), exchangeRate);
				
        		   	writeRate(ps, resource, fromDate, standardRate, 4, iSpacingMultiple);
        		   				
        		}
      			
				}	
				writeCloseTag(ps, iSpacingMultiple, "Rates");
			}
			
	}	

	/**
	 * Writes one Rate element nested one level deeper than Rates. Its end is a fixed constant, its
	 * overtime rate is the standard rate times the resource's overtime factor, and its per-use
	 * cost is always 0. For example, a standard rate of 40.0 with factor 1.5 gives an overtime
	 * rate of 60.0.
	 */
	private void writeRate(PrintStream ps, 
		Resource r,
		String fromDate,
		double standardRate,
		int rateTable,
		int iSpacingMultiple)
		throws BusinessObjectException
	{
		writeOpenTag(ps, iSpacingMultiple+1, "Rate");

			String strPadding = getSpacing2(iSpacingMultiple+2);
			writeStringElement(ps, strPadding, "RatesFrom", fromDate, lineSeparator);

			writeStringElement(ps, strPadding, "RatesTo", "2049-12-31T23:59:00", lineSeparator);

			writeIntElement(ps, strPadding, "RateTable", rateTable, lineSeparator);

			writeDoubleElement(ps, strPadding, "StandardRate", standardRate, lineSeparator);

			writeDoubleElement(ps, strPadding, "OvertimeRate", 
				standardRate * r.getOvertimeFactor(), lineSeparator);

			writeIntElement(ps, strPadding, "CostPerUse", 0, lineSeparator);

		writeCloseTag(ps, iSpacingMultiple+1, "Rate");
	}
	
/**
 * Returns without output when the facilitator holds no UDF map or the resource has no entry.
 * Indentation is fixed at levels 3 and 4 rather than derived from the caller's spacing.
 */
private void writeUdfAttributes(PrintStream ps,Resource resource)throws BusinessObjectException
{
	List<UDFValue> udfs=null;
	Map<ObjectId,List<UDFValue>>udfValues=exportFacilitator.getResourceUDFAssignments();
	if(udfValues==null)
	{
		return;
	}
	
	udfs=udfValues.get(resource.getObjectId());
	if(udfs!=null)
	{
		int fieldID=-1;
		for(int i=0;i<udfs.size();i++)
		{	
			// A result of -1 means the UDF type has no resource custom field mapping, and that
			// value is skipped entirely.
			fieldID=exportFacilitator.getCustomFieldsMappingsDelegate().getResourceCustomFieldId((udfs.get(i).getUDFTypeObjectId().toInteger()));	
			if(fieldID!=-1)
			{
					
				writeOpenTag(ps,3,"ExtendedAttribute");
				writeIntElement(ps,getSpacing2(4),"FieldID",fieldID,lineSeparator);
					// The UDF data type picks which getter supplies Value, and date types are
					// formatted with formatDateTime.
					if(udfs.get(i).getUDFTypeDataType().intValue()==UDFDataType.TEXT.intValue())
					{
					writeStringElement(ps,getSpacing2(4),"Value",udfs.get(i).getText(),lineSeparator);
					}
					if(udfs.get(i).getUDFTypeDataType().intValue()==UDFDataType.DOUBLE.intValue())
					{
					writeDoubleElement(ps,getSpacing2(4),"Value",udfs.get(i).getDouble(),lineSeparator);
					}
					if(udfs.get(i).getUDFTypeDataType().intValue()==UDFDataType.START_DATE.intValue())
					{
					writeStringElement(ps,getSpacing2(4),"Value",formatDateTime(udfs.get(i).getStartDate()),lineSeparator);
					}
					if(udfs.get(i).getUDFTypeDataType().intValue()==UDFDataType.FINISH_DATE.intValue())
					{
					writeStringElement(ps,getSpacing2(4),"Value",formatDateTime(udfs.get(i).getFinishDate()),lineSeparator);
					}
					if(udfs.get(i).getUDFTypeDataType().intValue()==UDFDataType.COST.intValue())
					{
					// Costs are converted with the template exchange rate and written as an
					// integer element.
					writeIntElement(ps,getSpacing2(4),"Value",exportFacilitator.getCommonMappingsDelegate().getCost(udfs.get(i).getCost().getValue(),Double.parseDouble(exportFacilitator.getTemplateProperties().get("currencyExchangeRate").toString())),lineSeparator);
					}
					// Duration output depends on the field-id mapping, not the data type: the UDF
					// type id is mapped, then tested with isDurationFieldId, and the double is
					// formatted by getDuration.
					if((exportFacilitator.getCustomFieldsMappingsDelegate().isDurationFieldId(exportFacilitator.getCustomFieldsMappingsDelegate().
					getTaskCustomFieldId(udfs.get(i).getUDFTypeObjectId().toInteger().intValue())))==1)
					{
								
					writeStringElement(ps,getSpacing2(4),"Value",exportFacilitator.getCommonMappingsDelegate().getDuration(udfs.get(i).getDouble()),lineSeparator);
							
							
					}
					if(udfs.get(i).getUDFTypeDataType().intValue()==UDFDataType.INTEGER.intValue())
					{
					writeIntElement(ps,getSpacing2(4),"Value",udfs.get(i).getInteger(),lineSeparator);
					}
				writeCloseTag(ps,3,"ExtendedAttribute");	
			}
		
		}
	}
}
/**
 * Reads the facilitator's code-assignment map without a null check, so that map must be set before
 * any resource is written. A resource with no entry writes nothing.
 */
private void writeOutlineCodes(PrintStream ps,Resource resource)throws BusinessObjectException
{
		List<ResourceCodeAssignment> resCodeAssignments=exportFacilitator.getResourceCodeAssignments().get(resource.getObjectId()); 
	
		int mspId;
		if(resCodeAssignments!=null){
				for(int i=0;i<resCodeAssignments.size();i++)
			{
				
				resCodeAssignments.get(i).getResourceCodeTypeName();
				// FieldID is the custom field id mapped from the code type's object id. ValueID is
				// the assigned code's own object id.
				mspId = exportFacilitator.getCustomFieldsMappingsDelegate().getResourceOutlineCodeFieldId((resCodeAssignments.get(i).getResourceCodeTypeObjectId().toInteger()));
				
				writeOpenTag(ps,3,"OutlineCode");
				writeIntElement(ps,getSpacing2(4),"FieldID",mspId,lineSeparator);
				writeIntElement(ps,getSpacing2(4),"ValueID",resCodeAssignments.get(i).getResourceCodeObjectId().toInteger().intValue(),lineSeparator);
				writeCloseTag(ps,3,"OutlineCode");
			}
			}
		
	}
/**
 * Field names this writer can request for a resource. Both getFields and getFieldsSet are built
 * from this list.
 */
private final static String[] fieldNames =
{
	"AutoComputeActuals",
	"CalculateCostFromUnits",
	"CalendarName",
	"CalendarObjectId",
	"CreateDate",
	"CreateUser",
	"CurrencyId",
	"CurrencyName",
	"CurrencyObjectId",
	"DefaultUnitsPerTime",
	"EffectiveDate",
	"EmailAddress",
	"EmployeeId",
	"GUID",
	"Id",
	"IntegratedType",
	"IsActive",
	"IsOverTimeAllowed",
	"LastSummarizedDate",
	"LastUpdateDate",
	"LastUpdateUser",
	"LocationName",
	"LocationObjectId",
	"MaxUnitsPerTime",
	"Name",
	"ObjectId",
	"OfficePhone",
	"OtherPhone",
	"OvertimeFactor",
	"ParentObjectId",
	"PricePerUnit",
	"PrimaryRoleId",
	"PrimaryRoleName",
	"PrimaryRoleObjectId",
	"ResourceNotes",
	"ResourceType",
	"SequenceNumber",
	"ShiftObjectId",
	"TimesheetApprovalManager",
	"TimesheetApprovalManagerObjectId",
	"Title",
	"UnitOfMeasureObjectId",
	"UseTimesheets",
	"UserName",
	"UserObjectId"
};

	/** Gets the fields of this class as an array of Strings. */
	public String[] getFields()
	{
		// Returns a fresh copy so callers cannot alter the shared static array.
		int iNumFields = fieldNames.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
		return fields;
	}

	/** Gets the fields of this class as a Set of Strings. */
	@Override
	public Set<String> getFieldsSet() throws BusinessObjectException
	{
		// Builds a new set on each call, so callers may modify the result freely.
		Set<String> hs = new HashSet<String>();

		for (int i=0; i<fieldNames.length; i++)
			hs.add(fieldNames[i]);

		return hs;
	}

	@Override
	protected String[] getIgnoredFields()
	{
		// No fields are excluded.
		return new String[]{};
	}

	@Override
	protected String getElementName()
	{
		// Returns null rather than an element name.
		return null;
	}
}
