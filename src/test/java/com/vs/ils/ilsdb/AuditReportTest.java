/*
 * Checks each ReportCountBy method of AuditTrail against counts worked out separately. recordAll
 * stores six entries described by the parallel arrays, and expected groups those entries in memory
 * with Calendar. check calls the report by reflection with a factor of 2, halves each count and
 * compares the two maps. Each period test records its entries once, then checks every column set.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.*;

import org.junit.Test;

/**
 * The audit trail's count reports: every ReportCountBy method groups the matching
 * entries by its period and its columns, and reports each group's count times the factor.
 */
public class AuditReportTest extends DbTest {
    /**
     * Parallel arrays: index i gives the time, product, domain, machine and user of entry i.
     */
    static final String[] DATES = {"2025-01-15 10:00:00", "2025-01-15 11:00:00", "2025-02-03 09:00:00", "2025-05-20 12:00:00", "2025-05-21 12:00:00", "2025-05-20 13:00:00"};
    static final String[] PRODUCTS = {"P1", "P1", "P2", "P1", "P2", "P2"};
    static final String[] DOMAINS = {"D1", "D2", "D1", "D1", "D1", "D2"};
    static final String[] MACHINES = {"M1", "M1", "M2", "M2", "M1", "M1"};
    static final String[] USERS = {"U1", "U2", "U1", "U1", "U2", "U1"};

    /** An unsaved entry at the given time, with source SRV, category LIC, cmd checkout, request req. */
    static AuditTrail entry(String date, String product, String domain, String machine, String user, int severity) throws Exception {
        // Timestamp.valueOf reads the text in the local time zone, and eventTs holds the same
        // instant in milliseconds.
        Timestamp ts = Timestamp.valueOf(date);
        AuditTrail a = AuditTrail.GetAuditTrail();
        a.setEventDate(ts);
        a.setEventTs(ts.getTime());
        a.setUserName(user);
        a.setDomainName(domain);
        a.setProductName(product);
        a.setMachineName(machine);
        a.setSource("SRV");
        a.setCategory("LIC");
        a.setSeverity(severity);
        a.setCmd("checkout");
        a.setRequestMsg("req");
        return a;
    }

    void recordAll() throws Exception {
        for (int i = 0; i < DATES.length; i++)
            AuditTrail.Create(entry(DATES[i], PRODUCTS[i], DOMAINS[i], MACHINES[i], USERS[i], 3));
    }

    static Vector report(String name) throws Exception {
        // A limit of 100 exceeds the six entries, so every entry is counted.
        return report(name, 100);
    }

    static Vector report(String name, int limit) throws Exception {
        Method m = AuditTrail.class.getMethod("ReportCountBy" + name, int.class, int.class, long.class, long.class,
                String.class, String.class, String.class, String.class, String.class, String.class, int.class, int.class, String.class, String.class);
        // A factor of 2, times from 0 to Long.MAX_VALUE, "%" for the string filters, severity 0 to
        // 9 and cmd "checkout" admit every recorded entry, each of which has severity 3.
        return (Vector) m.invoke(null, 2, limit, 0L, Long.MAX_VALUE, "%", "%", "%", "%", "%", "%", 0, 9, "checkout", "%");
    }

    static Object get(Object row, String getter) throws Exception {
        // The row class differs from report to report, so getters are called by name.
        return row.getClass().getMethod(getter).invoke(row);
    }

    /** The expected rows: group key (period values, then columns) to count. */
    static Map<List<Object>, Integer> expected(String period, String[]... columns) {
        Map<List<Object>, Integer> m = new HashMap<>();
        for (int i = 0; i < DATES.length; i++) {
            List<Object> key = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            c.setTime(Timestamp.valueOf(DATES[i]));
            if (period != null) {
                key.add(c.get(Calendar.YEAR));
                // Calendar.MONTH counts from 0, so a fifth-month date gives quarter 4 / 3 + 1 = 2,
                // and month 4 + 1 = 5 on the next line.
                if (period.equals("YQ")) key.add(c.get(Calendar.MONTH) / 3 + 1);
                if (period.equals("YM")) key.add(c.get(Calendar.MONTH) + 1);
                if (period.equals("YD")) key.add(c.get(Calendar.DAY_OF_YEAR));
                if (period.equals("YW")) key.add(weekOf(DATES[i]));
            }
            for (String[] col : columns)
                key.add(col[i]);
            // merge counts entries per key, so two entries with the same key give 2.
            m.merge(key, 1, Integer::sum);
        }
        return m;
    }

