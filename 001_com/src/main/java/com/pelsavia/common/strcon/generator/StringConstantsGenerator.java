package com.pelsavia.common.strcon.generator;

import com.pelsavia.common.StrUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

public class StringConstantsGenerator
{
    /**
     * Generates a <lang>_[<country>_]StringConstants.java file for each Locale supported for the
     * passed in Localized String resource bundle.  The generated files fill the constant
     * values from the localized keys defined in the bundle.
     * <p>
     *
     * The generated StringConstable.java file contains a constant for each of the
     * properties defined in the bundle.
     * <p>
     *
     * The generated StringConstantsFactory.java file contains code that employs the reflection
     * mechanism to return the correct instance of the generated StringConstants files
     * given a supported locale passed into the factory methods.
     * <p>
     *
     * @param astrArgs - The first argument is the default string properties file, which
     * must be in a java package folder on the classpath.
     * <p>
     *
     * @post - The generated files are written to the parent folder of the properties file.
     */
    public static void main( String[] astrArgs )
    {
        if ( astrArgs.length < 1 )
        {
            System.out.println ( "ERROR: Input default bundle filename must be specified as an argument." );
            return;
        }

        StringConstantsGenerator generator = new StringConstantsGenerator();

        generator.generate( astrArgs[0] );
    }

