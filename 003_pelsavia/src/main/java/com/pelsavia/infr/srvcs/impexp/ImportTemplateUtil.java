/*
 * Converts import template customizations between a map keyed by ImportCustomizationCategories and
 * a BLOB string built with BlobPropertyList. generateBLOB walks the map and passes each category's
 * list to a create method that appends one subtree under an XMLImportOptions node. convertToMap
 * parses the string and runs one read method per category; each finds its subtree by an absolute
 * path constant and puts a list back into the map only when the list has entries. Writers and
 * readers must agree on the node layout: name suffixes for scope and calendar type, one-letter
 * action codes, the leading importunder child of Resources and the details child of each calendar.
 * Node names and several properties pass through a reversible escaping of parentheses and the
 * vertical bar.
 */
package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.importtemplate.ActivityCodeCustomization;
import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.CalendarCustomization;
import com.pelsavia.common.importtemplate.CalendarDay;
import com.pelsavia.common.importtemplate.CalendarTime;
import com.pelsavia.common.importtemplate.ClobberOptionsMapping;
import com.pelsavia.common.importtemplate.ImportCustomization;
import com.pelsavia.common.importtemplate.ProjectCodeCustomization;
import com.pelsavia.common.importtemplate.ResourceCodeCustomization;
import com.pelsavia.common.importtemplate.ResourceCustomization;
import com.pelsavia.common.importtemplate.UDFCustomization;
import com.pelsavia.common.importtemplate.enm.CalendarType;
import com.pelsavia.common.importtemplate.enm.ImportCustomAction;
import com.pelsavia.common.importtemplate.enm.ImportCustomizationCategories;
import com.pelsavia.common.importtemplate.enm.Scope;
import com.pelsavia.common.importtemplate.enm.UDFSubjectArea_EE;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * This class is a utility class to convert import template data from BLOB format to map, and vice-versa.
 */
public class ImportTemplateUtil
{
  /**
   * Property keys used both by the create methods that write them and by the read methods that
   * look them up. Each key must be spelled the same on both sides, or a read finds nothing.
   */
  public static final String ACTION            = "action";
  public static final String NEWNAME           = "newname";
  public static final String DATATYPE          = "datatype";
  public static final String TYPE              = "type";
  public static final String NAME              = "name";
  public static final String ID                = "id";
  public static final String NEWID             = "newid";
  public static final String SHIFT             = "shift";
  public static final String DELETE_UNREF      = "delete_unref";
  public static final String IMPORT_OPTION     = "import_option";
  /**
   * Scope suffixes placed after '_' in activity code node names. The reader compares the suffix
   * with these letters, ignoring case.
   */
  public static final String GLOBAL            = "G";
  public static final String EPS               = "E";
  public static final String PROJECT           = "P";

  /**
   * Absolute paths the read methods pass to findNode. They mirror the tree generateBLOB builds,
   * which is why the three code categories sit one level deeper, under Codes.
   */
  public static final String ACTIVITYCODES_PATH      = "//XMLImportOptions/Codes/ActivityCodes";
  public static final String PROJECTCODES_PATH       = "//XMLImportOptions/Codes/ProjectCodes";
  public static final String RESOURCECODES_PATH      = "//XMLImportOptions/Codes/ResourceCodes";
  public static final String UDF_PATH                = "//XMLImportOptions/UDFs";
  public static final String CALENDAR_PATH           = "//XMLImportOptions/Calendars";
  public static final String RESOURCE_PATH           = "//XMLImportOptions/Resources";
  public static final String CLOBBEROPTIONS_PATH     = "//XMLImportOptions/ClobberOptions";
  /**
   * Writers store the first character of the action's string form, and getAction maps these three
   * letters back; any other letter yields null.
   */
  public static final char   DEMOTE                  = 'D';
  public static final char   REMOVE                  = 'R';
  public static final char   USE                     = 'U';
  /**
   * Maps the one-letter import option stored in a ClobberOptions child to the word the reader
   * hands to ClobberImportOptions. It is filled once in the static block, and any letter other
   * than K, U, N or X maps to null.
   */
  private static Map<String, String> clobberOptionsMap = new HashMap<String, String>();
  
  static{
    clobberOptionsMap.put("K","KeepExisting");
    clobberOptionsMap.put("U","UpdateExisting");
    clobberOptionsMap.put("N","New");
    clobberOptionsMap.put("X","NoImport");
  }