    /** The dates lie in three weeks: 2025-01-15, 2025-02-03 and 2025-05-20/21. */
    static String weekOf(String day) {
        // Weeks are compared by label rather than number; check labels the report's week numbers
        // in the order they first appear.
        return day.startsWith("2025-01") ? "w1" : day.startsWith("2025-02") ? "w2" : "w3";
    }

    void check(String period, String columns) throws Exception {
        List<String[]> cols = new ArrayList<>();
        // The lookahead splits before each capital, so "ProductDomainAndUser" gives Product,
        // Domain, And and User; "And", and the single empty piece from "", match no column and are
        // skipped.
        for (String c : columns.split("(?=[A-Z])"))
            if (c.equals("Product")) cols.add(PRODUCTS);
            else if (c.equals("Domain")) cols.add(DOMAINS);
            else if (c.equals("Machine")) cols.add(MACHINES);
            else if (c.equals("User")) cols.add(USERS);
        Map<List<Object>, Integer> want = expected(period, cols.toArray(new String[0][]));
        // For example, period "YQ" with "ProductAndDomain" calls ReportCountByYQProductAndDomain;
        // a null period gives a name made of the columns alone.
        String name = (period == null ? "" : period) + columns;
        Vector rows = report(name);
        Map<List<Object>, Integer> got = new HashMap<>();
        Map<Object, String> weekNames = new HashMap<>();
        for (Object row : rows) {
            List<Object> key = new ArrayList<>();
            if (period != null) {
                key.add(get(row, "getYear"));
                Object p = get(row, "getMonOrWkOfYear");
                if (period.equals("YW")) {
                    // weeks are told apart by their number, in calendar order
                    if (!weekNames.containsKey(p)) weekNames.put(p, "w" + (weekNames.size() + 1));
                    p = weekNames.get(p);
                }
                key.add(p);
            }
            // One-column reports read getGroupValue; reports with several columns read
            // getGroupValue1, getGroupValue2 and so on.
            if (cols.size() == 1)
                key.add(get(row, "getGroupValue"));
            else
                for (int i = 1; i <= cols.size(); i++)
                    key.add(get(row, "getGroupValue" + i));
            long count = (Long) get(row, "getCount");
            // With a factor of 2 every count must be even, and half of it is the number of
            // entries.
            assertEquals(name + " count of " + key, 0, count % 2);
            got.merge(key, (int) (count / 2), Integer::sum);
        }
        assertEquals(name, want, got);
    }

    static final String[] COLUMNS = {"", "Product", "Domain", "Machine", "User", "ProductAndDomain", "DomainAndMachine",
            "DomainAndUser", "ProductAndUser", "ProductAndMachine", "ProductDomainAndMachine", "ProductDomainAndUser"};

    void checkAll(String period) throws Exception {
        recordAll();
        // A null period with no columns would name a report without any grouping, so that pair is
        // skipped.
        for (String columns : COLUMNS)
            if (period != null || !columns.isEmpty())
                check(period, columns);
    }

    @Test
    public void countsByColumns() throws Exception {
        checkAll(null);
    }

    @Test
    public void countsByYearAndQuarter() throws Exception {
        checkAll("YQ");
    }

    @Test
    public void countsByYearAndMonth() throws Exception {
        checkAll("YM");
    }

    @Test
    public void countsByYearAndWeek() throws Exception {
        checkAll("YW");
    }

    @Test
    public void countsByYearAndDay() throws Exception {
        checkAll("YD");
    }

    @Test
    public void aReportCountsOnlyTheNewestEntriesUpToItsLimit() throws Exception {
        recordAll();
        // the three newest entries are in May: two of P2, one of P1
        Vector rows = report("YQProduct", 3);
        // Only one quarter appears, so the limit picks the entries before they are grouped, which
        // leaves two groups, P2 and P1.
        assertEquals(2, rows.size());
        AggInfo3D1 first = (AggInfo3D1) rows.elementAt(0);
        assertEquals(2, first.getMonOrWkOfYear());
        assertEquals("P2", first.getGroupValue());
        // Two entries times the factor 2.
        assertEquals(4, first.getCount());
        assertEquals(2, ((AggInfo3D1) rows.elementAt(1)).getCount());
    }
}
