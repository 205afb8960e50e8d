// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

/**
 * One transaction per thread, with a use count. GetTransactionObject counts up and
 * ReturnTransactionObject counts down; at 0 the connection is closed and the thread's transaction
 * forgotten. The Ref pair hands out the same transaction without touching the count. A method
 * that finds the count at 1 is the outermost user and commits or rolls back itself. Objects
 * registered while the count is 0 are let go when it goes to 1, so no other call's commit writes
 * them.
 *
 * The connection for a service and environment comes from wdo.properties on the class path:
 * SERVICE.ENVIRONMENT.url, .user and .password.
 */
public class WdoTransaction {
    private static final ThreadLocal<WdoTransaction> current = new ThreadLocal<WdoTransaction>();
    private static Properties settings;

    private int count;
    private Connection connection;
    private String serviceName;
    private String environment;
    private final Vector objects = new Vector();

    public static WdoTransaction GetTransactionObject() {
        WdoTransaction t = GetTransactionObjectRef();
        if (t.count++ == 0)
            t.end();
        return t;
    }

    public static void ReturnTransactionObject(WdoTransaction t) {
        if (--t.count > 0)
            return;
        t.end();
        try {
            if (t.connection != null)
                t.connection.close();
        } catch (SQLException e) {
            // the connection is given up either way
        }
        t.connection = null;
        if (current.get() == t)
            current.remove();
    }

    public static WdoTransaction GetTransactionObjectRef() {
        WdoTransaction t = current.get();
        if (t == null) {
            t = new WdoTransaction();
            current.set(t);
        }
        return t;
    }

    public static void ReturnTransactionObjectRef(WdoTransaction t) {
    }

    public int getCount() {
        return count;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Connection getConnection(String service, String environment) throws WdoBaseException {
        if (connection != null)
            return connection;
        Properties p = settings();
        String key = service + "." + environment + ".";
        String url = p.getProperty(key + "url");
        if (url == null)
            WdoBaseException.ThrowProxyWdoException(10, "No connection settings for " + service + "/" + environment + " in wdo.properties");
        try {
            connection = DriverManager.getConnection(url, p.getProperty(key + "user"), p.getProperty(key + "password", ""));
            connection.setAutoCommit(false);
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        }
        this.serviceName = service;
        this.environment = environment;
        return connection;
    }

    /** The open connection, for the runtime's own work on this transaction. */
    Connection getConnection(String service) throws WdoBaseException {
        return getConnection(service, environment);
    }

    public void addObject(Object o) {
        if (!objects.contains(o))
            objects.addElement(o);
    }

    /** Marks that work is pending; commit and rollback end it whether or not it was marked. */
    public void inTransaction() {
    }

    public void commit() throws WdoBaseException {
        finish(1);
    }

    public void rollback() throws WdoBaseException {
        finish(2);
    }

    private void finish(int event) throws WdoBaseException {
        for (Object o : new Vector(objects))
            if (o instanceof WdoBaseFirstClass)
                ((WdoBaseFirstClass) o).preTransactionEvent(event);
        try {
            if (connection != null) {
                if (event == 1)
                    connection.commit();
                else
                    connection.rollback();
            }
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        }
        Vector done = new Vector(objects);
        objects.removeAllElements();
        for (Object o : done)
            if (o instanceof WdoBaseFirstClass)
                ((WdoBaseFirstClass) o).postTransactionEvent(event);
            else if (o instanceof WdoReadIterator)
                ((WdoReadIterator) o).close();
    }

    /** The transaction is closed without commit or rollback: its objects are let go. */
    private void end() {
        for (Object o : objects)
            if (o instanceof WdoBaseFirstClass)
                ((WdoBaseFirstClass) o).removeTransaction();
            else if (o instanceof WdoReadIterator)
                ((WdoReadIterator) o).close();
        objects.removeAllElements();
    }

    private static synchronized Properties settings() throws WdoBaseException {
        if (settings == null) {
            Properties p = new Properties();
            try (InputStream in = WdoTransaction.class.getClassLoader().getResourceAsStream("wdo.properties")) {
                if (in == null)
                    WdoBaseException.ThrowProxyWdoException(10, "wdo.properties is not on the class path");
                p.load(in);
            } catch (IOException e) {
                WdoBaseException.ThrowProxyWdoException(10, "wdo.properties: " + e.getMessage());
            }
            settings = p;
        }
        return settings;
    }
}
