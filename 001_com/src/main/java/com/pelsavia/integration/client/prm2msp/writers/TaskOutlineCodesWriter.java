/*
 * Writes the body of an OutlineCode XML element for one activity code type, and records in the
 * facilitator's custom-field mappings delegate which task outline code slot that type takes.
 * writeFields is the entry point: it picks the newer or older layout from the "exportType"
 * template property, writes a Guid or a FieldID, then the Alias, and passes on to
 * writeCodeValuesAnsMasksImpl2 for the Values list and the Masks. The instance field position is
 * shared across calls: each writeFields call moves it on by one, so the Nth type written takes
 * slot N, and only slots 1 to 10 are registered. The two static arrays give the field names
 * requested for code types and for codes.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.prm2msp.mappings.CustomFieldMappings;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class writes the OutlineCode elements.
 */
public class TaskOutlineCodesWriter extends BusinessObjectWriter
{
  /***************************************************************************/
  /**
   * Enumeration for the type values.
   */
  /***************************************************************************/

  public enum CodeType { ACTIVITY, RESOURCE };


  /**
   * Protected, so instances come from code in this package or from subclasses; the facilitator
   * passed in is the exportFacilitator used below for template properties, GUIDs and the mapping
   * delegates.
   */
  protected TaskOutlineCodesWriter(ProjectExportFacilitator pef)
  {
    super(pef);
  }

  /**
   * Returns a new array holding the ActivityCode field names, so a caller that changes the result
   * leaves the static codeFieldNames untouched for later calls.
   */
  public String[] getActivityCodeFields()
  {
   int iNumFields = codeFieldNames.length;
   String[] fields = new String[iNumFields];
   // copy the api fields to the list
   System.arraycopy(codeFieldNames,0,fields,0,iNumFields);
   return fields;
  }

  /**
   * Element name
   */
  @Override
  protected String getElementName()
  {
    return "OutlineCode";
  }


  /**
   * Name of the business object
   */
  @Override
  protected String getBusinessObjectName()
  {
    return "ActivityCodeType";
  }

  /**
   * Builds a fresh HashSet from codeTypeFieldNames on each call; the set keeps no order, and the
   * array holds no duplicates, so all 14 names end up in it.
   */
  @Override
  public Set<String> getFieldsSet() throws BusinessObjectException {
    Set<String> hs = new HashSet<String>();
    for(int i=0;i<codeTypeFieldNames.length;i++) {
      hs.add(codeTypeFieldNames[i]);
    }
    return hs;
  }
  
  /**
   * An empty array means no field of the ActivityCodeType is left out of the XML.
   */
  @Override
  protected String[] getIgnoredFields()
  {            
    // These fields are excluded from the XML
    return new String[]{};
  }
  
 
  
  public CodeType codeType = null;
  /**
   * Slot counter for the next code type written; it starts at 1 to match the slot keys
   * pjTaskOutlineCode1 to pjTaskOutlineCode10. It lives on the instance and is never reset here,
   * so a fresh writer is needed to start numbering from slot 1 again.
   */
  public int position = 1;
  /**
   * Fixed field IDs for the ten task outline code slots, filled once by the static block and only
   * read afterwards; both writeFields paths look up the ID for the current position here.
   */
  private static final Map<String,Integer> outlineCodeIds = new HashMap<String,Integer>();
  
  static
  {
    outlineCodeIds.put("pjTaskOutlineCode1", 188744096);
    outlineCodeIds.put("pjTaskOutlineCode2", 188744098);
    outlineCodeIds.put("pjTaskOutlineCode3", 188744100);
    outlineCodeIds.put("pjTaskOutlineCode4", 188744102);
    outlineCodeIds.put("pjTaskOutlineCode5", 188744104);
    outlineCodeIds.put("pjTaskOutlineCode6", 188744106);
    outlineCodeIds.put("pjTaskOutlineCode7", 188744108);
    outlineCodeIds.put("pjTaskOutlineCode8", 188744110);
    outlineCodeIds.put("pjTaskOutlineCode9", 188744112);
    outlineCodeIds.put("pjTaskOutlineCode10", 188744114);
  }
  
  

