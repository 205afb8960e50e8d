/*
 * Checks that the XML written by each persistent class and data holder reads back unchanged.
 * Objects are written in the string form and in the SAX form, and both are parsed into DOM
 * elements. roundTrip compares the string written first with the string written again after
 * reading back each form. The helpers reach toXML and FromXML by reflection, so the same checks
 * apply to every class in holders as well as to User, AuditTrail, HostAccessControl, Job, DbInfo
 * and the two license caches.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoBaseException;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;

/** Every persistent class and data holder reads back what its toXML forms write. */
public class XmlTest extends DbTest {

    static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /** The SAX form, written into a DOM. */
    static Element sax(Object o) throws Exception {
        // A TransformerHandler acts as the ContentHandler that toXML writes to, and its identity
        // transform builds a DOM.
        TransformerHandler h = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
        DOMResult result = new DOMResult();
        h.setResult(result);
        h.startDocument();
        // Writes with a prefix of "", an indent of 1 and no element name, then returns the root of
        // the finished document.
        o.getClass().getMethod("toXML", ContentHandler.class, String.class, int.class, String.class).invoke(o, h, "", 1, null);
        h.endDocument();
        return ((Document) result.getNode()).getDocumentElement();
    }

    static String xml(Object o) throws Exception {
        return xml(o, null);
    }

    static String xml(Object o, String name) throws Exception {
        // The string form, with an indent of 1, a prefix of "", true for the flag, and name as the
        // element's name attribute.
        return (String) o.getClass().getMethod("toXML", int.class, String.class, boolean.class, String.class).invoke(o, 1, "", true, name);
    }

    static Object fromXML(Class<?> c, Element e) throws Exception {
        try {
            return c.getMethod("FromXML", Element.class, boolean.class).invoke(null, e, false);
        } catch (InvocationTargetException x) {
            // Rethrows the exception FromXML threw, so callers see its code rather than a
            // reflection wrapper.
            throw (Exception) x.getCause();
        }
    }

    static void roundTrip(Object o) throws Exception {
        // The string must come back the same after reading the parsed text and after reading the
        // SAX-built DOM.
        String written = xml(o);
        assertEquals(written, xml(fromXML(o.getClass(), parse(written))));
        assertEquals(written, xml(fromXML(o.getClass(), sax(o))));
    }

    static Object filled(Class<?> c) throws Exception {
        return filled(c, "v");
    }

    /** Sets every plain attribute of a data holder to a value of its type; Strings start with text. */
    static Object filled(Class<?> c, String text) throws Exception {
        // Each holder needs a public no-argument constructor.
        Object o = c.getConstructor().newInstance();
        int n = 0;
        for (Method m : c.getMethods()) {
            if (!m.getName().startsWith("set") || m.getParameterCount() != 1)
                continue;
            Class<?> t = m.getParameterTypes()[0];
            // n counts every one-argument setter, including those of types left unset, so values
            // depend on the order of getMethods. For example, a third setter taking a long gets
            // 1003 and a third taking a String gets v3. roundTrip only compares an object with
            // itself, so that order does not matter.
            n++;
            if (t == int.class) m.invoke(o, n);
            else if (t == long.class) m.invoke(o, 1000L + n);
            else if (t == String.class) m.invoke(o, text + n);
            else if (t == boolean.class) m.invoke(o, true);
            else if (t == Timestamp.class) m.invoke(o, new Timestamp(1700000000000L + n));
        }
        return o;
    }

    static final Class<?>[] holders = {AdminInfo.class, LicenseParamInfo.class, Stats.class, CheckoutInfo.class, AggInfo.class,
            AggInfo2D1.class, AggInfo2D2.class, AggInfo2D3.class, AggInfo2D4.class, AggInfo2DT.class,
            AggInfo3D1.class, AggInfo3D3.class, AggInfo3D4.class};

    @Test
    public void dataHoldersRoundTrip() throws Exception {
        for (Class<?> c : holders)
            roundTrip(filled(c));
        // undefined optional values are written empty and stay undefined
        roundTrip(new LicenseParamInfo());
        // An empty expiry date reads back as undefined, not as a date.
        assertFalse(((LicenseParamInfo) fromXML(LicenseParamInfo.class, parse(new LicenseParamInfo().toXML()))).expDateIsDefined());
        roundTrip(new Stats());
    }