  /**
   * Builds the node tree and serializes it. Each create method ignores a null or empty list, so a
   * category missing from mDataMap simply leaves no node and the map may be partial. The three
   * code lists go under an intermediate Codes node and the rest go directly under
   * XMLImportOptions, in the same order convertToMap reads them. Example: a map holding only
   * CALENDARS gives //, then XMLImportOptions, then Calendars, and nothing else.
   */
  public String generateBLOB(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap) throws PhoenixException
  {
    BlobNode codes = null;

    BlobPropertyList list = new BlobPropertyList();
    BlobNode rootNode = list.addNode("//");
    BlobNode XMLImportOptions = new BlobNode("0", "", "XMLImportOptions");
    rootNode.addNode(XMLImportOptions);
    codes = new BlobNode("0", "", "Codes");
    List<ActivityCodeCustomization> activityCodesList = null;
    List<ProjectCodeCustomization> projectCodesList = null;
    List<ResourceCodeCustomization> resourceCodesList =null;
    
    List<UDFCustomization> udfList = null;
    
    List<CalendarCustomization> calendarList = null;
    
    List<ResourceCustomization> resourceList = null;
    
    List<ClobberImportOptions> clobberOptionsList = null;
    
    // These casts are unchecked. Each key must hold a list of the matching customization type;
    // otherwise a ClassCastException appears only later, when a create method reads an element.
    activityCodesList = (List<ActivityCodeCustomization>) (mDataMap.get(ImportCustomizationCategories.ACTIVITYCODES));
    projectCodesList = (List<ProjectCodeCustomization>) (mDataMap.get(ImportCustomizationCategories.PROJECTCODES));
    resourceCodesList = (List<ResourceCodeCustomization>) (mDataMap.get(ImportCustomizationCategories.RESOURCECODES));

    udfList = (List<UDFCustomization>) (mDataMap.get(ImportCustomizationCategories.UDFs));
    
    calendarList = (List<CalendarCustomization>) (mDataMap.get(ImportCustomizationCategories.CALENDARS));

    resourceList = (List<ResourceCustomization>) (mDataMap.get(ImportCustomizationCategories.RESOURCEMAPPING));
    
    clobberOptionsList = (List<ClobberImportOptions>) (mDataMap.get(ImportCustomizationCategories.CLOBBEROPTIONS));

    // create activity code node 
    createActivityCodeNode(codes, activityCodesList);

    // create project code node 
    createProjectCodeNode(codes, projectCodesList);

    // create resource code node 
    createResourceCodeNode(codes, resourceCodesList);

    // Codes is attached only after its children are known, so a map with no code lists produces no
    // empty Codes node.
    if (codes.getChildNodes() != null && !codes.getChildNodes().isEmpty())
      XMLImportOptions.addNode(codes);

    // create UDF node 
    createUDFNode(XMLImportOptions, udfList);
    
    // create calendar node 
    createCalendarNode(XMLImportOptions, calendarList);
   
    // create resource node 
    createResourceNode(XMLImportOptions, resourceList);

    // create clobber options node 
    createClobberOptionsNode(XMLImportOptions, clobberOptionsList);

    // The serialized form of the whole tree; convertToMap parses this same format back.
    return list.generateBlob();
  }
  