    /**
     * Generates the string constants source files next to the given properties file.
     *
     * @param  strFullStringsProperties   Default strings.properties file with complete path
     */
    public void generate( String strFullStringsProperties )
    {
        try
        {
            Date dt = new Date();
            String strCreatedOn = DateFormat.getDateTimeInstance().format ( dt );

            Set      setLocales = findLocales( strFullStringsProperties );
            Set      setKeys = loadBundleKeys( strFullStringsProperties, "en" );
            String   strFullPath = new File ( strFullStringsProperties ).getParent();
            PrintWriter out;

            /**
             * Write the StringConstants.java base class that holds the array of
             * constant values returned for an ID.
             */
            out = new PrintWriter ( new BufferedWriter( new FileWriter( new File ( strFullPath, "StringConstants.java" ) ) ) );

            writeLicenseHeader ( out );

            System.out.println( "Generating StringConstants.java." );

            out.println ( "/*" );
            out.println ( " * StringConstants.java" );
            out.println ( " *" );
            out.println ( " * Created on " + strCreatedOn );
            out.println ( " *" );
            out.println ( " * THIS IS A GENERATED FILE - DO NOT EDIT" );
            out.println ( " *" );
            out.println ( " */" );
            out.println ( "package com.pelsavia.common.strcon;" );
            out.println ();
            out.println ( "public abstract class StringConstants implements StringConstable" );
            out.println ( "{" );
            out.println ( "\tprotected String m_Constants[] = new String[" + setKeys.size() + "];" );
            out.println ();
            out.println ( "\tpublic String getString( int id )" );
            out.println ( "\t{" );
            out.println ( "\t\treturn m_Constants[id];" );
            out.println ( "\t}" );
            out.println ( "}" );
            out.close ();

            /**
             * Create a file for each Locale supported and load the string constants as
             * defined in the passed in strings.properties file.
             */
            Iterator it = setLocales.iterator();

            while ( it.hasNext() )
            {
                //
                // Note:  A class filename cannot contain the hyphen character, so inserting
                // an underscore converts the locale tag to a filename friendly key.
                //
                Locale   locale = ( Locale ) it.next();
                String  strLocaleTag = locale.getLanguage() + "_" + ( locale.getCountry().length() > 0 ? ( locale.getCountry() + "_" ) : "" );
                String  strLocaleClassName = strLocaleTag + "StringConstants";

                out = new PrintWriter (
                                new BufferedWriter( new FileWriter( new File ( strFullPath,
                                        strLocaleClassName + ".java" ) ) )
                                       );

                writeLicenseHeader ( out );

                System.out.println( "Generating " + strLocaleClassName + ".java" );

                out.println ( "/*" );
                out.println ( " * " + strLocaleClassName + ".java" );
                out.println ( " *" );
                out.println ( " * Created on " + strCreatedOn );
                out.println ( " *" );
                out.println ( " * THIS IS A GENERATED FILE - DO NOT EDIT" );
                out.println ( " *" );
                out.println ( " */" );
                out.println ( "package com.pelsavia.common.strcon;" );
                out.println ();
                out.println ( "public class " + strLocaleClassName + " extends StringConstants implements StringConstable" );
                out.println ( "{" );
                out.println ( "\tpublic " + strLocaleClassName + "()" );
                out.println ( "\t{" );

                // Get the resource bundle
                ResourceBundle bundle = ResourceBundle.getBundle( toBundleName (strFullStringsProperties), locale );
                String strValue;

                //
                // Map each key's ID to the value from the resource bundle
                //
                Iterator itKeys = setKeys.iterator();
                while ( itKeys.hasNext() )
                {
                    String   strResourceID = (String) itKeys.next();

                    //
                    // A missing resource value is replaced with white space.
                    //
                    strValue = bundle.containsKey( strResourceID ) ? bundle.getString( strResourceID ) : null;
                    if ( strValue == null )
                        strValue = " ";
                    else
                        if ( strValue.indexOf( "'" ) != -1 )
                            strValue = escapeQuotes( strValue );

                    out.println ( "\t\tm_Constants[" + strResourceID + "] = \"" + escapeJavaLiteral( strValue ) + "\";" );
                }

                out.println ( "\t}" );
                out.println ( "}" );
                out.close ();
            }

            /**
             * Create the StringConstantsFactory.java with code that employs the
             * reflection mechanism to return the correct instance of the classes
             * generated above of type StringConstants given a supported locale
             * passed into the factory methods.
             */
            out = new PrintWriter ( new BufferedWriter( new FileWriter( new File ( strFullPath, "StringConstantsFactory.java" ) ) ) );

            writeLicenseHeader ( out );

            System.out.println( "Generating StringConstantsFactory.java" );

            out.println ( "/*" );
            out.println ( " * StringConstantsFactory.java" );
            out.println ( " *" );
            out.println ( " * Created on " + strCreatedOn );
            out.println ( " *" );
            out.println ( " * THIS IS A GENERATED FILE - DO NOT EDIT" );
            out.println ( " *" );
            out.println ( " */" );
            out.println ( "package com.pelsavia.common.strcon;" );
            out.println ();
            out.println ( "import java.util.*;" );
            out.println ( "import java.text.*;" );
            out.println ();
            out.println ( "public class StringConstantsFactory implements StringConstable" );
            out.println ( "{" );
            out.println ( "\tprivate static Map<Locale, StringConstants> s_ConstantsMap = new HashMap<Locale, StringConstants>();" );
            out.println ();
            out.println ( "\tstatic" );
            out.println ( "\t{" );

            //
            // Make an entry in the map with a null instance for each Locale that is
            // supported.  This instance value is replaced with the actual generated
            // StringConstants file when it is first requested via the factory methods.
            //
            it = setLocales.iterator();

            while ( it.hasNext() )
            {
                Locale   l = (Locale)it.next();

                out.println ( "\t\ts_ConstantsMap.put( new Locale( \"" + l.getLanguage() + "\", \"" + l.getCountry() + "\" ), null );" );
            }

            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static StringConstants getStringConstants( Locale l )" );
            out.println ( "\t{" );
            out.println ( "\t\tsynchronized( s_ConstantsMap )" );
            out.println ( "\t\t{" );
            out.println ( "\t\t\tStringConstants sc = s_ConstantsMap.get( l );" );
            out.println ( "\t\t\tif (sc == null)" );
            out.println ( "\t\t\t{" );
            out.println ( "\t\t\t\tl = getSupportedLocale( l );" );
            out.println ( "\t\t\t\tsc = s_ConstantsMap.get( l );" );
            out.println ( "\t\t\t\tif (sc == null)" );
            out.println ( "\t\t\t\t{" );
            out.println ( "\t\t\t\t\tString tag = l.getLanguage() + \"_\" + ((l.getCountry().length() > 0) ? l.getCountry() + \"_\" : \"\");" );
            out.println ( "\t\t\t\t\ttry" );
            out.println ( "\t\t\t\t\t{" );
            out.println ( "\t\t\t\t\t\tClass cls = Class.forName(\"com.pelsavia.common.strcon.\" + tag + \"StringConstants\");" );
            out.println ( "\t\t\t\t\t\tsc = (StringConstants) cls.newInstance();" );
            out.println ( "\t\t\t\t\t\ts_ConstantsMap.put( l, sc );" );
            out.println ( "\t\t\t\t\t}" );
            out.println ( "\t\t\t\t\tcatch (Exception e)" );
            out.println ( "\t\t\t\t\t{}" );
            out.println ( "\t\t\t\t}" );
            out.println ( "\t\t\t}" );
            out.println ( "\t\t   return sc;" );
            out.println ( "\t\t}" );
            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static StringConstants getSystemStringConstants()" );
            out.println ( "\t{" );
            out.println ( "\t//Currently we are not using Settings -- Not sure which way to go." );
            out.println ( "\t\tStringConstants sc = getStringConstants( Locale.getDefault() );" );
            out.println ( "\t\tif (sc == null)" );
            out.println ( "\t\t\tsc = getStringConstants( Locale.ENGLISH ); " );
            out.println ( "\t\treturn sc;" );
            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static String getStringConstant( int iStringID )" );
            out.println ( "\t{" );
            out.println ( "\t\treturn getSystemStringConstants().getString( iStringID );" );
            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static String getProcessedStringConstant( int iStringID, String str1 )" );
            out.println ( "\t{" );
            out.println ( "\t\treturn MessageFormat.format( getSystemStringConstants().getString( iStringID ), (Object[])new String[] { str1 } );" );
            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static String getProcessedStringConstant( int iStringID, String str1, String str2 )" );
            out.println ( "\t{" );
            out.println ( "\t\treturn MessageFormat.format( getSystemStringConstants().getString( iStringID ), (Object[])new String[] { str1, str2 } );" );
            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static String getProcessedStringConstant( int iStringID, String str1, String str2, String str3 )" );
            out.println ( "\t{" );
            out.println ( "\t\treturn MessageFormat.format( getSystemStringConstants().getString( iStringID ), (Object[])new String[] {str1, str2, str3 } );" );
            out.println ( "\t}" );
            out.println ();
            out.println ( "\tprivate static Locale getSupportedLocale( Locale l )" );
            out.println ( "\t{" );
            out.println ( "\t\tSet keys = s_ConstantsMap.keySet();" );
            out.println ( "\t\tif (keys.contains( l ))" );
            out.println ( "\t\t\treturn l;" );
            out.println ( "\t\tl = new Locale( l.getLanguage(), \"\" );" );
            out.println ( "\t\tif (keys.contains( l ))" );
            out.println ( "\t\t\treturn l;" );
            out.println ( "\t\tl = new Locale( \"en\", \"\" );" );
            out.println ( "\t\tif (keys.contains( l ))" );
            out.println ( "\t\t\treturn l;" );
            out.println ( "\t\treturn (Locale) keys.iterator().next();" );
            out.println ( "\t}" );
            out.println ( "}" );
            out.close ();

            /**
             * Write the StringConstable.java file where the constants are defined for the
             * ID that is used by the factory to return a string from the current
             * Locale's StringConstants instance
             */
            int     cntSettings = 0;
            int     startSetBlockIndex = -1;

            out = new PrintWriter ( new BufferedWriter( new FileWriter( new File ( strFullPath, "StringConstable.java" ) ) ) );

            writeLicenseHeader ( out );

            System.out.println( "Generating StringConstable.java." );

            out.println ( "/*" );
            out.println ( " * StringConstable.java" );
            out.println ( " *" );
            out.println ( " * Created on " + strCreatedOn );
            out.println ( " *" );
            out.println ( " * THIS IS A GENERATED FILE - DO NOT EDIT" );
            out.println ( " *" );
            out.println ( " */" );
            out.println ( "package com.pelsavia.common.strcon;" );
            out.println ();
            out.println ( "public interface StringConstable" );
            out.println ( "{" );
            out.println ( "\t// String constants" );

            //
            // Loop through the resource bundle keys and define each key as a constant that
            // maps to a numerical 0-based index in sorted key order.
            //
            int        lResourceID = 0;
            Iterator itKeys = setKeys.iterator();
            while ( itKeys.hasNext() )
            {
                String   strResourceID = (String)itKeys.next();

                //Keep Track of the index for the SET constants, so we can write the
                //SettingIndexLookup class.
                if ( strResourceID.startsWith("SET_") )
                {
                    if ( startSetBlockIndex < 0 )
                        startSetBlockIndex = lResourceID;

                    cntSettings++;
                }

                out.println ( "\tpublic static final int " + strResourceID + " = " + lResourceID + ";" );
                lResourceID++;
            }

            out.println ( "}" );
            out.println ();
            out.close ();

            /**
             * Write the SettingIndexLookup.java file that maps the string constant key
             * of each setting to its ID.
             */
            out = new PrintWriter ( new BufferedWriter( new FileWriter( new File ( strFullPath, "SettingIndexLookup.java" ) ) ) );

            writeLicenseHeader ( out );

            System.out.println( "Generating SettingIndexLookup.java." );

            out.println ( "/*" );
            out.println ( " * SettingIndexLookup.java" );
            out.println ( " *" );
            out.println ( " * Created on " + strCreatedOn );
            out.println ( " *" );
            out.println ( " * THIS IS A GENERATED FILE - DO NOT EDIT" );
            out.println ( " *" );
            out.println ( " */" );
            out.println ( "package com.pelsavia.common.strcon;" );
            out.println ();
            out.println ( "import com.pelsavia.PhoenixException;" );
            out.println ( "import java.util.*;" );
            out.println ();
            out.println ( "public class SettingIndexLookup implements StringConstable" );
            out.println ( "{" );
            out.println ( "\tprivate static Map<String, Integer> s_mapStringIndex = new HashMap<String, Integer>( "+(cntSettings+1)+", 1.0f );" );
            out.println ();
            out.println ( "\tstatic" );
            out.println ( "\t{" );
            int     endSetBlockIndex = startSetBlockIndex;

            itKeys = setKeys.iterator();
            while ( itKeys.hasNext() )
            {
                String   strResourceID = (String)itKeys.next();

                //Write only the SET constants, numbered consecutively from the first one.
                if ( strResourceID.startsWith("SET_") )
                {
                    out.println ( "\t\ts_mapStringIndex.put( \"" + strResourceID + "\", Integer.valueOf( " + endSetBlockIndex + " ) );" );
                    endSetBlockIndex++;
                }
            }

            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static final int getStringConstantIndex( String str ) throws PhoenixException" );
            out.println ( "\t{" );
            out.println ( "\t\tInteger index = s_mapStringIndex.get( str );" );
            out.println ( "\t\tif ( index == null )" );
            out.println ( "\t\t\tthrow new PhoenixException( EXC_STR_LOOKUP, str );" );
            out.println ();
            out.println ( "\t\treturn index.intValue();" );
            out.println ( "\t}" );
            out.println ();
            out.println ( "\tpublic static Map<String, String> getDescriptionMap()" );
            out.println ( "\t{" );
            out.println ( "\t\tMap<String, String> descMap = new HashMap<String, String>();" );
            out.println ();
            out.println ( "\t\tSet<String> set = s_mapStringIndex.keySet();" );
            out.println ( "\t\tIterator<String> it = set.iterator();" );
            out.println ();
            out.println ( "\t\twhile ( it.hasNext() )" );
            out.println ( "\t\t{" );
            out.println ( "\t\t\tString strName = it.next();" );
            out.println ( "\t\t\tInteger i = s_mapStringIndex.get( strName );" );
            out.println ( "\t\t\tif ( i == null )" );
            out.println ( "\t\t\t\tcontinue;" );
            out.println ();
            out.println ( "\t\t\tString strValue = StringConstantsFactory.getSystemStringConstants().getString( i.intValue() );" );
            out.println ( "\t\t\tif ( strValue != null )" );
            out.println ( "\t\t\t\tdescMap.put( strName, strValue );" );
            out.println ( "\t\t}" );
            out.println ();
            out.println ( "\t\treturn descMap;" );
            out.println ( "\t}" );
            out.println ( "}" );
            out.close ();

            System.out.println( "StringConstants files were successfully generated." );
        }
        catch ( IOException e )
        {
            System.out.println( "ERROR: " + e.getMessage() );
        }
    }

