/*
 * Supplies the JDBC DAO for the job service. When the Fitnesse flag is set, it tries a test
 * subclass loaded by name; otherwise it builds the default implementation.
 */
package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.common.util.FitnesseBootstrap;

import java.lang.reflect.Constructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JobServiceBeanFactory is responsible for returning the appropriate JDBCDao implementation.
 *
 */
public class JobServiceBeanFactory 
{

    /**
     * Fitnesse implementations.
     */
    private static final String FITNESSE_CLASS_NAME = "fixtures.jobservices.scheduler.FitnesseJobServiceJDBCDaoImpl";
    private static final Logger m_log = LoggerFactory.getLogger(JobServiceBeanFactory.class);
    public JobServiceBeanFactory()
    {
        
    }
    
    public JobServiceJDBCDaoImpl createInstance()
    {
        // Special case Fitnesse by using a Fitnesse-specific scheduler implementation.
        if (FitnesseBootstrap.s_fitnesseEnabled)
        {
            try
            {
                // The class is loaded by name and needs a public no-arg constructor.
                Class<?> clazz = Class.forName(FITNESSE_CLASS_NAME);
                Constructor<?> constructor = clazz.getConstructor();
                return (JobServiceJDBCDaoImpl) constructor.newInstance();
            }
            catch ( Exception ex )
            {
                // A missing class, a failed constructor, or a ClassCastException from a class that
                // is not a JobServiceJDBCDaoImpl all end here. The method then falls through to
                // the default DAO.
                m_log.error("Failed to JobService bean for fitnesse.", ex);
            }
        }

        return new JobServiceJDBCDaoImpl();
    }
}
