/*
 * Lists locales as pairs of a language code and a country code. getKey returns the language and
 * getValue the country, so FR_CA gives fr and CA.
 */
package com.pelsavia.common.enm;

public  enum AdminConfigLocales {
        
    SA("ar", "SA"),
    CN("zh", "CN"),
    TW("zh", "TW"),    
    NL( "nl", "NL"),
    AU("en", "AU"), 
    EN_CA("en", "CA"),    
    GB("en", "GB"), 
    US("en", "US"),    
    FR_CA("fr", "CA"), 
    FR( "fr", "FR"),
    DE("de", "DE"), 
    IL("iw", "IL"),
    IN("hi", "IN"),
    IT("it", "IT"), 
    JP("ja", "JP"), 
    KR("ko", "KR"),
    BR("pt", "BR"), 
    ES("es", "ES"), 
    SE("sv", "SE"), 
    TH("th", "TH"),
    TH_TH("th", "TH_TH");
	    
    private final String language;
    private final String country;

    
    /**
     * The key argument becomes the language and value becomes the country. Country codes repeat
     * across constants (EN_CA and FR_CA both hold CA), so only the pair tells constants apart.
     */
    private AdminConfigLocales(String key, String value){
    	language = key;
    	country = value;    	
    }
    
    public String getKey() {
    	return language;
    
    }
    public String getValue() {
    	return country;
    }    
	    
}