  /**
   * Writes one child per activity code, named as the escaped code name plus '_' plus the first
   * letter of the scope. For example, code 'Phase(1)' at scope GLOBAL becomes 'Phase\281\29_G'.
   * Because readActivityCodeNode recovers the scope with lastIndexOf('_'), underscores inside the
   * code name survive the round trip. Each code value becomes a grandchild named by its escaped
   * value and carries only the escaped rename. The scope, action and rename must be non-null,
   * since they are dereferenced or escaped directly.
   */
  private void createActivityCodeNode(BlobNode codes,  List<ActivityCodeCustomization> codelist)
  {
    if(codelist == null || codelist.isEmpty()) return;
    BlobNode ActivityCodesNode = new BlobNode("0", "", "ActivityCodes");
    
    for (int i = 0; i < codelist.size(); i++)
    {
      ActivityCodeCustomization tempCodeType = codelist.get(i);
      String nodeName = saveNodeNameForSpecialChar(tempCodeType.getActivityCodeName()); 
      String scope = tempCodeType.getScope().toString().substring(0,1);
      BlobNode ActivitySubCodes = new BlobNode("0", "", nodeName+ "_" + scope);
      ActivitySubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0, 1));
      ActivitySubCodes.setProperty(NEWNAME, saveNodeNameForSpecialChar(tempCodeType.getRenameTo()));
      List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
      if (codeValues != null && !codeValues.isEmpty())
      {
        for (int j = 0; j < codeValues.size(); j++)
        {
          ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
          BlobNode codeValuesNode = new BlobNode("0", "", saveNodeNameForSpecialChar(tempCodeValues.getActivityCodeValue()));
          codeValuesNode.setProperty(NEWNAME, saveNodeNameForSpecialChar(tempCodeValues.getRenameTo()));
          ActivitySubCodes.addNode(codeValuesNode);
        }
      }
      ActivityCodesNode.addNode(ActivitySubCodes);
    }
    codes.addNode(ActivityCodesNode);
  }

  /**
   * Same layout as activity codes, but the child name carries no scope suffix, so
   * readProjectCodeNode takes the whole decoded name as the code name.
   */
  private void createProjectCodeNode(BlobNode codes, List<ProjectCodeCustomization> codelist)
  {
    if(codelist == null || codelist.isEmpty()) return;
    BlobNode projectCodesNode = new BlobNode("0", "", "ProjectCodes");
    
    for (int i = 0; i < codelist.size(); i++)
    {
      ProjectCodeCustomization tempCodeType = codelist.get(i);
      String nodeName = saveNodeNameForSpecialChar(tempCodeType.getProjectCodeName()); 
      BlobNode projectSubCodes = new BlobNode("0", "", nodeName);
      projectSubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0, 1));
      projectSubCodes.setProperty(NEWNAME, saveNodeNameForSpecialChar(tempCodeType.getRenameTo()));
      List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
      if (codeValues != null && !codeValues.isEmpty())
      {
        for (int j = 0; j < codeValues.size(); j++)
        {
          ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
          BlobNode codeValuesNode = new BlobNode("0", "", saveNodeNameForSpecialChar(tempCodeValues.getActivityCodeValue()));
          codeValuesNode.setProperty(NEWNAME, saveNodeNameForSpecialChar(tempCodeValues.getRenameTo()));
          projectSubCodes.addNode(codeValuesNode);
        }
      }
      projectCodesNode.addNode(projectSubCodes);
    }
    codes.addNode(projectCodesNode);
  }
  /**
   * Mirrors createProjectCodeNode for resource codes. Values are stored with the activity code
   * value type, as in the other two code writers.
   */
  private void createResourceCodeNode(BlobNode codes, List<ResourceCodeCustomization> codelist)
  {
    if(codelist == null || codelist.isEmpty()) return;
    BlobNode resourceCodesNode = new BlobNode("0", "","ResourceCodes");
    
    for (int i = 0; i < codelist.size(); i++)
    {
      ResourceCodeCustomization tempCodeType = codelist.get(i);
      String nodeName = saveNodeNameForSpecialChar(tempCodeType.getResourceCodeName());
      BlobNode resourceSubCodes = new BlobNode("0", "",nodeName);
      resourceSubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0, 1));
      resourceSubCodes.setProperty(NEWNAME, saveNodeNameForSpecialChar(tempCodeType.getRenameTo()));
      List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
      if (codeValues != null && !codeValues.isEmpty())
      {
        for (int j = 0; j < codeValues.size(); j++)
        {
          ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
          BlobNode codeValuesNode = new BlobNode("0", "",saveNodeNameForSpecialChar(tempCodeValues.getActivityCodeValue()));
          codeValuesNode.setProperty(NEWNAME, saveNodeNameForSpecialChar(tempCodeValues.getRenameTo()));
          resourceSubCodes.addNode(codeValuesNode);
        }
      }
      resourceCodesNode.addNode(resourceSubCodes);
    }
    codes.addNode(resourceCodesNode);
  }

  /**
   * Groups UDFs into one child per subject area code, starting a new group whenever an entry's
   * code differs from the previous entry's. Grouping is by adjacency only: areas A, A, B, A give
   * groups A(2), B(1), A(1). A list ordered by subject area therefore yields one node per area.
   * readUDFNode flattens all groups back into one list in tree order.
   */
  private void createUDFNode(BlobNode blobNode, List<UDFCustomization> udfList)
  {
    if(udfList == null || udfList.isEmpty()) return;
    BlobNode udfNode = new BlobNode("0", "", "UDFs");
    String tempSubjectArea = "";
    BlobNode udfSubjectAreaNode = null;
    if (udfList.size() > 0)
    {
      tempSubjectArea = udfList.get(0).getSubjectArea().getCode();
      udfSubjectAreaNode = new BlobNode("0", "", tempSubjectArea);
    }
    for (int i = 0; i < udfList.size(); i++)
    {
      UDFCustomization udfType = udfList.get(i);
      String subjectArea = udfType.getSubjectArea().getCode();
      // Attaches the finished group before opening the next one. The first entry never triggers
      // this, because tempSubjectArea was seeded from it.
      if (!subjectArea.equals(tempSubjectArea))
      {
        udfNode.addNode(udfSubjectAreaNode);
        udfSubjectAreaNode = new BlobNode("0", "", subjectArea);
        tempSubjectArea = subjectArea;
      }
      BlobNode udfNameNode = new BlobNode("0", "", saveNodeNameForSpecialChar(udfType.getName()));
      udfNameNode.setProperty(ACTION, udfType.getAction().toString().substring(0, 1));
      // The data type is stored as is; unlike names, it is not escaped.
      udfNameNode.setProperty(DATATYPE, udfType.getDataType());
      udfNameNode.setProperty(NEWNAME, saveNodeNameForSpecialChar(udfType.getRenameTo()));
      udfSubjectAreaNode.addNode(udfNameNode);
    }
    // The last group is never attached inside the loop, so it is attached here.
    udfNode.addNode(udfSubjectAreaNode);
    blobNode.addNode(udfNode);
  }
  
  /**
   * Names each calendar child as the escaped name plus '_' plus the first letter of its type.
   * readCalendarNode splits that at the last underscore and resolves the letter with
   * CalendarType.getCalendarTypeFromCode. Shift details go into a single details child, which is
   * added only when the calendar has days.
   */
  private void createCalendarNode(BlobNode node, List<CalendarCustomization> codelist)
  {
   if(codelist == null || codelist.isEmpty()) return;
   BlobNode calendarNode = new BlobNode("0", "", "Calendars");
   for(int i = 0; i < codelist.size(); i++)
   {
    CalendarCustomization calendar = codelist.get(i);
    String nodeName = saveNodeNameForSpecialChar(calendar.getName());
    String type=calendar.getType().toString().substring(0,1);
    BlobNode calendarSubNode = new BlobNode("0", "", nodeName+ "_" + type);
    calendarSubNode.setProperty(ACTION, calendar.getAction().toString().substring(0, 1));
    calendarSubNode.setProperty(NEWNAME, saveNodeNameForSpecialChar(calendar.getRenameTo()));
    createCalendarDetailsNode(calendarSubNode,calendar.getDaysList());
    calendarNode.addNode(calendarSubNode );
   }
   node.addNode(calendarNode);
  }
  
  /**
   * Writes one node per day under a details node and packs the day's shifts into one SHIFT
   * property. A shift whose start or finish is empty after trimming is dropped. Example: shifts
   * 08:00-12:00 and 13:00-17:00 become '08:00-12:00,13:00-17:00,', which then loses its trailing
   * comma. A day with no usable shifts gets an empty property. Day names are written unescaped.
   */
  private void createCalendarDetailsNode(BlobNode calendarNode, List<CalendarDay> daysList)
  {
    if(daysList == null || daysList.isEmpty()) return;
    BlobNode detailsNode = new BlobNode("0", "", "details");
    //Create a child node for each day.
    for(CalendarDay day : daysList){
      BlobNode dayNode = new BlobNode("0", "", day.getDayName());
      String shiftTimings = "";
      //Join all shift timings of the day as "start-finish" separated by commas
      for(CalendarTime shift : day.getShiftList() ){
        String start = StrUtil.trim(shift.getShiftStartTime());
        String finish = StrUtil.trim(shift.getShiftEndTime());
        if(!StrUtil.isEmpty(start) && !StrUtil.isEmpty(finish)){
          shiftTimings = shiftTimings +start + "-"+ finish +",";
        }
      }
      // Strips only when something was appended. Every appended piece is at least four characters
      // long, so an empty string is left as is.
      if(shiftTimings.trim().length() > 2){
        shiftTimings =shiftTimings.substring(0,shiftTimings.length()-1);
      }
      dayNode.setProperty(SHIFT, shiftTimings );
      detailsNode.addNode(dayNode);
    }
    calendarNode.addNode(detailsNode );
  }
  
  /**
   * The first child is always importunder. It holds the id and name of the first entry's
   * import-under resource, or empty strings when that entry has none; only that first entry's
   * value is stored. readResourceNode reads child 0 as this node and reads resources from index 1.
   * Each resource child is named by its escaped id and carries the escaped name, the unescaped
   * type and the escaped mapped id.
   */
  private void createResourceNode(BlobNode node, List<ResourceCustomization> resourcelist)
  {
   if(resourcelist == null || resourcelist.isEmpty()) return;
   BlobNode resourceNode = new BlobNode("0", "", "Resources");
   //create ImportUnderNode
   BlobNode importUnderNode = new BlobNode("0", "", "importunder");
   ResourceCustomization importUnder = resourcelist.get(0).getImportUnder();
   importUnderNode.setProperty("id", importUnder != null ? importUnder.getId() : "");
   importUnderNode.setProperty("name", importUnder != null ? importUnder.getName() : "");
   resourceNode.addNode(importUnderNode);
   
   for(int i = 0; i < resourcelist.size(); i++)
   {
    ResourceCustomization resource = resourcelist.get(i);
    BlobNode resourceSubNode = new BlobNode("0", "", saveNodeNameForSpecialChar(resource.getId()));
    resourceSubNode.setProperty(NAME, saveNodeNameForSpecialChar(resource.getName()));
    resourceSubNode.setProperty(TYPE, resource.getType());
    resourceSubNode.setProperty(NEWID, saveNodeNameForSpecialChar(resource.getMappedId()));
    resourceNode.addNode(resourceSubNode );
   }
   node.addNode(resourceNode);
  }
  
  /**
   * Writes one child per option, named by its internal key, with DELETE_UNREF set to Y or N and
   * the option string trimmed. readClobberOptionsNode parses that key by position: the first
   * character is the level, and everything after the first two characters is the option name.
   */
  private void createClobberOptionsNode(BlobNode XMLImportOptions, List<ClobberImportOptions> options)
  {
   if(options==null||options.isEmpty())
     return;
   BlobNode clobberOptionsNode = new BlobNode("0", "", "ClobberOptions");
   for(int i = 0; i < options.size(); i++)
   {
    ClobberImportOptions clobberOption = options.get(i);
    String nodeName = clobberOption.getInternalKey();    
    BlobNode clobberOptionSubNode = new BlobNode("0", "",nodeName);
    clobberOptionSubNode.setProperty(DELETE_UNREF, clobberOption.getDelete()? "Y":"N");
    clobberOptionSubNode.setProperty(IMPORT_OPTION, clobberOption.getOption().trim());
    clobberOptionsNode.addNode(clobberOptionSubNode);
   }
   XMLImportOptions.addNode(clobberOptionsNode);
  }
  
  /**
   * Rebuilds ActivityCodeCustomization objects from the ActivityCodes subtree. It puts them under
   * ACTIVITYCODES only when at least one was found; an absent subtree leaves the map untouched.
   */
  private void readActivityCodeNode(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap,
                                    BlobPropertyList bpl) 
  {
    BlobNode node = bpl.findNode(ACTIVITYCODES_PATH);

    //if activity code node doesn't exist return
    if (node == null) return;

    List<ActivityCodeCustomization> activityCodesList = new ArrayList<ActivityCodeCustomization>();
    List<ActivityCodeValueCustomization> codeValuesList = null;
    List<BlobNode> activityNodes = node.getChildNodes();
    for (int i = 0; i < activityNodes.size(); i++)
    {
      BlobNode activityNode = activityNodes.get(i);
      ActivityCodeCustomization activityCodeOptions = new ActivityCodeCustomization();
      String name = getNodeNameForSpecialChar(activityNode.getName());
      // Splits at the last underscore, matching the suffix added on write. For example,
      // 'My_Code_P' gives the name 'My_Code' and the scope 'P'. A name with no underscore makes
      // index -1, and substring then throws.
      int index = name.lastIndexOf('_');
      activityCodeOptions.setActivityCodeName(name.substring(0, index));
      String scope = name.substring(index + 1, name.length()).trim();
      // A suffix other than G, E or P leaves the scope unset.
      if (scope.equalsIgnoreCase(ImportTemplateUtil.GLOBAL)) activityCodeOptions.setScope(Scope.GLOBAL);
      else if (scope.equalsIgnoreCase(ImportTemplateUtil.EPS)) activityCodeOptions.setScope(Scope.EPS);
      else if (scope.equalsIgnoreCase(ImportTemplateUtil.PROJECT)) activityCodeOptions.setScope(Scope.PROJECT);
      // The action property must be non-empty; charAt(0) on an empty string throws
      // StringIndexOutOfBoundsException.
      char action =  activityNode.getProperty(ACTION).trim().charAt(0);
      activityCodeOptions.setAction(getAction(action));
      activityCodeOptions.setRenameTo(getNodeNameForSpecialChar(activityNode.getProperty(NEWNAME).trim()));
      List<BlobNode> activityCodeValuesNode = activityNode.getChildNodes();

      // A fresh list is created for each code, so no two codes share a value list.
      codeValuesList = new ArrayList<ActivityCodeValueCustomization>();
      for (int j = 0; j < activityCodeValuesNode.size(); j++)
      {
        ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
        BlobNode activityCodeValueNode = activityCodeValuesNode.get(j);
        codeValueRenameTo.setActivityCodeValue(getNodeNameForSpecialChar(activityCodeValueNode.getName()));
        codeValueRenameTo.setRenameTo(getNodeNameForSpecialChar(activityCodeValueNode.getProperty(NEWNAME)));
        codeValuesList.add(codeValueRenameTo);
      }
      activityCodeOptions.setCodeValueActions(codeValuesList);
      activityCodesList.add(activityCodeOptions);
    }
    if (activityCodesList != null && activityCodesList.size() > 0)
      mDataMap.put(ImportCustomizationCategories.ACTIVITYCODES, activityCodesList);
  }
  
  /**
   * Works like readActivityCodeNode but without a scope suffix; the name is trimmed before
   * decoding.
   */
  private void readProjectCodeNode(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap,
                                   BlobPropertyList bpl) 
  {
    BlobNode node = bpl.findNode(PROJECTCODES_PATH);
    //if project code node doesn't exist return
    if (node == null) return;

    List<ProjectCodeCustomization> projectCodesList = new ArrayList<ProjectCodeCustomization>();
    List<ActivityCodeValueCustomization> codeValuesList = null;
    List<BlobNode> projectNodes = node.getChildNodes();
    for (int i = 0; i < projectNodes.size(); i++)
    {
      BlobNode projectNode = projectNodes.get(i);
      ProjectCodeCustomization projectCodeOptions = new ProjectCodeCustomization();
      projectCodeOptions.setProjectCodeName(getNodeNameForSpecialChar(projectNode.getName().trim()));
      char action = projectNode.getProperty(ACTION).trim().charAt(0);
      projectCodeOptions.setAction(getAction(action));
      projectCodeOptions.setRenameTo(getNodeNameForSpecialChar(projectNode.getProperty(NEWNAME).trim()));
      List<BlobNode> projectCodeValuesNode = projectNode.getChildNodes();
      codeValuesList = new ArrayList<ActivityCodeValueCustomization>();
      for (int j = 0; j < projectCodeValuesNode.size(); j++)
      {
        ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
        BlobNode projectCodeValueNode = projectCodeValuesNode.get(j);
        codeValueRenameTo.setActivityCodeValue(getNodeNameForSpecialChar(projectCodeValueNode.getName()));
        codeValueRenameTo.setRenameTo(getNodeNameForSpecialChar(projectCodeValueNode.getProperty(NEWNAME)));
        codeValuesList.add(codeValueRenameTo);
      }
      projectCodeOptions.setCodeValueActions(codeValuesList);
      projectCodesList.add(projectCodeOptions);
    }
    if (projectCodesList != null && projectCodesList.size() > 0)
      mDataMap.put(ImportCustomizationCategories.PROJECTCODES, projectCodesList);
  }

  /**
   * Mirror of readProjectCodeNode for the ResourceCodes subtree.
   */
  private void readResourceCodeNode(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap,
                                    BlobPropertyList bpl) 
  {
    BlobNode node = bpl.findNode(RESOURCECODES_PATH);
    //if resource code node doesn't exist return
    if (node == null) return;

    List<ResourceCodeCustomization> resourceCodesList = new ArrayList<ResourceCodeCustomization>();
    List<ActivityCodeValueCustomization> codeValuesList = null;
    List<BlobNode> resourceNodes = node.getChildNodes();
    for (int i = 0; i < resourceNodes.size(); i++)
    {
      BlobNode resourceNode = resourceNodes.get(i);

      ResourceCodeCustomization resourceCodeOptions = new ResourceCodeCustomization();

      resourceCodeOptions.setResourceCodeName(getNodeNameForSpecialChar(resourceNode.getName().trim()));
      char action = resourceNode.getProperty(ACTION).trim().charAt(0);
      resourceCodeOptions.setAction(getAction(action));
      resourceCodeOptions.setRenameTo(getNodeNameForSpecialChar(resourceNode.getProperty(NEWNAME).trim()));
      List<BlobNode> resourceCodeValuesNode = resourceNode.getChildNodes();

      codeValuesList = new ArrayList<ActivityCodeValueCustomization>();
      for (int j = 0; j < resourceCodeValuesNode.size(); j++)
      {
        ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
        BlobNode resourceCodeValueNode = resourceCodeValuesNode.get(j);
        codeValueRenameTo.setActivityCodeValue(getNodeNameForSpecialChar(resourceCodeValueNode.getName()));
        codeValueRenameTo.setRenameTo(getNodeNameForSpecialChar(resourceCodeValueNode.getProperty(NEWNAME)));
        codeValuesList.add(codeValueRenameTo);
      }
      resourceCodeOptions.setCodeValueActions(codeValuesList);
      resourceCodesList.add(resourceCodeOptions);
    }
    if (resourceCodesList != null && resourceCodesList.size() > 0)
      mDataMap.put(ImportCustomizationCategories.RESOURCECODES, resourceCodesList);
  }                    
  
  /**
   * Walks two levels: each child is a subject area named by its code, and each grandchild is a
   * UDF. Every UDF's area is resolved from its parent node's name via
   * UDFSubjectArea_EE.getUDFFromCode, producing one flat list in tree order.
   */
  private void readUDFNode(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobPropertyList bpl) 
  {
    BlobNode node = bpl.findNode(UDF_PATH);
    //if UDF node doesn't exist return
    if (node == null) return;

    List<UDFCustomization> udfList = new ArrayList<UDFCustomization>();
    List<BlobNode> udfNodes = node.getChildNodes();
    for (int i = 0; i < udfNodes.size(); i++)
    {
      BlobNode subjectAreaNode = udfNodes.get(i);
      String subjectArea = subjectAreaNode.getName();
      List<BlobNode> subNodes = subjectAreaNode.getChildNodes();
      for (int j = 0; j < subNodes.size(); j++)
      {
        BlobNode subNode = subNodes.get(j);
        String name = subNode.getName();
        char action = subNode.getProperty(ACTION).trim().charAt(0);
        String newName = subNode.getProperty(NEWNAME);
        String dataType = subNode.getProperty(DATATYPE);
        UDFCustomization udf = new UDFCustomization();
        udf.setSubjectArea(UDFSubjectArea_EE.getUDFFromCode(subjectArea));
        udf.setAction(getAction(action));
        udf.setDataType(dataType);
        udf.setName(getNodeNameForSpecialChar(name));
        udf.setRenameTo(getNodeNameForSpecialChar(newName));
        udfList.add(udf);
      }
    }
    if (udfList != null && udfList.size() > 0)
      mDataMap.put(ImportCustomizationCategories.UDFs, udfList);
  }

  /**
   * Recovers the name and type by splitting the decoded child name at its last underscore, as
   * written by createCalendarNode. For example, 'Night_Shift_X' gives the name 'Night_Shift' and
   * the type code 'X'. The days are then read through readCalendarDetailsNode.
   */
  private void readCalendarNode(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobPropertyList bpl) 
  {
    BlobNode node = bpl.findNode(CALENDAR_PATH);
    //if calendar node doesn't exist return
    if (node == null) return;

    List<CalendarCustomization> calendarList = new ArrayList<CalendarCustomization>();
    List<BlobNode> calendarNodes = node.getChildNodes();
    for (int i = 0; i < calendarNodes.size(); i++)
    {
      BlobNode calendarNode = calendarNodes.get(i);
      
      CalendarCustomization calendar = new CalendarCustomization();
      String name = getNodeNameForSpecialChar(calendarNode.getName());
      int index = name.lastIndexOf('_');
      calendar.setName(name.substring(0, index));
      String type = name.substring(index + 1, name.length()).trim();
      CalendarType calendarType = CalendarType.getCalendarTypeFromCode(type);
      calendar.setType(calendarType);
      char action = calendarNode.getProperty(ACTION).trim().charAt(0);
      calendar.setAction(getAction(action));
      calendar.setRenameTo(getNodeNameForSpecialChar(calendarNode.getProperty(NEWNAME).trim()));
      calendar.setDaysList(readCalendarDetailsNode(calendarNode));
      calendarList.add(calendar);
    }
    if (calendarList != null && calendarList.size() > 0)
      mDataMap.put(ImportCustomizationCategories.CALENDARS, calendarList);
  }

  /**
   * Parses each day's SHIFT property back into CalendarTime pairs. Every day yields at least one
   * shift entry in the normal case: an empty property splits into one empty piece, which has no
   * '-' and so becomes a shift with an empty start and finish. Example: '08:00-12:00,13:00-17:00'
   * gives two shifts, while '' gives one empty shift.
   */
  private List<CalendarDay>  readCalendarDetailsNode(BlobNode calendarNode) 
  {
    List<CalendarDay> dayList = new ArrayList<CalendarDay>();
    //details node is first node in calendar node; a calendar written with no days has none
    if (calendarNode.getChildNodes().isEmpty())
      return dayList;
    BlobNode detailNode = calendarNode.getChildNodes().get(0); 
    List<BlobNode> daysNode = detailNode.getChildNodes();
    for (int i = 0; i < daysNode.size(); i++)
    { 
      BlobNode dayNode = daysNode.get(i);
      String day = dayNode.getName();
      String shifts = dayNode.getProperty(SHIFT);
      String[] shiftArray = shifts.split(","); 
      List<CalendarTime> shiftList = new ArrayList<CalendarTime>();
      try{
      // split never returns null. The else branch runs when split returns no pieces, as it does
      // for a value made only of commas.
      if ( shiftArray!=null && shiftArray.length>0)
      {
       for(String shift : shiftArray)
       {
        String[] s=shift.split("-");
        // A piece that does not split into exactly two parts, such as '' or '8-9-10', is kept as
        // an empty shift so that it still takes a place in the list.
        if(s.length==2)
        {
         String start = s[0];
         String finish = s[1];
         CalendarTime shiftTime =  new CalendarTime();
         shiftTime.setShiftStartTime(start);
         shiftTime.setShiftEndTime(finish);
         shiftList.add(shiftTime);
        }
        else{
          CalendarTime shiftTime =  new CalendarTime();
          shiftTime.setShiftStartTime("");
          shiftTime.setShiftEndTime("");
          shiftList.add(shiftTime);
        }
       }
      }
      else
      {
        CalendarTime shiftTime =  new CalendarTime();
        shiftTime.setShiftStartTime("");
        shiftTime.setShiftEndTime("");
        shiftList.add(shiftTime);
      }
      }catch(Exception e)
      {
        // Shifts parsed before the failure stay in the list; one empty shift is appended after
        // them.
        CalendarTime shiftTime =  new CalendarTime();
        shiftTime.setShiftStartTime("");
        shiftTime.setShiftEndTime("");
        shiftList.add(shiftTime);
      }
      CalendarDay calendarDay = new CalendarDay();
      calendarDay.setDayName(day);
      calendarDay.setShiftList(shiftList);
      dayList.add(calendarDay);
    }
    return dayList;
  }
  
  /**
   * Takes child 0 as the importunder node written by createResourceNode. Its id and name become
   * one ResourceCustomization shared by every resource read here, and the loop starts at 1 to skip
   * it. The subtree must have at least one child, because get(0) on an empty list throws.
   */
  private void readResourceNode(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobPropertyList bpl) 
  {
    BlobNode node = bpl.findNode(RESOURCE_PATH);
    //if resource node doesn't exist return
    if (node == null) return;

    List<ResourceCustomization> resourceList = new ArrayList<ResourceCustomization>();
    List<BlobNode> resourceNodes = node.getChildNodes();
    //create importUnder node 
    BlobNode importUnderNode = resourceNodes.get(0);
    String id = importUnderNode.getProperty(ID);
    String name = importUnderNode.getProperty(NAME);
    ResourceCustomization importUnderResource = new ResourceCustomization();
    importUnderResource.setId(id);
    importUnderResource.setName(name);
    
    for (int i = 1; i < resourceNodes.size(); i++)
    {
      BlobNode resourceNode = resourceNodes.get(i);
      ResourceCustomization resource = new ResourceCustomization();
      resource.setImportUnder(importUnderResource);
      resource.setId(getNodeNameForSpecialChar(getNodeNameForSpecialChar(resourceNode.getName())));
      resource.setName(getNodeNameForSpecialChar(resourceNode.getProperty(NAME)));
      resource.setType(resourceNode.getProperty(TYPE)); 
      resource.setMappedId(getNodeNameForSpecialChar(resourceNode.getProperty(NEWID)));
      resourceList.add(resource);
    }
      
    if (resourceList != null && resourceList.size() > 0)
      mDataMap.put(ImportCustomizationCategories.RESOURCEMAPPING, resourceList);
    
  }//end readResource
  
  /**
   * Decodes each child name by position. A first character of 'P', in either case, marks project
   * level, and everything from index 2 on is the key looked up in ClobberOptionsMapping.BOToUIMap.
   * For 'P_Abc', the level is project and the looked-up key is 'Abc'. A name shorter than two
   * characters makes substring throw.
   */
  private void readClobberOptionsNode(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobPropertyList bpl) 
  {
    BlobNode node = bpl.findNode(CLOBBEROPTIONS_PATH);
    //if clobber options node doesn't exist return
    if (node == null) return;

    List<ClobberImportOptions> clobberOptionsList = new ArrayList<ClobberImportOptions>();   
    List<BlobNode> clobberOptionsNodes = node.getChildNodes();
    
    for (int i = 0; i < clobberOptionsNodes.size(); i++)
    {
      BlobNode clobberOption = clobberOptionsNodes.get(i);
      String name = clobberOption.getName();
      String nodeName = name.substring(2, name.length());
      String updatedName = ClobberOptionsMapping.BOToUIMap.get(nodeName);
      boolean isProjLevel = name.substring(0, 1).trim().equalsIgnoreCase("P");
      // Translates the stored option letter through clobberOptionsMap; for example, 'U' becomes
      // 'UpdateExisting'.
      String importOption = clobberOptionsMap.get(clobberOption.getProperty(IMPORT_OPTION).trim());
      boolean deleteUnRef = clobberOption.getProperty(DELETE_UNREF).trim().equalsIgnoreCase("Y");
      ClobberImportOptions clobberCodeOptions = new ClobberImportOptions(updatedName, importOption, isProjLevel, deleteUnRef);
      clobberOptionsList.add(clobberCodeOptions);
    }    
    if (clobberOptionsList != null && clobberOptionsList.size() > 0)
      mDataMap.put(ImportCustomizationCategories.CLOBBEROPTIONS, clobberOptionsList);
  }
  
  /**
   * Parses a BLOB string from generateBLOB into an EnumMap. For null or empty input it returns
   * null, not an empty map. Otherwise the map holds only the categories whose subtree exists and
   * has entries. Each reader finds its subtree by an absolute path, so the reader calls do not
   * depend on each other's order.
   */
  public Map<ImportCustomizationCategories, List<? extends ImportCustomization>> convertToMap(String sData) throws PhoenixException
  {
    if(sData==null|| sData.equals("")) return null;
    Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap = 
      new EnumMap<ImportCustomizationCategories, List<? extends ImportCustomization>>(ImportCustomizationCategories.class);

    BlobPropertyList bpl = new BlobPropertyList(sData, false);
    readActivityCodeNode(mDataMap, bpl);
    readProjectCodeNode(mDataMap, bpl);
    readResourceCodeNode(mDataMap, bpl);
    readUDFNode(mDataMap, bpl);
    readCalendarNode(mDataMap, bpl);
    readResourceNode(mDataMap, bpl);
    readClobberOptionsNode(mDataMap, bpl);
    return mDataMap;
  }
  
  /**
   * Escapes three characters as a backslash plus their two-digit hex ASCII code: '(' becomes \28,
   * ')' becomes \29 and '|' becomes \7C. For example, 'A(1)|B' becomes 'A\281\29\7CB'.
   * getNodeNameForSpecialChar reverses this. The argument must not be null.
   */
  private String  saveNodeNameForSpecialChar(String nodeName){
    return nodeName.replace("(", "\\28").replace(")", "\\29").replace("|", "\\7C");
  }

  private String  getNodeNameForSpecialChar(String nodeName){
    return nodeName.replace("\\28", "(").replace("\\29", ")").replace("\\7C", "|");
  }
  
  /**
   * Inverse of the one-letter action stored on write. The match is case-sensitive, and any other
   * letter returns null, which leaves the customization with no action.
   */
  private ImportCustomAction getAction(char action)
  {
    switch (action)
    {
      case DEMOTE:
        return ImportCustomAction.DEMOTE;

      case REMOVE:
        return ImportCustomAction.REMOVE;

      case USE:
        return ImportCustomAction.USE;
    }
    return null;
  }

}
