package com.pelsavia.guisupport.util;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bar settings are serialized as "index,codeTypeId;" pairs. For example, "0,12;3,15" maps bar 0 to
 * code type 12 and bar 3 to code type 15.
 */
public class ColorByActivityCodeHelper
{
    private static final String CODE_TYPE_ID = "ActivityCodeTypeId:";
    private static final String CODE_TYPE = "ActivityCodeType:";
    
    /**
     * Converts bar index to code type id string to a map object. This map object could be used
     * to show code colors in the bar chart.
     * @param barCodeString serialized string  
     * @return map with code bar index as key and code type id as value.
     */
    public static Map<String, String> getBarIndexToCodeIdMap(final String barCodeString)
    {
        final Map<String, String> barToCodeMap = new HashMap<String, String>();
        
        if(barCodeString != null && barCodeString.length() > 0)
        {
            // Segments without exactly one comma are skipped, including the empty piece after a
            // trailing ';'. When an index repeats, the later pair wins.
            String[] bars = barCodeString.split(";");
            
            for(String bar : bars)
            {
                String[] indexToId = bar.split(","); 
                
                if(indexToId.length == 2)
                    barToCodeMap.put(indexToId[0], indexToId[1]);                                    
            }
        }
        
        return barToCodeMap;
    }
        
    /**
     * Each valid pair adds two column names. For example, "0,12" gives "ActivityCodeTypeId:12" and
     * "ActivityCodeType:12". Repeated code types are not removed.
     */
    public static List<String> getActivityCodeColumnsList(final String barCodeString)
    {
        final List<String> columnsList = new ArrayList<String>();
        
        if(barCodeString != null && barCodeString.length() > 0)
        {
            String tmp[] = barCodeString.split(";");
            
            for(String s : tmp)
            {
                String codes[] = s.split(",");
                
                if(codes.length == 2)
                {
                    columnsList.add(CODE_TYPE_ID + codes[1]);
                    columnsList.add(CODE_TYPE + codes[1]);
                }                
            }
        }
        
        return columnsList;
    }
    
    public static Color getActivityCodeBarColor( BusinessObject businessObject, String codeTypeId,
                                                 RemoteDataStore ds )
    {        
        // Reads the "ActivityCodeTypeId:<id>" column requested by getActivityCodeColumnsList. Its
        // value is parsed as a numeric activity code id, and a non-numeric value throws
        // NumberFormatException.
        final String codeId = businessObject.getRawString(CODE_TYPE_ID + codeTypeId);
        
        if(codeId != null && codeId.length() > 0)
        {
            final ActivityCode code = ds.getBusinessObject(ActivityCode.class,
                                                           new ObjectId(Integer.parseInt(codeId)));
    
            // A code id missing from the store falls through to white. A stored color that is not
            // valid hex becomes green through hexToColor.
            if(code != null)
                return ColorPropertyDescConverter.hexToColor(code.getRawString(ActivityCodeDef.FLD_Color));        
        }
        
        // default to white
        return ColorPropertyDescConverter.hexToColor("FFFFFF");
    }
    
    /**
     * Converts bar to code string to a serialized string
     * @param barIndexToCodeMap map with code bar index as key and code type id as value.
     * @return barCodeString serialized string
     */
    public static String getBarByCodeString(final Map<String, String> barIndexToCodeMap)
    {                
        final StringBuilder sb = new StringBuilder();
        
        for (Map.Entry<String, String> entry : barIndexToCodeMap.entrySet()) 
        {
            // Each pair ends with ';', so {0=12} gives "0,12;". getBarIndexToCodeIdMap ignores
            // that trailing empty piece. Pair order follows the map's iteration order. An empty
            // map gives "".
            sb.append(entry.getKey()).append(',').append(entry.getValue()).append(';');
        }
        
        return sb.toString();
    }

}
