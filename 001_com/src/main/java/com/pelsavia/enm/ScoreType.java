package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * <p> This enumeration defines the types of scores.</p>
 */

public enum ScoreType
{
    PROBABILITY(0),

    TOLERANCE(1),

    SCHEDULE(2),

    COST(3),

    RELATIVE_SCHEDULE(4),

    RELATIVE_COST(5),

    USER(6),

    /***
     * Null value.
     */
    NULL(-1);

    private int value = -1;

    /**
     * Indexed by the constant's value, so these seven labels must stay in the order 0 to 6 of the
     * constants.
     */
    private final static String [] labels = {
        "ST_Prob",
        "ST_Tol",
        "ST_Sch",
        "ST_Cost",
        "ST_RelSch",
        "ST_RelCost",
        "ST_User",
    };

    // keys are the lower-cased labels
    private static Map <String, ScoreType> lookup = new HashMap<String, ScoreType>();
    /**
     * Keys are the labels lower-cased, matching getScoreType's normalisation.
     */
    static
    {
             lookup.put("st_prob", PROBABILITY);
             lookup.put("st_tol", TOLERANCE);
             lookup.put("st_sch", SCHEDULE);
             lookup.put("st_cost", COST);
             lookup.put("st_relsch", RELATIVE_SCHEDULE);
             lookup.put("st_relcost", RELATIVE_COST);
             lookup.put("st_user", USER);

    }     

    private ScoreType(int type)
    {
        // Values outside 0 to 6 leave value at -1, giving NULL no label.
        if (type >= 0 && type <= 6)
            value = type;
    }

    /**
     * Returns the label associated with this instance.
     * 
     * @return the label associated with this instance, or null for NULL
     */
    @Override
    public String toString()
    {
        if (value >= 0)
        {
            return labels[value];
        }
        return null;
    }

    /**
     * Returns the label of this instance localized through the supplied
     * <code>StringLocalizer</code>.
     * 
     * @param sl a <code>StringLocalizer</code>
     * @return the localized label, or an empty string for NULL
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
            return sl.getLocalString("enm.ScoreType." +
                    labels[value].replace(' ', '_'));

        return "";
    }

     /**
      * Case-insensitive label match with spaces read as underscores, so "st relcost" gives
      * RELATIVE_COST. Null or unknown input gives NULL.
      */
     public static ScoreType getScoreType(String 
        scoreTypeEnumeration)
     {
         ScoreType type = null;
                 
    	 if (scoreTypeEnumeration != null)
         {
			scoreTypeEnumeration = scoreTypeEnumeration.replace
				(' ', '_');
			type = lookup.get
				(scoreTypeEnumeration.toLowerCase(Locale.ENGLISH));
         }
         
         if (type == null)
            type = NULL;
         
         return type;
     }
    
        

    /**
     * Returns the raw value associated with this instance.
     * 
     * @return the raw value associated with this instance
     */
    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
	String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i=0;i<labels.length;i++)
        {
           fields[i] = sl.getLocalString("enm.ScoreType." +
                    labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Expects constant names such as "RELATIVE_COST", not labels; case-sensitive and untrimmed,
     * others become NULL. A null csv throws.
     */
    public static ScoreType[] csvToScoreTypeArray(String csv)
    {
        String[] types = csv.split(",");
        ScoreType[] scoreTypes = new ScoreType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                scoreTypes[t] = Enum.valueOf(ScoreType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                scoreTypes[t] = NULL;
            }
        }
        return scoreTypes;
    }
    
    /**
     * Constant names joined by commas; the StringBuilder size is only an initial capacity
     * estimate.
     */
    public static String scoreTypeArrayToCsv(ScoreType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ScoreType scoreType : enms)
        {
            csv.append(comma).append(scoreType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
