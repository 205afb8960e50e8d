/*
 * Walks the schema-information record through its life: with no row, getEntryId raises
 * WdoObjectChangedOrDeletedException; a record holding the current schema version is then created
 * and found by getEntryId, updated with flush, listed in a transaction and dropped.
 */
package com.vs.ils.ilsdb;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoObjectChangedOrDeletedException;
import com.vs.wdo.rtl.WdoTransaction;

import org.junit.Test;

public class DbInfoTest extends DbTest {

    @Test
    public void schemaRecord() throws Exception {
        try {
            DbInfo.getEntryId();
            fail("an entry in an empty table");
        } catch (WdoObjectChangedOrDeletedException e) {
        }
        DbInfo d = DbInfo.GetDbInfo();
        d.setSchemaVersion(DbInfo.SCHEMA_VERSION_CURR);
        d.setSvrVersion("7.1");
        d.setAdminInfo(admin());
        long id = DbInfo.Create(d);
        assertEquals(id, DbInfo.getEntryId());

        DbInfo r = DbInfo.GetDbInfo(DbInfo.getEntryId());
        assertEquals(DbInfo.SCHEMA_VERSION_CURR, r.getSchemaVersion());
        assertEquals("7.1", r.getSvrVersion());
        r.setSvrVersion("7.2");
        r.flush();
        assertEquals("7.2", DbInfo.GetDbInfo(id).getSvrVersion());

        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try {
            assertEquals(1, DbInfo.GetList().toVector().size());
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
        DbInfo.Drop(id);
        try {
            // After Drop, reading a field of the fetched record raises the same exception as the
            // empty table did.
            DbInfo.GetDbInfo(id).getSvrVersion();
            fail("dropped record read");
        } catch (WdoObjectChangedOrDeletedException e) {
        }
    }
}