    @Test
    public void persistentClassesRoundTripWithNestedHolders() throws Exception {
        User u = newUser("alice", "pw");
        long userId = User.Create(u, domainId, productId);
        User read = User.GetUserX(userId);
        // A freshly created user has no expiry date defined in its license parameters.
        assertFalse(read.getLicenseParams().expDateIsDefined());
        roundTrip(read);
        // A nested holder is written as its own element, named by its attribute.
        assertTrue(xml(read).contains("<AdminInfo name=\"adminInfo\">"));
        User back = (User) fromXML(User.class, parse(xml(read)));
        assertEquals(admin().getCreationDate(), back.getAdminInfo().getCreationDate());
        assertEquals(60, back.getCheckoutDurationSec());

        roundTrip(AuditTrail.GetAuditTrailX(AuditTrail.Create(AuditReportTest.entry("2025-03-01 10:00:00", "P1", "D1", "M1", "U1", 4))));
        roundTrip(HostAccessControl.GetHostAccessControlX(HostAccessControlTest.rule("lab", "lab%", true, "n")));
        roundTrip(Job.GetTheJob("nightly"));
        DbInfo d = DbInfo.GetDbInfo();
        d.setSchemaVersion(4);
        d.setSvrVersion("7.1");
        d.setAdminInfo(admin());
        roundTrip(DbInfo.GetDbInfo(DbInfo.Create(d)));
        // the caches' XML has no id, so a counter read back as 0 would be loaded by id: all are set
        roundTrip(counted(DomLicPCache.Load(nuserDomainId, 5)));
        roundTrip(counted(ProdLicPCache.Load(productId, 5)));
    }

    @Test
    public void markupInTextAndNamesReadsBack() throws Exception {
        // Text holding &, <, > and a double quote, which must be escaped in both element text and
        // attributes.
        String text = "a&b<c>\"d";
        for (Class<?> c : holders) {
            roundTrip(filled(c, text));
            // The parser must return the unescaped text from the name attribute.
            assertEquals(text, parse(xml(filled(c), text)).getAttribute("name"));
        }
        User u = newUser(text, "pw");
        u.setApplicationContext(text);
        User read = User.GetUserX(User.Create(u, domainId, productId));
        roundTrip(read);
        assertEquals(text, parse(xml(read, text)).getAttribute("name"));
        roundTrip(AuditTrail.GetAuditTrailX(AuditTrail.Create(AuditReportTest.entry("2025-03-01 10:00:00", text, text, text, text, 4))));
        roundTrip(HostAccessControl.GetHostAccessControlX(HostAccessControlTest.rule(text, text, true, text)));
        roundTrip(Job.GetTheJob(text));
        DbInfo d = DbInfo.GetDbInfo();
        d.setSchemaVersion(4);
        d.setSvrVersion(text);
        d.setAdminInfo(admin());
        roundTrip(DbInfo.GetDbInfo(DbInfo.Create(d)));
        // A product and a named-user domain whose names are the markup text, so the caches loaded
        // by these ids carry it.
        sql("insert into t_Product(productId, name) values (?, ?)", 11L, text);
        sql("insert into t_Domain(domainId, name, productId, licenseModel) values (?, ?, ?, ?)", 22L, text, 11L, "NUSER");
        roundTrip(counted(DomLicPCache.Load(22, 5)));
        roundTrip(counted(ProdLicPCache.Load(11, 5)));
    }

    static Object counted(Object cache) throws Exception {
        long n = 0;
        for (Method m : cache.getClass().getMethods())
            if (m.getName().startsWith("set") && !m.getName().endsWith("Id") && Arrays.asList(m.getParameterTypes()).equals(Arrays.asList(long.class)))
                m.invoke(cache, ++n);
        cache.getClass().getMethod("flush").invoke(cache);
        return cache;
    }

    @Test
    public void aMismatchedRootElementIsRefused() throws Exception {
        try {
            // Reading an element whose name or datatype does not match the class fails with code
            // 10.
            User.FromXML(parse("<Job/>"), false);
            fail("a Job element read as a User");
        } catch (WdoBaseException e) {
            assertEquals(10, e.getCode());
        }
        try {
            AdminInfo.FromXML(parse("<AdminInfo><updateTs datatype=\"int\">1</updateTs></AdminInfo>"), false);
            fail("a mismatched datatype accepted");
        } catch (WdoBaseException e) {
            assertEquals(10, e.getCode());
        }
    }
}
