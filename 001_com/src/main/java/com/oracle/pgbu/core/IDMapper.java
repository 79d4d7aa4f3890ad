/*
 * Maps each row's source_id and new_id columns to an IdMap. getInt reads SQL NULL as 0.
 */
package com.oracle.pgbu.core;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class IDMapper implements RowMapper<IdMap> {
    @Override
    public IdMap mapRow(ResultSet rs, int rowNum) throws SQLException {
        IdMap map = new IdMap();
        map.setOldId(rs.getInt("source_id"));
        map.setNewId(rs.getInt("new_id"));
        return map;
    }
}
