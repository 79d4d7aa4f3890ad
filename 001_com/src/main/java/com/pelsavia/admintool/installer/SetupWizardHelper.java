/*
 * Reads products.properties from the parent of the working directory and returns its entries. A
 * missing file raises a RuntimeException, while a failure to open or read it yields null, with
 * read errors logged first; callers must handle both outcomes.
 */
package com.pelsavia.admintool.installer;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class SetupWizardHelper {
    public static Properties loadProductsProperties() {
    	File prodPropFile = new File("..", "products.properties");
        if (prodPropFile.exists() == false) {
        	throw new RuntimeException("installation error: PV_HOME/products.properties not found!");
        }
        String prodPropFullName = new File("..", "products.properties").getAbsolutePath();
        FileInputStream in = null;
        try {
            in = new FileInputStream(prodPropFullName);
            Properties prodProp = new Properties();
            prodProp.load(in);
            return prodProp;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException ee) {
            LogFactory.getLogger(SetupWizardHelper.class).error("loading products.properties"+"error", ee.getCause());
            return null;
        } finally {
            // Runs on every path, including the early returns, so the stream is closed after
            // success and after both failures.
            IOCloserUtils.close(in);
        }
    }
    
}