	/**
	 * Writes the elements of one OutlineCode for the given type, which must be an ActivityCodeType
	 * because of the cast. Element order is Guid or FieldID first, then Alias, then Values, the
	 * flag elements and Masks.
	 */
	@Override
	protected void writeFields(PrintStream ps, BusinessObject bo,
			Set<String> fields, int iSpacingMultiple) throws ServerException,
			NetworkException, BusinessObjectException 
	{
    ActivityCodeType activityCodeType = (ActivityCodeType) bo;
    String codeGuid;
    // The export type is compared case-insensitively, so "prm2msp_14" also picks the newer layout;
    // a missing property, or any other value, takes the older layout.
    Object exportType = exportFacilitator.getTemplateProperties().get("exportType");   
    if (exportType != null && 
    	(exportType.toString().equalsIgnoreCase("PRM2MSP_12") ||
    	 exportType.toString().equalsIgnoreCase("PRM2MSP_14") || 
    	 exportType.toString().equalsIgnoreCase("PRM2MSP_15"))) {
    
    	// The same GUID is written to the Guid element and passed to the delegate, which ties the
    	// extended attribute to this outline code in the output.
    	codeGuid = exportFacilitator.getCommonMappingsDelegate().generateGUID();
    	writeStringElement(ps, getSpacing2(iSpacingMultiple),"Guid", codeGuid, lineSeparator);
    	
    	// Registers the slot's field ID against the type's name and GUID, and maps that field ID
    	// to the type's ObjectId. For example, the third type written has position 3 and is
    	// registered under the ID stored for pjTaskOutlineCode3. From the eleventh type on, the
    	// default branch skips registration, yet the Guid and the rest of the element are still
    	// written.
    	switch (position)
        {
          case 1:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode1"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode1"), activityCodeType.getObjectId().toInteger());
            break;
          case 2:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode2"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode2"), activityCodeType.getObjectId().toInteger());
            break;
          case 3:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode3"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode3"), activityCodeType.getObjectId().toInteger());
            break;
          case 4:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode4"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode4"), activityCodeType.getObjectId().toInteger());
            break;
          case 5:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode5"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode5"), activityCodeType.getObjectId().toInteger());
            break;
          case 6:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode6"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode6"), activityCodeType.getObjectId().toInteger());
            break;
          case 7:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode7"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode7"), activityCodeType.getObjectId().toInteger());
            break;
          case 8:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode8"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode8"), activityCodeType.getObjectId().toInteger());
            break;
          case 9:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode9"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode9"), activityCodeType.getObjectId().toInteger());
            break;
          case 10:
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode10"), activityCodeType.getName(),codeGuid);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode10"), activityCodeType.getObjectId().toInteger());
            break;
          default: break;
        }
        // Advances the slot even when nothing was registered, so positions past 10 keep rising and
        // never again match a case.
        position++;
    }else
    {
    	// Older layout: writes a FieldID instead of a Guid, and moves position forward itself.
    	writeFieldsForOldMSPVersion(ps, activityCodeType, iSpacingMultiple);
    }
	  // Alias carries the code type's name in both layouts.
	  writeStringElement(ps, getSpacing2(iSpacingMultiple),"Alias", activityCodeType.getName(), lineSeparator);
	  writeCodeValuesAnsMasksImpl2(ps, activityCodeType, iSpacingMultiple);
	}
	
  /**
   * Same slot handling as the newer layout in writeFields, but it writes a FieldID element with
   * the slot's ID and registers the extended attribute with a null GUID. For a position above 10,
   * no FieldID is written and nothing is registered, though the Alias and Values still follow.
   */
  public void writeFieldsForOldMSPVersion(PrintStream ps,ActivityCodeType activityCodeType,int iSpacingMultiple) 
                                          throws ServerException,NetworkException,BusinessObjectException
  {
    	String strPadding = getSpacing2(iSpacingMultiple);
        
        switch (position)
        {
          case 1:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode1"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode1"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode1"), activityCodeType.getObjectId().toInteger());
            break;
          case 2:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode2"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode2"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode2"), activityCodeType.getObjectId().toInteger());
            break;
          case 3:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode3"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode3"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode3"), activityCodeType.getObjectId().toInteger());
            break;
          case 4:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode4"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode4"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode4"), activityCodeType.getObjectId().toInteger());
            break;
          case 5:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode5"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode5"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode5"), activityCodeType.getObjectId().toInteger());
            break;
          case 6:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode6"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode6"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode6"), activityCodeType.getObjectId().toInteger());
            break;
          case 7:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode7"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode7"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode7"), activityCodeType.getObjectId().toInteger());
            break;
          case 8:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode8"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode8"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode8"), activityCodeType.getObjectId().toInteger());
            break;
          case 9:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode9"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode9"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode9"), activityCodeType.getObjectId().toInteger());
            break;
          case 10:
              writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjTaskOutlineCode10"), lineSeparator);
              exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjTaskOutlineCode10"), activityCodeType.getName(),null);
              exportFacilitator.getCustomFieldsMappingsDelegate().addTaskOutlineCodeFieldIdMap(outlineCodeIds.get("pjTaskOutlineCode10"), activityCodeType.getObjectId().toInteger());
            break;
          default: break;
        }
        // This method moves position forward on its own; a caller that also increments it would
        // skip slots.
        position++;
  	}
	
