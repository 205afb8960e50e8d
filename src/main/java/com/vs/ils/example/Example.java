/*
 * Sets up the database, then calls the library's finders, factories and reports and prints what
 * they return. applySchema must run first so the tables exist. main then writes the product and
 * domain rows on one transaction and commits before Product.FindByName and Domain.FindByNameAndId
 * look them up, since both return 0 when no row matches. newUser only builds an unsaved User;
 * User.Create stores it under the ids the finders returned. ExampleTest matches the printed lines,
 * so their wording must stay in step with it.
 */
package com.vs.ils.example;

import com.vs.ils.ilsdb.AdminInfo;
import com.vs.ils.ilsdb.AggInfo2D1;
import com.vs.ils.ilsdb.AuditTrail;
import com.vs.ils.ilsdb.DomLicPCache;
import com.vs.ils.ilsdb.Domain;
import com.vs.ils.ilsdb.Product;
import com.vs.ils.ilsdb.User;
import com.vs.wdo.rtl.WdoTransaction;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * The library's example: applies the schema to the database that wdo.properties names, adds a
 * product and a domain, then creates users, finds one, records audit entries, prints a report, loads
 * the domain's licence cache and prints a user as XML.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        applySchema();
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        Connection cn = t.getConnection("sdainternal", "development");
        // Both rows use the fixed id 1, and the domain row names productId 1, so the product is
        // inserted first; the two names are what the finders below search for.
        execute(cn, "insert into t_Product(productId, name) values (?, ?)", 1L, "Modeler");
        execute(cn, "insert into t_Domain(domainId, name, productId, licenseModel) values (?, ?, ?, ?)", 1L, "acme", 1L, "NUSER");
        // Commit before the finders run, so the rows they look up are stored.
        t.commit();
        WdoTransaction.ReturnTransactionObject(t);

        long productId = Product.FindByName("Modeler");
        long domainId = Domain.FindByNameAndId("acme", productId);
        long alice = User.Create(newUser("alice", "secret"), domainId, productId);
        // newUser leaves the password unset when it is given null.
        long bob = User.Create(newUser("bob", null), domainId, productId);
        System.out.println("created users alice=" + alice + " bob=" + bob);
        // ExampleTest expects the call with the right password to print 1.
        System.out.println("FindByNameX(alice, secret) = " + User.FindByNameX("Modeler", "acme", "alice", "secret", false));
        System.out.println("FindByNameX(alice, wrong)  = " + User.FindByNameX("Modeler", "acme", "alice", "wrong", false));

        long now = System.currentTimeMillis();
        String[] users = {"alice", "bob", "alice"};
        for (int i = 0; i < users.length; i++) {
            AuditTrail entry = AuditTrail.GetAuditTrail();
            // Entry i is i milliseconds older than now, so the three entries get distinct times,
            // newest first, and all lie below the report's upper bound of now + 1.
            entry.setEventDate(new Timestamp(now - i));
            entry.setEventTs(now - i);
            entry.setUserName(users[i]);
            entry.setDomainName("acme");
            entry.setProductName("Modeler");
            entry.setMachineName("host1");
            entry.setSource("SRV");
            entry.setCategory("LIC");
            entry.setSeverity(3);
            entry.setCmd("checkout");
            entry.setRequestMsg("lease " + i);
            AuditTrail.Create(entry);
        }
        // These are the arguments AuditReportTest passes, but with a factor of 1 instead of 2 and
        // a limit of 100, so the three entries give alice 2 and bob 1.
        Vector rows = AuditTrail.ReportCountByUser(1, 100, 0, now + 1, "%", "%", "%", "%", "%", "%", 0, 9, "checkout", "%");
        System.out.println("audit entries by user:");
        for (int i = 0; i < rows.size(); i++) {
            AggInfo2D1 row = (AggInfo2D1) rows.elementAt(i);
            System.out.println("  " + row.getGroupValue() + " " + row.getCount());
        }

        DomLicPCache cache = DomLicPCache.Load(domainId, now);
        System.out.println("licence cache for domain " + cache.getDomainName() + " of " + cache.getProductName()
                + ": anonymous=" + cache.getAnonDomain());
        System.out.println(User.GetUserX(alice).toXML());
    }

    /** Applies ilsdb-schema.sql, a statement per ';' after its comment lines, on its own transaction. */
    public static void applySchema() throws Exception {
        StringBuilder sql = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Example.class.getClassLoader().getResourceAsStream("ilsdb-schema.sql"), StandardCharsets.UTF_8))) {
            // A line is dropped only if it starts with "--" after trimming; a comment after code
            // on the same line stays in the text.
            for (String line; (line = in.readLine()) != null; )
                if (!line.trim().startsWith("--"))
                    sql.append(line).append('\n');
        }
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try (Statement st = t.getConnection("sdainternal", "development").createStatement()) {
            // The text is cut at every ';', so the schema may hold ';' only between statements;
            // blank pieces, such as the one after the last ';', are skipped.
            for (String statement : sql.toString().split(";"))
                if (statement.trim().length() > 0)
                    st.execute(statement);
            // The commit is reached only if every statement ran; the finally block returns the
            // transaction object either way.
            t.commit();
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
    }

    /**
     * Binds values to placeholders 1 to n in order and runs one update on the caller's connection,
     * leaving the commit to the caller.
     */
    static void execute(Connection cn, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = cn.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++)
                ps.setObject(i + 1, values[i]);
            ps.executeUpdate();
        }
    }

    /**
     * Builds an unsaved User with a checkout duration of 3600 seconds, whose admin dates all hold
     * the same instant; updateTs holds that instant in milliseconds.
     */
    static User newUser(String name, String passwd) throws Exception {
        User u = User.GetUser();
        u.setName(name);
        if (passwd != null)
            u.setPasswd(passwd);
        u.setCheckoutDurationSec(3600);
        AdminInfo admin = new AdminInfo();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        admin.setCreationDate(now);
        admin.setUpdateDate(now);
        admin.setUpdateTs(now.getTime());
        u.setAdminInfo(admin);
        return u;
    }
}
