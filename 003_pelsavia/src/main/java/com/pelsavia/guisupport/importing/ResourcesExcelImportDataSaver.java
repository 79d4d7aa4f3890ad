/*
 * Imports new resources from the first sheet of an .xls workbook stored in the data store's
 * "excelStream" property. The header row is mapped from column index to field name. A separate
 * pass over the data rows collects code and parent-name values, so the matching resource codes and
 * existing parent resources can be loaded into the data store before any row is converted.
 * importRows then builds one Resource per valid row, createResources saves them, and parents that
 * exist only among the newly imported rows are resolved and updated at the end. Row and save
 * failures go to the inherited error log and do not stop the import.
 */
package com.pelsavia.guisupport.importing;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.client.SettingsProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.TreeBidiMap;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Supplies the resource-specific hooks of the base Excel importer: the business object definition,
 * editability, the code-column pattern, and overrides for string and enum values.
 */
public class ResourcesExcelImportDataSaver extends AbstractExcelImportDataSaver
{

  private static final long serialVersionUID = -5588164304177913398L;
  
  /**
   * Matches headers such as "ResourceCodeType_3" or "ResourceCodeTypeId_3". The number after the
   * underscore is the code type id that buildAdditionalFieldsMap and isMatchingCodeValue read with
   * split("_")[1].
   */
  public static final String RESOURCE_CODE_FIELD_PATTERN = "(ResourceCodeType)(Id)?_[0-9]+";
  
  /**
   * isFieldEditable returns false for every name in this set.
   */
  public static final Set<String> 
    RESOURCE_READONLY_FIELDS = Collections.unmodifiableSet(
      new HashSet<String>(
        Arrays.asList(
          new String[]
          {
            ResourceDef.FLD_PrimaryRoleId,
            ResourceDef.FLD_PrimaryRoleName,
            ResourceDef.FLD_PrimaryRoleShortName,
            ResourceDef.FLD_CurrencyId,
            ResourceDef.FLD_CurrencyCode, 
            ResourceDef.FLD_CurrName, 
            ResourceDef.FLD_CalendarId, 
            ResourceDef.FLD_CalendarName, 
            ResourceDef.FLD_UnitAbbrev, 
            ResourceDef.FLD_UnitDisplay, 
            ResourceDef.FLD_UnitId,
            ResourceDef.FLD_UnitName,
            ResourceDef.FLD_TimesheetFlag,
            ResourceDef.FLD_UserLoginName,
            ResourceDef.FLD_UserId,
            ResourceDef.FLD_UserAssigned,
            ResourceDef.FLD_DefaultUnitsPerTime,
            ResourceDef.FLD_AutoComputeActualsFlag,
            ResourceDef.FLD_IntegratedType,
            ResourceDef.FLD_CreateDate,
            ResourceDef.FLD_CreateUser,
            ResourceDef.FLD_LastUpdateDate,
            ResourceDef.FLD_LastUpdateUser
          }
        )
      )
    );

  /**
   * The short name is matched against cell text, and the id is what gets stored on the resource.
   */
  private final String[] RESOURCE_CODE_LOAD_FIELDS = {
          ResourceCodeDef.FLD_ResourceCodeTypeId,
          ResourceCodeDef.FLD_ResourceCodeShortName,
          ResourceCodeDef.FLD_ResourceCodeId
  };
  
  /**
   * Resources loaded as candidate parents, matched by short name.
   */
  private final String[] RESOURCE_LOAD_FIELDS = {
          ResourceDef.FLD_ResourceId,
          ResourceDef.FLD_ParentResourceId,
          ResourceDef.FLD_ParentResourceName,
          ResourceDef.FLD_ResourceName,
          ResourceDef.FLD_ResourceShortName
  };

  /**
   * Filled by scanColumnNames with each UDF or code column, plus the id field of each code column.
   * It becomes the field list of the UDF definition load; when it is empty, no load is made.
   */
  private final Set<String> m_resourceCodesAndUDFs = new HashSet<String>();
  
  /**
   * Imported into the definition of, and attached to, every Resource created by
   * createResourceWithDefaults.
   */
  private UDFFieldDefs m_udfAndCodeFieldDefs;

  //fields that need post import loading
  private final Set<String> m_codeTypeIds = new HashSet<String>();
  /**
   * Keyed by the column index as a string, for example "4" for the fifth header cell. The value is
   * the set of cell values found in that code column.
   */
  private final Map<String, Set<String>> m_codeMap = new HashMap<String, Set<String>>();
  /**
   * Same layout for the parent-name column. Whether it is empty decides both the parent load and
   * the deferred parent assignment in saveObjects.
   */
  private final Map<String, Set<String>> m_parentResourceNames = new HashMap<String, Set<String>>();
  
