// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

import java.sql.SQLException;

/**
 * The runtime's checked exception: a numeric code and a message. Codes the ilsdb classes use:
 * 2 undefined mandatory attribute, 3 more than one row locked, 6 no row (the object was changed
 * or deleted), 9 more than one row, 10 the message given.
 */
public class WdoBaseException extends Exception {
    private final int code;

    public WdoBaseException(int code, String message) {
        this(code, message, null);
    }

    public WdoBaseException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static void ThrowProxyWdoException(int code) throws WdoBaseException {
        ThrowProxyWdoException(code, null);
    }

    public static void ThrowProxyWdoException(int code, String message) throws WdoBaseException {
        if (message == null) {
            switch (code) {
                case 3: message = "More than one row was locked"; break;
                case 6: message = "The object was changed or deleted: no row"; break;
                case 9: message = "The query returned more than one row"; break;
                default: message = "WDO error " + code;
            }
        }
        if (code == 6)
            throw new WdoObjectChangedOrDeletedException(message);
        throw new WdoBaseException(code, message);
    }

    public static void ThrowJdbcDbException(SQLException e) throws WdoBaseException {
        throw new WdoBaseException(e.getErrorCode(), "JDBC error " + e.getSQLState() + ": " + e.getMessage(), e);
    }
}
