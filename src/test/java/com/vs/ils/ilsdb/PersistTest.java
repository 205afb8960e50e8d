/*
 * Round-trips every persistent class through the database by reflection. fill sets each settable
 * attribute to a value derived from a seed and records a map from getter name to value, and check
 * reads the same getters back and compares. roundTrip creates a row from a filled object when it
 * is given one, rereads it by id, refills it with seed 50, flushes, rereads, and also checks the
 * first element of GetList. Classes whose rows are made some other way are passed an id instead of
 * a fresh object.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoTransaction;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.*;

import org.junit.Test;

/** Every attribute of every persistent class survives Create, a read by id, flush and GetList. */
public class PersistTest extends DbTest {

    /** Sets every settable attribute but the key to a value of its type that depends on seed; returns getter to value. */
    static Map<String, Object> fill(Object o, int seed) throws Exception {
        // A TreeMap keeps the expected values in name order, so check walks them in the same order
        // on every run.
        Map<String, Object> values = new TreeMap<>();
        // n goes up once for each setter that passes the filter, so each attribute gets its own
        // number: seed 0 gives 1, 2, and so on, and seed 50 gives 51, 52. Which attribute gets
        // which number follows the order of getMethods, which is not fixed.
        int n = seed;
        for (Method m : o.getClass().getMethods()) {
            String name = m.getName();
            // Keys (setters ending in Id), the two flags, and setters that do not take exactly one
            // parameter are left alone.
            if (!name.startsWith("set") || m.getParameterCount() != 1 || name.endsWith("Id") || name.equals("setIsValid") || name.equals("setIsDirty"))
                continue;
            Class<?> t = m.getParameterTypes()[0];
            Object v;
            n++;
            // Each type gets a value built from n, and booleans alternate with its parity. Types
            // not listed here are neither set nor recorded, though n has already moved on.
            if (t == int.class) v = n;
            else if (t == long.class) v = 1000L + n;
            else if (t == String.class) v = "v" + n;
            else if (t == boolean.class) v = (n % 2) == 0;
            else if (t == Timestamp.class) v = new Timestamp(1700000000000L + n * 1000L);
            else if (t == AdminInfo.class || t == LicenseParamInfo.class || t == CheckoutInfo.class) {
                // Embedded holders are built with their no-argument constructor and filled
                // recursively with seed n*100. Their values are recorded under keys such as
                // getAdminInfo.getNotes, so check can reach them through the outer getter.
                Object holder = t.getConstructor().newInstance();
                Map<String, Object> inner = fill(holder, n * 100);
                m.invoke(o, holder);
                for (Map.Entry<String, Object> e : inner.entrySet())
                    values.put("get" + name.substring(3) + "." + e.getKey(), e.getValue());
                continue;
            } else
                continue;
            m.invoke(o, v);
            values.put("get" + name.substring(3), v);
        }
        return values;
    }

    static void check(Object o, Map<String, Object> values) throws Exception {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object target = o;
            String getter = e.getKey();
            int dot = getter.indexOf('.');
            // A dotted key reads the holder first and then the getter after the dot.
            if (dot > 0) {
                target = o.getClass().getMethod(getter.substring(0, dot)).invoke(o);
                getter = getter.substring(dot + 1);
            }
            assertEquals(o.getClass().getSimpleName() + "." + e.getKey(), e.getValue(), target.getClass().getMethod(getter).invoke(target));
        }
    }

    static Object byId(Class<?> c, long id) throws Exception {
        // Relies on each class having a static Get<ClassName>(long) lookup.
        return c.getMethod("Get" + c.getSimpleName(), long.class).invoke(null, id);
    }

    void roundTrip(Class<?> c, Object fresh, long id) throws Exception {
        if (fresh != null) {
            Map<String, Object> values = fill(fresh, 0);
            // Create's long result comes back boxed through reflection.
            id = (Long) c.getMethod("Create", c).invoke(null, fresh);
            check(byId(c, id), values);
        }

        Object o = byId(c, id);
        // With seed 50, numbers, strings and times differ from the stored ones, so the reread
        // after flush shows that the update reached the database.
        Map<String, Object> changed = fill(o, 50);
        o.getClass().getMethod("flush").invoke(o);
        check(byId(c, id), changed);

        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            Vector all = ((com.vs.wdo.rtl.WdoReadIterator) c.getMethod("GetList").invoke(null)).toVector();
            // Only the first listed row is checked, which is this object's row while its table
            // holds only that row.
            check(all.elementAt(0), changed);
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
    }

    @Test
    public void everyAttributeIsStored() throws Exception {
        User u = User.GetUser();
        Map<String, Object> values = fill(u, 0);
        // User is created with a domain id and a product id, so it gets its own Create call and
        // roundTrip only runs the update half.
        long id = User.Create(u, domainId, productId);
        check(User.GetUser(id), values);
        roundTrip(User.class, null, id);
        roundTrip(AuditTrail.class, AuditTrail.GetAuditTrail(), 0);
        roundTrip(HostAccessControl.class, HostAccessControl.GetHostAccessControl(), 0);
        // Rows for Job and the two cache classes come from GetTheJob and Load, so only their ids
        // are passed.
        roundTrip(Job.class, null, Job.GetTheJob("nightly").getJobId());
        roundTrip(DbInfo.class, DbInfo.GetDbInfo(), 0);
        roundTrip(DomLicPCache.class, null, DomLicPCache.Load(domainId, 1).getDomainId());
        roundTrip(ProdLicPCache.class, null, ProdLicPCache.Load(productId, 1).getProductId());
    }
}