  //list of parents that cannot be loaded from the db, waiting to be set in the data store
  private final Map<String, Set<BORowWrapper>> m_pendingParentAssignments = new HashMap<String, Set<BORowWrapper>>();
  
  /**
   * Location columns are not mapped, so scanColumnNames reports them as invalid columns and their
   * cells are never read.
   */
  private final Set<String> SKIPPED_IMPORT_FIELDS = Collections.
      unmodifiableSet(new HashSet<String>(Arrays.
          asList(new String[]{ ResourceDef.FLD_LocationId,
                               ResourceDef.FLD_LocationName})));
  
  /**
   * Maps the logical error names passed to logError onto resource-specific localization keys.
   */
  public ResourcesExcelImportDataSaver()
  {
    m_errorKeyMap.put("dateError", "resources.import.err.date");
    m_errorKeyMap.put("enumError", "resources.import.err.enm");
    m_errorKeyMap.put("dictError", "resources.import.err.dict");
    m_errorKeyMap.put("generalError", "resources.import.err.general");
    m_errorKeyMap.put("readOnlyError", "resources.import.err.readonly");
    m_errorKeyMap.put("saveError", "resources.import.err.resource");
    m_errorKeyMap.put("requiredError", "resources.import.err.required");
    m_errorKeyMap.put("setValueError", "resources.import.err.value");
    m_errorKeyMap.put("noValueError", "resources.import.err.novalue");
    m_errorKeyMap.put("defaultError", "resources.import.err.default");
    m_errorKeyMap.put("parentNotFoundError", "resources.import.err.parentnotfound.msg");
    m_errorKeyMap.put("invalidColumnError", "resources.import.err.column");
  }


  /**
   * The order matters: the column scan fills the UDF/code name set used by the definition load,
   * and codes and parents must already be in the data store when rows are converted. Resources are
   * saved before deferred parents are resolved. The finally block runs even on the early return
   * for no valid columns.
   */
  @Override
  protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException
  {
    try {
      PSessionCommands session = dataStore.getSession();
      StringLocalizer localizer = session.getStringLocalizer();

      // HSSFWorkbook reads only the binary .xls format held in this byte array.
      byte[] byteArray = dataStore.getProperty(byte[].class, "excelStream");
      ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
      POIFSFileSystem poifs = new POIFSFileSystem(bais);
      Workbook wb = new HSSFWorkbook(poifs);
  
      Sheet sheet = wb.getSheetAt(0);
      Iterator<Row> rowIterator = sheet.iterator();

      //scan header row to get field names for each column
      Row headerRow = rowIterator.next();
      // This also fills m_resourceCodesAndUDFs, which the UDF definition load right below depends
      // on.
      BidiMap columns = scanColumnNames(headerRow, localizer);
      
      // With no usable columns, no data row is read.
      if( columns.isEmpty() )
      {
        m_errorLog.setHasNoValidColumns();
        return;
      }

      //load the field definitions for any UDF and code columns
      if( m_resourceCodesAndUDFs.isEmpty() )
        m_udfAndCodeFieldDefs = new UDFFieldDefs();
      else
        m_udfAndCodeFieldDefs = loadUdfFieldDefs(session);

      //build our maps for the additional field values
      buildAdditionalFieldsMap(columns);

      // collect the cell values of the additional fields
      getValuesForAdditionalFields(sheet.rowIterator());

      //now we can get additional data
      loadAdditionalData(dataStore);
      
      //import the rows
      Set<Resource> resources = importRows(dataStore, session, localizer, rowIterator, columns);

      //save the actual resources
      createResources(session, resources);

      //Add objects back into dataStore to keep imported data marked
      for (Resource r : resources)
        dataStore.addBusinessObject(r);

      //process parent assignment
      if( !m_parentResourceNames.isEmpty() )
      {
        // This runs after the new resources were saved and re-added to the data store, so a parent
        // short name that matched no stored resource during row import can now match a resource
        // from the same sheet.
        for( Map.Entry<String, Set<BORowWrapper>> parentEntry : m_pendingParentAssignments.entrySet())
        {
          String parentShortName = parentEntry.getKey();
          
          for( BORowWrapper resourceWrapper : parentEntry.getValue() )
          {
            BusinessObject resource =  resourceWrapper.getBO();
            
            try
            {
              // Looks up a Resource in the data store by short name and writes its ResourceId into
              // ParentResourceId of the waiting resource.
              setIdFieldForNameField(Resource.class, resource, 
                               ResourceDef.FLD_ResourceShortName, 
                               ResourceDef.FLD_ParentResourceId, 
                               ResourceDef.FLD_ResourceId, 
                               dataStore, 
                               parentShortName);
              
              // The resource has already been created, so the parent id is stored with a separate
              // update.
              ClientDAOFactory.getInstance().getDAO(Resource.class).update(dataStore.getSession(), resource);
            }
            catch(PhoenixException pe)
            {
              // The row number is the one recorded when the assignment was queued: the count of
              // resources collected so far, not the sheet row.
              this.logError(dataStore.getSession().getStringLocalizer(), 
                  "parentNotFoundError", 
                  new Object[]{parentShortName, ResourceDef.FLD_ParentResourceName}, 
                  "", 
                  resourceWrapper.getRowNum());
            }
          }
        }
      }
    } catch (IOException ioe)
    {
      // A workbook that cannot be read is logged as a single entry, with no rows imported.
      m_errorLog.addEntry(ioe.getMessage());
      return;
    } finally
    {
      //remove any tracked business objects
      dataStore.removeBusinessObjects(Resource.class);
    }

  }
  
