package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ImportCustomization;

import java.util.List;

/**
 * This interface allows for a uniform way to customize Templates.
 */
public interface TemplateCustomizer
{
    /**
     * This method allows for different type of template customization to
     * perform their operations on one uniform method.
     * 
     * @param importCustomizationList
     */
    void doCustomization(List<? extends ImportCustomization> importCustomizationList); 
}
