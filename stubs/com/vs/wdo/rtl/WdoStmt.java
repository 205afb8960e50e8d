// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Runs a prepared statement whose parameters the caller has bound; the SQL text is the statement's own. */
public class WdoStmt {
    private final PreparedStatement statement;

    public WdoStmt(String sqlText, PreparedStatement statement) {
        this.statement = statement;
    }

    public ResultSet executeQuery() throws SQLException {
        return statement.executeQuery();
    }

    public int executeUpdate() throws SQLException {
        return statement.executeUpdate();
    }
}