/**
 * Writes Values with each code's own ObjectId as ValueID, at fixed indent levels 4, 5 and 6 rather
 * than a caller-given level, followed by a single level-1 mask. writeFields does not call it,
 * since it uses writeCodeValuesAnsMasksImpl2.
 */
public void writeCodeValuesAnsMasksImpl1(PrintStream ps,ActivityCodeType activityCodeType) throws BusinessObjectException{
		
		// The facilitator's activity-code map must hold a list for this type, since the loop
		// iterates it directly; the cast also needs that list to be an ArrayList.
		ArrayList<ActivityCode> codes = (ArrayList<ActivityCode>)exportFacilitator.getActivityCodes().get(activityCodeType);
		Object exportType = exportFacilitator.getTemplateProperties().get("exportType");
		
		writeOpenTag(ps, 4, "Values");  
		
		for (ActivityCode activitycode : codes)
		{
		  writeOpenTag(ps, 5, "Value");
		  writeObjectIdElement(ps, getSpacing2(6), "ValueID", activitycode.getObjectId(), lineSeparator);
		  String fieldGuid = exportFacilitator.getCommonMappingsDelegate().generateGUID();
          // FieldGUID is written only for the three newer export types; the GUID is drawn for
          // every code either way.
          if (exportType != null && (exportType.toString().equalsIgnoreCase("PRM2MSP_12") ||
          exportType.toString().equalsIgnoreCase("PRM2MSP_14") || 
          exportType.toString().equalsIgnoreCase("PRM2MSP_15"))) {
          writeStringElement(ps, getSpacing2(6), "FieldGUID", fieldGuid, lineSeparator);
		  }	  
		        // A code with no parent is written with ParentValueID "0", which marks it as a
		        // top-level value.
		        String parentObjectID = "0";
		        if(activitycode.getParentObjectId()!=null)
		        {
		          parentObjectID = activitycode.getParentObjectId().toString();
		        }
		  writeStringElement(ps, getSpacing2(6), "ParentValueID", parentObjectID, lineSeparator);
		  // The Type element with value "21" is added only for the newer export types, after
		  // ParentValueID and before Value.
		  if (exportType != null && (exportType.toString().equalsIgnoreCase("PRM2MSP_12") ||
		  exportType.toString().equalsIgnoreCase("PRM2MSP_14") || 
		  exportType.toString().equalsIgnoreCase("PRM2MSP_15"))) {
	      writeStringElement(ps, getSpacing2(6), "Type", "21", lineSeparator);
		  }  
		  writeStringElement(ps, getSpacing2(6), "Value", activitycode.getCodeValue(), lineSeparator);
		  writeStringElement(ps, getSpacing2(6), "Description", activitycode.getDescription(), lineSeparator);
		  writeCloseTag(ps, 5, "Value");
		  
		}
		
		writeCloseTag(ps, 4, "Values");  
		                
		// These five flag elements are always written as 0, whatever the code type holds.
		writeIntElement(ps, getSpacing2(4), "Enterprise", 0, lineSeparator);
		writeIntElement(ps, getSpacing2(4), "ResourceSubstitutionEnabled", 0, lineSeparator);
		writeIntElement(ps, getSpacing2(4), "LeafOnly", 0, lineSeparator);
		writeIntElement(ps, getSpacing2(4), "AllLevelsRequired", 0, lineSeparator);
		writeIntElement(ps, getSpacing2(4), "OnlyTableValuesAllowed", 0, lineSeparator);         
		
		// One mask entry for level 1 only, whatever depth the code values reach; Impl2 instead
		// writes one mask per level.
		writeOpenTag(ps, 4, "Masks");  
		writeOpenTag(ps, 5, "Mask");  
		writeIntElement(ps, getSpacing2(6), "Level", 1, lineSeparator);
		writeIntElement(ps, getSpacing2(6), "Type", 3, lineSeparator);
		writeIntElement(ps, getSpacing2(6), "Length", 0, lineSeparator);
		writeStringElement(ps, getSpacing2(6), "Separator", ".", lineSeparator);	
		writeCloseTag(ps, 5, "Mask");  
		writeCloseTag(ps, 4, "Masks");  
	}	
	

