/*
 * Empties the database by dropping the public schema, then runs Example.main with standard output
 * captured and checks four lines it prints. main's applySchema recreates the tables, so the fixed
 * ids that main inserts cannot collide with an earlier run.
 */
package com.vs.ils.example;

import static org.junit.Assert.*;

import com.vs.wdo.rtl.WdoTransaction;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Statement;

import org.junit.Test;

public class ExampleTest {

    @Test
    public void theExamplePrintsWhatItWrote() throws Exception {
        WdoTransaction t = WdoTransaction.GetTransactionObject();
        try (Statement st = t.getConnection("sdainternal", "development").createStatement()) {
            // cascade also drops every object in the schema that depends on what is dropped.
            st.execute("drop schema public cascade");
            t.commit();
        } finally {
            WdoTransaction.ReturnTransactionObject(t);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Restored in the finally block, so a failure in main still leaves System.out as it was.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Example.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString("UTF-8");
        assertTrue(printed, printed.contains("FindByNameX(alice, secret) = 1"));
        assertTrue(printed, printed.contains("  alice 2\n  bob 1\n"));
        assertTrue(printed, printed.contains("anonymous=true"));
        assertTrue(printed, printed.contains("<name datatype=\"String\" dimension=\"500\" altunique=\"yes\">alice</name>"));
    }
}