  @Override
  protected BusinessObjectDef getBODef()
  {
     // The base class uses this definition to validate columns and field types.
     return ResourceDef.RESOURCE_DEF;
  }

  // compare the column header with valid field names and return BidiMap with a key of column
  // number and the name of the field
  private BidiMap scanColumnNames(Row headerRow, StringLocalizer stringLocalizer)
  {
    // TreeBidiMap keeps keys and values unique. A repeated header title replaces its earlier
    // mapping, so only the last column with that title is imported. Integer keys iterate in
    // ascending column order.
    BidiMap map = new TreeBidiMap();

    // scan header row to see which columns are UDFs or regular fields
    // set the additional loads for those fields accordingly
    Iterator<Cell> cellIterator = headerRow.cellIterator();
    // Counts header cells in iteration order. The count is later passed to row.getCell, so it must
    // match the sheet's column positions.
    int columnIndex = 0;
    while ( cellIterator.hasNext() )
    {
      Cell cell = cellIterator.next();
      // trim removes stray spaces, so " ResourceName " maps like "ResourceName".
      String columnTitle = cell.getRichStringCellValue().toString().trim();

      // replace ':' character with '_' to account for spreadsheets localized for Europe
      columnTitle = columnTitle.replace(':', '_');

      if( isFieldUdf(columnTitle) || isCodeField(columnTitle) )
      {
        m_resourceCodesAndUDFs.add(columnTitle);
        // Codes need their ID to be loaded with their name in order
        // to actually generate the UDFField defs properly
        if( isCodeField(columnTitle) )
          m_resourceCodesAndUDFs.add(getCodeIdString(columnTitle));

        // UDF and code columns are mapped without the isValidColumn check, because they are not
        // plain fields of the resource definition.
        map.put(columnIndex, columnTitle);
      }
      else if( isValidColumn(columnTitle) && !SKIPPED_IMPORT_FIELDS.contains(columnTitle) )
      {
        map.put(columnIndex, columnTitle);
      }
      else
      {
        // A rejected column is logged against row 0 and left out of the map, and the index still
        // advances, so later columns keep their positions.
        logError(stringLocalizer, "invalidColumnError", new Object[] { columnTitle }, "", 0);
      }

      columnIndex++;
    }

    return map;
  }

