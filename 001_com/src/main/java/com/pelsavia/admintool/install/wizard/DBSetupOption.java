package com.pelsavia.admintool.install.wizard;

/**
 * this is used to determine what action to take upon reaching the database setup panel <br>
 */
public enum DBSetupOption
{
    /**
     * new installation db option
     */
    install
    {
        @Override
        public String toString()
        {
            return EPPMWizard.messages.getString("DB_CONFIG_OPTS_NEW");
        }
    },
    /**
     * upgrade db option
     */
    upgrade
    {
        @Override
        public String toString()
        {
            return EPPMWizard.messages.getString("DB_CONFIG_OPTS_UPGRADE");
        }
    },
    /**
     * modify existing db schema option
     */
    none
    {
        @Override
        public String toString()
        {
            return EPPMWizard.messages.getString("DB_CONFIG_OPTS_MODIFY");
        }
    }
}
