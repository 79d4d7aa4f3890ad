/*
 * Calculation engine for ImageData that defines no calc_ methods of its own, relying entirely on
 * CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ImageDataDef;

/**
 * Updates the calculated fields for ImageData
 */
public class ImageDataCE extends CalculateEngineImpl
{

    static
    {
        prepareFields(ImageDataDef.IMAGEDATA_DEF);
    }

    public ImageDataCE(LDBEngine engine)
    {
        super(engine, ImageDataDef.IMAGEDATA_DEF);
    }
}