  /**
   * Expects the iterator to sit just after the header row, as saveObjects leaves it. Returns the
   * resources in sheet order.
   */
  protected Set<Resource> importRows(RemoteDataStore dataStore, PSessionCommands session, StringLocalizer localizer, Iterator<Row> rowIterator, BidiMap columns)
  {
    // A LinkedHashSet keeps insertion order, so resources are saved in sheet order.
    Set<Resource> resources = new LinkedHashSet<Resource>();

    //skip the number row below the header
    rowIterator.next();
    // Read once per import from the "Integrations.Excel.ExcelImportMaxTransactions" setting.
    int maxResources = getMaximumNumberOfResources();
    while( rowIterator.hasNext() )
    {
      Row row = rowIterator.next();
      try
      {
        // Rows without both a short name and a name are logged with their sheet row number and do
        // not count toward the maximum.
        if( !checkForValidRow(columns, row) )
        {
          logError(dataStore.getSession().getStringLocalizer(), 
              "requiredError", 
              new Object[0], 
              "", 
              row.getRowNum());
          continue;
        }
        
        // With a maximum of 2 and three valid rows, the first two are built; the third hits the
        // else branch and ends the loop.
        if( resources.size() < maxResources )
        {
          Resource resource = createResourceWithDefaults(session, localizer);
  
          // loop through our column map and get the values to set for the business
          // object
          for( Object columnIndex : columns.keySet() )
          {
            // Map = number (0 based) key, value = field
            setValue(resource, row.getCell(((Integer) columnIndex).intValue()), (String) columns.get(columnIndex), localizer, dataStore, resources.size());
          }
          // This is reached only if every setValue call succeeded. An exception leaves the
          // resource out and is logged below.
          resources.add(resource);
        }
        else
        {
          m_errorLog.maxRowsExceeded(maxResources);
          break;
        }
      } catch( Exception e )
      {
        // A failing row is logged by message only, and the loop continues with the next row.
        m_errorLog.addEntry(e.getMessage());
      }
    }

    return resources;
  }
  
  private int getMaximumNumberOfResources()
  {
    SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
    // This is the per-import cap on the number of resources built.
    return settingsProvider.getIntSetting("Integrations.Excel.ExcelImportMaxTransactions");
  }


  /**
   * Fills the data store with what the row conversion will look up by name. It runs after
   * getValuesForAdditionalFields has collected the referenced values.
   */
  private void loadAdditionalData(RemoteDataStore dataStore) throws PhoenixException
  {
    //load our codes, if necessary
    loadResourceCodes(dataStore);
    //load our parent resources, if necessary
    loadParentResources(dataStore);
  }

  // check current values of cell for the codes or parent resources we received
  private void getValuesForAdditionalFields(Iterator<Row> rowIterator)
  {
    //skip column header row, number row
    rowIterator.next();
    // Uses its own iterator over the sheet, so it skips the header and number rows itself. The
    // iterator used by importRows is unaffected.
    rowIterator.next();
    while( rowIterator.hasNext() )
    {
      Row row = rowIterator.next();

      // Each row adds its cell values to the sets of the columns registered in these maps.
      getValuesForRow(m_codeMap, row);
      getValuesForRow(m_parentResourceNames, row);
    }
  }

  // based on our bidi map of columns, register the code type ids and the
  // code and parent resource name columns
  private void buildAdditionalFieldsMap(BidiMap columns)
  {

    for( Object columnIndex : columns.keySet() )
    {
      String columnName = (String) columns.get(columnIndex);
      if( isCodeField(columnName) )
      {
        // For "ResourceCodeType_7" or "ResourceCodeTypeId_7", split("_")[1] yields "7", the code
        // type id used in the code load.
        m_codeTypeIds.add(columnName.split("_")[1]);
        // Registers an empty value set under the column index for the value pass to fill.
        m_codeMap.put(columnIndex.toString(), new HashSet<String>());
      }
      else if( columnName.equals(ResourceDef.FLD_ParentResourceName) )
      {
        // Insertion order is kept, so the flattened parent names follow sheet order within the
        // column.
        m_parentResourceNames.put(columnIndex.toString(), new LinkedHashSet<String>());
      }
    }
  }


  private void loadParentResources(RemoteDataStore dataStore) throws PhoenixException
  {
    // With no parent-name column, no query is made.
    if( !m_parentResourceNames.isEmpty() )
    {
      // load the resources whose short name matches any referenced parent name
      Resource[] resources = ClientDAOFactory
          .getInstance()
          .getDAO(Resource.class)
          .load(dataStore.getSession(), 
                StrUtil.collectionToCSV(Arrays.asList(RESOURCE_LOAD_FIELDS)),
                SQLStatementUtil.getORClause(ResourceDef.FLD_ResourceShortName, 
                                             flatten(m_parentResourceNames.values()).toArray(),
                                             12),
                null);
      // Loaded parents are added to the data store, where setIdFieldForNameField looks them up by
      // short name. This needs the concrete DefaultRemoteDataStore type.
      if( resources != null )
        ((DefaultRemoteDataStore) dataStore).addBusinessObjects(resources);
    }
  }

