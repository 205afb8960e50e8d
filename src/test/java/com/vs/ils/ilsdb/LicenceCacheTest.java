/*
 * Tests the per-domain and per-product license cache records. The first time Load is asked for a
 * key, it builds a row from the domain and product tables and stamps the given update time; later
 * calls return the stored row. The first product Load also creates the user index. AddEntry
 * inserts a row directly, and a second entry for one domain surfaces as a WdoBaseException
 * wrapping an SQLException. Loading for a product that does not exist fails with code 6.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoTransaction;

import org.junit.Test;

public class LicenceCacheTest extends DbTest {

    @Test
    public void domainCacheIsBuiltOnFirstLoad() throws Exception {
        // The domain row takes its names and product id from the seeded tables, and 111 becomes
        // its update time.
        DomLicPCache c = DomLicPCache.Load(domainId, 111);
        assertEquals("acme", c.getDomainName());
        assertEquals("Modeler", c.getProductName());
        assertEquals(productId, c.getProductId());
        // The CONC domain is not anonymous.
        assertFalse(c.getAnonDomain());
        assertEquals(111, c.getUpdateTs());

        // the table is there now: a missing row alone is added
        DomLicPCache g = DomLicPCache.Load(nuserDomainId, 222);
        assertTrue(g.getAnonDomain());

        c.setHighWatermark(5);
        c.setUpdateTs(333);
        c.flush();
        // The 444 passed here is not applied because the row exists: the flushed watermark 5 and
        // update time 333 come back.
        DomLicPCache again = DomLicPCache.Load(domainId, 444);
        assertEquals(5, again.getHighWatermark());
        assertEquals(333, again.getUpdateTs());
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            assertEquals(2, DomLicPCache.GetList().toVector().size());
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
    }

    @Test
    public void domainCacheAddEntry() throws Exception {
        // No Load has run in this test, so the table is made here before AddEntry writes to it.
        DomLicPCache.CreateEntity();
        DomLicPCache.AddEntry(domainId, "acme", productId, "Modeler", true, 7);
        assertTrue(DomLicPCache.GetDomLicPCache(domainId).getAnonDomain());
        try {
            DomLicPCache.AddEntry(domainId, "acme", productId, "Modeler", true, 7);
            fail("two entries for one domain");
        } catch (WdoBaseException e) {
            assertTrue(e.getCause() instanceof java.sql.SQLException);
        }
    }

    @Test
    public void productCacheIsBuiltOnFirstLoad() throws Exception {
        // For a fresh product row the license limit reads 0 and 111 becomes the update time.
        ProdLicPCache c = ProdLicPCache.Load(productId, 111);
        assertEquals("Modeler", c.getProductName());
        assertEquals(0, c.getLicenseLimit());
        assertEquals(111, c.getUpdateTs());
        c.setNamedUserHighWatermark(12);
        c.flush();
        // The second Load returns the stored high watermark instead of rebuilding the row.
        assertEquals(12, ProdLicPCache.Load(productId, 222).getNamedUserHighWatermark());
        // the first load also made the user index
        try {
            User.CreateIndex();
            fail("index made twice");
        } catch (WdoBaseException e) {
        }

        // AddEntry's last argument is stored as the update time, 5 here.
        sql("insert into t_Product(productId, name) values (?, ?)", 11L, "Viewer");
        ProdLicPCache.AddEntry(11, "Viewer", 5);
        assertEquals(5, ProdLicPCache.GetProdLicPCache(11).getUpdateTs());
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            assertEquals(2, ProdLicPCache.GetList().toVector().size());
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
    }

    @Test
    public void loadingForAMissingProductFails() throws Exception {
        try {
            // No product 99 was seeded.
            ProdLicPCache.Load(99, 1);
            fail("a cache for a product that is not there");
        } catch (WdoBaseException e) {
            assertEquals(6, e.getCode());
        }
    }
}