/**
 * Writes the Values list, the flag elements and the Masks for one code type, indenting from the
 * caller's SpacingMultiple. The codes go through the custom-field mappings delegate first, so the
 * values come out in the delegate's order with remapped IDs, and the mask count follows the
 * deepest level found.
 */
public void writeCodeValuesAnsMasksImpl2(PrintStream ps,ActivityCodeType activityCodeType,int SpacingMultiple) throws BusinessObjectException{
	
	Object exportType = exportFacilitator.getTemplateProperties().get("exportType");	
	
	// The value metadata list is shared on the delegate, so it is cleared first; otherwise codes
	// from the previously written type would be mixed into this type's values and level count.
	exportFacilitator.getCustomFieldsMappingsDelegate().clearValueMetaDataList();
	
	ArrayList<ActivityCode> codes = (ArrayList<ActivityCode>)exportFacilitator.getActivityCodes().get(activityCodeType);
	
	for (ActivityCode activitycode : codes)
	{
	    // -1 marks a code with no parent in the metadata list, so a root can be told apart from a
	    // parent whose ObjectId is 0.
	    int parentId =  (activitycode.getParentObjectId() == null) ? -1 : activitycode.getParentObjectId().toInteger(); 
	    exportFacilitator.getCustomFieldsMappingsDelegate().addValueMetaData(activitycode.getObjectId().toInteger(),parentId,activitycode.getCodeValue(),activitycode.getDescription());	
	}
	
	// Fetched only after all codes of this type were added, because the ordering and
	// getMaxValueLevel below both rest on the full list.
	ArrayList<CustomFieldMappings.ValueMetaData> values = exportFacilitator.getCustomFieldsMappingsDelegate().getOrderedValueMetaDataList();
	
	writeOpenTag(ps,SpacingMultiple, "Values");	  
	
	for(int i=0;i<values.size();i++)
	{
	  writeOpenTag(ps,SpacingMultiple + 1, "Value");	  
	  // ValueID is not the raw ObjectId but the ID that the activity code mappings delegate hands
	  // out for it, so parent references below must go through the same mapping to match.
	  writeIntElement(ps,getSpacing2(SpacingMultiple + 2), "ValueID", exportFacilitator.getActvCodeMappingsDelegate().getNextIdForActvCode(values.get(i).m_objectId).toInteger(), lineSeparator);
	  String fieldGuid = exportFacilitator.getCommonMappingsDelegate().generateGUID();
      if (exportType != null && (exportType.toString().equalsIgnoreCase("PRM2MSP_12") ||
    	exportType.toString().equalsIgnoreCase("PRM2MSP_14") || 
    	exportType.toString().equalsIgnoreCase("PRM2MSP_15"))) {
        writeStringElement(ps, getSpacing2(SpacingMultiple + 2), "FieldGUID", fieldGuid, lineSeparator);
      }
      // A root code (parent -1) is written with ParentValueID 0. For example, a code whose parent
      // has ObjectId 57 gets whatever ID the delegate maps 57 to, the same ID that parent was
      // written with as its own ValueID.
      int parentObjectID = 0;
      if(values.get(i).m_parentObjectId!=-1)
      {
        parentObjectID = values.get(i).m_parentObjectId;
      }
      // After the step above parentObjectID cannot be -1, so only a nonzero parent is remapped; a
      // parent ObjectId of 0 is written as 0 unchanged.
      if(parentObjectID!=0 && parentObjectID!=-1)
      {
        parentObjectID = exportFacilitator.getActvCodeMappingsDelegate().getNextIdForActvCode(values.get(i).m_parentObjectId).toInteger();
      }
      writeIntElement(ps,getSpacing2(SpacingMultiple + 2), "ParentValueID", parentObjectID, lineSeparator);
      if (exportType != null && (exportType.toString().equalsIgnoreCase("PRM2MSP_12") ||
    	exportType.toString().equalsIgnoreCase("PRM2MSP_14") || 
    	exportType.toString().equalsIgnoreCase("PRM2MSP_15"))) {
        writeStringElement(ps, getSpacing2(SpacingMultiple + 2), "Type", "21", lineSeparator);
      }
	  
	  writeStringElement(ps,getSpacing2(SpacingMultiple + 2), "Value", values.get(i).m_codeValue, lineSeparator);
	  writeStringElement(ps,getSpacing2(SpacingMultiple + 2), "Description", values.get(i).m_description, lineSeparator);
	  writeCloseTag(ps,SpacingMultiple + 1, "Value");
	}
	writeCloseTag(ps,SpacingMultiple, "Values");	  		
	writeIntElement(ps,getSpacing2(SpacingMultiple), "Enterprise", 0, lineSeparator);
	writeIntElement(ps,getSpacing2(SpacingMultiple), "ResourceSubstitutionEnabled", 0, lineSeparator);
	writeIntElement(ps,getSpacing2(SpacingMultiple), "LeafOnly", 0, lineSeparator);
	writeIntElement(ps,getSpacing2(SpacingMultiple), "AllLevelsRequired", 0, lineSeparator);
	writeIntElement(ps,getSpacing2(SpacingMultiple), "OnlyTableValuesAllowed", 0, lineSeparator);  	
	
	// Depth of the deepest value in the list just built; with no codes this is whatever the
	// delegate reports for an empty list, and a value of 0 or less leaves the Masks element empty.
	int maxLevel = exportFacilitator.getCustomFieldsMappingsDelegate().getMaxValueLevel(); 
	writeOpenTag(ps,SpacingMultiple, "Masks");  	
	
	// One mask per level from 1 to maxLevel, each with the same Type 3, Length 0 and "."
	// separator; for values nested three deep this writes Level 1, 2 and 3.
	for(int k=1;k<=maxLevel;k++)
	{
	  writeOpenTag(ps,SpacingMultiple + 1, "Mask");	 
	  writeIntElement(ps,getSpacing2(SpacingMultiple + 2), "Level", k, lineSeparator);
	  writeIntElement(ps,getSpacing2(SpacingMultiple + 2), "Type", 3, lineSeparator);
	  writeIntElement(ps,getSpacing2(SpacingMultiple + 2), "Length", 0, lineSeparator);
	  writeStringElement(ps,getSpacing2(SpacingMultiple + 2), "Separator", ".", lineSeparator);
	  writeCloseTag(ps,SpacingMultiple + 1, "Mask");
	}
	writeCloseTag(ps,SpacingMultiple, "Masks");
}

	/**
	 * Field Names of the ActivityCodeType
	 */
  	private static final String[] codeTypeFieldNames = {
    		"CreateDate",
    		"CreateUser",
    		"EPSObjectId",
    		"IsBaseline",
    		"IsSecureCode",
    		"IsTemplate",
    		"LastUpdateDate",
    		"LastUpdateUser",
    		"Length",
    		"Name",
    		"ObjectId",
    		"ProjectObjectId",
    		"Scope",
    		"SequenceNumber"
    };
  
	/**
	 * Field Names of the ActivityCode
	 */
  	private static final String[] codeFieldNames = {
    		"CodeTypeName",
    		"CodeTypeObjectId",
    		"CodeTypeScope",
    		"CodeValue",
    		"Color",
    		"CreateDate",
    		"CreateUser",
    		"Description",
    		"LastUpdateDate",
    		"LastUpdateUser",
    		"ObjectId",
    		"ParentObjectId",
    		"ProjectObjectId",
    		"SequenceNumber"
    };
    
}