  // load the resource codes of the referenced code types
  private void loadResourceCodes(RemoteDataStore dataStore) throws PhoenixException
  {
    // Codes are loaded only when the header had at least one code column.
    if( !m_codeTypeIds.isEmpty() )
    {
      // Loads every code of each referenced type, not only the short names found in the sheet.
      ResourceCode[] codes = ClientDAOFactory.getInstance().getDAO(ResourceCode.class)
              .load(dataStore.getSession(), StrUtil.collectionToCSV(Arrays.asList(RESOURCE_CODE_LOAD_FIELDS)),
                      SQLStatementUtil.getKeyORClause(ResourceCodeDef.FLD_ResourceCodeTypeId, m_codeTypeIds), null);

      // The added codes are what setStringValue resolves code column cells against.
      if( codes != null && codes.length > 0 )
        ((DefaultRemoteDataStore) dataStore).addBusinessObjects(codes);
    }
  }

  @Override
  protected boolean isFieldEditable(String fieldName)
  {
    // Any field not in RESOURCE_READONLY_FIELDS is treated as editable.
    return !RESOURCE_READONLY_FIELDS.contains(fieldName);
  }

  /**
   * Asks the DAO for definitions of the UDF and code columns in the header.
   */
  protected UDFFieldDefs loadUdfFieldDefs(PSessionCommands session) throws PhoenixException
  {
    UDFFieldDefs defs = new UDFFieldDefs();
    PRequestOptions options = new PRequestOptions();
    // The DAO fills this defs object through the request option.
    options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

    // The condition "1=2" matches no row, so the call only returns the field definitions.
    ClientDAOFactory.getInstance().getDAO(Resource.class).load(session, StrUtil.collectionToCSV(m_resourceCodesAndUDFs), "1=2", options, null);

    return defs;
  }
  
  /**
   * Saves each resource on its own, so one failure does not block the others. A failed resource is
   * still re-added to the data store by saveObjects.
   */
  private void createResources(PSessionCommands session, Set<Resource> resources) throws PhoenixException
  {
    for( Resource r : resources )
    {
      try
      {
        ClientDAOFactory.getInstance().getDAO(Resource.class).createWithOptions(session, r, null);
      }
      catch(PhoenixException pe)
      {
        // Logged with the resource name and the server message. There is no row number because the
        // set holds no sheet rows.
        logError(session.getStringLocalizer(), 
                 "saveError", 
                 new Object[]{r.getValue(ResourceDef.FLD_ResourceName)}, 
                 pe.getMessage(), 
                 null);
      }
    }
  }

  /**
   * Builds a new Resource with placeholder values. The row's columns then overwrite them, and
   * cells that are not set keep the defaults.
   */
  private Resource createResourceWithDefaults(PSessionCommands session, StringLocalizer localizer) throws PhoenixException
  {
    Resource resource = new Resource(session);
    
    // Populate Resource Name, Resource Short Name
    resource.setRawValue(ResourceDef.FLD_ResourceName, localizer.getLocalString("txt.newResourceName"));
    // Placeholder names. checkForValidRow requires both columns to be filled, so imported rows
    // normally replace them.
    resource.setRawValue(ResourceDef.FLD_ResourceShortName, localizer.getLocalString("txt.newResourceShortName"));
    // set up default parent
    resource.setFormatter(session.getFormatter());
    // The formatter is attached before this first formatted setValue call.
    resource.setValue(ResourceDef.FLD_ParentResourceId, null);
  
    // set default type
    resource.setRawValue(ResourceDef.FLD_ResourceType, ResourceType.LABOR.toString());
    
    // default parent
    resource.setRawValue(ResourceDef.FLD_ParentResourceName, "");
  
    // default timesheet flag
    resource.setRawValue(ResourceDef.FLD_TimesheetFlag, YesNo.NO.toString());
    
    // default UDFs
    resource.getBODef().importUDFFieldDefs(m_udfAndCodeFieldDefs);
    // Without these definitions, UDF and code columns could not be set on the resource.
    resource.setUDFFieldDefs(m_udfAndCodeFieldDefs);
  
    return resource;
  }

  /**
   * True only when both the short-name and name columns are mapped and filled in this row.
   */
  protected boolean checkForValidRow(BidiMap columns, Row row)
  {
    // columns.getKey looks a field name up in reverse, giving its column index.
    return cellHasValueSet(row, (Integer) columns.getKey(ResourceDef.FLD_ResourceShortName)) && cellHasValueSet(row, (Integer) columns.getKey(ResourceDef.FLD_ResourceName));
  }
  
  @Override
  protected String getCodeFieldPattern()
  {
    return RESOURCE_CODE_FIELD_PATTERN;
  }

