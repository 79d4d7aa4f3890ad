/*
 * Looks up localized strings for one locale from a bundle named resource_strings. It first tries a
 * class loader rooted at the BootstrapHome directory, then falls back to the packaged
 * com.pelsavia.common.resources bundle. The loader is built when the class loads and can be
 * rebuilt by reloadStrings. Each instance picks its bundle once in its constructor, so a rebuild
 * affects only instances created afterwards.
 */
package com.pelsavia.common.i18n;

import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.EncodingUtil;

import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default implementation of the <code>StringLocalizer</code> interface
 * and the implicit base class for all instances of StringLocalizer.
 *
 */
public class StringLocalizerImpl implements StringLocalizer {

    /**
     * Shared by every instance; it stays null when reloadStrings fails, which sends loadBundle
     * straight to the packaged bundle.
     */
    static ClassLoader classLoader;
    static {
         reloadStrings();
    }

    protected Locale locale;
    protected ResourceBundle resourceBundle;

    /**
     * Constructs an instance of the class having the supplied locale.
     * The constructor is protected to force use of the factory when creating
     * instances of the class.
     *
     * @param locale   the locale to use
     */
    protected StringLocalizerImpl(Locale locale){
        loadBundle( locale );
    }

    public static void reloadStrings() {
        try {
            String primahome = BootstrapHome.get();
            // The trailing slash makes URLClassLoader treat the home path as a directory to search
            // for the resource_strings bundle.
            final URL[] url = {new URL("file:///" + primahome + "/")};
            // doPrivileged lets the loader be created with this class's own permissions when a
            // security manager is in force.
            AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
                @Override
                public ClassLoader run() {
                    classLoader = new URLClassLoader(url);
                    return classLoader;
                }
            });
        } catch (Exception e) {
            // Any failure, such as a malformed URL, leaves no loader, so instances use only the
            // packaged bundle.
            classLoader = null;
        }
    }
    
    
    
    
    /*************************************************************************
    *
    *                            getFormattedLocalString
    *
    **************************************************************************/
    public String getFormattedLocalString( String lookupKey, Object... params ) {

            String transPattern = getLocalString(lookupKey);

            if (transPattern == null) {
                return lookupKey;
            }

            // Every apostrophe is doubled so MessageFormat prints it literally: Can't open {0}
            // becomes Can''t open {0}, which formats with x to Can't open x, but a translator can
            // no longer quote braces.
            transPattern = StrUtil.searchAndReplace(transPattern,"'","''",locale,false,true);

            return MessageFormat.format(transPattern, params);
    }


    /*************************************************************************
    *
    *                            getJSFormattedLocalString
    *
    **************************************************************************/
    public String getJSFormattedLocalString( String lookupKey, Object... params ) {
        // Formatting runs before jsFormat, so the substituted parameter values are encoded along
        // with the pattern text.
        return EncodingUtil.jsFormat(getFormattedLocalString(lookupKey, params));
    }


    /*************************************************************************
    *
    *                            getJSLocalString
    *
    **************************************************************************/
    public String getJSLocalString( String lookupKey) {
        return EncodingUtil.jsFormat(getLocalString(lookupKey));
    }


    /*************************************************************************
    *
    *                            getLocalString
    *
    **************************************************************************/
    public String getLocalString( String lookupKey )
    {
        String ret = null;

        if( resourceBundle != null ) {
            try {
                ret = resourceBundle.getString( lookupKey );
            } catch( MissingResourceException mre ) {
            }
        }


        // A missing bundle or key yields the key wrapped in ??, so save becomes ??save?? and
        // untranslated text shows on screen instead of failing.
        if( ret == null ) {
            ret = new StringBuffer( "??" ).append( lookupKey )
                .append( "??" ).toString();
        }

        return ret;
    }


    /*************************************************************************
    *
    *                            getLocale
    *
    **************************************************************************/
    public Locale getLocale() {
        return locale;
    }

    

    /**
     * Loads the proper resource bundle for this instance's locale.
     *
     * @param locale the locale to use
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    protected void loadBundle(Locale locale)
      throws MissingResourceException {
        this.locale = locale;
        try
        {
            // The home-directory bundle wins when it exists; its MissingResourceException is
            // swallowed so the lookup can fall through.
            if (classLoader != null) {
                resourceBundle = ResourceBundle.getBundle("resource_strings", this.locale, classLoader);
            }
            
        } catch (MissingResourceException mre) {
          }
        
        if (resourceBundle == null)
        {
            
              String lang = locale.getLanguage();
              // Rebuilds the locale from its language, country and variant before the packaged
              // lookup; if that bundle is missing too, getBundle's MissingResourceException
              // propagates out of the constructor.
              this.locale = new Locale(lang, locale.getCountry(), locale
                      .getVariant());
              resourceBundle = ResourceBundle.getBundle(
                      "com.pelsavia.common.resources.resource_strings",
                      this.locale);
        }
    }

    public ResourceBundle getResourceBundle(){
        return resourceBundle;
    }
}