    public String escapeQuotes ( String strValue )
    {
        char amp = '\'';

        char[] oldCharArray = strValue.toCharArray ();
        int oldLen = oldCharArray.length;
        StringBuilder newStringBuffer = new StringBuilder(oldLen);

        for ( int i = 0; i < oldLen; i++ )
        {
            // Double a single quote unless it is already doubled
            if ( oldCharArray[i] == amp && i < oldLen &&
                 ( ( i + 1 >= oldLen || oldCharArray[i+1] != amp ) && ( i == 0 || oldCharArray[i-1] != amp ) ) )
                newStringBuffer.append( amp );

            newStringBuffer.append( oldCharArray[i] );
        }

        return newStringBuffer.toString ();
    }

    private static String escapeJavaLiteral( String str )
    {
        StringBuilder sb = new StringBuilder( str.length() );
        for ( int i = 0; i < str.length(); i++ )
        {
            char c = str.charAt( i );
            switch ( c )
            {
                case '\\': sb.append( "\\\\" ); break;
                case '"': sb.append( "\\\"" ); break;
                case '\n': sb.append( "\\n" ); break;
                case '\r': sb.append( "\\r" ); break;
                default: sb.append( c );
            }
        }
        return sb.toString();
    }

    private void writeLicenseHeader( PrintWriter out )
    {
        out.println ( "/******************************************************************************" );
        out.println ( "\u00A9 1999 - 2001 Acme Software, Inc.  All rights reserved." );
        out.println ();
        out.println ( "US Government Rights" );
        out.println ( "The Software is provided with RESTRICTED AND LIMITED RIGHTS.  Use," );
        out.println ( "duplication, or disclosure by the U.S. Government is subject to restrictions" );
        out.println ( "set forth in the Acme Software license agreement and as provided in" );
        out.println ( "DFARS 227.7202-1(a) and 227.7202-3(a) (1995), DFARS 252.227-7013(c)(1)(ii)" );
        out.println ( "(OCT 1988), FAR 12.212(a) (1995), FAR 52.227-19, or FAR 52.227-14 (ALT III)," );
        out.println ( "as applicable. Contractor/Manufacturer is Acme Software, Inc." );
        out.println ();
        out.println ( "THIS SOFTWARE CONTAINS CONFIDENTIAL INFORMATION AND TRADE SECRETS OF" );
        out.println ( "ACME SOFTWARE.  USE, DISCLOSURE, OR REPRODUCTION IS PROHIBITED WITHOUT" );
        out.println ( "THE PRIOR EXPRESS WRITTEN PERMISSION OF ACME SOFTWARE." );
        out.println ( "******************************************************************************/" );
        out.println ();
    }

