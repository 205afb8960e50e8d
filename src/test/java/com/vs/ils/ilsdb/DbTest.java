/*
 * Each @Before run wipes the public schema with cascade and reapplies the schema, so every test
 * method starts from the same rows whatever earlier tests wrote. The three id fields mirror the
 * literal keys inserted, so subclasses use them instead of repeating the numbers. Subclasses run
 * raw statements through sql and build fixture objects with admin and newUser.
 */
package com.vs.ils.ilsdb;

import com.vs.ils.example.Example;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Before;

/** Base of the tests: a fresh database from the shipped schema, with one product and two domains. */
public abstract class DbTest {
    protected long productId;
    protected long domainId;
    protected long nuserDomainId;

    @Before
    public void freshDatabase() throws Exception {
        sql("drop schema public cascade");
        Example.applySchema();
        sql("insert into t_Product(productId, name) values (?, ?)", 10L, "Modeler");
        sql("insert into t_Domain(domainId, name, productId, licenseModel) values (?, ?, ?, ?)", 20L, "acme", 10L, "CONC");
        // The second domain differs only in its license model, and LicenceCacheTest shows that the
        // cache reads it as an anonymous domain.
        sql("insert into t_Domain(domainId, name, productId, licenseModel) values (?, ?, ?, ?)", 21L, "guests", 10L, "NUSER");
        productId = 10;
        domainId = 20;
        nuserDomainId = 21;
    }

    /** Runs one statement with parameters on its own committed transaction; returns the update count. */
    protected static int sql(String text, Object... values) throws Exception {
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            Connection cn = t.getConnection("sdainternal", "development");
            int n;
            try (PreparedStatement ps = cn.prepareStatement(text)) {
                // JDBC parameters are numbered from 1, so value i binds to placeholder i+1.
                for (int i = 0; i < values.length; i++)
                    ps.setObject(i + 1, values[i]);
                n = ps.executeUpdate();
            }
            t.commit();
            return n;
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
    }

    protected static AdminInfo admin() throws Exception {
        AdminInfo a = new AdminInfo();
        // A fixed time makes stored dates comparable across runs; updateTs holds the same instant
        // in epoch milliseconds.
        Timestamp now = Timestamp.valueOf("2026-01-02 03:04:05.0");
        a.setCreationDate(now);
        a.setUpdateDate(now);
        a.setUpdateTs(now.getTime());
        return a;
    }

    protected static User newUser(String name, String passwd) throws Exception {
        User u = User.GetUser();
        u.setName(name);
        // A null password leaves the attribute unset instead of setting it to null.
        if (passwd != null)
            u.setPasswd(passwd);
        u.setCheckoutDurationSec(60);
        u.setAdminInfo(admin());
        return u;
    }
}
