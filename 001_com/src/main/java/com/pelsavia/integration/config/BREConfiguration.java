package com.pelsavia.integration.config;

public class BREConfiguration
{
    /**
     * Created when the class loads, so every caller shares one instance and one config path.
     */
    private static final BREConfiguration instance = new BREConfiguration();

    private String configPath = "/com/pelsavia/bre/integration/intgconf.xml";

    private BREConfiguration()
    {
    }

    /**
     * This class is intended to be used as a singleton. This keeps with that model.
     *
     * @return the singleton instance of this class
     */
    public static BREConfiguration getInstance()
    {
        return instance;
    }

    /**
     * Returns the path of the integration configuration file.
     *
     * @return String, the path of the integration configuration file.
     */
    public String getConfigPath()
    {
        return configPath;
    }

    /**
     *
     * @param path the configuration file path.
     */
    public void setConfigPath(String path)
    {
        configPath = path;
    }

}