    /**
     * Looks through the localized string properties bundle files using the passed in base
     * name and recogonizes the Locale keys in the files.  The bundle files are in the form:
     * bundlename_<lang-code>[_<country-code>].
     *
     * @param strBaseName The default bundle properties file
     * @return Set of all Locale's that are supported by this string properties bundle
     */
    private Set<Locale> findLocales( final String strBaseName )
    {
        Set setLocales = new HashSet();
        File f = new File( strBaseName );

        if ( !f.exists() )
            return setLocales;

        FileFilter ff = new BundleFilter( f.getName() );

        File parent = f.getParentFile();

        File[] files = parent.listFiles( ff );
        File   file;
        int    i;
        final int    STATE_SEEK_LANG = 1;
        final int    STATE_SEEK_COUNTRY = 2;

        for ( i = 0; i < files.length; i ++ )
        {
            file = files[ i ];

            String   fileName = file.getName();

            // this file should implicitly have 1 locale - let's figure out which one

            StringTokenizer st = new StringTokenizer( fileName, "_.", true );
            String strToken;
            int    iState = 0;

            String strCountry = "";
            String strLanguage = "";

            // finite state machine
            // state 0 - searching for the first underscore

            while ( st.hasMoreTokens() )
            {
                strToken = st.nextToken();

                // if this is the first or second occurance of an underscore change the state and continue processing
                if ( strToken.equals( "_" ) )
                {
                    switch ( iState )
                    {
                        case 0: // just encountered and underscore, now switch to seek language state
                            iState = STATE_SEEK_LANG;
                            continue;
                        case STATE_SEEK_LANG: // we've just encountered the second underscore, switch to seek country mode
                            iState = STATE_SEEK_COUNTRY;
                            continue;
                        case STATE_SEEK_COUNTRY: // a third underscore ends the search
                            break;
                        default:
                            continue;
                    }

                    break;
                }

                // if this is a period we're done
                if ( strToken.equals( "." ) )
                    break;

                // if we're in the language state then the next token will either be country or the end of the file
                // we should be sure to set the language correctly
                if ( iState == STATE_SEEK_LANG )
                {
                    strLanguage = strToken;
                    continue;
                }

                if ( iState == STATE_SEEK_COUNTRY )
                    strCountry = strToken;
            }

            if ( strLanguage.length() > 0 )
            {
                if ( strCountry.length() > 0 )
                    setLocales.add( new Locale( strLanguage, "" ) );

                setLocales.add( new Locale( strLanguage, strCountry ) );
            }
        }

        return setLocales;
    }

