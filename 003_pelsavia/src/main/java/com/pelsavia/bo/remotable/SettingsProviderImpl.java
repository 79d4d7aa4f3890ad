/*
 * Gives static access to the boolean, int and string system settings, each with and without a
 * caller-supplied default. Every call fetches the facade from SystemFacadeFactory and forwards to
 * it, with no caching in this class.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SystemFacadeFactory;

/**
 * Static access to the system settings.
 */
public class SettingsProviderImpl{
	
	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private SettingsProviderImpl (){
	}
	
	public static boolean getBooleanSetting(String setting) {
	    return SystemFacadeFactory.getSystemFacade().getBooleanSetting( setting );
	}

    public static boolean getBooleanSetting(String strSetting,
            boolean bDefault) {
        return SystemFacadeFactory.getSystemFacade().getBooleanSetting( strSetting, bDefault );
    }

    public static int getIntSetting(String setting){
	    return SystemFacadeFactory.getSystemFacade().getIntSetting( setting );
	}

    public static int getIntSetting(String strSetting, int iDefault) {
        return SystemFacadeFactory.getSystemFacade().getIntSetting( strSetting, iDefault );
    }

    public static String getStringSetting(final String name){
        return SystemFacadeFactory.getSystemFacade().getStringSetting( name );
    }

	public static String getStringSetting(String name, String strDefault) {
		return SystemFacadeFactory.getSystemFacade().getStringSetting(name,strDefault);
	}
}
