// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Ids from the sequence table t_seq_ilsdb: one row per class, named as the part of "ilsdb.X"
 * after the dot, whose nextValue is handed out and then advanced by its increment.
 */
public class WdoSeq {
    public static long GetNextSequence(String service, String sequenceName) throws WdoBaseException {
        String name = sequenceName.substring(sequenceName.lastIndexOf('.') + 1);
        WdoTransaction t = WdoTransaction.GetTransactionObjectRef();
        Connection cn = t.getConnection(service);
        try (PreparedStatement up = cn.prepareStatement("update t_seq_ilsdb set nextValue = nextValue + increment where seqName = ?");
             PreparedStatement get = cn.prepareStatement("select nextValue - increment from t_seq_ilsdb where seqName = ?")) {
            up.setString(1, name);
            if (up.executeUpdate() != 1)
                WdoBaseException.ThrowProxyWdoException(10, "No sequence row '" + name + "' in t_seq_ilsdb");
            get.setString(1, name);
            try (ResultSet rs = get.executeQuery()) {
                rs.next();
                t.inTransaction();
                return rs.getLong(1);
            }
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
            return 0;
        }
    }
}
