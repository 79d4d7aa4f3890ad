/*
 * Spring JDBC row mapper that turns each row's source_id and new_id columns into an IdMap of old
 * and new ids; a SQL NULL reads as 0, per ResultSet.getInt.
 */
package com.pelsavia.infr.dbcrud.core;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * 
 * Maps old and new of the project Id's
 *
 */
public class IDMapper implements RowMapper<IdMap> {

    public IDMapper() {
        
    }
    public IdMap mapRow(ResultSet rs, int rowNum) throws SQLException {
        IdMap map = new IdMap();
        map.setOldId(rs.getInt("source_id"));
        map.setNewId(rs.getInt("new_id"));
        return map;

    }

}