    /**
     * Load the keys of the bundle for the given language and return them in sorted order.
     *
     * @return Set containing the resource keys in sorted order.
     */
    private Set<String> loadBundleKeys( String strBundleName, String strLangCode )
    {
        Set<String>    setKeys = new TreeSet<String>();
        ResourceBundle bundle;

        try
        {
            strBundleName = toBundleName( strBundleName );

            bundle = ResourceBundle.getBundle( strBundleName, new Locale( strLangCode, "" ) );

            Enumeration<String> keys = bundle.getKeys();

            while ( keys.hasMoreElements() )
                setKeys.add( keys.nextElement() );
        }
        catch ( Exception e )
        {
            System.out.println( "Exception: Failure to find Resource bundle: " + strBundleName );
            System.out.println( e.getMessage() );
        }

        return setKeys;
    }

    /**
     * Return the part of the properties filename, starting at the "com" package folder,
     * that ResourceBundle.getBundle needs as the bundle base name.
     *
     * @return String containing the bundle base name with path separators replaced by dots.
     */
    private String toBundleName( String strBaseName)
    {
        int iIndexCOMPrimavera = ( "/" + strBaseName.replace( '\\', '/' ) ).lastIndexOf( "/com/" );
        strBaseName = strBaseName.substring( iIndexCOMPrimavera );
        strBaseName = strBaseName.substring( 0, strBaseName.lastIndexOf( "." ) );

        strBaseName = StrUtil.searchAndReplace( strBaseName, "\\", ".", Locale.ENGLISH, false, true );
        strBaseName = StrUtil.searchAndReplace( strBaseName, "/", ".", Locale.ENGLISH, false, true );

        return strBaseName;
    }

    static class BundleFilter implements FileFilter
    {
        String strPrefix;

        public BundleFilter( final String strBaseName )
        {
            int dotIndex = strBaseName.indexOf( ".properties" );
            if ( dotIndex >= 0 )
                strPrefix = strBaseName.substring( 0, dotIndex );
            else
                strPrefix = strBaseName;
        }

        public boolean accept( final File file )
        {
            String strName = file.getName();
            return ( strName.endsWith( ".properties" ) && strName.startsWith( strPrefix ) );
        }
    }
}
