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
 * Static report queries over t_auditTrail. Every report takes the same filter parameters, window
 * and multiplier, and differs only in the two columns it groups by.
 */
public class AuditTrail
      implements WdoBaseFirstClass, Cloneable
{

      // Report queries that count audit-trail events grouped by pairs of columns
      // (product, domain, machine, user). Each report runs a filtered aggregate query
      // and returns the grouped counts as a vector of AggInfo2D2 rows.
      public static Vector ReportCountByProductAndDomain( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         // Only the outermost user of the transaction (count 1) commits or rolls back. A nested
         // call leaves both to whoever opened it.
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // The innermost select keeps only the newest p_limit matching events (offset 0, ordered
         // by eventTs descending) before grouping. Every count therefore covers that window rather
         // than all matches. With p_limit 500, the unscaled counts of all pairs add up to at most
         // 500.
         ps = dbConnection.prepareStatement(" select productName, domainName, wcount * ? from (select productName, domainName, count(*) wcount from (select limit 0 ? productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, domainName) order by /* 1 asc, */ 3 desc");

         // WdoStmt is given the same SQL text as the prepared statement it wraps. Keep both
         // strings identical when editing the query.
         WdoStmt wds = new WdoStmt(" select productName, domainName, wcount * ? from (select productName, domainName, count(*) wcount from (select limit 0 ? productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, domainName) order by /* 1 asc, */ 3 desc", ps);

         // Caps the rows the driver returns at one million; JDBC drops any further rows without
         // error.
         ps.setMaxRows(1000000);

         // Placeholders are numbered in the order they appear in the SQL. The multiplier in the
         // outer select list comes first, then the limit, then the filters. Moving or adding a
         // condition in the SQL means renumbering these calls.
         int q = 1;
         // The multiplier scales each count in the third column: 37 events with multiplier 10
         // report 370. The result is sorted on that column descending, so a negative multiplier
         // reverses the ranking and zero makes every row tie. Rows with equal values come back in
         // no fixed order.
         ps.setInt(q++, p_multiplier );
	  // Bounds the number of events examined, not the number of grouped rows returned.
	  ps.setInt(q++, p_limit );
	  // Both time bounds are exclusive, so an event stamped exactly p_newerThanTs or p_olderThanTs
	  // is left out.
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  // The text filters use like with backslash as escape character, so % and _ act as wildcards
	  // and must be written \% and \_ to match literally. A null filter matches no row, since like
	  // against null is never true. Rows whose column is null are likewise never counted.
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  // The severity bounds are inclusive; a low bound above the high bound yields an empty
	  // result.
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  // cmd is compared with = rather than like, so it takes no wildcards and must match exactly.
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         // Maps each row to an AggInfo2D2 by position: columns 1 and 2 are the two grouped values,
         // and column 3 is the scaled count. Changing the order of the select list changes which
         // value lands in which field.
         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      // A failed instantiation surfaces as a WdoBaseException with code 10 rather
                      // than the raw exception.
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         // Reads every row into the vector before the commit below, so the result set is consumed
         // while the transaction is still open.
         v = wri.toVector();
         ps.close();
         // Nulled after closing so the finally block does not close it a second time.
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         // Cleared once returned so the finally block neither rolls it back nor returns it again.
         transaction = null;
      }
      catch (SQLException q)
      {
         // Only SQLException is converted here. Other exceptions pass straight through once the
         // finally block has cleaned up.
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         // ps is still set only when something failed before the normal close. A failure while
         // closing is swallowed so it cannot replace the exception already in flight.
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         // A live transaction reaches this point only on failure. The top-level caller rolls back,
         // while a nested caller just returns the transaction and leaves the outcome to its owner.
         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      // One row per distinct pair among the windowed events, highest scaled count first.
      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by domainName and
 * machineName. Group value 1 is the domain and group value 2 the machine.
 */
public static Vector ReportCountByDomainAndMachine( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select domainName, machineName, wcount * ? from (select domainName, machineName, count(*) wcount from (select limit 0 ? domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, machineName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select domainName, machineName, wcount * ? from (select domainName, machineName, count(*) wcount from (select limit 0 ? domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, machineName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is domainName and column 2 is machineName, matching the select list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by domainName and
 * userName. Group value 1 is the domain and group value 2 the user.
 */
public static Vector ReportCountByDomainAndUser( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select domainName, userName, wcount * ? from (select domainName, userName, count(*) wcount from (select limit 0 ? domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, userName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select domainName, userName, wcount * ? from (select domainName, userName, count(*) wcount from (select limit 0 ? domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, userName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is domainName and column 2 is userName, matching the select list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by productName and
 * userName. Group value 1 is the product and group value 2 the user.
 */
public static Vector ReportCountByProductAndUser( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select productName, userName, wcount * ? from (select productName, userName, count(*) wcount from (select limit 0 ? productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, userName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select productName, userName, wcount * ? from (select productName, userName, count(*) wcount from (select limit 0 ? productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, userName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is productName and column 2 is userName, matching the select list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by productName and
 * machineName. Group value 1 is the product and group value 2 the machine.
 */
public static Vector ReportCountByProductAndMachine( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select productName, machineName, wcount * ? from (select productName, machineName, count(*) wcount from (select limit 0 ? productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, machineName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select productName, machineName, wcount * ? from (select productName, machineName, count(*) wcount from (select limit 0 ? productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, machineName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is productName and column 2 is machineName, matching the select
                   // list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }
}
