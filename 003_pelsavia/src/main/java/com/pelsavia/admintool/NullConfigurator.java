/*
 * Implements CustomConfigurator as a no-op: it has an empty menu name, configure returns false
 * without touching the tree, and isConfigurable reports false.
 */
package com.pelsavia.admintool;

import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.util.CalledViaReflection;

import java.util.ResourceBundle;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Configurator that offers no configuration.
 */
public class NullConfigurator implements CustomConfigurator
{
    /**
     * Marked as called through reflection; both arguments are ignored.
     */
    public @CalledViaReflection NullConfigurator(Administratable admin, ResourceBundle bundle)
    {
    }

    @Override
    public String getMenuName()
    {
        return "";
    }

    @Override
    public boolean configure(JTree tree, DefaultMutableTreeNode node)
    {
        return false;
    }

    @Override
    public boolean isConfigurable()
    {
        return false;
    }

    @Override
    public ConfigurationType getSupportedConfigurationType()
    {
        // Claims every configuration type, even though it configures nothing.
        return ConfigurationType.ALL;
    }
}
