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

///////////////////////////////////////////////////////////////////////////////
public class AuditTrail implements WdoBaseFirstClass, Cloneable
{

///////////////////////////////////////////////////////////////////////////////
// ReportCountByYQProductDomainAndUser
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYQProductDomainAndUser( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Returns one AggInfo3D3 for each year, quarter, product, domain and user among the matching
  // audit rows. Rows are ordered by year and quarter ascending and, within a quarter, by count
  // descending.
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, qq, productName, domainName, userName, wcount * ? from (select yyyy, qq, productName, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc");
    // The WdoStmt gets the same SQL text as stmt, so the two strings must always be changed
    // together. Parameters are bound on stmt, but the query runs through theStmt. The innermost
    // select keeps only the newest p_limit matching rows ("limit 0 ?" after order by eventTs desc)
    // before grouping. With p_limit 500 and 800 matches, the counts cover the newest 500 only.
    theStmt = new WdoStmt(
       " select yyyy, qq, productName, domainName, userName, wcount * ? from (select yyyy, qq, productName, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc",
       stmt );

    // The driver returns at most 1,000,000 grouped rows and silently drops any further ones.
    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // Placeholders are numbered in text order. The multiplier of the outer "wcount * ?" comes
    // first, then the limit, so these fourteen calls must follow the SQL exactly. Each count is
    // scaled by the multiplier: 37 events with p_multiplier 10 report 370.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    // Both timestamp bounds are exclusive, so only events with p_newerThanTs < eventTs <
    // p_olderThanTs are counted.
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    // These six values are LIKE patterns with backslash as the escape character ('\\' in the Java
    // string is one backslash in the SQL). "%" matches any non-null value, and a literal % or _
    // must be written as \% or \_.
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    // The severity range is inclusive at both ends. A p_severityLo greater than p_severityHi
    // yields an empty result.
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    // p_cmd is compared with =, so it must equal cmd exactly; % and _ have no special meaning
    // here.
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        // Columns are read in select-list order: year, quarter, productName, domainName, userName,
        // scaled count.
        int i = 1; // Column index into the result set
        AggInfo3D3 retObj = null;
        try
        {
          retObj = new AggInfo3D3();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        // The second column is the quarter (1 to 4), stored in the month-or-week field.
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        retObj.setGroupValue1(theResultSet.getString(i++));
        retObj.setGroupValue2(theResultSet.getString(i++));
        retObj.setGroupValue3(theResultSet.getString(i++));
        // Read as long because the value is the row count times p_multiplier.
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // The statement is closed only after toVector has read every row, since closing a JDBC
    // statement also closes its result set. Nulling it keeps the finally block from closing it
    // again.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    // This also keeps the finally block from rolling back the committed work or returning the
    // object to the pool twice.
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    // stmt is still set here only when an exception left the try block early. Close errors are
    // ignored so they don't replace the exception already in flight.
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // theDb is still set only on a failure path. Only the outermost user rolls back; an inner user
    // leaves that to its caller.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    // On every failure path the transaction object goes back to the pool, whether or not it was
    // rolled back.
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYQProductDomainAndUser


///////////////////////////////////////////////////////////////////////////////
// ReportCountByYM
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYM( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Takes the same filters, in the same parameter order, as ReportCountByYQProductDomainAndUser.
  // Returns one AggInfo2DT per year and month, in chronological order.
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, mm, wcount * ? from (select yyyy, mm, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm) order by 1 asc, 2 asc, 3 desc ");
    // Keep both SQL strings identical. The outer select has three columns, so makeObject reads
    // year, month and scaled count.
    theStmt = new WdoStmt(
       " select yyyy, mm, wcount * ? from (select yyyy, mm, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm) order by 1 asc, 2 asc, 3 desc ",
       stmt );

    // The driver returns at most 1,000,000 rows.
    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // Binding order follows the placeholders: multiplier, limit, the two exclusive timestamps, six
    // LIKE patterns, the inclusive severity range, exact cmd, requestMsg pattern.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        int i = 1; // Column index into the result set
        AggInfo2DT retObj = null;
        try
        {
          retObj = new AggInfo2DT();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        // The second column is the month (1 to 12), stored in the month-or-week field.
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // Closed only after toVector has drained the result set; nulling it prevents a second close in
    // the finally block.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // Rollback happens only on a failure path and only for the outermost user of the transaction.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYM


///////////////////////////////////////////////////////////////////////////////
// ReportCountByYMProduct
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYMProduct( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Takes the same filters, in the same parameter order, as ReportCountByYQProductDomainAndUser.
  // Returns one AggInfo3D1 per year, month and product; within a month the product with the
  // highest count comes first (order by 4 desc).
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, mm, productName, wcount * ? from (select yyyy, mm, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName) order by 1 asc, 2 asc, 4 desc ");
    // Keep both SQL strings identical. Columns are year, month, productName, scaled count,
    // matching the four reads in makeObject.
    theStmt = new WdoStmt(
       " select yyyy, mm, productName, wcount * ? from (select yyyy, mm, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName) order by 1 asc, 2 asc, 4 desc ",
       stmt );

    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // The multiplier comes first because its placeholder is the first in the SQL text.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        int i = 1; // Column index into the result set
        AggInfo3D1 retObj = null;
        try
        {
          retObj = new AggInfo3D1();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        // The third column is productName.
        retObj.setGroupValue(theResultSet.getString(i++));
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // Closed only after toVector has drained the result set; nulling it prevents a second close in
    // the finally block.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // Rollback happens only on a failure path and only for the outermost user of the transaction.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYMProduct


///////////////////////////////////////////////////////////////////////////////
// ReportCountByYMDomain
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYMDomain( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Takes the same filters, in the same parameter order, as ReportCountByYQProductDomainAndUser.
  // Returns one AggInfo3D1 per year, month and domain; within a month the domain with the highest
  // count comes first (order by 4 desc).
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, mm, domainName, wcount * ? from (select yyyy, mm, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName) order by 1 asc, 2 asc, 4 desc");
    // Keep both SQL strings identical. Columns are year, month, domainName, scaled count, matching
    // the four reads in makeObject.
    theStmt = new WdoStmt(
       " select yyyy, mm, domainName, wcount * ? from (select yyyy, mm, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName) order by 1 asc, 2 asc, 4 desc",
       stmt );

    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // The multiplier comes first because its placeholder is the first in the SQL text.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        int i = 1; // Column index into the result set
        AggInfo3D1 retObj = null;
        try
        {
          retObj = new AggInfo3D1();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        // The third column is domainName, stored in the same group field that
        // ReportCountByYMProduct fills with productName.
        retObj.setGroupValue(theResultSet.getString(i++));
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // Closed only after toVector has drained the result set; nulling it prevents a second close in
    // the finally block.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // Rollback happens only on a failure path and only for the outermost user of the transaction.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYMDomain


}
