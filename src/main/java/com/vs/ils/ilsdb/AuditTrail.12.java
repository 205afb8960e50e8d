package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Static report queries over t_auditTrail. Each counts events per year and month plus one or two
 * grouping columns, and returns a Vector of AggInfo3D1 (one key) or AggInfo3D2 (two keys).
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable
{

		/**
		 * @semantics Return monthly aggregates discriminated by year and machine.
		 */
    public static Vector ReportCountByYMMachine(
										int p_multiplier_YMMachine,
										int p_limit_YMMachine,
										long p_newerThanTs_YMMachine,
										long p_olderThanTs_YMMachine,
										String p_user_YMMachine,
										String p_domain_YMMachine,
										String p_product_YMMachine,
										String p_machine_YMMachine,
										String p_source_YMMachine,
										String p_category_YMMachine,
										int p_severityLo_YMMachine,
										int p_severityHi_YMMachine,
										String p_cmd_YMMachine,
										String p_requestMsg_YMMachine

									) throws WdoBaseException {

        // Flow shared by all four reports: get a transaction object, bind fourteen values, read
        // each row into an aggregate object, then commit only if this call owns the transaction.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        // only the outermost user of the transaction commits or rolls back
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            // A count above 1 means an enclosing caller already holds this transaction, so this
            // call neither commits nor rolls back.
            brokenOwn = (wrt.getCount()==1);

										// The innermost select filters events and orders them
										// newest first, with its row cap taken from p_limit. The
										// middle select counts them per year, month and machine.
										// The outer select multiplies each count by p_multiplier:
										// 7 events for one machine in a month with multiplier 10
										// give 70. Rows come out with year and month ascending,
										// then the largest count first.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, machineName, wcount * ? from (select yyyy, mm, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, machineName) order by 1 asc, 2 asc, 4 desc"));
            WdoStmt wstmt = null;
            // Carries the same SQL text as the statement prepared above; an edit to one must be
            // made to the other.
            wstmt = new WdoStmt(" select yyyy, mm, machineName, wcount * ? from (select yyyy, mm, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, machineName) order by 1 asc, 2 asc, 4 desc", prepStm);
            // JDBC drops rows beyond this cap without error. It applies to the grouped output
            // rows, not to the audit events counted.
            prepStm.setMaxRows(1000000);
            int i=1;

            // Placeholders are positional. Multiplier and limit come first because they appear in
            // the select lists before the where clause, so this binding order must follow the SQL
            // text.
            prepStm.setInt(i++, p_multiplier_YMMachine);
							prepStm.setInt(i++, p_limit_YMMachine);
							// Both time bounds are exclusive: an event whose eventTs equals either
							// value is left out.
							prepStm.setLong(i++, p_newerThanTs_YMMachine);
							prepStm.setLong(i++, p_olderThanTs_YMMachine);
							// The LIKE filters use backslash as escape, so a literal % or _ must
							// be sent as \% or \_, and '%' matches any value. A row whose column
							// is NULL never matches a LIKE, even '%'.
							prepStm.setString(i++, p_user_YMMachine);
							prepStm.setString(i++, p_domain_YMMachine);
							prepStm.setString(i++, p_product_YMMachine);
							prepStm.setString(i++, p_machine_YMMachine);
							prepStm.setString(i++, p_source_YMMachine);
							prepStm.setString(i++, p_category_YMMachine);
							// Severity bounds are inclusive; a low bound above the high bound
							// returns no rows.
							prepStm.setInt(i++, p_severityLo_YMMachine);
							prepStm.setInt(i++, p_severityHi_YMMachine);
							// cmd is compared with =, not LIKE, so wildcard characters here match
							// only literally and there is no catch-all value.
							prepStm.setString(i++, p_cmd_YMMachine);
							prepStm.setString(i++, p_requestMsg_YMMachine);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    // Columns are read by position in the outer select order, starting at 1 as
                    // JDBC requires: year, month, machineName, scaled count.
                    int i = 1;

                    AggInfo3D1 e = null;
                    try {
                        e = new AggInfo3D1();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	e.setYear((int) theResultSet.getInt(i++));
																	// Receives the month from the query; this report
																	// never supplies a week number.
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	e.setGroupValue((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMMachine

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            // Nulled after closing so the finally block does not close it a second time.
            prepStm.close();
            prepStm = null;

            // Only the owner commits. The object is then returned and wrt nulled, so the finally
            // block neither rolls back a committed transaction nor returns the object twice.
            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            // Converts the driver error to the framework exception; the finally block still runs.
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            // wrt is still set here only when the try block stopped early, so the owner rolls back
            // and every caller returns the object exactly once.
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMMachine





		/**
		 * @semantics Return monthly aggregates discriminated by year and user.
		 */
    public static Vector ReportCountByYMUser(
										int p_multiplier_YMUser,
										int p_limit_YMUser,
										long p_newerThanTs_YMUser,
										long p_olderThanTs_YMUser,
										String p_user_YMUser,
										String p_domain_YMUser,
										String p_product_YMUser,
										String p_machine_YMUser,
										String p_source_YMUser,
										String p_category_YMUser,
										int p_severityLo_YMUser,
										int p_severityHi_YMUser,
										String p_cmd_YMUser,
										String p_requestMsg_YMUser

									) throws WdoBaseException {

        // Same flow as ReportCountByYMMachine, grouped by userName instead of machineName; rows
        // become AggInfo3D1.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            brokenOwn = (wrt.getCount()==1);

										// Same row order as the machine report: year and month
										// ascending, then larger count first.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, userName, wcount * ? from (select yyyy, mm, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, userName) order by 1 asc, 2 asc, 4 desc"));
            WdoStmt wstmt = null;
            wstmt = new WdoStmt(" select yyyy, mm, userName, wcount * ? from (select yyyy, mm, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, userName) order by 1 asc, 2 asc, 4 desc", prepStm);
            prepStm.setMaxRows(1000000);
            int i=1;

            prepStm.setInt(i++, p_multiplier_YMUser);
							prepStm.setInt(i++, p_limit_YMUser);
							prepStm.setLong(i++, p_newerThanTs_YMUser);
							prepStm.setLong(i++, p_olderThanTs_YMUser);
							prepStm.setString(i++, p_user_YMUser);
							prepStm.setString(i++, p_domain_YMUser);
							prepStm.setString(i++, p_product_YMUser);
							prepStm.setString(i++, p_machine_YMUser);
							prepStm.setString(i++, p_source_YMUser);
							prepStm.setString(i++, p_category_YMUser);
							prepStm.setInt(i++, p_severityLo_YMUser);
							prepStm.setInt(i++, p_severityHi_YMUser);
							prepStm.setString(i++, p_cmd_YMUser);
							prepStm.setString(i++, p_requestMsg_YMUser);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    // Column order: year, month, userName, scaled count.
                    int i = 1;

                    AggInfo3D1 e = null;
                    try {
                        e = new AggInfo3D1();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	e.setYear((int) theResultSet.getInt(i++));
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	e.setGroupValue((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMUser

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            prepStm.close();
            prepStm = null;

            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMUser





		/**
		 * @semantics Return monthly aggregates discriminated by year, product and domain.
		 */
    public static Vector ReportCountByYMProductAndDomain(
										int p_multiplier_YMProductAndDomain,
										int p_limit_YMProductAndDomain,
										long p_newerThanTs_YMProductAndDomain,
										long p_olderThanTs_YMProductAndDomain,
										String p_user_YMProductAndDomain,
										String p_domain_YMProductAndDomain,
										String p_product_YMProductAndDomain,
										String p_machine_YMProductAndDomain,
										String p_source_YMProductAndDomain,
										String p_category_YMProductAndDomain,
										int p_severityLo_YMProductAndDomain,
										int p_severityHi_YMProductAndDomain,
										String p_cmd_YMProductAndDomain,
										String p_requestMsg_YMProductAndDomain

									) throws WdoBaseException {

        // Same flow, grouped by two columns. Rows become AggInfo3D2, and the count moves to column
        // 5.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            brokenOwn = (wrt.getCount()==1);

										// Within a month, rows are sorted by count only; product
										// is not a sort key, so groups with equal counts come in
										// no set order.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, productName, domainName, wcount * ? from (select yyyy, mm, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"));
            WdoStmt wstmt = null;
            wstmt = new WdoStmt(" select yyyy, mm, productName, domainName, wcount * ? from (select yyyy, mm, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", prepStm);
            prepStm.setMaxRows(1000000);
            int i=1;

            prepStm.setInt(i++, p_multiplier_YMProductAndDomain);
							prepStm.setInt(i++, p_limit_YMProductAndDomain);
							prepStm.setLong(i++, p_newerThanTs_YMProductAndDomain);
							prepStm.setLong(i++, p_olderThanTs_YMProductAndDomain);
							prepStm.setString(i++, p_user_YMProductAndDomain);
							prepStm.setString(i++, p_domain_YMProductAndDomain);
							prepStm.setString(i++, p_product_YMProductAndDomain);
							prepStm.setString(i++, p_machine_YMProductAndDomain);
							prepStm.setString(i++, p_source_YMProductAndDomain);
							prepStm.setString(i++, p_category_YMProductAndDomain);
							prepStm.setInt(i++, p_severityLo_YMProductAndDomain);
							prepStm.setInt(i++, p_severityHi_YMProductAndDomain);
							prepStm.setString(i++, p_cmd_YMProductAndDomain);
							prepStm.setString(i++, p_requestMsg_YMProductAndDomain);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    int i = 1;

                    AggInfo3D2 e = null;
                    try {
                        e = new AggInfo3D2();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	// productName goes to GroupValue1 and domainName to
																	// GroupValue2, following the select list.
																	e.setYear((int) theResultSet.getInt(i++));
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	e.setGroupValue1((String) theResultSet.getString(i++));
																	e.setGroupValue2((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMProductAndDomain

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            prepStm.close();
            prepStm = null;

            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMProductAndDomain





		/**
		 * @semantics Return monthly aggregates discriminated by year, domain and machine.
		 */
    public static Vector ReportCountByYMDomainAndMachine(
										int p_multiplier_YMDomainAndMachine,
										int p_limit_YMDomainAndMachine,
										long p_newerThanTs_YMDomainAndMachine,
										long p_olderThanTs_YMDomainAndMachine,
										String p_user_YMDomainAndMachine,
										String p_domain_YMDomainAndMachine,
										String p_product_YMDomainAndMachine,
										String p_machine_YMDomainAndMachine,
										String p_source_YMDomainAndMachine,
										String p_category_YMDomainAndMachine,
										int p_severityLo_YMDomainAndMachine,
										int p_severityHi_YMDomainAndMachine,
										String p_cmd_YMDomainAndMachine,
										String p_requestMsg_YMDomainAndMachine

									) throws WdoBaseException {

        // Same flow as ReportCountByYMProductAndDomain, with domainName and machineName as the two
        // keys.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            brokenOwn = (wrt.getCount()==1);

										// As in the product report, only year, month and count
										// order the rows, so equal counts have no set order.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, domainName, machineName, wcount * ? from (select yyyy, mm, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"));
            WdoStmt wstmt = null;
            wstmt = new WdoStmt(" select yyyy, mm, domainName, machineName, wcount * ? from (select yyyy, mm, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", prepStm);
            prepStm.setMaxRows(1000000);
            int i=1;

            prepStm.setInt(i++, p_multiplier_YMDomainAndMachine);
							prepStm.setInt(i++, p_limit_YMDomainAndMachine);
							prepStm.setLong(i++, p_newerThanTs_YMDomainAndMachine);
							prepStm.setLong(i++, p_olderThanTs_YMDomainAndMachine);
							prepStm.setString(i++, p_user_YMDomainAndMachine);
							prepStm.setString(i++, p_domain_YMDomainAndMachine);
							prepStm.setString(i++, p_product_YMDomainAndMachine);
							prepStm.setString(i++, p_machine_YMDomainAndMachine);
							prepStm.setString(i++, p_source_YMDomainAndMachine);
							prepStm.setString(i++, p_category_YMDomainAndMachine);
							prepStm.setInt(i++, p_severityLo_YMDomainAndMachine);
							prepStm.setInt(i++, p_severityHi_YMDomainAndMachine);
							prepStm.setString(i++, p_cmd_YMDomainAndMachine);
							prepStm.setString(i++, p_requestMsg_YMDomainAndMachine);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    int i = 1;

                    AggInfo3D2 e = null;
                    try {
                        e = new AggInfo3D2();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	e.setYear((int) theResultSet.getInt(i++));
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	// domainName goes to GroupValue1 and machineName to
																	// GroupValue2, following the select list.
																	e.setGroupValue1((String) theResultSet.getString(i++));
																	e.setGroupValue2((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMDomainAndMachine

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            prepStm.close();
            prepStm = null;

            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMDomainAndMachine




} // AuditTrail
