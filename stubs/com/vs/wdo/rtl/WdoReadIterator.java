// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Walks the rows of a result set; makeObject builds one element from the current row. The result
 * set and its statement are closed at the end of the rows, or when the transaction that the
 * iterator is registered with ends.
 */
public abstract class WdoReadIterator {
    protected ResultSet theResultSet;
    private Statement theStatement;
    private boolean ahead;
    private boolean closed;

    public WdoReadIterator(ResultSet resultSet, Statement statement) {
        theResultSet = resultSet;
        theStatement = statement;
    }

    protected abstract Object makeObject() throws SQLException, WdoBaseException;

    public boolean hasNext() throws WdoBaseException {
        if (ahead)
            return true;
        if (closed)
            return false;
        try {
            ahead = theResultSet.next();
        } catch (SQLException e) {
            close();
            WdoBaseException.ThrowJdbcDbException(e);
        }
        if (!ahead)
            close();
        return ahead;
    }

    public Object next() throws WdoBaseException {
        if (!hasNext())
            WdoBaseException.ThrowProxyWdoException(10, "No more rows");
        ahead = false;
        try {
            return makeObject();
        } catch (SQLException e) {
            close();
            WdoBaseException.ThrowJdbcDbException(e);
            return null;
        }
    }

    public Vector toVector() throws WdoBaseException {
        Vector v = new Vector();
        while (hasNext())
            v.addElement(next());
        return v;
    }

    public void close() {
        if (closed)
            return;
        closed = true;
        ahead = false;
        try {
            theResultSet.close();
            if (theStatement != null)
                theStatement.close();
        } catch (SQLException e) {
            // the rows are read; a failure to release them changes nothing for the caller
        }
    }
}