  /**
   * A code belongs to a column when its type id equals the number after the column's underscore.
   * For example, a code of type "7" matches "ResourceCodeType_7".
   */
  @Override
  protected boolean isMatchingCodeValue(BusinessObject bo, String columnName) throws PhoenixException
  {
    String[] tmp = columnName.split("_");
    return bo.getRawString(ResourceCodeDef.FLD_ResourceCodeTypeId).equals(tmp[1]);
  }


  /**
   * Handles code columns and non-blank parent names by name lookup in the data store. Every other
   * column, including a blank parent name, goes to the base implementation.
   */
  @Override
  protected void setStringValue(String columnName, String value, BusinessObject bo, RemoteDataStore dataStore, int rowIndex) throws PhoenixException
  {
    if( isCodeField(columnName) )
    {
      // The code's id is stored in the matching id field of the code column, not in the name
      // column itself.
      String resourceCodeId = getCodeIdString(columnName);
      
      // Finds the ResourceCode whose short name equals the cell text and copies its id onto the
      // resource.
      setIdFieldForNameField(ResourceCode.class, 
                             bo, 
                             ResourceCodeDef.FLD_ResourceCodeShortName, 
                             resourceCodeId, 
                             ResourceCodeDef.FLD_ResourceCodeId, 
                             dataStore,
                             value);
    }
    else if( columnName.equals(ResourceDef.FLD_ParentResourceName) && !value.trim().equals("") )
    {
      try 
      {
        // This succeeds only if the parent was among the resources loaded by loadParentResources.
        setIdFieldForNameField(Resource.class, 
                               bo, 
                               ResourceDef.FLD_ResourceShortName, 
                               ResourceDef.FLD_ParentResourceId, 
                               ResourceDef.FLD_ResourceId, 
                               dataStore, 
                               value);
      }
      catch(PhoenixException pe)
      {
        //This may still be a valid parent if that resource is being
        //imported too.  So add the bo and col string to a list to
        //track
        if( bo.isNew() )
        {
          // Queued by parent short name, so every resource naming the same missing parent waits in
          // one set, for saveObjects to resolve after saving.
          Set<BORowWrapper> waitingBOs = m_pendingParentAssignments.get(value);
          
          if( waitingBOs == null )
          {
            waitingBOs = new HashSet<BORowWrapper>();
            m_pendingParentAssignments.put(value, waitingBOs);
          }
          
          // rowIndex here is the count of resources imported so far, as passed by importRows.
          waitingBOs.add(new BORowWrapper(bo, rowIndex));
        }
        else
        {
          // An existing object cannot wait for the deferred pass, so the failure is logged at
          // once.
          logError(dataStore.getSession().getStringLocalizer(), 
              "generalError", 
              new Object[]{ResourceDef.FLD_ParentResourceName}, 
              "", 
              null);
        }
      }
    }
    else
      super.setStringValue(columnName, value, bo, dataStore, rowIndex);
  }
  
  /**
   * Re-applies the enum value returned by the base implementation as a raw value. An empty result
   * leaves the current value, such as the LABOR default type, in place.
   */
  @Override
  protected String setEnumValue(String columnName, BusinessObject bo, Cell cell, StringLocalizer localizer) throws Exception
  {
    String enumValue = super.setEnumValue(columnName, bo, cell, localizer);

    if( enumValue.length() > 0 )
      bo.setRawValue(columnName, enumValue);

    return enumValue;
  }

  /**
   * Concatenates the inner collections in iteration order and keeps duplicates. The initial
   * capacity is only the number of inner collections.
   */
  private <T> List<T> flatten(Collection<? extends Collection<T>> notFlat)
  {
    List<T> flattened = new ArrayList<T>(notFlat.size());
    
    for( Collection<T> inner : notFlat )
    {
      flattened.addAll(inner);
    }
    
    return flattened;
  }
  
  /**
   * Pairs a waiting resource with the row index used in its error message. It has no equals or
   * hashCode, so a HashSet of wrappers compares by identity.
   */
  private static class BORowWrapper
  {
    private final BusinessObject m_bo;
    /**
     * This holds the resource count at the time of queuing, not the sheet row number.
     */
    private final int m_rowNum;
    
    public BORowWrapper(BusinessObject bo, int rowNum)
    {
      m_bo = bo;
      m_rowNum = rowNum;
    }
    
    public BusinessObject getBO()
    {
      return m_bo;
    }

    public int getRowNum()
    {
      return m_rowNum;
    }
  }
}
