/*
 * Imports locations from the first sheet of a binary .xls workbook whose bytes arrive in the data
 * store under EXCEL_STREAM. saveObjects turns the header row into a bidirectional
 * column-index-to-field map, skips one more row, and turns each later row that passes
 * checkForValidRow into a Location filled through the inherited setValue. Rows are taken until the
 * configured maximum; the limit is then recorded in the error log and reading stops. Each
 * collected Location is created on its own, and a failed save is logged for that location without
 * stopping the rest.
 */
package com.pelsavia.guisupport.importing;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Location;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.infr.client.SettingsProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.TreeBidiMap;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class LocationsExcelImportDataSaver extends AbstractExcelImportDataSaver
{
    private static final double MAX_LONG = 180.0;
    private static final double MIN_LONG = -180.0;
    private static final double MAX_LAT = 90.0;
    private static final double MIN_LAT = -90.0;
    private static final long serialVersionUID = 7101952828097605841L;

    public LocationsExcelImportDataSaver()
    {
        m_errorKeyMap.put(ERROR_GENERAL, "location.import.err.general");
        m_errorKeyMap.put(ERROR_SAVE, "location.import.err.locationsave");
        m_errorKeyMap.put(ERROR_REQUIRED, "location.import.err.required");
        m_errorKeyMap.put(ERROR_SETVALUE, "location.import.err.value");
        m_errorKeyMap.put(ERROR_NOVALUE, "location.import.err.novalue");
        m_errorKeyMap.put(ERROR_DEFAULT, "location.import.err.default"); 
        m_errorKeyMap.put(ERROR_COLUMN, "location.import.err.column"); 
    }

    @Override
    protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException
    {
        try
        {
            PSessionCommands session = dataStore.getSession();
            StringLocalizer localizer = session.getStringLocalizer();
            
            //Read the excel file
            byte[] byteArray = dataStore.getProperty(byte[].class, EXCEL_STREAM);
            ByteArrayInputStream excelInputStream = new ByteArrayInputStream(byteArray);
           
            // POIFSFileSystem reads the OLE2 container that HSSFWorkbook needs, so only the older
            // binary workbook format is accepted here.
            POIFSFileSystem poifs = new POIFSFileSystem(excelInputStream);
            Workbook wb = new HSSFWorkbook(poifs);
            
            //import into Locations. Select the first sheet
            Sheet sheet = wb.getSheetAt(0);

            // One iterator is shared: the header row is taken from it here, and importRows
            // consumes the remaining rows from the same position.
            Iterator<Row> rowIterator = sheet.iterator();
            
            //The first row has the columns
            Row headerRow = rowIterator.next();

            // Column index -> column name
            BidiMap columns = scanColumnNames(headerRow, localizer);

            // No header title matched a location field, so there is nothing to import; the finally
            // block still runs.
            if (columns.isEmpty())
            {
                m_errorLog.setHasNoValidColumns();
                return;
            }
            //add each row
            Set<Location> locations = importRows(dataStore, session, localizer, rowIterator, columns);

            if (locations != null && locations.size() > 0)
            {
                createLocations(session, locations);
            }
            else
            {
                // Reached when every data row was rejected or raised an error, or the sheet had no
                // rows after the header.
                m_errorLog.addEntry(localizer.getLocalString("location.import.err.nolocationrowsfound"));
            }
        } catch( IOException ioe)
        {
            m_errorLog.addEntry(ioe.getMessage());
        }
        finally
        {
            //Make sure nothing gets added
            dataStore.removeBusinessObjects(Location.class);
        }
    }
    
    /**
     * Each location gets its own create call, so a PhoenixException on one is logged under that
     * location's name and the loop moves on. The row index is null, so these messages carry no row
     * prefix.
     */
    private void createLocations(PSessionCommands session, 
                              Set<Location> locations) 
        throws PhoenixException
    {
        for (Location location : locations)
        {
            try
            {
                ClientDAOFactory.getInstance()
                                    .getDAO(Location.class)
                                    .createWithOptions(session, location, null);
            }
            catch (PhoenixException pe)
            {
                 logError(session.getStringLocalizer(),
                        ERROR_SAVE, 
                        new Object[]{location.getValue(LocationDef.FLD_LocationName)},
                        pe.getMessage(), null);
            }
        }
    }
    
    @Override
    protected BusinessObjectDef getBODef()
    {
        return LocationDef.LOCATION_DEF;
    }

    @Override
    protected String getCodeFieldPattern()
    {
        //not used
        return null;
    }

    @Override
    protected boolean isMatchingCodeValue(BusinessObject bo,
                                                  String columnName)
                       throws PhoenixException
    {
        //not used
        return false;
    }
    
    /**
     * Every column is treated as editable, so setValue never logs a read-only error for locations.
     */
    @Override
    protected boolean isFieldEditable(String fieldName)
    {   
        return true;
    }
    
    
    protected Set<Location> importRows(RemoteDataStore dataStore,
                                                        PSessionCommands session,
                                                        StringLocalizer localizer,
                                                        Iterator<Row> rowIterator, 
                                                        BidiMap columns)
    {
        // LinkedHashSet keeps sheet order, so locations are created in the order their rows
        // appear.
        Set<Location> locations = new LinkedHashSet<Location>();
        
        //Skip the row following the header
        if (rowIterator.hasNext())
        {
            // Data therefore starts on the third sheet row.
            rowIterator.next();
        }

        // Read once per import from the integer setting, and used as the cap on accepted rows.
        int maxResources = getMaximumNumberOfLocations();

        while (rowIterator.hasNext())
        {
            Row row = rowIterator.next();
            try
            {
                if (checkForValidRow(columns, row))
                {
                    //keep adding locations until limit has been reached 
                    if (locations.size() < maxResources)
                    {
                        Location location = createLocationWithDefaults(session, localizer);
                        for (Object columnIndex : columns.keySet())
                        {
                            // A cell absent from the row comes back null, and setValue then skips
                            // it, leaving that field at its default. Type conversion failures
                            // inside setValue are logged there and do not reject the row.
                            setValue(location, 
                                    row.getCell((Integer)columnIndex),
                                    (String) columns.get(columnIndex),
                                    localizer, 
                                    dataStore, 
                                    locations.size());
                        }
                        locations.add(location);
                    }
                    else
                    {
                        // The row that would exceed the limit is dropped and no further rows are
                        // read. With a limit of 100, the 101st valid row ends the import here.
                        m_errorLog.maxRowsExceeded(maxResources);
                        break;
                    }
                }
                else
                {
                    // row.getRowNum() is zero-based and logError adds one, so the row at index 4
                    // is reported as "Row 5:". ERROR_REQUIRED skips the value-specific prefix.
                    logError(dataStore.getSession().getStringLocalizer(), ERROR_REQUIRED ,
                             new Object[]{}, "", row.getRowNum()); 
                }
            }
            catch (Exception e)
            {
                // Any exception from one row is logged with its message only, and the loop goes on
                // with the next row.
                m_errorLog.addEntry(e.getMessage());
            }
            
        }
        
        return locations;
    }
    
    private Location createLocationWithDefaults(PSessionCommands session,
                                            StringLocalizer localizer) throws PhoenixException
    {
        Location location = new Location(session);
        // Placeholder name applied before the row's cells. A row only gets here with a name cell
        // set, which setValue then writes over this value.
        location.setRawValue(ResourceDef.FLD_LocationName, localizer.getLocalString("txt.newLocationName"));
        return location;
    }
    
    /**
     * Returns true if the name cell has a value set and the latitude and longitude
     * cells hold numbers within their valid ranges. Returns false otherwise. 
     * @param columns
     * @param row
     */
    protected boolean checkForValidRow(BidiMap columns, Row row)
    {
        // The checks short-circuit left to right. A row with a name and latitude 91 fails the
        // latitude range, so the longitude cell is never read.
        return (cellHasValueSet(row, (Integer)columns.getKey(LocationDef.FLD_LocationName)) &&
                cellHasValidNumericValueSet(row, (Integer)columns.getKey(LocationDef.FLD_Latitude), MIN_LAT, MAX_LAT) &&
                cellHasValidNumericValueSet(row, (Integer)columns.getKey(LocationDef.FLD_Longitude), MIN_LONG, MAX_LONG)
                );
    }

    
    /**
     * Returns true if the cell at the given index holds a number between min and max, inclusive.
     */
    protected boolean cellHasValidNumericValueSet(Row row, int index, double min, double max)
    {
        if (index >= 0)
        {
            Cell c = row.getCell(index, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
            if (c != null)
            {
                // The shared cell formatter turns a numeric cell holding 45.5 into "45.5". Text
                // such as "north" makes parseDouble throw, which gives false.
                String value = getStringValueFromCell(c);  
                try 
                {
                    if ( value != null && value.length() > 0 )
                    {
                        double dVal = Double.parseDouble(value);
                        return dVal >= min && dVal <= max;
                    }
                }
                catch (Exception e)
                {
                    return false;
                }
            }
        }

        // Also reached for a negative index, a missing or blank cell, and an empty string value.
        return false;
    }
    
    
    /**
     * Maps the column index to the column name for each valid header cell.
     * @param headerRow
     * @param stringLocalizer
     */
    @SuppressWarnings("unchecked")
    private BidiMap scanColumnNames(Row headerRow,
                                               StringLocalizer stringLocalizer)
    {
        TreeBidiMap map = new TreeBidiMap();

        for (Iterator<Cell> cellIterator = headerRow.cellIterator(); cellIterator.hasNext(); )
        {
            Cell cell = cellIterator.next();
            int columnIndex = cell.getColumnIndex();
            // Titles are trimmed, so stray spaces around a header still match a field name.
            String columnTitle = cell.getRichStringCellValue().toString().trim();

            // UDF fields need to be converted.
            columnTitle = columnTitle.replace(':', '_');

            // A title counts only when the location definition has a field of that name. The ':'
            // has already become '_', so "UDF:12" is looked up as "UDF_12".
            if (isValidColumn(columnTitle))
            {
                // A bidi map keeps values unique. If two header cells carry the same title,
                // putting the later one removes the earlier index, so the rightmost column wins.
                // Keys stay sorted, so columns are applied in sheet order.
                map.put(columnIndex, columnTitle);
            }
            else
            {
                // Index 0 makes logError prefix the message with "Row 1:", which points at the
                // header row.
                logError(stringLocalizer
                                  , ERROR_COLUMN
                                  , new Object[]{columnTitle}
                                  , "", 0);
            }
        }
            
        return map;
    }



    /**
     * @return the maximum number of locations that can be imported
     */
    private int getMaximumNumberOfLocations()
    {
        SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
        return settingsProvider.getIntSetting("Integrations.Excel.ExcelImportMaxTransactions");
    }

}
